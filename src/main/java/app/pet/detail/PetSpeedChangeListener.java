/*
 * On each slider change, stores the playback speed in PetConfig and shows it to two decimals. It
 * then re-puts the config under the pet id and saves, whether or not the user moved the slider.
 */
package app.pet.detail;

import com.google.android.material.slider.Slider;
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity;

/**
 * 进入宠物详情页播放速度改变类监听器
 */
public final class PetSpeedChangeListener implements Slider.OnChangeListener {
    public final PetDetailActivity activity;
    public final PetConfig config;

    public PetSpeedChangeListener(PetDetailActivity activity, PetConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        config.speed = value;
        // Rounding affects only the label: 0.757 shows as "0.76", while config keeps 0.757.
        activity.playbackSpeedLabel.setText("播放速率: " + String.format("%.2f", value));
        activity.petSettings.put(activity.petId, config);
        PetDetailActivity.saveSettings(activity); // 保存设置
    }
}
