/*
 * Holds one row of the item_aeps_ben layout: six AppCompatButtons, five TextViews and a plain View
 * under id view, all on a LinearLayout root. inflate creates the row and can add it to a parent.
 * bind then finds the twelve children in a fixed order and builds the binding only when all exist.
 * Each binding keeps references to a single row's views, so each inflated row has its own binding.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ItemAepsBenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateService;

  @NonNull
  public final AppCompatButton btnAddBank;

  @NonNull
  public final AppCompatButton btnCheckStatus;

  @NonNull
  public final AppCompatButton btnOnBoard;

  @NonNull
  public final AppCompatButton btnShowBank;

  @NonNull
  public final AppCompatButton btnWithdrawMoney;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOtpStatus;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * Typed only as View, so callers get no subclass methods without a cast. bind accepts whatever
   * view carries R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private and reached only from bind, so the twelve arguments are never null. Six share
   * AppCompatButton and five share TextView, so their order must match the fields.
   */
  private ItemAepsBenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnActivateService, @NonNull AppCompatButton btnAddBank,
      @NonNull AppCompatButton btnCheckStatus, @NonNull AppCompatButton btnOnBoard,
      @NonNull AppCompatButton btnShowBank, @NonNull AppCompatButton btnWithdrawMoney,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvOtpStatus,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvUserCode, @NonNull TextView tvUserStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnActivateService = btnActivateService;
    this.btnAddBank = btnAddBank;
    this.btnCheckStatus = btnCheckStatus;
    this.btnOnBoard = btnOnBoard;
    this.btnShowBank = btnShowBank;
    this.btnWithdrawMoney = btnWithdrawMoney;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOtpStatus = tvOtpStatus;
    this.tvServiceStatus = tvServiceStatus;
    this.tvUserCode = tvUserCode;
    this.tvUserStatus = tvUserStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAepsBenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the row's root is created free-standing, without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAepsBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater returns the parent instead of the row. false is
    // passed and attaching is done separately, which keeps root the row's own LinearLayout.
    View root = inflater.inflate(R.layout.item_aeps_ben, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAepsBenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Buttons are checked before text views, and the plain view last. A row missing both
    // btnShowBank and tvUserCode reports btnShowBank, the fifth lookup, because the block exits at
    // the first null.
    missingId: {
      id = R.id.btnActivateService;
      AppCompatButton btnActivateService = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateService == null) {
        break missingId;
      }

      id = R.id.btnAddBank;
      AppCompatButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.btnCheckStatus;
      AppCompatButton btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnOnBoard;
      AppCompatButton btnOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBoard == null) {
        break missingId;
      }

      id = R.id.btnShowBank;
      AppCompatButton btnShowBank = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBank == null) {
        break missingId;
      }

      id = R.id.btnWithdrawMoney;
      AppCompatButton btnWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOtpStatus;
      TextView tvOtpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpStatus == null) {
        break missingId;
      }

      id = R.id.tvServiceStatus;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.view;
      // The local and the field named view hold the child found by id, not the row root.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a row layout with a different root type throws
      // ClassCastException here.
      return new ItemAepsBenBinding((LinearLayout) rootView, btnActivateService, btnAddBank,
          btnCheckStatus, btnOnBoard, btnShowBank, btnWithdrawMoney, tvMobileNumber, tvOtpStatus,
          tvServiceStatus, tvUserCode, tvUserStatus, view);
    }
    // Converts the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
