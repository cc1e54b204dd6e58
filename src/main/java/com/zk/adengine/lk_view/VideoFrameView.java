/*
 * Wraps a single MediaElementView so the engine can control it as a named item. The badge values
 * "true", "false" and "toggle" show or hide the video. Hiding pauses playback, and showing resumes
 * it only when autoPlay is set and the player is prepared. Measurement and layout are handed to
 * the media view, so this group takes exactly its size. dispatchDraw paints an optional image
 * file, stretched over the whole area, after the children. Size, position, progress, volume and
 * mute calls all forward to mediaView, which must be assigned before any of them or a draw.
 */
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sdk.interfaces.NamedItem;

public final class VideoFrameView extends ViewGroup
        implements
        NamedItem {

    /**
     * This is the only child this group lays out, and every accessor dereferences it.
     */
    public MediaElementView mediaView;

    @Override
    public final void setTitle(final String title) {
    }

    @Override
    public final void setSubtitle(final String subtitle) {
    }

    public String imagePath; //添加图片地址，绘制出来

    @Override
    public final void dispatchDraw(Canvas canvas){
        super.dispatchDraw(canvas);
        //绘制图片
        if(mediaView.disabled)return;
        // The file is decoded only on a draw where frameBitmap is null, so changing imagePath
        // later keeps the cached bitmap until frameBitmap is cleared.
        if(imagePath!=null){
            if(frameBitmap==null)frameBitmap = BitmapFactory.decodeFile(imagePath);
            if(frameBitmap!=null){
                // A null source rect with the full measured bounds as destination stretches the
                // whole bitmap, so a 100x50 image fills a 400x400 view.
                canvas.drawBitmap(frameBitmap, null, new Rect(0,0,getMeasuredWidth(), getMeasuredHeight()),null);
            }
        }
    }
    public Bitmap frameBitmap;

    // The data bridge.
    public AdEngine bridge;

    @Override
    public final void setBadge(final String badge) {
        // Any other string is ignored, and a null badge throws a NullPointerException.
        if (badge.equals("true")) {
            // visibilityExpr.value holds the state, with 1.0 for shown and 0.0 for hidden, so a
            // repeated "true" does nothing once the view is shown.
            if (mediaView.visibilityExpr.value == 0.0f) {
                mediaView.visibilityExpr.set(1.0f);
                // View.INVISIBLE, unlike GONE, keeps the layout space.
                mediaView.setVisibility(View.VISIBLE);
                // Without autoPlay or a prepared player, the view becomes visible but stays
                // paused.
                if (mediaView.autoPlay && mediaView.prepared) {
                    mediaView.resumePlay();

                }
            }

        } else if (badge.equals("false")) {
            if (mediaView.visibilityExpr.value == 1.0f) {
                mediaView.visibilityExpr.set(0.0f);
                mediaView.setVisibility(View.INVISIBLE);
                // The player may still be null, so only an existing player that is playing gets
                // paused.
                if (mediaView.player != null && mediaView.player.isPlaying()) {
                    mediaView.player.pause();
                }
            }

        } else if (badge.equals("toggle")) {
            // A value of exactly 1.0 hides the view, and any other value, including 0.0, shows it.
            if (mediaView.visibilityExpr.value == 1.0f) {
                mediaView.visibilityExpr.set(0.0f);
                mediaView.setVisibility(View.INVISIBLE);
                if (mediaView.player != null) {
                    if (mediaView.player.isPlaying()) {
                        mediaView.player.pause();
                    }
                }

            } else {
                mediaView.visibilityExpr.set(1.0f);
                mediaView.setVisibility(View.VISIBLE);
                if (mediaView.autoPlay && mediaView.prepared) {
                    mediaView.resumePlay();

                }
            }
        }
    }

    public float getXValue() {
        return mediaView.getXValue();
    }

    public float getYValue() {
        return mediaView.getYValue();
    }

    public float getHeightValue() {
        return mediaView.getHeightValue();
    }

    public float getWidthValue() {
        return mediaView.getWidthValue();
    }

    public MediaPlayer getCurMediaplay() {
        return mediaView.getmMediaPlayer();
    }

    public float getCurProcess() {
        return mediaView.getCurProcess();
    }

    public int getCurPlayCount() {
        return mediaView.getCurPlayCount();
    }

    public void setVideoMute(boolean mute) {
        mediaView.setVideoMute(mute);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The child fills this group from its origin, and the bounds passed in are not used.
        this.mediaView.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs pass through unchanged, so this group reports whatever size the media view
        // measured.
        mediaView.measure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(mediaView.getMeasuredWidth(), mediaView.getMeasuredHeight());
    }

    @Override
    public String getName() {
        return mediaView.getName();
    }

    public VideoFrameView(Context context) {
        super(context);
    }

    //设置音量
    public void setSound(float volume){
        mediaView.setSound(volume);
    }
}
