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
        final AdElement that = this.target;
        final AdEngine engine = that.engine;
        // Any zero factor in this product hides the element, and a null group counts as opacity 1.
        // For example, baseScale 1, scale 0.5 and zoom 0 give 0, so the element is hidden.
        if (that.baseScale * this.scale * that.zoom * (that.group != null ? that.group.getOpacity() : 1.0f) == 0.0f) {
            AdElement.hide(that);
            that.onHide();
            // The element is still hidden when target is null; only the engine value is skipped.
            if (that.target == null) {
                return;
            }
            engine.setValue(that.target + ".visibility", "0");
        } else {
            AdElement.show(that);
            that.onShow();
            if (that.target == null) {
                return;
            }
            engine.setValue(that.target + ".visibility", "1");
        }
    }
}
