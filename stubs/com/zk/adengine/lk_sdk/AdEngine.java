// Stand-in for the ad-rendering engine core (lk_sdk.AdEngine): layout state, variables and element registry.
package com.zk.adengine.lk_sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Time;
import android.view.View;

import com.zk.adengine.bitmap.BitmapHandle;
import com.zk.adengine.lk_animation.AnimationManager;
import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_sdk.interfaces.Evaluable;
import com.zk.adengine.lk_view.AdElement;
import com.zk.adengine.lk_view.ClipBoard;
import com.zk.adengine.lk_view.GroupView;

import config.JsConfig;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdEngine {
    public static int screenWidth;
    public static int screenHeight;

    public Context context;
    public com.zk.adengine.lk_sdkwrapper.AdEngine sdkWrapper;
    public JsConfig variables;
    public AnimationManager animationManager;
    public long frameInterval;
    public long progressInterval = 1000;
    public long duration;
    public boolean touchLocked, refreshPending, shortScreen, aspectLocked;
    public int refreshDelayMs, refreshCount;
    public boolean running, suspended, stopped;
    public Runnable pendingTask;
    public HashMap viewMap, variableMap, elementMap, resourceMap, tagHandlers;
    public CopyOnWriteArrayList listeners;
    public ArrayList elements, pendingActions, renderList, commands;
    public Looper looper;
    public Thread mainThread;
    public Handler handler;
    public int touchUpX, touchUpY, touchMoveX, touchMoveY, touchDownX, touchDownY;
    public final Time time = new Time();
    public String basePath = "";
    public String resourcePath = "";
    public GroupView rootGroup;
    public ClipBoard clipBoard;
    public final HashMap<String, Object> namedElements = new HashMap<>();
    public final ArrayList<Object> interactives = new ArrayList<>();
    public final HashMap<String, Object> videoViews = new HashMap<>();
    public final HashMap<String, HashSet<String>> dependencies = new HashMap<>();
    public JsConfig externalCommands;

    public static String formatTimeUnit(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /** Hands the start tag to the handler registered for its name. */
    public static void inflateElement(AdEngine engine, XmlPullParser parser) {
        Evaluable handler = (Evaluable) engine.tagHandlers.get(parser.getName());
        if (handler != null) {
            handler.evaluate(parser);
        }
    }

    public final void runPendingTask() {
        Runnable task = pendingTask;
        pendingTask = null;
        task.run();
    }

    public final void startAnimations() {
        animationManager.handler.sendEmptyMessage(0);
    }

    /** A short haptic tick on the layout's root view, as for an unlock or a "vibrate" command. */
    public final void performFeedback() {
        if (rootGroup != null) {
            rootGroup.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    public final void setValue(String name, String value) {
        variables.setVariable(name, value);
    }

    public final View findViewByName(String name) {
        Object element = namedElements.get(name);
        return element instanceof View ? (View) element : null;
    }

    public final BitmapHandle loadBitmap(View owner, String path, int mode) {
        return new BitmapHandle(sdkWrapper.bitmapManager, basePath + path, 1f);
    }

    public final BitmapSource loadBitmapSource(View owner, String path, int mode) {
        return loadBitmap(owner, path, mode);
    }
}
