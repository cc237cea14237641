/*
 * Binds the dialog_bottom_sheet_aeps_otp layout: a LinearLayout root with cancel and submit
 * AppCompatButtons and an EditText named etOtp. bind resolves the three ids in order and builds
 * the instance only when every one is found. Otherwise it throws NullPointerException carrying the
 * resource name of the first missing id. The inflate overloads are shortcuts that inflate the
 * layout and then call bind.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/dialog_bottom_sheet_aeps_otp.xml. */
public final class DialogBottomSheetAepsOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etOtp;

  private DialogBottomSheetAepsOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etOtp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetAepsOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAepsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; addView attaches the root instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_aeps_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAepsOtpBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnSubmit is absent, id holds R.id.btnSubmit when the break fires, and etOtp is
    // never looked up.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the view handed to bind has a different
      // root type.
      return new DialogBottomSheetAepsOtpBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          etOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
