/*
 * Receives the engine's input and lifecycle callbacks for one AdSceneController and applies them
 * to it. Touch positions are stored on the controller for later clicks. Commands are posted to the
 * controller's handler as ActionDispatcher tasks, and video events are forwarded directly with the
 * scene type converted. Commands run later on the handler's thread and read whatever touch state
 * is current then. Loading completes in onReset, which marks the controller loaded and drains any
 * extras queued by AdEventHandler.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;

import tasks.DeferredAction;

import com.wrapper.ZkViewSDK;
import com.zk.adengine.lk_interfaces.InputListener;

import java.util.HashMap;

/**
 * Forwards the engine's callbacks to the scene's ActionCallBack.
 */
public final class AdActionListener implements InputListener {
    /**
     * Shared with every ActionDispatcher this listener creates; all state written here lives on
     * it.
     */
    public final AdSceneController controller;

    public AdActionListener(AdSceneController adScene) {
        this.controller = adScene;
    }

    @Override
    public final void onLoad(String str) {
        AdSceneController adScene = controller;
        adScene.handleLoad(str);
        adScene.afterLoad();
    }

    @Override
    public final void onCommand(String actionName, int clickPosition, String extraData) {
        AdSceneController adScene = controller;
        Handler handler = adScene.handler;
        // Without a handler the command is dropped silently.
        if (handler != null) {
            handler.post(new ActionDispatcher(
                    AdActionListener.this, actionName, clickPosition, extraData));
        }
    }

    @Override
    public final void onVideoStart(String scene, int clickPosition, int reversed, HashMap hashMap) {
        AdSceneController adScene = controller;
        // Each video callback is forwarded only when a callback is set, with adParams first and
        // the position converted by toSceneType.
        ZkViewSDK.ActionCallBack callBack = adScene.actionCallBack;
        if (callBack != null) {
            callBack.onVideoStart(
                    adScene.adParams, scene, AdSceneController.toSceneType(clickPosition), reversed, hashMap);
        }
    }

    @Override
    public final void onVideoPlayEnd(String scene, int clickPosition, int position, int duration, HashMap hashMap) {
        AdSceneController adScene = controller;
        ZkViewSDK.ActionCallBack callBack = adScene.actionCallBack;
        if (callBack != null) {
            callBack.onVideoPlayEnd(adScene.adParams,
                    scene, AdSceneController.toSceneType(clickPosition), position, duration, hashMap);
        }
    }

    @Override
    public final void onVideoPause(String scene, int clickPosition, int position, int duration, HashMap hashMap) {
        AdSceneController adScene = controller;
        ZkViewSDK.ActionCallBack callBack = adScene.actionCallBack;
        if (callBack != null) {
            callBack.onVideoPause(
                    adScene.adParams, scene, AdSceneController.toSceneType(clickPosition), position, duration, hashMap);
        }
    }

    @Override
    public final void onVideoProgress(String scene, int clickPosition, int position, int duration, HashMap hashMap) {
        AdSceneController adScene = controller;
        ZkViewSDK.ActionCallBack callBack = adScene.actionCallBack;
        if (callBack != null) {
            callBack.onVideoProgress(adScene.adParams,
                    scene, AdSceneController.toSceneType(clickPosition), position, duration, hashMap);
        }
    }

    @Override
    public final void onTouchDown(MotionEvent motionEvent, int x, int y) {
        AdSceneController adScene = controller;
        adScene.downEvent = motionEvent;
        adScene.downX = x;
        adScene.downY = y;
        adScene.downTime = System.currentTimeMillis();
        // A new press clears the previous release so ActionDispatcher never pairs this down with
        // an older up; up fields stay zero and upEvent null until onTouchUp.
        adScene.upY = 0;
        adScene.upX = 0;
        adScene.upEvent = null;
        adScene.upTime = 0;
    }

