/*
 * Reacts to an option being checked on the pet detail screen. Kind 0 records the chosen action
 * index and label, refreshes the preview and plays audio. Any other kind records the audio choice
 * and plays it. Unchecking an option does nothing.
 */
package app.pet.detail;

import android.widget.CompoundButton;

import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity;

/**
 * 进入宠物详情页复选改变监听器
 */
public final class PetCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PetDetailActivity activity;
    public final int index;

    public PetCheckedChangeListener(PetDetailActivity activity, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 0) {
            if (isChecked) {
                activity.actionIndex = index;
                activity.selectedAction = buttonView.getText().toString();
                activity.showPreview();
                activity.playAudio();
            }
            return;
        }
        // The audio choice only replays sound, without refreshing the preview.
        if (isChecked) {
            activity.audioIndex = index;
            activity.selectedAudio = buttonView.getText().toString();
            activity.playAudio();
        }
    }
}
