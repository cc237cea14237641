/*
 * Gives typed, non-null access to the two child views of the dialog_dmr_charges layout. Both
 * inflate methods end in bind, which looks up each child by id in a fixed order and builds the
 * object only once every lookup succeeds. The fields are final, so a binding stays tied to the
 * view tree it was created from.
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

/**
 * Transfer charges dialog: message and close button.
 */
public final class DialogDmrChargesBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose root is another type fails with a
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView tvMessage;

  private DialogDmrChargesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmrChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmrChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_dmr_charges, parent, false);
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmrChargesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogDmrChargesBinding((LinearLayout) rootView, btnClose, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