    @Override
    public final void onTouchUp(MotionEvent motionEvent, int x, int y) {
        AdSceneController adScene = controller;
        adScene.upY = y;
        adScene.upX = x;
        adScene.upEvent = motionEvent;
        adScene.upTime = System.currentTimeMillis();
    }

    @Override
    public final void onReset() {
        AdSceneController adScene = controller;
        try {
            adScene.loadSuccessTime = System.currentTimeMillis();
            // Set before pending extras run, so extras arriving by AdEventHandler message 102 from
            // now on are applied at once instead of queued.
            adScene.loaded = true;
            String successLog = "";
            String sceneName = null;
            AdEngine engine = adScene.engine;
            int sceneType = 0;
            String sceneLog = successLog;
            if (engine != null) {
                // Read the values published by the loaded layout; stop at the first failure
                try {
                    sceneName = engine.adContext.getVariable("first_scene_name");
                    String typeValue = adScene.engine.adContext.getVariable("first_scene_type");
                    if (!TextUtils.isEmpty(typeValue)) {
                        // Values are parsed as floats and truncated, so 3.7 gives 3. An unparsable
                        // value throws and ends the reads here, leaving later values at their
                        // defaults and skipping applyEngineState.
                        sceneType = (int) Float.parseFloat(typeValue);
                    }
                    sceneLog = adScene.engine.adContext.getVariable("first_scene_log");
                    String skipTime = adScene.engine.adContext.getVariable("skip_time");
                    if (!TextUtils.isEmpty(skipTime)) {
                        // A non-empty skip_time starts the countdown that AdEventHandler ticks
                        // down with message 101.
                        adScene.setCountDownTime((int) Float.parseFloat(skipTime));
                        adScene.startCountDown();
                    }
                    successLog = adScene.engine.adContext.getVariable("load_success_log");
                    AdSceneController.applyEngineState(adScene);
                } catch (Throwable ignored) {
                }
            }
            try {
                // Extras queued before load run once and are cleared; if none were queued, the
                // controller's own extras are applied. If the queued action throws, it stays set
                // and everything below is skipped.
                DeferredAction pendingAction = adScene.pendingLoadAction;
                if (pendingAction != null) {
                    pendingAction.run();
                    adScene.pendingLoadAction = null;
                } else {
                    adScene.applyExtras(adScene.extras);
                }
                if (adScene.actionCallBack != null) {
                    HashMap<String, Object> hashMap;
                    // A load_success_log string is parsed into the params. Otherwise only
                    // total_time is sent, multiplied by 1000 (e.g. 5 becomes 5000), and a negative
                    // totalTime leaves the map empty.
                    if (!TextUtils.isEmpty(successLog)) {
                        hashMap = adScene.parseParams(successLog);
                    } else {
                        hashMap = new HashMap<>();
                        if (adScene.totalTime >= 0) {
                            hashMap.put("total_time", adScene.totalTime * 1000);
                        }
                    }
                    adScene.actionCallBack.onLoadSuccess(adScene.adParams,
                            sceneName, AdSceneController.toSceneType(sceneType), hashMap);
                    try {
                        // The first scene is announced as the openadshow user action, with the
                        // scene name as its suffix argument, only when a first_scene_log was
                        // published. Errors here do not stop the report below.
                        if (!TextUtils.isEmpty(sceneLog) && adScene.actionCallBack != null) {
                            HashMap<String, Object> sceneParams = !TextUtils.isEmpty(sceneLog) ? adScene.parseParams(sceneLog) : null;
                            adScene.actionCallBack.doAction(
                                    adScene.adParams,
                                    "useraction_openadshow",
                                    new ZkViewSDK.Event(),
                                    sceneName,
                                    AdSceneController.toSceneType(sceneType), sceneParams);
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Load time is measured from loadStartTime to now.
                adScene.reportEvent("view_load_success", "", "", System.currentTimeMillis() - adScene.loadStartTime, "");
                AdSceneController.onViewLoaded(adScene);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
