/*
 * Binds the two buttons of the dialog_dmtaeps layout to typed fields. Inflating goes through bind,
 * which checks each required id in turn and throws on the first one that is absent. Callers read
 * btnAeps and btnMoneyTransfer directly after construction.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Binding for dialog_dmtaeps: the money transfer and AEPS choices.
 */
public final class DialogDmtaepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAeps;

  @NonNull
  public final AppCompatButton btnMoneyTransfer;

  private DialogDmtaepsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAeps,
      @NonNull AppCompatButton btnMoneyTransfer) {
    this.rootView = rootView;
    this.btnAeps = btnAeps;
    this.btnMoneyTransfer = btnMoneyTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmtaepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmtaepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dmtaeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmtaepsBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which is how the message below names it.
    int id;
    missingId: {
      id = R.id.btnAeps;
      // The generic return is cast on assignment, so a view with this id that is not an
      // AppCompatButton raises a ClassCastException rather than returning null.
      AppCompatButton btnAeps = ViewBindings.findChildViewById(rootView, id);
      if (btnAeps == null) {
        break missingId;
      }

      id = R.id.btnMoneyTransfer;
      AppCompatButton btnMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyTransfer == null) {
        break missingId;
      }

      return new DialogDmtaepsBinding((LinearLayout) rootView, btnAeps, btnMoneyTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
