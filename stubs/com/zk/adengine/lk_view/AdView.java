// Stand-in for the engine's root view of a rendered layout.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.view.GestureDetector;
import android.widget.FrameLayout;

import com.zk.adengine.lk_sdk.AdEngine;

import java.util.concurrent.CopyOnWriteArrayList;

public class AdView extends FrameLayout {
    public final AdEngine engine;
    public GestureDetector gestureDetector;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList flingListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList selfListeners = new CopyOnWriteArrayList();
    public float touchX, touchY;

    public AdView(Context context, AdEngine engine) {
        super(context);
        this.engine = engine;
    }
}
