/*
 * Handles button clicks on the pet detail screen, with the action fixed at construction. Action 1
 * adds the pet to the desktop through PetService, and every other value closes the activity. When
 * adding, overlay permission is checked first: without it, a dialog hands off to a permission
 * listener. With it, the service gets the pet id plus the names of the chosen action and audio
 * files.
 */
package app.pet.detail;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.pet.dialog.ActionClickListener;
import com.dalsanix.dorneren.PetService;
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 进入宠物详情页操作类点击监听器
 */
public final class PetActionClickListener implements View.OnClickListener {
    public final int action;
    public final PetDetailActivity activity;

    public PetActionClickListener(PetDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Action 0 and the default branch behave the same and just close the screen.
            case 0:
                activity.finish();
                break;
            case 1:
                ArrayList<File> audioFiles = activity.audioFiles;
                ArrayList<File> actionFiles = activity.actionFiles;
                // Without overlay permission nothing is started; the positive button passes code 1
                // to ActionClickListener, and cancel only dismisses the dialog.
                if (!Settings.canDrawOverlays(activity)) {
                    new AlertDialog.Builder(activity)
                            .setTitle("需要悬浮窗权限")
                            .setMessage("桌宠需要悬浮窗权限才能显示，请在接下来的页面中开启权限。")
                            .setCancelable(false)
                            .setPositiveButton("去开启", new ActionClickListener(1, activity))
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    Intent intent = new Intent(activity, PetService.class);
                    intent.putExtra("add_pet", activity.petId);
                    // 传递动效
                    if (!actionFiles.isEmpty() && activity.actionIndex < actionFiles.size()) {
                        intent.putExtra("selected_gif", actionFiles.get(activity.actionIndex).getName());
                    }
                    // 传递音效
                    if (!audioFiles.isEmpty() && activity.audioIndex < audioFiles.size()) {
                        intent.putExtra("selected_audio", audioFiles.get(activity.audioIndex).getName());
                    }
                    // The service is started before the toast and the generation log, so both
                    // report an add that has already been requested.
                    activity.startService(intent);
                    Toast.makeText(activity, "已添加: " + activity.petName, Toast.LENGTH_SHORT).show();
                    activity.logPetGenerated();
                }
                break;
            default:
                activity.finish();
                break;
        }
    }
}
