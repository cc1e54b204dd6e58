/*
 * Carries the engine's looper-driven work: the animation tick, the seconds clock variable, picking
 * and binding scene images, fling notices, image view decoding, video progress polling and log
 * upload. Roles 0, 1 and 5 reschedule themselves with sendEmptyMessageDelayed, so one message
 * starts a loop. Role 0 ends when the engine is stopped, role 5 when the player is gone or not
 * playing, and role 1 has no end. Role 2 chains its messages: what 2 picks a file and sends a what
 * 1 message to the controller's workerHandler, and what 1 decodes a file and posts a bind task to
 * the uiHandler.
 */
package com.zk.adengine.lk_animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.wrapper.ZkViewSDK;
import com.zk.adengine.lk_interfaces.InputListener;
import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sdk.interfaces.FlingListener;
import com.zk.adengine.lk_sdkwrapper.AdSceneController;
import com.zk.adengine.lk_sdkwrapper.BitmapBindTask;
import com.zk.adengine.lk_view.AdImageView;
import com.zk.adengine.lk_view.AdView;
import com.zk.adengine.lk_view.MediaElementView;
import com.zk.adengine.lk_view.Point2D;
import com.zk.adengine.log.AdLog;
import com.zk.adengine.log.LogPayload;

import config.JsConfig;
import events.EventDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * One Handler for several owners. The constructor's role chooses how target is cast; msg.what then
 * picks the action within that role.
 */
public final class AnimationHandler extends Handler {

    public final int role;
    public final Object target;

    public AnimationHandler(Object target, Looper looper, int role) {
        super(looper);
        this.role = role;
        this.target = target;
    }

