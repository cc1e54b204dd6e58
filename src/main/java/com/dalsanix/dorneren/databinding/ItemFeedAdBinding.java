/*
 * Wraps the feed-ad list item, whose FrameLayout root is itself the ad container.
 */
package com.dalsanix.dorneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsanix.dorneren.R;

/** View binding for R.layout.item_feed_ad, written in the form the view-binding generator gives. */
public final class ItemFeedAdBinding {
    private final FrameLayout rootView;
    public final FrameLayout adContainer;

    private ItemFeedAdBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // There is no child lookup: adContainer and the root are the same view.
        this.adContainer = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no bind method, inflate is the only way to build this, and attachToParent true needs a
     * non-null parent.
     */
    public static ItemFeedAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_ad, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemFeedAdBinding((FrameLayout) root);
    }
}
