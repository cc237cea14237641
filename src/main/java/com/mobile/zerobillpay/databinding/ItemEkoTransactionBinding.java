/*
 * Binds the item_eko_transaction layout, a history row of nine text views, to typed fields. bind
 * looks up tvAccountnumber through tvStatus in a fixed order and builds the binding only when each
 * is found; the first absent id ends the search. Both inflate methods go through bind, so the same
 * check applies whether the view is new or already inflated.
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
 * Money transfer history row.
 */
public final class ItemEkoTransactionBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given root to LinearLayout, so another root type
   * raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine children are TextViews; a view of another type under any of these ids fails the typed
   * lookup in bind.
   */
  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankReffNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeId;

  @NonNull
  public final TextView tvStatus;

  private ItemEkoTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountnumber, @NonNull TextView tvAmount, @NonNull TextView tvBankName,
      @NonNull TextView tvBankReffNo, @NonNull TextView tvDate, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvName, @NonNull TextView tvRechargeId, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAccountnumber = tvAccountnumber;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvBankReffNo = tvBankReffNo;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvRechargeId = tvRechargeId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEkoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is returned detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEkoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches here; only the flag below adds the row to the parent.
    View root = inflater.inflate(R.layout.item_eko_transaction, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEkoTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvAccountnumber;
      TextView tvAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountnumber == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankReffNo;
      TextView tvBankReffNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankReffNo == null) {
        break missingId;
      }

      // tvDate is fifth; if it is missing, the four earlier lookups have already passed and the
      // remaining four are skipped.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRechargeId;
      TextView tvRechargeId = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeId == null) {
        break missingId;
      }

      // Last lookup; passing it means all nine views exist and the binding can be built.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemEkoTransactionBinding((LinearLayout) rootView, tvAccountnumber, tvAmount,
          tvBankName, tvBankReffNo, tvDate, tvMobileNumber, tvName, tvRechargeId, tvStatus);
    }
    // For a row lacking tvBankReffNo, the first three lookups pass, id holds R.id.tvBankReffNo and
    // the resource name ends in id/tvBankReffNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
