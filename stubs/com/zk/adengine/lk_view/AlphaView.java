// Ad-rendering engine role: a scratch-off element; once enough of its bitmap is transparent it counts as revealed.
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.view.View;

public class AlphaView {
    public Bitmap bitmap;
    public View view;
    public final Config config = new Config();
    public boolean ready;
    public int percent;

    public static void updatePercent(AlphaView alphaView, int percent) {
        alphaView.percent = percent;
    }

    /** The transparent share, in percent, at which the element counts as revealed. */
    public static class Config {
        public int threshold = 100;
    }
}
