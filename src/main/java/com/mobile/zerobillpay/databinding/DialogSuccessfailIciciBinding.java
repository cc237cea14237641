/*
 * Turns the dialog_successfail_icici layout into an object with one typed field per required view.
 * inflate builds the view tree and hands its top view to bind. bind finds each child by id under a
 * CoordinatorLayout root and passes them all to the private constructor. Each inflate or bind call
 * makes a new object over its own views, with no state shared between instances.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.zerobillpay.R;

public final class DialogSuccessfailIciciBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LottieAnimationView ltFailed;

  @NonNull
  public final LottieAnimationView ltPending;

  @NonNull
  public final LottieAnimationView ltSuccess;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvResponse;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is why each
   * public view field can be relied on as non-null for the object's lifetime.
   */
  private DialogSuccessfailIciciBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnPrint,
      @NonNull LinearLayout layout, @NonNull LottieAnimationView ltFailed,
      @NonNull LottieAnimationView ltPending, @NonNull LottieAnimationView ltSuccess,
      @NonNull FrameLayout standardBottomSheet, @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPrint = btnPrint;
    this.layout = layout;
    this.ltFailed = ltFailed;
    this.ltPending = ltPending;
    this.ltSuccess = ltSuccess;
    this.standardBottomSheet = standardBottomSheet;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfailIciciBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfailIciciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the right view. A given parent only supplies layout params.
    // Attaching happens separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_successfail_icici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfailIciciBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // id. Checks run in the order written. If btnClose is found but btnPrint is absent, the block
    // exits with id equal to R.id.btnPrint.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      AppCompatButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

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

      id = R.id.ltSuccess;
      LottieAnimationView ltSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ltSuccess == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new DialogSuccessfailIciciBinding((CoordinatorLayout) rootView, btnClose, btnPrint,
          layout, ltFailed, ltPending, ltSuccess, standardBottomSheet, tvResponse);
    }
    // getResourceName expands the integer id into a full name such as <package>:id/btnPrint, so
    // the exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
