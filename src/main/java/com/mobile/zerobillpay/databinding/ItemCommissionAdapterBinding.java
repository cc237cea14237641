/*
 * Gives typed access to the views of the item_commission_adapter layout, which is a RelativeLayout
 * root holding three TextViews. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each child id in a fixed order, then
 * either builds the instance or throws, naming the first id it could not find.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ItemCommissionAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvServiceType;

    /**
     * This constructor is private, so every instance comes from bind, after all three lookups have
     * returned non-null views.
     */
    private ItemCommissionAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCommission,
            @NonNull TextView tvOperator, @NonNull TextView tvServiceType) {
        this.rootView = rootView;
        this.tvCommission = tvCommission;
        this.tvOperator = tvOperator;
        this.tvServiceType = tvServiceType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand keeps root as the layout's own
        // root, not the parent that inflate returns when it attaches, so bind gets the item view.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_commission_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommissionAdapterBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        missingId: {
            id = R.id.tvCommission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            // If tvOperator and tvServiceType are both absent, the block breaks here and only
            // tvOperator is reported.
            id = R.id.tvOperator;
            TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tvServiceType;
            TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            return new ItemCommissionAdapterBinding((RelativeLayout) rootView, tvCommission, tvOperator,
                    tvServiceType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
