// Stand-in for the engine's media player listener of a video element.
package com.zk.adengine.lk_view;

public class VideoListener {
    public final MediaElementView view;

    public VideoListener(MediaElementView view) {
        this.view = view;
    }
}
