/*
 * On each slider change, writes the volume into PetConfig and shows it to one decimal. It then
 * re-puts the config under the pet id and saves, whether or not the user moved the slider.
 */
package app.pet.detail;

import com.google.android.material.slider.Slider;
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity;

/**
 * 进入宠物详情页音量改变监听器
 */
public final class PetVolumeChangeListener implements Slider.OnChangeListener {
    public final PetDetailActivity activity;
    public final PetConfig config;

    public PetVolumeChangeListener(PetDetailActivity activity, PetConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        config.volume = value;
        // Only the label is rounded: 0.46 shows as "0.5", while config keeps 0.46.
        activity.volumeLabel.setText("音量大小: " + String.format("%.1f", value));
        activity.petSettings.put(activity.petId, config);
        PetDetailActivity.saveSettings(activity); // 保存设置
    }
}
