/*
 * Binds the desktop tab's fragment layout: a FrameLayout root holding the pet RecyclerView and the
 * add-pet button, each found once by id.
 */
package com.dalsanix.dorneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import com.dalsanix.dorneren.R;

/** View binding for R.layout.fragment_dorne_ren, written in the form the view-binding generator gives. */
public final class FragmentDorneRenBinding {
    private final FrameLayout rootView;
    public final RecyclerView petListView;
    public final View btnAddPet;

    private FragmentDorneRenBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.petListView = rootView.findViewById(R.id.petListView);
        this.btnAddPet = rootView.findViewById(R.id.btnAddPet);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent for its layout params and then added by hand, so
     * attachToParent true needs a non-null parent.
     */
    public static FragmentDorneRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dorne_ren, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Throws ClassCastException unless the root is a FrameLayout.
     */
    public static FragmentDorneRenBinding bind(View rootView) {
        return new FragmentDorneRenBinding((FrameLayout) rootView);
    }
}
