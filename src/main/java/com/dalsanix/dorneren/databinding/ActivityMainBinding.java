/*
 * Resolves the main screen's pager, its bottom bar, that bar's three buttons and the included
 * splash overlay from a FrameLayout root. MainActivity inflates it and uses its root as the
 * content view.
 */
package com.dalsanix.dorneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsanix.dorneren.R;

/** View binding for R.layout.activity_main, written in the form the view-binding generator gives. */
public final class ActivityMainBinding {
    private final FrameLayout rootView;
    public final ViewPager2 viewPager;
    public final LinearLayout bottomBar;
    public final View btnSettings;
    public final View tabDesktop;
    public final View tabGrowth;
    public final LayoutSplashAdBinding splashAd;

    private ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.bottomBar = rootView.findViewById(R.id.bottomBar);
        this.btnSettings = rootView.findViewById(R.id.btnSettings);
        this.tabDesktop = rootView.findViewById(R.id.tabDesktop);
        this.tabGrowth = rootView.findViewById(R.id.tabGrowth);
        // The included view gets its own binding, so a splashAd id must exist and its root must be
        // a FrameLayout. MainActivity hides the overlay through splashAd.root.
        this.splashAd = LayoutSplashAdBinding.bind(rootView.findViewById(R.id.splashAd));
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; MainActivity attaches the root through setContentView.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding((FrameLayout) rootView);
    }
}
