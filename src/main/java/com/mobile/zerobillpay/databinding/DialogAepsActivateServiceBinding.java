/*
 * Holds typed references to the four required views of the dialog_aeps_activate_service layout
 * under its LinearLayout root: two buttons, a device-number EditText and a Spinner. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the ids one by one and
 * either returns an instance or throws for the first missing id. The fields are final and set once
 * in the constructor, so a binding keeps the views it was built from.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/dialog_aeps_activate_service.xml. */
public final class DialogAepsActivateServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etDeviceNumber;

  @NonNull
  public final Spinner spinmodel;

  private DialogAepsActivateServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etDeviceNumber, @NonNull Spinner spinmodel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etDeviceNumber = etDeviceNumber;
    this.spinmodel = spinmodel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAepsActivateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAepsActivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately in addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_aeps_activate_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAepsActivateServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnClose, btnSubmit, etDeviceNumber, spinmodel. If the last two are both
    // missing, id still holds etDeviceNumber when the block is left.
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

      id = R.id.etDeviceNumber;
      EditText etDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceNumber == null) {
        break missingId;
      }

      id = R.id.spinmodel;
      Spinner spinmodel = ViewBindings.findChildViewById(rootView, id);
      if (spinmodel == null) {
        break missingId;
      }

      return new DialogAepsActivateServiceBinding((LinearLayout) rootView, btnClose, btnSubmit,
          etDeviceNumber, spinmodel);
    }
    // Example: a root lacking spinmodel yields a message ending in the resource name for
    // id/spinmodel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
