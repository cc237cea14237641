/*
 * Wraps the dialog_bottom_addbank layout: a LinearLayout root with two AppCompatButtons,
 * btnAddBank and btnCancel, and three EditTexts, etAccountNumber, etBank and etIfsc. Callers get
 * an instance from one of the inflate overloads or from bind on an existing view, and every path
 * funnels into bind, which checks the five ids in turn. The resulting object only exposes the
 * found views as final fields and the root through getRoot, keeping no other state.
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

/** Binding for layout/dialog_bottom_addbank.xml. */
public final class DialogBottomAddbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddBank;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etIfsc;

  private DialogBottomAddbankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddBank, @NonNull AppCompatButton btnCancel,
      @NonNull EditText etAccountNumber, @NonNull EditText etBank, @NonNull EditText etIfsc) {
    this.rootView = rootView;
    this.btnAddBank = btnAddBank;
    this.btnCancel = btnCancel;
    this.etAccountNumber = etAccountNumber;
    this.etBank = etBank;
    this.etIfsc = etIfsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent and false, so the root gets no parent
    // layout params and stays detached. With a parent and attachToParent true, the root is added
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_bottom_addbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAddbankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id before the break. The error therefore names the
    // first missing view in the order btnAddBank, btnCancel, etAccountNumber, etBank, etIfsc.
    missingId: {
      id = R.id.btnAddBank;
      AppCompatButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new DialogBottomAddbankBinding((LinearLayout) rootView, btnAddBank, btnCancel,
          etAccountNumber, etBank, etIfsc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
