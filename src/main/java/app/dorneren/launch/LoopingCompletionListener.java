/*
 * Restarts a finished sound according to its tag. Sound type 11 replays on every completion. Any
 * other type replays while the shared counter in playCount is above 1, and the counter is
 * decremented on each replay.
 */
package app.dorneren.launch;

import android.media.MediaPlayer;

public final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PetSoundTag tag;
    public final int[] playCount;

    public LoopingCompletionListener(PetSoundTag tag, int[] playCount) {
        this.tag = tag;
        this.playCount = playCount;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (tag.soundType == 11) {
            mp.start();
        } else {
            int count = playCount[0];
            if (count > 1) {
                playCount[0] = count - 1;
                mp.start();
            }
        }
    }
}
