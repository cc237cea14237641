/*
 * Gives typed access to the views of the item_daily_statement layout: a LinearLayout root with an
 * ImageView, two LinearLayoutCompat containers, sixteen TextViews and a plain View. The inflate
 * overloads create the layout and pass its root to bind, and bind can also be used on a view
 * inflated elsewhere. bind resolves all twenty child ids one after another. The first absent id
 * ends the search and is reported by resource name in a NullPointerException; only when every id
 * is found does bind construct the binding through the private constructor.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ItemDailyStatementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    /**
     * lineMore and lineSee are LinearLayoutCompat, the appcompat class, not the platform
     * LinearLayout used for the root, so the layout must use that class for these ids.
     */
    @NonNull
    public final LinearLayoutCompat lineMore;

    @NonNull
    public final LinearLayoutCompat lineSee;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBookingIn;

    @NonNull
    public final TextView tvClosingBalance;

    @NonNull
    public final TextView tvCommisionPayOut;

    @NonNull
    public final TextView tvCommisionPayin;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvOpeningBalance;

    @NonNull
    public final TextView tvPaymentIn;

    @NonNull
    public final TextView tvPaymentOut;

    @NonNull
    public final TextView tvRefundIn;

    @NonNull
    public final TextView tvRefundOut;

    @NonNull
    public final TextView tvRevertIn;

    @NonNull
    public final TextView tvRevertOut;

    @NonNull
    public final TextView tvSurchargeIn;

    @NonNull
    public final TextView tvSurchargeOut;

    /**
     * It is typed as plain View, so whatever widget carries R.id.view is accepted.
     */
    @NonNull
    public final View view;

    /**
     * Takes twenty-one views in the same order that bind checks them. Sixteen share the TextView
     * type, so a misplaced argument would compile and bind the wrong statement field, for example
     * tvRefundIn where tvRefundOut is expected.
     */
    private ItemDailyStatementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull LinearLayoutCompat lineMore, @NonNull LinearLayoutCompat lineSee, @NonNull TextView tvAmount,
            @NonNull TextView tvBookingIn, @NonNull TextView tvClosingBalance, @NonNull TextView tvCommisionPayOut,
            @NonNull TextView tvCommisionPayin, @NonNull TextView tvDate, @NonNull TextView tvMore,
            @NonNull TextView tvOpeningBalance, @NonNull TextView tvPaymentIn, @NonNull TextView tvPaymentOut,
            @NonNull TextView tvRefundIn, @NonNull TextView tvRefundOut, @NonNull TextView tvRevertIn,
            @NonNull TextView tvRevertOut, @NonNull TextView tvSurchargeIn, @NonNull TextView tvSurchargeOut,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.lineMore = lineMore;
        this.lineSee = lineSee;
        this.tvAmount = tvAmount;
        this.tvBookingIn = tvBookingIn;
        this.tvClosingBalance = tvClosingBalance;
        this.tvCommisionPayOut = tvCommisionPayOut;
        this.tvCommisionPayin = tvCommisionPayin;
        this.tvDate = tvDate;
        this.tvMore = tvMore;
        this.tvOpeningBalance = tvOpeningBalance;
        this.tvPaymentIn = tvPaymentIn;
        this.tvPaymentOut = tvPaymentOut;
        this.tvRefundIn = tvRefundIn;
        this.tvRefundOut = tvRefundOut;
        this.tvRevertIn = tvRevertIn;
        this.tvRevertOut = tvRevertOut;
        this.tvSurchargeIn = tvSurchargeIn;
        this.tvSurchargeOut = tvSurchargeOut;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout the binding was built from, narrowed from the View type
        // that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static ItemDailyStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, which leaves the root without layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This is always false here; attaching happens below, so the inflater returns the item
        // root and not parent, and bind works on the layout's own views.
        View root = inflater.inflate(R.layout.item_daily_statement, parent, false);
        if (attachToParent) {
            // parent is marked @Nullable but must be non-null when attachToParent is true, since
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyStatementBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // Each lookup either stores a view or breaks out with id still set, so the code after the
        // block runs only on failure and the return inside it runs only on success.
        missingId: {
            id = R.id.ivArrow;
            // The assignment target fixes the expected class: a view under R.id.ivArrow that is
            // not an ImageView raises ClassCastException here instead of reaching the missing-view
            // path.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.lineMore;
            LinearLayoutCompat lineMore = ViewBindings.findChildViewById(rootView, id);
            if (lineMore == null) {
                break missingId;
            }

            id = R.id.lineSee;
            LinearLayoutCompat lineSee = ViewBindings.findChildViewById(rootView, id);
            if (lineSee == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvBookingIn;
            TextView tvBookingIn = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingIn == null) {
                break missingId;
            }

            id = R.id.tvClosingBalance;
            TextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvClosingBalance == null) {
                break missingId;
            }

            // Lookups follow the ASCII order of the id names, so uppercase O puts
            // tvCommisionPayOut ahead of tvCommisionPayin. If both were absent, the break here
            // would report tvCommisionPayOut and the later check would never run.
            id = R.id.tvCommisionPayOut;
            TextView tvCommisionPayOut = ViewBindings.findChildViewById(rootView, id);
            if (tvCommisionPayOut == null) {
                break missingId;
            }

            id = R.id.tvCommisionPayin;
            TextView tvCommisionPayin = ViewBindings.findChildViewById(rootView, id);
            if (tvCommisionPayin == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // tvMore is required like every other child, so a layout that omits it fails here.
            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvOpeningBalance;
            TextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvOpeningBalance == null) {
                break missingId;
            }

            id = R.id.tvPaymentIn;
            TextView tvPaymentIn = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentIn == null) {
                break missingId;
            }

            id = R.id.tvPaymentOut;
            TextView tvPaymentOut = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentOut == null) {
                break missingId;
            }

            id = R.id.tvRefundIn;
            TextView tvRefundIn = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundIn == null) {
                break missingId;
            }

            id = R.id.tvRefundOut;
            TextView tvRefundOut = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundOut == null) {
                break missingId;
            }

            id = R.id.tvRevertIn;
            TextView tvRevertIn = ViewBindings.findChildViewById(rootView, id);
            if (tvRevertIn == null) {
                break missingId;
            }

            id = R.id.tvRevertOut;
            TextView tvRevertOut = ViewBindings.findChildViewById(rootView, id);
            if (tvRevertOut == null) {
                break missingId;
            }

            id = R.id.tvSurchargeIn;
            TextView tvSurchargeIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSurchargeIn == null) {
                break missingId;
            }

            id = R.id.tvSurchargeOut;
            TextView tvSurchargeOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSurchargeOut == null) {
                break missingId;
            }

            // This is the twentieth and last check; passing it means every field of the binding
            // can be filled.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, which matches
            // getRoot's return type.
            return new ItemDailyStatementBinding((LinearLayout) rootView, ivArrow, lineMore, lineSee, tvAmount,
                    tvBookingIn, tvClosingBalance, tvCommisionPayOut, tvCommisionPayin, tvDate, tvMore, tvOpeningBalance,
                    tvPaymentIn, tvPaymentOut, tvRefundIn, tvRefundOut, tvRevertIn, tvRevertOut, tvSurchargeIn,
                    tvSurchargeOut, view);
        }
        // getResourceName turns id into its full name, so the message identifies the missing view
        // by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so a caller gets either a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
