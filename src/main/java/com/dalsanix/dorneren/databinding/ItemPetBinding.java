/*
 * Binds one pet row: a LinearLayout root holding the name text and the preview image, each looked
 * up once by id.
 */
package com.dalsanix.dorneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsanix.dorneren.R;

/** View binding for R.layout.item_pet, written in the form the view-binding generator gives. */
public final class ItemPetBinding {
    private final LinearLayout rootView;
    public final TextView tvPetName;
    public final ImageView imgPetPreview;

    private ItemPetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvPetName = rootView.findViewById(R.id.tvPetName);
        this.imgPetPreview = rootView.findViewById(R.id.imgPetPreview);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent gives the row its layout params. The row is attached by hand, so
     * attachToParent true needs a non-null parent.
     */
    public static ItemPetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pet, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Throws ClassCastException unless the root is a LinearLayout; a missing id leaves its field
     * null.
     */
    public static ItemPetBinding bind(View rootView) {
        return new ItemPetBinding((LinearLayout) rootView);
    }
}
