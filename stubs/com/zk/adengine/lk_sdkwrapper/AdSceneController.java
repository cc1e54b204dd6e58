// Stand-in for the ad SDK's scene view controller: a frame hosting one rendered ad layout and its callbacks.
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.wrapper.ZkViewSDK;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import tasks.DeferredAction;

public class AdSceneController extends FrameLayout {
    public static int sceneMode;

    public final Activity activity;
    public final Context hostContext;
    public final Context context;
    public final int sceneKind;
    public final String url;
    public final int type;
    public final Map actWrapper;
    public final ZkViewSDK.ActionCallBack actionCallBack;
    public HashMap params;
    public Object adParams;
    public Object callbackInfo;
    public HashMap extras;
    public ViewParams viewParams;
    public AdEngine engine;
    public View containerView;
    public Handler handler, uiHandler, workerHandler;
    public DeferredAction pendingLoadAction;
    public String resourceDir;
    public String currentResName;
    public boolean loaded, destroyed;
    public int countDown, totalTime = -1;
    public float scale = 1f;
    public MotionEvent downEvent, upEvent;
    public int downX, downY, upX, upY;
    public long downTime, upTime, loadStartTime, loadSuccessTime;

    public AdSceneController(Activity activity, Context context, int sceneKind, String url, HashMap param, int type,
            Map actWrapper, ZkViewSDK.ActionCallBack callback) {
        super(context);
        this.activity = activity;
        this.hostContext = context;
        this.context = context;
        this.sceneKind = sceneKind;
        this.url = url;
        this.resourceDir = url;
        this.params = param;
        this.adParams = param;
        this.callbackInfo = param;
        this.type = type;
        this.actWrapper = actWrapper;
        this.actionCallBack = callback;
        this.containerView = this;
        this.handler = new AdEventHandler(this, Looper.getMainLooper());
        this.uiHandler = new Handler(Looper.getMainLooper());
    }

    public static int toSceneType(int sceneType) {
        return sceneType;
    }

    /** Index from the leading digits of a resource file name ("3_bg.jpg" gives 3), else 0. */
    public static int getResIndex(String name) {
        int end = 0;
        while (end < name.length() && Character.isDigit(name.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(name.substring(0, end));
    }

    public static void applyEngineState(AdSceneController scene) {
    }

    public static void onViewLoaded(AdSceneController scene) {
    }

    /** Creates the engine, with this scene's listener, and attaches its layout view. */
    public void setup(int zorder, int alpha) {
        loadStartTime = System.currentTimeMillis();
        engine = new AdEngine(context, 0, 0);
        View view = engine.getOrCreateView(url, new AdActionListener(this));
        if (view != null && view.getParent() == null) {
            addView(view);
        }
    }

    public void start() {
        if (engine != null) {
            engine.resume();
        }
    }

    public String getViewId() {
        return url + "#" + sceneKind;
    }

    public void handleLoad(String url) {
        loadStartTime = System.currentTimeMillis();
    }

    public void afterLoad() {
    }

    public void setCountDownTime(int seconds) {
        countDown = seconds;
    }

    public void startCountDown() {
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, 1000);
    }

    /** Publishes each extra as an engine variable. */
    public void applyExtras(HashMap extras) {
        if (extras == null || engine == null) {
            return;
        }
        for (Object o : extras.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            engine.adContext.setVariable(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
    }

    /** Reads a JSON object text into a map; anything else gives an empty map. */
    public HashMap<String, Object> parseParams(String text) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.get(key));
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    public void reportEvent(String action, String value, String name, long duration, String extra) {
    }
}
