/*
 * Binds the item_eko_ben layout, a row with two buttons, a delete image and five text views, to
 * typed fields. bind resolves the eight children in a fixed order (buttons first, then the image,
 * then the texts) and builds the binding only if all exist. A missing child ends the search and is
 * reported by resource name. Both inflate methods end in bind.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Beneficiary row: details, verified flag, delete, verify and transfer.
 */
public final class ItemEkoBenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btntransfer and btnverify keep their lowercase layout ids as field names.
   */
  @NonNull
  public final AppCompatButton btntransfer;

  @NonNull
  public final AppCompatButton btnverify;

  /**
   * This is an ImageView, not a button; bind fails with a ClassCastException if the layout puts
   * another view type under ivDelete.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBenName;

  @NonNull
  public final TextView tvIfscCode;

  /**
   * A TextView separate from btnverify; bind requires both, so neither can be left out of the
   * layout.
   */
  @NonNull
  public final TextView tvVerified;

  private ItemEkoBenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btntransfer,
      @NonNull AppCompatButton btnverify, @NonNull ImageView ivDelete,
      @NonNull TextView tvAccountnumber, @NonNull TextView tvBankName, @NonNull TextView tvBenName,
      @NonNull TextView tvIfscCode, @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.btntransfer = btntransfer;
    this.btnverify = btnverify;
    this.ivDelete = ivDelete;
    this.tvAccountnumber = tvAccountnumber;
    this.tvBankName = tvBankName;
    this.tvBenName = tvBenName;
    this.tvIfscCode = tvIfscCode;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEkoBenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEkoBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the flag below decide, so the view is added to the
    // parent at most once.
    View root = inflater.inflate(R.layout.item_eko_ben, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEkoBenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Buttons are looked up first; if btntransfer is absent, no other child is searched.
      id = R.id.btntransfer;
      AppCompatButton btntransfer = ViewBindings.findChildViewById(rootView, id);
      if (btntransfer == null) {
        break missingId;
      }

      id = R.id.btnverify;
      AppCompatButton btnverify = ViewBindings.findChildViewById(rootView, id);
      if (btnverify == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAccountnumber;
      TextView tvAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountnumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBenName;
      TextView tvBenName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenName == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all eight views were found.
      id = R.id.tvVerified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      return new ItemEkoBenBinding((LinearLayout) rootView, btntransfer, btnverify, ivDelete,
          tvAccountnumber, tvBankName, tvBenName, tvIfscCode, tvVerified);
    }
    // If tvIfscCode is the only missing view, six lookups pass, id holds R.id.tvIfscCode and the
    // message ends in id/tvIfscCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
