/*
 * Drives a pet image in an overlay window: a drag moves the window within the screen, a hold
 * schedules a LongPressRunnable, and a tap plays the pet's sound. ACTION_DOWN records the start
 * state that later MOVE and UP events rely on. An UP, or a move far enough from the start, cancels
 * the pending long press. Playback reuses the service's shared MediaPlayer and click timestamp,
 * and LoopingCompletionListener handles the repeats.
 */
package app.dorneren.launch;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalsanix.dorneren.PetService;
import com.dalsanix.dorneren.R;

import java.io.File;

public final class PetTouchListener implements View.OnTouchListener {
    public final PetService service;
    public final WindowManager.LayoutParams params;
    public final ImageView view;

    public LongPressRunnable pendingLongPress;
    public int screenWidth;
    public int screenHeight;
    public int startX;
    public int startY;
    public float touchStartX;
    public float touchStartY;
    /**
     * Set once the finger strays more than 8 px and kept until the next ACTION_DOWN, so a drag
     * that ends near its start still counts as a drag, not a tap.
     */
    public boolean moved;

    public PetTouchListener(PetService service, WindowManager.LayoutParams params, ImageView view) {
        this.service = service;
        this.params = params;
        this.view = view;
        this.moved = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Handler handler = service.handler;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                // The screen size is read on each press, so clamping uses the size current at that
                // touch.
                screenWidth = service.getResources().getDisplayMetrics().widthPixels;
                screenHeight = service.getResources().getDisplayMetrics().heightPixels;
                startX = this.params.x;
                startY = this.params.y;
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                moved = false;
                pendingLongPress = new LongPressRunnable(this, event, v, view, 0);
                // Returning true claims the gesture so that MOVE and UP events arrive. The task
                // runs only if no UP or long move removes it within 1.5 s.
                handler.postDelayed(pendingLongPress, 1500L);
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                float deltaX = event.getRawX() - touchStartX;
                float deltaY = event.getRawY() - touchStartY;
                float distSq = deltaX * deltaX + deltaY * deltaY;
                // Squared distances avoid a square root: 1600 is 40 px and 64 is 8 px. A finger 30
                // px right and 40 px down (2500) both cancels the long press and starts the drag.
                if (distSq > 1600) {
                    handler.removeCallbacks(pendingLongPress);
                }
                if (!moved && distSq > 64) {
                    moved = true;
                }
                if (moved) {
                    this.params.x = startX + (int) deltaX;
                    this.params.y = startY + (int) deltaY;
                    if (this.params.x < 0) this.params.x = 0;
                    // Clamping keeps the whole view on screen: with a 1080 px wide screen and a
                    // 200 px wide view, x is capped at 880.
                    if (this.params.x > screenWidth - this.params.width)
                        this.params.x = screenWidth - this.params.width;
                    if (this.params.y < 0) this.params.y = 0;
                    if (this.params.y > screenHeight - this.params.height)
                        this.params.y = screenHeight - this.params.height;
                    service.windowManager.updateViewLayout(view, this.params);
                    return true;
                }
                return true;
            }
            case MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(pendingLongPress);
                if (!moved) {
                    PetSoundTag tag = (PetSoundTag) view.getTag();
                    if (tag != null) {
                        String fileName = tag.fileName;
                        int soundType = tag.soundType;
                        long now = System.currentTimeMillis();
                        // A tap within 100 ms of the previous accepted tap is ignored. The
                        // timestamp lives on the service, so it covers every listener sharing that
                        // service.
                        if (now - service.lastClickTime < 100) {
                            return true;
                        }
                        service.lastClickTime = now;
                        // A one-element array lets LoopingCompletionListener count down the plays.
                        // With soundType 3 the sound starts once here and replays at counts 3 and
                        // 2, giving three plays in total.
                        int[] playCount = new int[]{soundType};
                        try {
                            if (service.mediaPlayer == null) {
                                service.mediaPlayer = new MediaPlayer();
                            } else {
                                // reset returns a reused player to the idle state that
                                // setDataSource requires.
                                service.mediaPlayer.reset();
                            }
                            File dir = new File(new File(service.getExternalFilesDir(null), "liu"), tag.directory);
                            File soundFile = null;
                            // An exact file-name match in the pet's folder wins. Otherwise
                            // PetService.findSoundFile picks from the folder, and the bundled raw
                            // sound is the last resort.
                            if (fileName != null && !fileName.isEmpty()) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File f : files) {
                                        if (f.getName().equals(fileName)) {
                                            soundFile = f;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (soundFile == null) {
                                soundFile = PetService.findSoundFile(dir);
                            }
                            if (soundFile != null && soundFile.exists()) {
                                service.mediaPlayer.setDataSource(soundFile.getAbsolutePath());
                            } else {
                                AssetFileDescriptor afd = service.getResources().openRawResourceFd(R.raw.pet_sound);
                                service.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                afd.close();
                            }
                            service.mediaPlayer.prepare();
                            service.mediaPlayer.setVolume(tag.volume, tag.volume);
                            service.mediaPlayer.setLooping(false);
                            service.mediaPlayer.setOnCompletionListener(new LoopingCompletionListener(tag, playCount));
                            // A soundType of 0 or less prepares the player but never starts it.
                            if (soundType > 0 || soundType == 11) {
                                service.mediaPlayer.start();
                            }
                        } catch (Exception e) {
                            // Any I/O or player-state failure is printed, and the tap is still
                            // consumed.
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
            default -> {
                return false;
            }
        }
    }
}
