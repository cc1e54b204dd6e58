/*
 * Shows one pet's detail screen and lets the user preview its media and tune its settings.
 * onCreate reads the pet folder name from the launching intent and loads every pet folder's
 * config.json into petSettings. It then lists this pet's action images and audio files and builds
 * chips and sliders over them, handing this activity (and, for sliders, the current PetConfig) to
 * the listener objects. showPreview and playAudio read actionIndex and audioIndex, saveSettings
 * writes all of petSettings back to disk, and onActivityResult starts PetService once overlay
 * permission is granted. onCreate may also load an interstitial ad, gated by a cooldown.
 */
package com.dalsanix.dorneren.ui.desktop.detail;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.AdCloseHandler;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.dalsanix.dorneren.PetService;
import com.dalsanix.dorneren.R;
import com.dalsanix.dorneren.ad.InterstitialConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import app.dorneren.core.AppUtils;
import app.dorneren.core.Analytics;
import app.dorneren.launch.DirectoryFilter;
import app.dorneren.launch.SortComparator;
import app.pet.detail.PetActionClickListener;
import app.pet.detail.PetCheckedChangeListener;
import app.pet.detail.PetConfig;
import app.pet.detail.PetRepeatChangeListener;
import app.pet.detail.PetScaleChangeListener;
import app.pet.detail.PetSpeedChangeListener;
import app.pet.detail.PetVolumeChangeListener;
import app.pet.dialog.MediaFileFilter;
import app.ads.ActivityDestroyWatcher;
import app.ads.ActivityTracker;
import app.ads.SdkStateHolder;
import app.ads.VivoInterstitialListener;
import app.ads.VivoVideoListener;
import ad.splash.ScreenVideoAdFailReporter;
import ad.splash.SplashAdManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 宠物详情页
 */
public class PetDetailActivity extends AppCompatActivity {

    /**
     * Starting index for both actionIndex and audioIndex, so the first file of each sorted list is
     * the initial selection.
     */
    public static final int DEFAULT_INDEX = 0;

    // ====================== 状态 ======================
    public final ArrayList<File> actionFiles = new ArrayList<>();
    /**
     * Both lists are sorted with the same comparator, and each chip's id equals its position here,
     * so a chip id can be used directly as actionIndex or audioIndex.
     */
    public final ArrayList<File> audioFiles = new ArrayList<>();
    /**
     * showPreview and playAudio bound-check these against the list size and do nothing when the
     * index is past the end.
     */
    public int actionIndex = DEFAULT_INDEX;
    public int audioIndex = DEFAULT_INDEX;
    /**
     * Both start empty and are read here only by logPetGenerated, so the logged event carries
     * empty strings until something sets them.
     */
    public String selectedAction = "";
    public String selectedAudio = "";

    /**
     * 宠物设置映射表：宠物文件夹名 → 设置项（大小、音量、重复次数、播放速率）
     */
    public final HashMap<String, PetConfig> petSettings = new HashMap<>();

    // ====================== 对应布局ID的变量 ======================
    public MaterialToolbar toolbar; // Toolbar
    public TextView petNameView; // 标题-宠物名
    public MaterialButton backButton; // 返回按钮
    public ImageView previewImage; // 图片预览
    public FloatingActionButton playButton; // 试听按钮
    /**
     * Always petsDir/petId, the folder holding this pet's media and its config.json.
     */
    public File petDir; // 当前宠物目录
    public File petsDir; // 文件根目录

    // 滑块/标签的变量
    public TextView sizeLabel, volumeLabel, soundLoopLabel, playbackSpeedLabel;
    public Slider sizeSlider, volumeSlider, soundLoopSlider, playbackSpeedSlider;

    /**
     * The raw folder name, leading digits included; it is the key into petSettings and the extra
     * passed to PetService.
     */
    public String petId; // 唯一标识
    public String petName;
    /**
     * At most one player is held: playAudio releases the previous one before creating another, and
     * onDestroy releases whatever is left.
     */
    public MediaPlayer mediaPlayer;

