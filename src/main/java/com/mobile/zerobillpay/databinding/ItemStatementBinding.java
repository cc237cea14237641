/*
 * Holds typed references to the item_statement views: the remark container and nine text views
 * covering amount, date, mobile number, ids, payment type, remark and user name. inflate creates
 * the tree from R.layout.item_statement and delegates to bind. bind resolves each view in a fixed
 * order and gives up at the first missing one with a NullPointerException naming its id. Nothing
 * is cached between calls; every bind over a root builds a new binding.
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
 * Statement row with an optional remark line.
 */
public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up like every other view here, so removing the view with this id from item_statement
   * makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat lineRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPaymentTranferId;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeId;

  @NonNull
  public final TextView tvRechargeId;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  private ItemStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat lineRemark, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPaymentTranferId,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentTypeId,
      @NonNull TextView tvRechargeId, @NonNull TextView tvRemark, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.lineRemark = lineRemark;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPaymentTranferId = tvPaymentTranferId;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeId = tvPaymentTypeId;
    this.tvRechargeId = tvRechargeId;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns LinearLayout rather than the interface's View, so callers get the narrower type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // the result comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only borrows parent for layout params; the
    // add happens below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in constructor-parameter order. The first absent view ends the block, so later
    // views are never checked and only one missing id is reported per call.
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentTranferId;
      TextView tvPaymentTranferId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTranferId == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeId;
      TextView tvPaymentTypeId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeId == null) {
        break missingId;
      }

      id = R.id.tvRechargeId;
      TextView tvRechargeId = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeId == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every child was non-null to get here; the root cast needs item_statement's top view to be
      // a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemStatementBinding((LinearLayout) rootView, lineRemark, tvAmount, tvDate,
          tvMobileNumber, tvPaymentTranferId, tvPaymentType, tvPaymentTypeId, tvRechargeId,
          tvRemark, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
