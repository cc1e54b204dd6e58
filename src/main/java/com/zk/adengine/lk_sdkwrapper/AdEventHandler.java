/*
 * Handler on a given looper that applies three message kinds to an AdSceneController. 101 ticks
 * the skip countdown once per second, 102 applies an extras map or defers it until load completes,
 * and 103 copies a DownloadStatus into engine variables. Numbers are written as strings by
 * concatenating them to an empty string. Any exception while handling a message is swallowed, and
 * other message codes are ignored.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivoad.AdContext;

import tasks.DeferredAction;

import java.util.HashMap;

public final class AdEventHandler extends Handler {

    public final AdSceneController controller;

    public AdEventHandler(AdSceneController adScene, Looper looper) {
        super(looper);
        this.controller = adScene;
    }


    @Override
    public final void handleMessage(Message message) {
        String str = "";
        int what = message.what;
        AdSceneController adScene = controller;
        try {
            if (what == 101) {
                // Countdown tick: decrement and schedule the next one
                int countDown = adScene.countDown;
                // Ticks stop at 0: from 3 they write 2, 1 and 0, each scheduling the next after
                // 1000 ms, and the tick that finds 0 sends nothing.
                if (countDown > 0) {
                    countDown--;
                    adScene.countDown = countDown;
                    AdEngine engine = adScene.engine;
                    if (engine != null) {
                        AdContext store = engine.adContext;
                        if (store != null) {
                            store.setVariable("skip_time", str + adScene.countDown);
                        }
                    }
                    Handler handler = adScene.handler;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(
                                101, 1000);
                    }
                }
            } else if (what == 102) {
                HashMap extras = (HashMap) message.obj;
                // Before onReset sets loaded, only the latest extras are kept, because each
                // message replaces pendingLoadAction, which onReset runs once.
                if (adScene.loaded) {
                    adScene.applyExtras(extras);
                } else {
                    adScene.pendingLoadAction = new DeferredAction(
                            AdEventHandler.this, extras,
                            2, false);
                }
            } else if (what == 103) {
                // obj must be a DownloadStatus; any other type throws here and the message is
                // ignored.
                DownloadStatus status = (DownloadStatus) message.obj;
                AdEngine engine = adScene.engine;
                if (engine != null) {
                    AdContext store = engine.adContext;
                    if (store != null) {
                        store.setVariable("download_state", str + status.downloadState);
                        adScene.engine.adContext.setVariable("download_progress", str + status.downloadProgress);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
