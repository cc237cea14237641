/*
 * Gives typed access to the views of the item_debit layout: a LinearLayout root with a Lottie
 * animation view, a LinearLayoutCompat, nine TextViews including tvClosingAmount, and one plain
 * View. Instances come only from bind, which is called directly or after one of the two inflate
 * overloads has inflated item_debit. bind checks the twelve child ids in sorted name order, stops
 * at the first absent one and throws with its resource name. Only when all ids are present does it
 * call the private constructor.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.zerobillpay.R;

public final class ItemDebitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * It is typed as the appcompat LinearLayoutCompat, a different class from the LinearLayout
     * root.
     */
    @NonNull
    public final LinearLayoutCompat lineRemark;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvClosingAmount;

    @NonNull
    public final TextView tvCurrentAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDebitUsername;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPaymentTranferId;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View view;

    /**
     * The parameter order matches the lookup order in bind. With nine TextView parameters, a
     * swapped pair such as tvAmount and tvClosingAmount would compile yet bind each field to the
     * other's view.
     */
    private ItemDebitBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull LinearLayoutCompat lineRemark, @NonNull TextView tvAmount, @NonNull TextView tvClosingAmount,
            @NonNull TextView tvCurrentAmount, @NonNull TextView tvDate, @NonNull TextView tvDebitUsername,
            @NonNull TextView tvName, @NonNull TextView tvPaymentTranferId, @NonNull TextView tvRemark,
            @NonNull TextView tvType, @NonNull View view) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.lineRemark = lineRemark;
        this.tvAmount = tvAmount;
        this.tvClosingAmount = tvClosingAmount;
        this.tvCurrentAmount = tvCurrentAmount;
        this.tvDate = tvDate;
        this.tvDebitUsername = tvDebitUsername;
        this.tvName = tvName;
        this.tvPaymentTranferId = tvPaymentTranferId;
        this.tvRemark = tvRemark;
        this.tvType = tvType;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, the class that bind cast the
        // root to.
        return rootView;
    }

    @NonNull
    public static ItemDebitBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the convenience form: no parent and no attachment, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView keeps root as the returned item view,
        // since inflate with true returns the parent. The layout params still come from parent
        // when one is given.
        View root = inflater.inflate(R.layout.item_debit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebitBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // On success, control leaves the block through the return. Every break lands on the
        // failure path below, with id naming the view that was not found.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.lineRemark;
            LinearLayoutCompat lineRemark = ViewBindings.findChildViewById(rootView, id);
            if (lineRemark == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // If tvClosingAmount and tvCurrentAmount were both missing, this check breaks first
            // and the exception names only tvClosingAmount.
            id = R.id.tvClosingAmount;
            TextView tvClosingAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvClosingAmount == null) {
                break missingId;
            }

            id = R.id.tvCurrentAmount;
            TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDebitUsername;
            TextView tvDebitUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvDebitUsername == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPaymentTranferId;
            TextView tvPaymentTranferId = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTranferId == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // This is the final check. R.id.view is accepted on any View subclass because the
            // local variable is typed as View.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Requires the inflated root element to be a LinearLayout; otherwise this cast throws
            // ClassCastException after all lookups succeed.
            return new ItemDebitBinding((LinearLayout) rootView, animationView, lineRemark, tvAmount, tvClosingAmount,
                    tvCurrentAmount, tvDate, tvDebitUsername, tvName, tvPaymentTranferId, tvRemark, tvType, view);
        }
        // Converts the integer id into its resource name, so the error identifies the missing view
        // readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
