// Stand-in for the engine's input/event listener interface.
package com.zk.adengine.lk_interfaces;

import android.view.MotionEvent;

import java.util.HashMap;

public interface InputListener {
    default void onLoad(String url) {
    }

    void onCommand(String actionName, int clickPosition, String extraData);

    void onVideoStart(String scene, int clickPosition, int reversed, HashMap hashMap);

    void onVideoPlayEnd(String scene, int clickPosition, int position, int duration, HashMap hashMap);

    void onVideoPause(String scene, int clickPosition, int position, int duration, HashMap hashMap);

    void onVideoProgress(String scene, int clickPosition, int position, int duration, HashMap hashMap);

    void onTouchDown(MotionEvent motionEvent, int x, int y);

    void onTouchUp(MotionEvent motionEvent, int x, int y);

    void onReset();
}
