/*
 * Click listener that starts the stored intent from the settings activity when its view is tapped.
 * Both switch branches start the same intent, so the action value does not change what a click
 * does.
 */
package app.dorneren.launch;

import android.content.Intent;
import android.view.View;

import com.dalsanix.dorneren.AppSettingsActivity;

public final class IntentClickListener implements View.OnClickListener {
    public final AppSettingsActivity activity;
    public final Intent intent;
    public final int action;

    public IntentClickListener(AppSettingsActivity activity, Intent intent, int action) {
        this.action = action;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                activity.startActivity(intent);
            }
            default -> {
                activity.startActivity(intent);
            }
        }
    }
}
