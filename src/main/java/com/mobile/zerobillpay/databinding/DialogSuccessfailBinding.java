/*
 * Binds the dialog_successfail layout to typed fields: a close button, a data container, four
 * animation views and seven text fields. bind resolves all thirteen children one after another and
 * builds the binding only when each is found. The first absent id stops the search and is reported
 * in a NullPointerException, so later ids are not checked. Both inflate methods end in bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.zerobillpay.R;

/** Binding for layout/dialog_successfail.xml. */
public final class DialogSuccessfailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * A LinearLayout inside the root; bind throws a ClassCastException if the view under lineData is
   * another type.
   */
  @NonNull
  public final LinearLayout lineData;

  /**
   * ltFailed, ltPending, ltServiceDown and ltSuccess are separate views, each required by bind; a
   * layout lacking any one of the four cannot be bound.
   */
  @NonNull
  public final LottieAnimationView ltFailed;

  @NonNull
  public final LottieAnimationView ltPending;

  @NonNull
  public final LottieAnimationView ltServiceDown;

  @NonNull
  public final LottieAnimationView ltSuccess;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvRechargeStatus;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTransactionID;

  /**
   * The arguments follow the field order; swapping two TextView arguments would still compile but
   * would bind views to the wrong fields.
   */
  private DialogSuccessfailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout lineData,
      @NonNull LottieAnimationView ltFailed, @NonNull LottieAnimationView ltPending,
      @NonNull LottieAnimationView ltServiceDown, @NonNull LottieAnimationView ltSuccess,
      @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvMessage,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvRechargeStatus,
      @NonNull TextView tvServiceName, @NonNull TextView tvTransactionID) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lineData = lineData;
    this.ltFailed = ltFailed;
    this.ltPending = ltPending;
    this.ltServiceDown = ltServiceDown;
    this.ltSuccess = ltSuccess;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvMessage = tvMessage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvRechargeStatus = tvRechargeStatus;
    this.tvServiceName = tvServiceName;
    this.tvTransactionID = tvTransactionID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach below is the only one; a null parent is allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_successfail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfailBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; on a break it is the id passed to getResourceName.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lineData;
      LinearLayout lineData = ViewBindings.findChildViewById(rootView, id);
      if (lineData == null) {
        break missingId;
      }

      // The four animation lookups run from ltFailed to ltSuccess; with ltPending absent,
      // btnClose, lineData and ltFailed resolve first and the error names ltPending.
      id = R.id.ltFailed;
      LottieAnimationView ltFailed = ViewBindings.findChildViewById(rootView, id);
      if (ltFailed == null) {
        break missingId;
      }

      id = R.id.ltPending;
      LottieAnimationView ltPending = ViewBindings.findChildViewById(rootView, id);
      if (ltPending == null) {
        break missingId;
      }

      id = R.id.ltServiceDown;
      LottieAnimationView ltServiceDown = ViewBindings.findChildViewById(rootView, id);
      if (ltServiceDown == null) {
        break missingId;
      }

      id = R.id.ltSuccess;
      LottieAnimationView ltSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ltSuccess == null) {
        break missingId;
      }

      // From here the seven text views are checked; none of them is looked up if an earlier view
      // is missing.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRechargeStatus;
      TextView tvRechargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeStatus == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast requires the layout's root
      // to be a LinearLayout.
      return new DialogSuccessfailBinding((LinearLayout) rootView, btnClose, lineData, ltFailed,
          ltPending, ltServiceDown, ltSuccess, tvAmount, tvBalance, tvMessage, tvMobileNumber,
          tvRechargeStatus, tvServiceName, tvTransactionID);
    }
    // For example, a layout with every view but tvTransactionID fails at the last check, and the
    // message ends in id/tvTransactionID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
