// Stand-in for the engine's slide-out unlocker.
package com.zk.adengine.lk_unlock;

import com.zk.adengine.lk_sdk.interfaces.EngineComponent;

public class SlideUnlocker implements EngineComponent {
    public float x, y;

    public void drag(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void finish() {
    }
}
