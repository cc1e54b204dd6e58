/*
 * Runs one engine command on the scene's handler thread. It builds an Event from the touch
 * recorded by AdActionListener and converts the scene-local coordinates to the container's frame.
 * It then routes the command by name prefix to the matching ActionCallBack method, and reports the
 * event for clicks and user actions. AdActionListener.onCommand creates and posts it; the scene
 * controller supplies the callback, touch state, params and reporting.
 */
package com.zk.adengine.lk_sdkwrapper;

import com.wrapper.ZkViewSDK;

import java.util.HashMap;

import ad.bridge.AdHelper;

public final class ActionDispatcher
        implements Runnable {
    public final AdActionListener owner;
    public final String actionName;
    /**
     * Scene position code from the engine; every callback receives it converted by
     * AdSceneController.toSceneType.
     */
    public final int clickPosition;
    public final String extraData;

    public ActionDispatcher(
            AdActionListener adListener,
            String actionName,
            int clickPosition, String extraData) {
        this.owner = adListener;
        this.actionName = actionName;
        this.clickPosition = clickPosition;
        this.extraData = extraData;
    }

    @Override
    public final void run() {
        AdSceneController adScene = owner.controller;
        String actionName = this.actionName;
        String extraData = this.extraData;
        int mode = AdSceneController.sceneMode;
        String str = "";
        try {
            // Without a callback the command is dropped, including any countdown or skip handling
            // below.
            if (adScene.actionCallBack == null) {
                return;
            }
            int[] containerLocation = new int[2];
            int[] sceneLocation = new int[2];
            adScene.containerView.getLocationOnScreen(containerLocation);
            adScene.getLocationOnScreen(sceneLocation);
            // Touch coordinates are reported relative to the container view
            ZkViewSDK.Event event = new ZkViewSDK.Event();
            event.downEvent = adScene.downEvent;
            event.upEvent = adScene.upEvent;
            float scaledDownX = adScene.downX * adScene.scale;
            int sceneLeft = sceneLocation[0];
            int containerLeft = containerLocation[0];
            // Coordinates are scaled, then shifted by the scene's on-screen offset from the
            // container; e.g. downX 100, scale 2, scene left 50, container left 10 gives 200 - 40
            // = 160.
            event.downX = (int) (scaledDownX - ((float) (sceneLeft - containerLeft)));
            event.downY = (int) ((adScene.downY * adScene.scale) - ((float) (sceneLocation[1] - containerLocation[1])));
            event.downTime = adScene.downTime;
            event.upX = (int) ((adScene.upX * adScene.scale) - ((float) (sceneLocation[0] - containerLeft)));
            event.upY = (int) ((adScene.upY * adScene.scale) - ((float) (sceneLocation[1] - containerLocation[1])));
            event.upTime = adScene.upTime;
            HashMap params = adScene.parseParams(extraData);
            // A name may carry a suffix after a single colon, e.g. adclick_btn_buy:top becomes
            // name adclick_btn_buy and suffix top; with no colon or several, the full name is kept
            // and the suffix stays empty. The int after the event is 0 here and 1 in the
            // not-button branch.
            if (actionName.startsWith("adclick_btn_")) {
                String[] split = actionName.split(":");
                if (split != null && split.length == 2) {
                    actionName = split[0];
                    str = split[1];
                }
                adScene.actionCallBack.doAdClick(adScene.adParams, actionName, event, 0, str, AdSceneController.toSceneType(clickPosition), params);
                adScene.reportEvent("adaction", str, actionName, -1, "");
            } else if (actionName.startsWith("adclick_not_btn_")) {
                String[] split = actionName.split(":");
                if (split != null && split.length == 2) {
                    actionName = split[0];
                    str = split[1];
                }
                adScene.actionCallBack.doAdClick(adScene.adParams, actionName, event, 1, str, AdSceneController.toSceneType(clickPosition), params);
                adScene.reportEvent("adaction", str, actionName, -1, "");
            } else if (actionName.startsWith("useraction_")) {
                String[] split = actionName.split(":");
                if (split != null && split.length == 2) {
                    actionName = split[0];
                    str = split[1];
                }
                // Countdown and skip actions hand the view params to the ad helper first
                ViewParams viewParams = adScene.viewParams;
                // Countdown needs enabled and active; skip also needs skippable. Any other user
                // action bypasses the ad helper and goes straight to doAction.
                boolean showAd = false;
                if ("useraction_countdown".equals(actionName)) {
                    showAd = viewParams != null && viewParams.enabled && viewParams.active;
                } else if ("useraction_skip".equals(actionName)) {
                    showAd = viewParams != null && viewParams.enabled && viewParams.active && viewParams.skippable;
                }
                if (showAd) {
                    // firstShow is raised only while count is still 0.
                    if (viewParams.count == 0) {
                        viewParams.firstShow = true;
                    }
                    // The shared helper is created on first use and reused afterwards.
                    if (AdHelper.instance == null) {
                        AdHelper.instance = new AdHelper(3);
                    }
                    AdHelper.instance.showAd(
                            adScene,
                            adScene.hostContext,
                            adScene.activity,
                            viewParams);
                }
                adScene.actionCallBack.doAction(adScene.adParams, actionName, event, str, AdSceneController.toSceneType(clickPosition), params);
                adScene.reportEvent(
                        "useraction",
                        str, actionName, -1, "");
            } else if (actionName.startsWith("scene_")) {
                // String.split drops trailing empty parts, so scene_a: yields one part. One part
                // uses the name for both arguments; two or more use the first two and ignore the
                // rest.
                String[] split = actionName.split(":");
                int parts = split.length;
                if (parts == 1) {
                    adScene.actionCallBack.onSceneExpose(adScene.adParams, split[0], split[0], AdSceneController.toSceneType(clickPosition), params);
                } else if (parts >= 2) {
                    adScene.actionCallBack.onSceneExpose(adScene.adParams, split[0], split[1], AdSceneController.toSceneType(clickPosition), params);
                }
            } else {
                // Anything else goes to doOtherAction and is not reported.
                adScene.actionCallBack.doOtherAction(adScene.adParams, actionName, event, AdSceneController.toSceneType(clickPosition), params);
            }
        } catch (Throwable e) {
            // Exceptions from the location lookups or callbacks are printed and swallowed, so one
            // bad command does not stop later handler messages.
            e.printStackTrace();
        }
    }
}
