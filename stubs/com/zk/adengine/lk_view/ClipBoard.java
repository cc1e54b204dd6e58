// Stand-in for the engine's drag layer view.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.widget.FrameLayout;

public class ClipBoard extends FrameLayout {
    public ClipBoard(Context context) {
        super(context);
    }

    public void attachDragView(DraggableView view) {
        addView(view);
    }
}
