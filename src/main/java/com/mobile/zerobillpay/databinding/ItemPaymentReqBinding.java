/*
 * Inflates or wraps the item_payment_req layout and exposes a remark container and ten text views
 * as final fields. Both inflate overloads pass the new root to bind, which resolves the eleven
 * views by id in a fixed order and either constructs the binding or throws for the first id not
 * found. A returned binding therefore never has a null field, and it holds no state beyond these
 * view references.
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

import com.mobile.zerobillpay.R;

/**
 * Payment request row with status and an optional remark line.
 */
public final class ItemPaymentReqBinding implements ViewBinding {
  /**
   * Taken from bind's argument via a cast to LinearLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayoutCompat; the generic lookup inserts a cast, so a view of an unrelated class
   * under this id throws ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat lineRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApproveAmount;

  @NonNull
  public final TextView tvChildBankAccount;

  @NonNull
  public final TextView tvChildBankName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentBankDetails;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTransferId;

  @NonNull
  public final TextView tvType;

  private ItemPaymentReqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat lineRemark, @NonNull TextView tvAmount,
      @NonNull TextView tvApproveAmount, @NonNull TextView tvChildBankAccount,
      @NonNull TextView tvChildBankName, @NonNull TextView tvDate,
      @NonNull TextView tvPaymentBankDetails, @NonNull TextView tvPaymentType,
      @NonNull TextView tvRemark, @NonNull TextView tvTransferId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lineRemark = lineRemark;
    this.tvAmount = tvAmount;
    this.tvApproveAmount = tvApproveAmount;
    this.tvChildBankAccount = tvChildBankAccount;
    this.tvChildBankName = tvChildBankName;
    this.tvDate = tvDate;
    this.tvPaymentBankDetails = tvPaymentBankDetails;
    this.tvPaymentType = tvPaymentType;
    this.tvRemark = tvRemark;
    this.tvTransferId = tvTransferId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes layout params, and the addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentReqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Execution falls past this block only via break, since its last statement returns; if
    // tvChildBankName is the first missing view, id equals R.id.tvChildBankName there and tvDate
    // through tvType are never looked up.
    missingId: {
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

      id = R.id.tvApproveAmount;
      TextView tvApproveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveAmount == null) {
        break missingId;
      }

      id = R.id.tvChildBankAccount;
      TextView tvChildBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildBankAccount == null) {
        break missingId;
      }

      id = R.id.tvChildBankName;
      TextView tvChildBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildBankName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentBankDetails;
      TextView tvPaymentBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBankDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTransferId;
      TextView tvTransferId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferId == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; ten are TextViews, so a swap
      // compiles yet wires the wrong views.
      return new ItemPaymentReqBinding((LinearLayout) rootView, lineRemark, tvAmount,
          tvApproveAmount, tvChildBankAccount, tvChildBankName, tvDate, tvPaymentBankDetails,
          tvPaymentType, tvRemark, tvTransferId, tvType);
    }
    // getResourceName gives a package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
