/*
 * Decides whether an AdElement should be visible from the product of its base scale, the given
 * scale, its zoom and its group's opacity. It then hides or shows the element. When the element
 * has a target, it writes "0" or "1" to that target's visibility value in the engine.
 */
package com.zk.adengine.lk_view;

import com.zk.adengine.lk_sdk.AdEngine;

public final class VisibilityUpdater implements Runnable {

    public final float scale;

    public final AdElement target;

    public VisibilityUpdater(final AdElement element, final float scale) {
        this.target = element;
        this.scale = scale;
    }

    @Override
    public final void run() {
        final AdElement element = this.target;
        final AdEngine engine = element.engine;
        // Only an exact zero hides. For example, baseScale 1, scale 0.5, zoom 2 and no group give
        // 1.0, which shows, while a group opacity of 0 gives 0, which hides. A missing group
        // counts as opacity 1.
        if (element.baseScale * this.scale * element.zoom * (element.group != null ? element.group.getOpacity() : 1.0f) == 0.0f) {
            AdElement.hide(element);
            element.onHide();
            // Without a target name there is nothing to publish, so the engine value is left
            // unchanged.
            if (element.target == null) {
                return;
            }
            engine.setValue(element.target + ".visibility", "0");
        } else {
            AdElement.show(element);
            element.onShow();
            if (element.target == null) {
                return;
            }
            engine.setValue(element.target + ".visibility", "1");
        }
    }
}
