/*
 * Binds the growth tab's layout: a FrameLayout root with a container for the web view, a
 * load-error block and a retry button, looked up once by id.
 */
package com.dalsanix.dorneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Button;

import com.dalsanix.dorneren.R;

/** View binding for R.layout.fragment_pet_growth, written in the form the view-binding generator gives. */
public final class FragmentPetGrowthBinding {
    private final FrameLayout rootView;
    public final FrameLayout webViewContainer;
    public final LinearLayout loadErrorState;
    /**
     * findViewById is unchecked, so any id missing from the layout leaves its field null.
     */
    public final Button retryButton;

    private FragmentPetGrowthBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.webViewContainer = rootView.findViewById(R.id.webViewContainer);
        this.loadErrorState = rootView.findViewById(R.id.loadErrorState);
        this.retryButton = rootView.findViewById(R.id.retryButton);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root gets parent's layout params but is attached by hand, so attachToParent true needs a
     * non-null parent.
     */
    public static FragmentPetGrowthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pet_growth, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Throws ClassCastException unless the root is a FrameLayout.
     */
    public static FragmentPetGrowthBinding bind(View rootView) {
        return new FragmentPetGrowthBinding((FrameLayout) rootView);
    }
}
