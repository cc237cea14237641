/*
 * Binds activity_postpaid_recharge to an object with final fields for the amount, mobile number
 * and operator EditTexts, a wallet balance TextView, a RecyclerView, and bindings for the
 * NoDataFound and toolbar includes. Either inflate overload builds the tree and returns through
 * bind. bind resolves seven ids one after another and builds nested bindings as their views turn
 * up. The private constructor runs only after all seven lookups succeed, so a returned binding has
 * every field set; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/activity_postpaid_recharge.xml. */
public final class ActivityPostpaidRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etoperator;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * The wallet balance is a TextView, unlike the three input fields above, which are EditTexts.
   */
  @NonNull
  public final TextView tvWalletBalance;

  private ActivityPostpaidRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull EditText etAmount,
      @NonNull EditText etMobileNumber, @NonNull EditText etoperator,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar2Binding toolbar,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.etAmount = etAmount;
    this.etMobileNumber = etMobileNumber;
    this.etoperator = etoperator;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostpaidRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostpaidRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done separately below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_postpaid_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostpaidRechargeBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups so that, after a break out of the labelled block,
    // it holds the id that failed.
    int id;
    missingId: {
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etoperator;
      EditText etoperator = ViewBindings.findChildViewById(rootView, id);
      if (etoperator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view, since a missing one has already broken out.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      return new ActivityPostpaidRechargeBinding((LinearLayout) rootView, binding_NoDataFound,
          etAmount, etMobileNumber, etoperator, recyclerview, binding_toolbar, tvWalletBalance);
    }
    // For example, a layout lacking only tvWalletBalance passes six lookups, breaks on the last,
    // and the message names id/tvWalletBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
