// Stand-in for the engine's video element view.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.TextureView;

import com.vivoad.AdContext;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdEngine;

import java.util.HashMap;

public class MediaElementView extends TextureView implements TextureView.SurfaceTextureListener {
    public AdEngine bridge;
    public AdContext adContext;
    public Handler handler;
    public VideoListener videoListener;
    public AudioManager audioManager;
    public MediaPlayer player;
    public String name, source, scaleType, scene;
    public int sceneType, mediaIndex, mediaDuration, playCount;
    public float soundVolume;
    public boolean prepared, reportEnabled, completed, audioFocus, musicActive, autoPlay, looping, living,
            playing, disabled, released;
    public HashMap extraParams;
    public Expression xExpression, yExpression, widthExpression, heightExpression, visibilityExpr;

    public MediaElementView(Context context) {
        super(context);
    }

    public String getName() {
        return name;
    }

    public float getXValue() {
        return xExpression.value;
    }

    public float getYValue() {
        return yExpression.value;
    }

    public float getWidthValue() {
        return widthExpression.value;
    }

    public float getHeightValue() {
        return heightExpression.value;
    }

    public MediaPlayer getmMediaPlayer() {
        return player;
    }

    public float getCurProcess() {
        return player != null ? player.getCurrentPosition() : 0f;
    }

    public int getCurPlayCount() {
        return playCount;
    }

    public void resumePlay() {
        if (player != null) {
            player.start();
            playing = true;
        }
    }

    public void setSound(float volume) {
        soundVolume = volume;
        setVideoMute(false);
    }

    public void setVideoMute(boolean mute) {
        if (player != null) {
            float volume = mute ? 0f : soundVolume;
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
