// Stand-in for the engine's animation manager: the animations of a layout and the handler that ticks them
// (kind 0); kind 8 keeps the application context as host and the SDK's init options.
package com.zk.adengine.lk_animation;

import android.util.Log;

import java.util.ArrayList;

public class AnimationManager {
    public final int kind;
    public Object host;
    public Object options;
    public ArrayList<Animation> animations;
    public AnimationHandler handler;

    public AnimationManager(int kind, boolean unused) {
        this.kind = kind;
    }

    public static void log(String format, Object... args) {
        Log.d("AdEngine", String.format(format, args));
    }
}
