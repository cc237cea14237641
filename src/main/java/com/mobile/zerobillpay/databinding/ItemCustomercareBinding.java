/*
 * Gives typed access to the views of the item_customercare layout: a RelativeLayout root holding
 * an ImageView, a LinearLayout and two TextViews. The inflate overloads create the layout and pass
 * its root to bind. bind looks up the four children in order and throws, naming the first missing
 * id, before any instance exists.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ItemCustomercareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * It is typed as ImageView, so the view found under R.id.ivCall must be an ImageView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final TextView tvCustomerCare;

    @NonNull
    public final TextView tvOperatorName;

    /**
     * Only bind calls this, once all four lookups have succeeded, so no field is ever null.
     */
    private ItemCustomercareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
            @NonNull LinearLayout line, @NonNull TextView tvCustomerCare, @NonNull TextView tvOperatorName) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.line = line;
        this.tvCustomerCare = tvCustomerCare;
        this.tvOperatorName = tvOperatorName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomercareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomercareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching separately keeps root as the returned item view. If attachToParent is true and
        // parent is null, parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_customercare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomercareBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        missingId: {
            id = R.id.ivCall;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvCustomerCare;
            TextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerCare == null) {
                break missingId;
            }

            id = R.id.tvOperatorName;
            TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a layout with another root type passes all
            // lookups and then fails on this cast.
            return new ItemCustomercareBinding((RelativeLayout) rootView, ivCall, line, tvCustomerCare,
                    tvOperatorName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
