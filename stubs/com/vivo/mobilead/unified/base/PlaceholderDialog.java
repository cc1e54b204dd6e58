// Stand-in helper of the vivo ad SDK stand-ins: the full-screen placeholder in which a video ad
// "plays"; a tap closes it.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

public final class PlaceholderDialog {
    private PlaceholderDialog() {
    }

    public static Dialog show(Activity activity, String label, int color, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(PlaceholderAd.view(activity, label, color),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.findViewById(android.R.id.content).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
