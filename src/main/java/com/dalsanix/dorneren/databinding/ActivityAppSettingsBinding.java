/*
 * Finds the settings screen's back button and its contact and overlay rows once, on a LinearLayout
 * root, and exposes them as fields.
 */
package com.dalsanix.dorneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsanix.dorneren.R;

/** View binding for R.layout.activity_app_settings, written in the form the view-binding generator gives. */
public final class ActivityAppSettingsBinding {
    private final LinearLayout rootView;
    public final View btnBack;
    public final View rowContact;
    public final View rowOverlay;

    private ActivityAppSettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnBack = rootView.findViewById(R.id.btnBack);
        this.rowContact = rootView.findViewById(R.id.rowContact);
        this.rowOverlay = rootView.findViewById(R.id.rowOverlay);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent gives the root its layout params, but the root is attached by hand,
     * so attachToParent true needs a non-null parent.
     */
    public static ActivityAppSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The cast throws unless the root is a LinearLayout. An id missing from the layout leaves its
     * field null.
     */
    public static ActivityAppSettingsBinding bind(View rootView) {
        return new ActivityAppSettingsBinding((LinearLayout) rootView);
    }
}
