// Stand-in for the engine's drag animator of a DraggableView.
package com.zk.adengine.lk_sdk;

import com.zk.adengine.lk_view.DraggableView;

public class DragAnimator {
    public final DraggableView view;

    public DragAnimator(DraggableView view) {
        this.view = view;
    }

    public void start() {
        view.postInvalidate();
    }
}
