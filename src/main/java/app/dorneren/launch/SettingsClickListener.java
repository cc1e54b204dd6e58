/*
 * Click listener for the settings screen: action 0 closes the activity, and any other action opens
 * a contact dialog with a single confirm button.
 */
package app.dorneren.launch;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalsanix.dorneren.AppSettingsActivity;

/**
 * 设置
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final AppSettingsActivity activity;
    public final int action; // 0:Finish, otherwise: Support

    public SettingsClickListener(AppSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                activity.finish();
            }
            default -> {
                // The positive button has a null listener, so tapping it only dismisses the
                // dialog.
                new MaterialAlertDialogBuilder(activity)
                        .setTitle("联系我们")
                        .setMessage("如有问题，请联系客服QQ：123456789")
                        .setPositiveButton("确定", null)
                        .show();
            }
        }
    }
}
