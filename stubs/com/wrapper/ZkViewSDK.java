// Stand-in for the ad SDK's view SDK entry (ZkViewSDK) and its callback types.
package com.wrapper;

import android.view.MotionEvent;

import java.util.HashMap;

public class ZkViewSDK {
    private static final ZkViewSDK INSTANCE = new ZkViewSDK();

    public static ZkViewSDK getInstance() {
        return INSTANCE;
    }

    /** The ad service's log endpoint is not part of this build: the log is only written to logcat. */
    public void postLogToServer(String url, String json) {
        android.util.Log.i("ZkViewSDK", url + " " + json);
    }

    public static final class KEY {
        public static final String KEY_SKIP_TIME = "skip_time";
    }

    public static final class Event {
        public MotionEvent downEvent, upEvent;
        public int downX, downY, upX, upY;
        public long downTime, upTime;
    }

    public interface ActionCallBack {
        void onLoadSuccess(Object adParams, String scene, int sceneType, HashMap params);

        void preLoadInfo(Object callbackInfo, HashMap params);

        void onVideoStart(Object adParams, String scene, int sceneType, int reversed, HashMap params);

        void onVideoPlayEnd(Object adParams, String scene, int sceneType, int position, int duration, HashMap params);

        void onVideoPause(Object adParams, String scene, int sceneType, int position, int duration, HashMap params);

        void onVideoProgress(Object adParams, String scene, int sceneType, int position, int duration, HashMap params);

        void doAdClick(Object adParams, String action, Event event, int kind, String extra, int sceneType, HashMap params);

        void doAction(Object adParams, String action, Event event, String extra, int sceneType, HashMap params);

        void onSceneExpose(Object adParams, String scene, String name, int sceneType, HashMap params);

        void doOtherAction(Object adParams, String action, Event event, int sceneType, HashMap params);
    }
}
