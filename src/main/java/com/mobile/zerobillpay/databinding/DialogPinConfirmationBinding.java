/*
 * Exposes the close button, submit button and password input of the dialog_pin_confirmation layout
 * as typed fields. Creation runs through bind, whether the view comes from one of the inflate
 * methods or from the caller. bind resolves the ids for close, submit and password in that order
 * and throws on the first absent one.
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

/** Binding for layout/dialog_pin_confirmation.xml. */
public final class DialogPinConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * This field is an EditText, so bind fails with a ClassCastException if the view under
   * etPassword is of another type.
   */
  @NonNull
  public final EditText etPassword;

  private DialogPinConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it only shapes the root's layout parameters, since attaching is
    // decided separately.
    View root = inflater.inflate(R.layout.dialog_pin_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; its value at a break is the one reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast requires a LinearLayout
      // root.
      return new DialogPinConfirmationBinding((LinearLayout) rootView, btnClose, btnSubmit,
          etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
