/*
 * Binds item_transaction_2_adapter: an operator image plus text views for number, amount, date and
 * status under a LinearLayout root. Both inflate overloads end in bind, which resolves the five
 * children by id in order. It either builds the binding or throws for the first one not found.
 * Fields are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/item_transaction_2_adapter.xml. */
public final class ItemTransaction2AdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvStatus;

  private ItemTransaction2AdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperator, @NonNull TextView tvNumber, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivOperator = ivOperator;
    this.tvNumber = tvNumber;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeDate = tvRechargeDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransaction2AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransaction2AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params, with attach off. The explicit addView
    // below then adds the root once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_2_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransaction2AdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, and a break leaves that id in place. For
    // example, if tvRechargeDate is missing, it is the one reported even though ivOperator,
    // tvNumber and tvRechargeAmount were found.
    missingId: {
      id = R.id.ivOperator;
      ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemTransaction2AdapterBinding((LinearLayout) rootView, ivOperator, tvNumber,
          tvRechargeAmount, tvRechargeDate, tvStatus);
    }
    // Reached only through a break; getResourceName expands the int id into a package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
