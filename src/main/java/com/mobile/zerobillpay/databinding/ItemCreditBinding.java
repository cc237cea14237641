/*
 * Gives typed access to the views of the item_credit layout: a LinearLayout root with a Lottie
 * animation view, a LinearLayoutCompat, nine TextViews and one plain View. Instances are made only
 * by bind, which is reached directly or through the two inflate overloads; these inflate
 * item_credit and hand the new root to bind. bind checks the twelve child ids in sorted name order
 * and stops at the first absent one, so a layout missing several views reports just one per
 * failure.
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

public final class ItemCreditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is declared as LottieAnimationView, so the view under R.id.animationView must be
     * that class or a subclass of it.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayoutCompat lineRemark;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrentAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDebitUsername;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPaymentTranferId;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvType;

    /**
     * It is typed only as View, so any widget that carries R.id.view satisfies the lookup.
     */
    @NonNull
    public final View view;

    /**
     * The arguments arrive in the same order that bind checks them. Nine of them are TextViews, so
     * swapping two would still compile but would bind the wrong text fields.
     */
    private ItemCreditBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull LinearLayoutCompat lineRemark, @NonNull TextView tvAmount, @NonNull TextView tvCurrentAmount,
            @NonNull TextView tvDate, @NonNull TextView tvDebitUsername, @NonNull TextView tvMobileNumber,
            @NonNull TextView tvName, @NonNull TextView tvPaymentTranferId, @NonNull TextView tvRemark,
            @NonNull TextView tvType, @NonNull View view) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.lineRemark = lineRemark;
        this.tvAmount = tvAmount;
        this.tvCurrentAmount = tvCurrentAmount;
        this.tvDate = tvDate;
        this.tvDebitUsername = tvDebitUsername;
        this.tvMobileNumber = tvMobileNumber;
        this.tvName = tvName;
        this.tvPaymentTranferId = tvPaymentTranferId;
        this.tvRemark = tvRemark;
        this.tvType = tvType;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are ignored until the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, the inflater still uses parent to create layout params for root but returns
        // root itself. addView then attaches it, so bind always receives the item view, not
        // parent.
        View root = inflater.inflate(R.layout.item_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        missingId: {
            id = R.id.animationView;
            // The result of findChildViewById is assigned straight to a LottieAnimationView, so a
            // view of another class under this id throws ClassCastException here instead of taking
            // the missing-view path.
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

            id = R.id.tvMobileNumber;
            TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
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

            // This is the last lookup; reaching the return below means all twelve children were
            // found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root element to be a LinearLayout. On any
            // other root, bind throws ClassCastException after every lookup succeeds.
            return new ItemCreditBinding((LinearLayout) rootView, animationView, lineRemark, tvAmount, tvCurrentAmount,
                    tvDate, tvDebitUsername, tvMobileNumber, tvName, tvPaymentTranferId, tvRemark, tvType, view);
        }
        // Resolves id to its full resource name for the message, so a missing tvRemark, for
        // example, is reported by name and not as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
