/*
 * Inflates or wraps the item_recharge_status_adapter layout and exposes five text views as final
 * fields; they carry the same ids and lookup order as the wallet report row binding, which adds a
 * button. bind checks each view in turn and throws naming the first one missing, so a built
 * binding has no null fields.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Recharge status row.
 */
public final class ItemRechargeStatusAdapterBinding implements ViewBinding {
  /**
   * Assigned from bind's argument cast to LinearLayout; another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  private ItemRechargeStatusAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeDate, @NonNull TextView tvServiceName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeDate = tvRechargeDate;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeStatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeStatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_status_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeStatusAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null; with tvNumber found but tvRechargeAmount absent, the block
    // is left holding R.id.tvRechargeAmount and the last three views are not checked.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeDate;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All five arguments are TextViews, so their order must match the constructor's parameters
      // or views are silently swapped.
      return new ItemRechargeStatusAdapterBinding((LinearLayout) rootView, tvNumber,
          tvRechargeAmount, tvRechargeDate, tvServiceName, tvStatus);
    }
    // Reached only through a break; getResourceName gives the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
