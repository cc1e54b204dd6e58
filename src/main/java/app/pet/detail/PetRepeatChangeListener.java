/*
 * Copies each slider value into the shared PetConfig as the repeat count and updates its label. It
 * then stores the config under the current pet id and saves settings on every change, whether or
 * not the user moved the slider.
 */
package app.pet.detail;

import com.google.android.material.slider.Slider;
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity;

/**
 * 进入宠物详情页音效循环改变监听器
 */
public final class PetRepeatChangeListener implements Slider.OnChangeListener {
    public final PetDetailActivity activity;
    public final PetConfig config;

    public PetRepeatChangeListener(PetDetailActivity activity, PetConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // The cast truncates, so a slider value of 2.7 becomes 2 repeats.
        int repeatCount = (int) value;
        config.repeatCount = repeatCount;
        activity.soundLoopLabel.setText("声音重复次数: " + repeatCount);
        activity.petSettings.put(activity.petId, config);
        PetDetailActivity.saveSettings(activity); // 保存设置
    }
}
