/*
 * Turns the fragment_eko_add_benificiary layout into an object that exposes its buttons, text
 * inputs, row containers and scroll view as typed fields. inflate builds the tree from the layout
 * and passes its top view to bind. bind looks up each child by id and stops at the first one
 * absent. Only when every lookup succeeds does it call the private constructor, so a half-filled
 * object never exists. The root, a LinearLayoutCompat, is exposed twice: privately through
 * getRoot() and publicly as coordinatorprepaid.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class FragmentEkoAddBenificiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAddBenificiary;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * Holds the very same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat coordinatorprepaid;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBenName;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final LinearLayout lineAccountName;

  @NonNull
  public final LinearLayout lineBank;

  @NonNull
  public final LinearLayout lineIfsc;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so bind is the only way in and every field it receives has already been checked for
   * null.
   */
  private FragmentEkoAddBenificiaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAddBenificiary, @NonNull AppCompatButton btnVerify,
      @NonNull LinearLayoutCompat coordinatorprepaid, @NonNull EditText etAccountNumber,
      @NonNull EditText etBank, @NonNull EditText etBenName, @NonNull EditText etIfsc,
      @NonNull EditText etMobileNumber, @NonNull LinearLayout lineAccountName,
      @NonNull LinearLayout lineBank, @NonNull LinearLayout lineIfsc, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnAddBenificiary = btnAddBenificiary;
    this.btnVerify = btnVerify;
    this.coordinatorprepaid = coordinatorprepaid;
    this.etAccountNumber = etAccountNumber;
    this.etBank = etBank;
    this.etBenName = etBenName;
    this.etIfsc = etIfsc;
    this.etMobileNumber = etMobileNumber;
    this.lineAccountName = lineAccountName;
    this.lineBank = lineBank;
    this.lineIfsc = lineIfsc;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEkoAddBenificiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so the root has no parent-supplied layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoAddBenificiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's root; a non-null parent
    // only lends layout params. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eko_add_benificiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEkoAddBenificiaryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, on any break, it names the first missing view;
    // e.g. if btnAddBenificiary and btnVerify exist but etAccountNumber does not, id ends as
    // R.id.etAccountNumber.
    missingId: {
      id = R.id.btnAddBenificiary;
      AppCompatButton btnAddBenificiary = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBenificiary == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root cast to its layout type, so it cannot be
      // missing. id is left at the previous value, which is harmless because no break follows.
      LinearLayoutCompat coordinatorprepaid = (LinearLayoutCompat) rootView;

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

      id = R.id.etBenName;
      EditText etBenName = ViewBindings.findChildViewById(rootView, id);
      if (etBenName == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.lineAccountName;
      LinearLayout lineAccountName = ViewBindings.findChildViewById(rootView, id);
      if (lineAccountName == null) {
        break missingId;
      }

      id = R.id.lineBank;
      LinearLayout lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.lineIfsc;
      LinearLayout lineIfsc = ViewBindings.findChildViewById(rootView, id);
      if (lineIfsc == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat once more for rootView; a layout whose top view has
      // another type would already have thrown ClassCastException at the earlier cast.
      return new FragmentEkoAddBenificiaryBinding((LinearLayoutCompat) rootView, btnAddBenificiary,
          btnVerify, coordinatorprepaid, etAccountNumber, etBank, etBenName, etIfsc, etMobileNumber,
          lineAccountName, lineBank, lineIfsc, scroll);
    }
    // Converts the numeric id left by the failed step into its resource name, like
    // <package>:id/etIfsc, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