    // ====================== 生命周期 ======================
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_detail);

        // 绑定布局ID
        petNameView = findViewById(R.id.tvPetName);
        previewImage = findViewById(R.id.imgPetPreview);
        playButton = findViewById(R.id.btnPlay);
        backButton = findViewById(R.id.btnBack);
        toolbar = findViewById(R.id.toolbar);
        sizeLabel = findViewById(R.id.tvSize);
        sizeSlider = findViewById(R.id.seekBarSize);
        volumeLabel = findViewById(R.id.tvVolume);
        volumeSlider = findViewById(R.id.seekBarVolume);
        soundLoopLabel = findViewById(R.id.tvSoundLoop);
        soundLoopSlider = findViewById(R.id.seekBarSoundLoop);
        playbackSpeedLabel = findViewById(R.id.tvPlaybackSpeed);
        playbackSpeedSlider = findViewById(R.id.seekBarPlaybackSpeed);

        // 1. 获取宠物文件夹名（去掉开头数字作为显示名称）
        String petFolderName = getIntent().getStringExtra("extra_pet_name");
        // With no extra the activity finishes and returns before any view is filled or listener
        // attached.
        this.petId = petFolderName;
        if (petFolderName == null) {
            finish();
            return;
        }
        // Strips only leading digits for display, e.g. "03Cat" becomes "Cat"; a name without
        // leading digits is unchanged.
        petName = petFolderName.replaceFirst("^\\d+", "");
        petsDir = new File(getExternalFilesDir(null), "liu");
        petDir = new File(petsDir, petId);

        // 读取json文件
        petSettings.clear();
        // Settings are loaded for every subfolder passing DirectoryFilter(2), not only the current
        // pet, so saveSettings later rewrites all of them; a null listing leaves the map empty.
        File[] folders = petsDir.listFiles(new DirectoryFilter(2));
        if (folders != null) {
            for (File folder : folders) {
                File configFile = new File(folder, "config.json");
                // 默认值
                PetConfig config = new PetConfig();

                // A folder without config.json still gets an entry, holding a fresh PetConfig's
                // field values.
                if (configFile.exists()) {
                    try {
                        // 逐行读取文件内容
                        StringBuilder json = new StringBuilder();
                        try (BufferedReader reader = new BufferedReader(new FileReader(configFile))) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                json.append(line);
                            }
                        }

                        // 解析 JSON
                        JSONObject obj = new JSONObject(json.toString());
                        // 从 JSON 赋值到 PetConfig
                        config.scale = (float) obj.optDouble("size", 1.0);
                        config.volume = (float) obj.optDouble("volume", 1.0);
                        config.repeatCount = obj.optInt("soundLoop", 0);
                        config.speed = (float) obj.optDouble("playbackSpeed", 1.0);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 存入 Map（读取失败时使用默认值）
                petSettings.put(folder.getName(), config);
            }
        }

        // 绑定名称
        petNameView.setText(petName);
        toolbar.setTitle(petName);

        // 2. 加载动作图片文件
        actionFiles.clear();
        // A missing pet folder leaves both lists empty, so there is no preview, no chips, and
        // playAudio does nothing.
        if (petDir.exists()) {
            File[] files = petDir.listFiles(new MediaFileFilter(1));
            if (files != null) {
                Arrays.sort(files, new SortComparator(0));
                for (File f : files) actionFiles.add(f);
            }
        }

        // 5. 加载音频文件
        audioFiles.clear();
        if (petDir.exists()) {
            File[] audioArr = petDir.listFiles(new MediaFileFilter(2));
            if (audioArr != null) {
                Arrays.sort(audioArr, new SortComparator(0));
                for (File f : audioArr) audioFiles.add(f);
            }
        }

        // 6. 初始化预览
        if (!actionFiles.isEmpty()) {
            // actionIndex is still 0 here, so the first sorted image is shown.
            showPreview();
        }

        // 7. 点击事件
        toolbar.setNavigationOnClickListener(new PetActionClickListener(this, 0));

        playButton.setOnClickListener(new PetActionClickListener(this, 1));
        backButton.setOnClickListener(new PetActionClickListener(this, 2));

        // 9. 初始化设置项（大小、音量、重复次数、播放速率）
        // 获取当前宠物的设置
        PetConfig petConfig = petSettings.getOrDefault(petId, new PetConfig());

        // ---------------------- 大小设置 ----------------------
        sizeLabel.setText("大小倍率: " + String.format("%.1f", petConfig.scale));
        // Material Slider throws when it validates a value outside its range or off its step size,
        // so stored values must fit the layout's slider bounds.
        sizeSlider.setValue(petConfig.scale);
        sizeSlider.addOnChangeListener(new PetScaleChangeListener(this, petConfig));

        // ---------------------- 音量设置 ----------------------
        volumeLabel.setText("音量大小: " + String.format("%.1f", petConfig.volume));
        volumeSlider.setValue(petConfig.volume);
        volumeSlider.addOnChangeListener(new PetVolumeChangeListener(this, petConfig));

        // ---------------------- 循环设置 ----------------------
        soundLoopLabel.setText("声音重复次数: " + petConfig.repeatCount);
        // The int repeat count is widened to float for the slider, e.g. 3 becomes 3.0.
        soundLoopSlider.setValue(petConfig.repeatCount);
        soundLoopSlider.addOnChangeListener(new PetRepeatChangeListener(this, petConfig));

        // ---------------------- 速度设置 ----------------------
        playbackSpeedLabel.setText("播放速率: " + String.format("%.2f", petConfig.speed));
        playbackSpeedSlider.setValue(petConfig.speed);
        playbackSpeedSlider.addOnChangeListener(new PetSpeedChangeListener(this, petConfig));

        // 10. 加载音频列表
        ChipGroup chipGroupAudio = findViewById(R.id.chipGroupAudio);
        chipGroupAudio.removeAllViews();
        for (int i = 0; i < audioFiles.size(); i++) {
            File itemFile = audioFiles.get(i);
            String itemName = itemFile.getName();
            // Only the text after the last dot is dropped: "meow.mp3" becomes "meow", "a.b.ogg"
            // becomes "a.b", and a name without a dot is kept whole.
            int lastDotIndex = itemName.lastIndexOf('.');
            if (lastDotIndex != -1) {
                itemName = itemName.substring(0, lastDotIndex);
            }
            Chip chip = new Chip(this);
            chip.setText(itemName);
            chip.setCheckable(true);
            chip.setId(i);
            // The listener gets the chip's list index and type 1 for audio; action chips below use
            // type 0.
            chip.setOnCheckedChangeListener(new PetCheckedChangeListener(this, i, 1));
            chipGroupAudio.addView(chip);
        }
        // The listener is already attached, so checking the first chip fires it just as a user tap
        // would.
        if (chipGroupAudio.getChildCount() > 0) {
            ((Chip) chipGroupAudio.getChildAt(0)).setChecked(true);
        }

        // 11. 加载动作列表
        ChipGroup chipGroupActions = findViewById(R.id.chipGroupActions);
        chipGroupActions.removeAllViews();
        for (int i = 0; i < actionFiles.size(); i++) {
            File itemFile = actionFiles.get(i);
            String itemName = itemFile.getName();
            // Each extension is removed wherever it occurs and case-sensitively: "jump.gif"
            // becomes "jump", while "jump.GIF" is unchanged.
            itemName = itemName.replace(".gif", "")
                    .replace(".png", "")
                    .replace(".jpg", "")
                    .replace(".jpeg", "");
            Chip chip = new Chip(this);
            chip.setText(itemName);
            chip.setCheckable(true);
            chip.setId(i);
            chip.setOnCheckedChangeListener(new PetCheckedChangeListener(this, i, 0));
            chipGroupActions.addView(chip);
        }
        if (chipGroupActions.getChildCount() > 0) {
            ((Chip) chipGroupActions.getChildAt(0)).setChecked(true);
        }

        // 加载全屏插屏广告
        InterstitialConfig config = SplashAdManager.interstitialConfig;
        if (config != null) {
            // The stored time defaults to 0, so the first check always passes the cooldown; with a
            // 5-minute cooldown the ad may show only once 300000 ms have passed since the stored
            // time.
            long lastShowTime = ((Number) AppUtils.readPref("full_screen_ad_show_time", 0L, "ad_prefs")).longValue();
            long currentTime = System.currentTimeMillis();
            long cooldownMillis = config.getCooldownMinutes() * 60 * 1000L;
            boolean canShow = config.getEnabled() && (currentTime - lastShowTime >= cooldownMillis);
            if (canShow) {
                if (SplashAdManager.interstitialConfig != null) {
                    ScreenVideoAdFailReporter failReporter = new ScreenVideoAdFailReporter();
                    // Loading happens only while the activity is not finishing and the SDK state
                    // holder reports success.
                    if (!isFinishing() && SdkStateHolder.isSuccess()) {
                        // The tracker is registered on the application's lifecycle callbacks and
                        // also handed to the close handler.
                        ActivityTracker tracker = new ActivityTracker(0, this);
                        getApplication().registerActivityLifecycleCallbacks(tracker);
                        AdCloseHandler closeHandler = new AdCloseHandler(6, this, tracker);
                        // The destroy watcher is registered only if the activity is finishing at
                        // this point.
                        if (isFinishing()) {
                            Application application = getApplication();
                            application.registerActivityLifecycleCallbacks(
                                    new ActivityDestroyWatcher(this, closeHandler, application));
                        }
                        AdParams params = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID").build();
                        VivoInterstitialListener adListener = new VivoInterstitialListener(failReporter);
                        UnifiedVivoInterstitialAd ad = new UnifiedVivoInterstitialAd(this, params, adListener);
                        ad.setMediaListener(new VivoVideoListener(ad, this));
                        // Loading is asynchronous; the outcome reaches the interstitial listener,
                        // which holds the fail reporter, and the video listener, which holds the
                        // ad and this activity.
                        ad.loadVideoAd();
                    }
                }
            }
        }
    }

    // ====================== 预览 ======================
    public final void showPreview() {
        // An empty list or an index past the end leaves the current image in place.
        if (!actionFiles.isEmpty() && actionIndex < actionFiles.size()) {
            File actionFile = actionFiles.get(actionIndex);
            try {
                // GIF 用 GifDrawable 播放，其余图片交给 Glide
                if (actionFile.getName().toLowerCase().endsWith(".gif")) {
                    GifDrawable gifDrawable = new GifDrawable(actionFile.getAbsolutePath());
                    previewImage.setImageDrawable(gifDrawable);
                    // Returning keeps Glide from replacing the GIF drawable just set.
                    return;
                }
                Glide.with(this).load(actionFile).into(previewImage);
            } catch (Exception e) {
                Glide.with(this).load(actionFile).into(previewImage);
            }
        }
    }

    // ====================== 试听 ======================
    public final void playAudio() {
        // Stopping and releasing the old player first keeps repeated taps from overlapping
        // playback.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (!audioFiles.isEmpty() && audioIndex < audioFiles.size()) {
            File audioFile = audioFiles.get(audioIndex);
            try {
                // MediaPlayer.create returns null when the file cannot be opened; start() then
                // throws, the exception is only printed, and mediaPlayer stays null.
                mediaPlayer = MediaPlayer.create(PetDetailActivity.this, Uri.fromFile(audioFile));
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void logPetGenerated() {
        // 从 Map 取出宠物配置（无则用默认值）

        PetConfig config = petSettings.getOrDefault(petId, new PetConfig());

        // 组装事件参数
        Map<String, String> eventData = new HashMap<>();
        eventData.put("pet_name", this.petName);
        eventData.put("action_selected", this.selectedAction);
        eventData.put("audio_selected", this.selectedAudio);
        eventData.put("size_scale", String.valueOf(config.scale));
        eventData.put("volume_size", String.valueOf(config.volume));
        eventData.put("volume_repeat_count", String.valueOf(config.repeatCount));

        Analytics.logEvent("pet_generate", eventData, false);
    }

    // 释放资源
    @Override
    public final void onDestroy() {
        // release() alone is enough at teardown; the player cannot be reused afterwards.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // 保存宠物配置到文件
    public static void saveSettings(PetDetailActivity activity) {
        // 遍历所有宠物配置
        for (HashMap.Entry<String, PetConfig> entry : activity.petSettings.entrySet()) {
            // Every loaded entry is written, not just the current pet's, so any file changed on
            // disk since onCreate is overwritten with the in-memory values.
            String folderName = entry.getKey();
            PetConfig config = entry.getValue();

            // 获取目录（不存在自动创建）
            File folder = new File(activity.petsDir, folderName);
            // The mkdirs result is ignored; if it fails, the FileWriter throws, the error is
            // printed, and the loop moves on to the next entry.
            if (!folder.exists()) {
                folder.mkdirs();
            }

            // 配置文件
            File file = new File(folder, "config.json");

            try {
                // ========== 使用 json 存储 ==========
                // 创建 JSON 对象
                JSONObject json = new JSONObject();

                // 写入配置
                json.put("size", config.scale); // 大小
                json.put("volume", config.volume); // 音量
                json.put("soundLoop", config.repeatCount); // 循环
                json.put("playbackSpeed", config.speed); // 速度

                // 序列化为字符串
                String jsonContent = json.toString();

                // 自动关闭流
                try (FileWriter fileWriter = new FileWriter(file)) {
                    // FileWriter replaces any existing file content.
                    fileWriter.write(jsonContent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 悬浮窗权限请求返回后，已授权则启动桌宠
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is handled; resultCode is not consulted, and the grant is decided
        // by Settings.canDrawOverlays.
        if (requestCode == 100) {
            if (Settings.canDrawOverlays(this)) {

                // 1. 启动桌宠
                Intent intent = new Intent(this, PetService.class);
                // The raw folder name, leading digits included, is what PetService receives.
                intent.putExtra("add_pet", petId);
                startService(intent);

                // 2. 提示
                Toast.makeText(this, "已添加: " + petName, Toast.LENGTH_SHORT).show();

                // 3. 生成完成 日志
                logPetGenerated();

            } else {
                Toast.makeText(this, "未授予悬浮窗权限，无法启动桌宠", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