    /**
     * Most branches wrap their work in catch-all blocks, so a failure drops that message silently.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (role) {
            case 0: {
                AnimationManager manager = (AnimationManager) target;
                AdEngine engine = (AdEngine) manager.host;
                // Once the engine is stopped, pending ticks are removed and none is queued, which
                // ends the loop.
                if (engine.stopped) {
                    this.removeMessages(0);
                    break;
                }
                Iterator<Animation> it = manager.animations.iterator();
                while (it.hasNext()) {
                    Animation anim = it.next();
                    if (anim.running) {

                        // Running animations loop by restarting their clock at 0 when elapsed
                        // reaches the duration or is negative, with no wrap-around: a duration of
                        // 1000 and 1200 ms since start give applyTime(0) and a startTime reset to
                        // now. A duration of 0 keeps applying time 0.
                        long elapsed = SystemClock.uptimeMillis() - anim.startTime;
                        if (elapsed >= anim.getDuration() || elapsed < 0) {
                            elapsed = 0;
                            anim.startTime = SystemClock.uptimeMillis();
                        }
                        anim.applyTime(elapsed);
                    }
                }
                // The next tick comes frameInterval minus 3 ms later, for example 13 ms for an
                // interval of 16.
                this.sendEmptyMessageDelayed(0, engine.frameInterval-3);
            }

            break;

            case 1: {
                AdEngine adEngine = (AdEngine) target;
                // Refreshes the engine's time and publishes its seconds field as the "second"
                // variable.
                adEngine.time.setToNow();

                String second = AdEngine.formatTimeUnit(adEngine.time.second);
                adEngine.variables.setVariable("second", second);
                // Reschedules itself every second; this role does not check what, so the queued
                // message lands back here.
                this.sendEmptyMessageDelayed(0, 1000);
            }
            break;


            case 2: {
                AdSceneController adSceneController = (AdSceneController) target;
                String scene = adSceneController.resourceDir;
                // what 1 decodes one image file on this handler's looper and posts a
                // BitmapBindTask carrying it to the controller's uiHandler.
                if (msg.what == 1) {

                    try {
                        BitmapBindTask bindTask;
                        HashMap<String, Object> object = (HashMap<String, Object>) msg.obj;
                        View view = (View) (object.get("param_view"));
                        String path = (String) object.get("param_path");
                        String id = (String) object.get("ad_res_index");

                        // An empty path, a missing file or a missing uiHandler ends the message
                        // without binding anything.
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        File file = new File(path);
                        if (!file.exists()) {
                            return;
                        }
                        // decodeFile returns null for a file it cannot decode, and that null is
                        // still handed to the bind task.
                        Bitmap
                                bitmap = BitmapFactory.decodeFile(path);

                        Handler handler = adSceneController
                                .uiHandler;
                        if (handler == null) {
                            return;
                        }
                        try {
                            // A failure while constructing the task also drops the message.
                            bindTask = new BitmapBindTask(this, id, view, path, bitmap);
                        } catch (Throwable e) {
                            return;
                        }
                        handler.post(bindTask);

                    } catch (Throwable e) {
                    }


                } else if (msg.what == 2) {


                    // what 2 picks a random file from resourceDir/adres, records it as
                    // currentResName and sends a what 1 request for it, carrying the view from
                    // this message.
                    try {
                        if (!adSceneController.destroyed) {
                            ArrayList<String> names = new ArrayList<>();
                            String resFolderPath = scene + "/adres";
                            File folder = new File(resFolderPath);
                            if (folder.exists()) {
                                File[] files = folder.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        // Subdirectories are skipped so that only files can be
                                        // chosen.
                                        if (!file.isDirectory()) {
                                            names.add(file.getName());
                                        }
                                    }

                                    // With no files, nextInt(0) throws IllegalArgumentException,
                                    // which the outer catch swallows, so nothing is sent.
                                    adSceneController.currentResName = names.get(new Random().nextInt(names.size()));
                                    String path = scene + "/adres/" + adSceneController.currentResName;

                                    Message msg2 = Message.obtain();
                                    HashMap<String, Object> object = new HashMap<>();
                                    HashMap<String, Object> param = (HashMap<String, Object>) msg.obj;

                                    object.put("param_view", param.get("param_view"));
                                    object.put("param_path", path);
                                    // The index travels as a string, which what 1 reads back as
                                    // the bind task's id.
                                    object.put("ad_res_index", "" + AdSceneController.getResIndex(adSceneController.currentResName));
                                    msg2.obj = object;
                                    msg2.what = 1;
                                    // The request goes to workerHandler, not this handler, and
                                    // only if the file exists and that handler is set.
                                    File file = new File(path);
                                    if (file.exists()) {
                                        Handler handler = adSceneController
                                                .workerHandler;
                                        if (handler != null) {
                                            handler.sendMessage(msg2);
                                        }
                                    }


                                }


                            }
                        }
                    } catch (Throwable e) {
                    }

                }
            }
            break;

            // Role 3 relays fling events for an AdView: what 0 updates selfListeners, what 1
            // clears both lists and what 2 starts listeners at a point.
            case 3: {
                AdView adView = (AdView) target;
                CopyOnWriteArrayList<FlingListener> flingListeners = adView.flingListeners;
                CopyOnWriteArrayList<FlingListener> selfListeners = adView.selfListeners;

                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        if (!selfListeners.isEmpty()) {
                            for (FlingListener listener : selfListeners) {
                                listener.onUpdate();
                            }
                        }
                    } catch (Throwable e) {
                    }
                } else if (msg.what == 1) {
                    if (flingListeners != null) {
                        flingListeners.clear();
                    }
                    if (selfListeners != null) {
                        selfListeners.clear();
                    }
                } else if (msg.what == 2) {
                    try {
                        // Listeners start only when either list is empty; each one in
                        // adView.listeners takes the Point2D from msg.obj as its position and then
                        // gets onStart.
                        if (flingListeners.isEmpty() || selfListeners.isEmpty()) {
                            for (FlingListener listener : (CopyOnWriteArrayList<FlingListener>) adView.listeners) {
                                Point2D point2D = (Point2D) msg.obj;
                                listener.setPosition(point2D.x, point2D.y);
                                listener.onStart();
                            }
                        }
                    } catch (Throwable e) {
                    }
                }

            }
            break;

            // Role 4 decodes msg.obj, a file name relative to the engine's resourcePath, into the
            // image view's bitmap using the view's options.
            case 4:
                try {
                    // The bitmap is replaced under the view's own lock, then postInvalidate, which
                    // any thread may call, schedules a redraw.
                    synchronized (target) {
                        ((AdImageView) target).bitmap = BitmapFactory.decodeFile(((AdImageView) target).engine.resourcePath + msg.obj, ((AdImageView) target).options);
                    }
                ((AdImageView) target).postInvalidate();
                } catch (Throwable e) {}
                break;

            case 5: {
                MediaElementView mediaElementView = (MediaElementView) target;
                AdEngine adEngine = mediaElementView.bridge;
                super.handleMessage(msg);
                // While reportEnabled is set, reports position and duration through
                // onVideoProgress. Polling repeats every progressInterval ms only while a player
                // exists and playing is true.
                if (msg.what == 0) {
                    try {
                        if (mediaElementView.reportEnabled) {
                            MediaPlayer mp = mediaElementView.player;
                            if (mp != null) {
                                int currentPosition = mp.getCurrentPosition();
                                InputListener listener = adEngine.sdkWrapper.callback;
                                if (listener != null) {
                                    listener.onVideoProgress(mediaElementView.name,
                                            mediaElementView.mediaIndex, currentPosition,
                                            mediaElementView.mediaDuration, mediaElementView.extraParams);
                                }
                            }
                        }

                        // An exception thrown above skips this rescheduling, so polling stops
                        // until another what 0 message arrives.
                        if (mediaElementView.player != null) {
                            if (mediaElementView.playing) {
                                this.sendEmptyMessageDelayed(0, adEngine.progressInterval);
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            // Role 6 turns the AdLog in msg.obj into a JSON record, wraps it and posts it to the
            // log's serverUrl.
            case 6: {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    JsConfig trackReport = (JsConfig) target;
                    AdLog log = (AdLog) msg.obj;
                    try {
                        JSONObject logJSON = new JSONObject();
                        // A missing res id is derived from the log's resource source before the
                        // record is built.
                        if (TextUtils.isEmpty(log.resId)) {
                            log.resId = JsConfig.getResId(log.resSource);
                        }
                        logJSON.put("action_message", log.actionMessage);
                        logJSON.put("res_id", log.resId);
                        logJSON.put("ad_id", log.adId);
                        logJSON.put("user_id", log.userId);
                        logJSON.put("action_time", log.actionTime);
                        logJSON.put("res_type", log.resType);
                        logJSON.put("scene", log.scene);
                        logJSON.put("action", log.action);
                        logJSON.put("ext", log.ext);


                        // The record travels as the string form of a LogPayload built from the
                        // report's context and the user id.
                        LogPayload data = new LogPayload((Context) trackReport.context, logJSON.toString(), log.userId);
                        String logString = data.toString();

                        // Outer envelope: an app id, the send time in milliseconds and the payload
                        // string under "json".
                        JSONObject json = new JSONObject();
                        long timestamp = System.currentTimeMillis();
                        try {
                            json.put("appId", "YOUR_APP_ID");
                            json.put("timestamp", timestamp);
                            json.put("json", logString);
                        } catch (Exception e) {
                        }
                      
                        // Any failure while building or posting is printed and the log is dropped.
                        ZkViewSDK.getInstance().postLogToServer(log.serverUrl, json.toString());

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            default: {

                HashSet listeners = ((EventDispatcher) target).listeners;
                // any registered entry fails the cast to the expected listener type
                if (msg.what == 1) {
                    Iterator it = new ArrayList<>(listeners).iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw new ClassCastException();
                    }

                } else if (msg.what == 2) {
                    Iterator it = new ArrayList<>(listeners).iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw new ClassCastException();
                    }
                }

            }
            break;

        }
    }

}
