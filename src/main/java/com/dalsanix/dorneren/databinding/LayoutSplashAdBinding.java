/*
 * Binds the splash overlay: a FrameLayout root holding the ad container and the bottom text.
 * ActivityMainBinding builds it through bind on the included view.
 */
package com.dalsanix.dorneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsanix.dorneren.R;

/** View binding for R.layout.layout_splash_ad, written in the form the view-binding generator gives. */
public final class LayoutSplashAdBinding {
    private final FrameLayout rootView;
    public final FrameLayout adContainer;
    public final TextView splashBottom;

    private LayoutSplashAdBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.adContainer = rootView.findViewById(R.id.adContainer);
        this.splashBottom = rootView.findViewById(R.id.splashBottom);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root is attached by hand after inflation, so attachToParent true needs a non-null
     * parent.
     */
    public static LayoutSplashAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_splash_ad, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, or the cast throws.
     */
    public static LayoutSplashAdBinding bind(View rootView) {
        return new LayoutSplashAdBinding((FrameLayout) rootView);
    }
}
