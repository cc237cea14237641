/*
 * Holds the dialog_choose_transfer layout's LinearLayout root and four required AppCompatButtons:
 * btnRevert, btnRevertFOS, btnTransfer and btnTransferFOS. Both inflate overloads inflate the
 * layout and then delegate to bind, which also serves views inflated elsewhere. bind requires all
 * four buttons. The first one it fails to find, in field order, ends the search and is reported by
 * resource name in a NullPointerException.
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
 * Binding for dialog_choose_transfer: the transfer and revert choices.
 */
public final class DialogChooseTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRevert;

  @NonNull
  public final AppCompatButton btnRevertFOS;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final AppCompatButton btnTransferFOS;

  private DialogChooseTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRevert, @NonNull AppCompatButton btnRevertFOS,
      @NonNull AppCompatButton btnTransfer, @NonNull AppCompatButton btnTransferFOS) {
    this.rootView = rootView;
    this.btnRevert = btnRevert;
    this.btnRevertFOS = btnRevertFOS;
    this.btnTransfer = btnTransfer;
    this.btnTransferFOS = btnTransferFOS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout params. The
    // addView that follows attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTransferBinding bind(@NonNull View rootView) {
    int id;
    // Example: a root lacking both btnRevertFOS and btnTransfer breaks at btnRevertFOS, the
    // earlier of the two, and btnTransfer is never looked up.
    missingId: {
      id = R.id.btnRevert;
      AppCompatButton btnRevert = ViewBindings.findChildViewById(rootView, id);
      if (btnRevert == null) {
        break missingId;
      }

      id = R.id.btnRevertFOS;
      AppCompatButton btnRevertFOS = ViewBindings.findChildViewById(rootView, id);
      if (btnRevertFOS == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.btnTransferFOS;
      AppCompatButton btnTransferFOS = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferFOS == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new DialogChooseTransferBinding((LinearLayout) rootView, btnRevert, btnRevertFOS,
          btnTransfer, btnTransferFOS);
    }
    // The numeric id becomes its package:id/name form, so the message shows which button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
