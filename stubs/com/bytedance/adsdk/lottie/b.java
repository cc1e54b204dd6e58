// Stand-in for the ad SDK's animation view: plays frames, counts repeats and names the events it reaches.
package com.bytedance.adsdk.lottie;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class b extends View {
    public int repeatCount;
    public int maxRepeat;
    public int startFrame = -1;
    public int repeatFrame = -1;
    public int frame;
    public boolean playing;
    public final Label label = new Label();
    public String eventName;
    public Object dispatcher;
    public final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();

    public b(Context context) {
        super(context);
    }

    /** The text the view shows over the animation. */
    public static class Label {
        public String M;
    }

    public static int ns(b v) {
        return v.repeatCount;
    }

    public static int p(b v) {
        return v.maxRepeat;
    }

    public static void i(b v) {
        v.repeatCount++;
    }

    public static Label m(b v) {
        return v.label;
    }

    public static void xz(b v) {
        v.playing = true;
    }

    public static int c(b v) {
        return v.startFrame;
    }

    public static int b(b v) {
        return v.repeatFrame;
    }

    public static String t(b v) {
        return v.eventName;
    }

    public static Object oz(b v) {
        return v.dispatcher;
    }

    public static void oe(b v) {
        v.playing = true;
        v.invalidate();
    }

    /** Stops playing. */
    public void u() {
        playing = false;
    }

    public void setFrame(int frame) {
        this.frame = frame;
        invalidate();
    }

    public void u(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }
}
