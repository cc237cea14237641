/*
 * Inflates or wraps the item_my_topup layout and exposes a remark container plus eight text views
 * as final fields. Both inflate overloads hand the new root to bind, which finds all nine views by
 * id, one after another, and either constructs the binding or throws naming the first id it could
 * not find. Nothing is cached or shared between instances.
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
 * Downline debit row with an optional remark line.
 */
public final class ItemMyTopupBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout for this field, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat; bind throws if no view with this id exists, so the field is never
   * null.
   */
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
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentTranferId;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  private ItemMyTopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat lineRemark,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrentAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDebitUsername, @NonNull TextView tvName,
      @NonNull TextView tvPaymentTranferId, @NonNull TextView tvRemark, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lineRemark = lineRemark;
    this.tvAmount = tvAmount;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvDate = tvDate;
    this.tvDebitUsername = tvDebitUsername;
    this.tvName = tvName;
    this.tvPaymentTranferId = tvPaymentTranferId;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The block is left normally only by the return at its end, so the code after it runs only
    // after a break; if tvDate is the first missing view, the message names R.id.tvDate and
    // tvDebitUsername and later views are never checked.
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

      // Arguments must follow the constructor's parameter order; eight of them are TextViews, so
      // swapping two still compiles but binds the wrong views.
      return new ItemMyTopupBinding((LinearLayout) rootView, lineRemark, tvAmount, tvCurrentAmount,
          tvDate, tvDebitUsername, tvName, tvPaymentTranferId, tvRemark, tvType);
    }
    // getResourceName yields a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
