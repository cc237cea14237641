/*
 * Holds typed references to the six required views of the dialog_bottom_sheet_moneytransfer layout
 * under a LinearLayout root: three AppCompatButtons, the etAmount EditText, the radioButtonimps1
 * RadioButton and the tvInfo TextView. Every way of getting an instance goes through bind, which
 * looks the ids up in declaration order. bind either constructs the binding or throws for the
 * first missing id. Any view without a field here must be reached through getRoot.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Money transfer sheet: beneficiary info, amount, IMPS/NEFT and actions.
 */
public final class DialogBottomSheetMoneytransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDmrCharges;

  @NonNull
  public final AppCompatButton btntransfer;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RadioButton radioButtonimps1;

  @NonNull
  public final TextView tvInfo;

  private DialogBottomSheetMoneytransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDmrCharges,
      @NonNull AppCompatButton btntransfer, @NonNull EditText etAmount,
      @NonNull RadioButton radioButtonimps1, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDmrCharges = btnDmrCharges;
    this.btntransfer = btntransfer;
    this.etAmount = etAmount;
    this.radioButtonimps1 = radioButtonimps1;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMoneytransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMoneytransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. When attachToParent is true, addView
    // attaches the root afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_moneytransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMoneytransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is btnCancel, btnDmrCharges, btntransfer, etAmount, radioButtonimps1, tvInfo.
    // The first null stops the search, so later ids are not checked.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDmrCharges;
      AppCompatButton btnDmrCharges = ViewBindings.findChildViewById(rootView, id);
      if (btnDmrCharges == null) {
        break missingId;
      }

      id = R.id.btntransfer;
      AppCompatButton btntransfer = ViewBindings.findChildViewById(rootView, id);
      if (btntransfer == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // Example: a layout where radioButtonimps1 has a different id breaks here with id set to
      // R.id.radioButtonimps1, and tvInfo is never searched.
      id = R.id.radioButtonimps1;
      RadioButton radioButtonimps1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonimps1 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The constructor receives all six views already checked for null, matching the @NonNull
      // fields.
      return new DialogBottomSheetMoneytransferBinding((LinearLayout) rootView, btnCancel,
          btnDmrCharges, btntransfer, etAmount, radioButtonimps1, tvInfo);
    }
    // The message is the fixed prefix joined to the package:id/name form of the missing id from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
