/*
 * Holds typed references to the payment request layout's views. inflate builds the view tree from
 * R.layout.fragment_payment_request and hands its root to bind. bind looks up nine child views by
 * id and passes them, with the root, to the private constructor. Every field is final and set
 * once, so a binding stays tied to the one tree it was made from. A layout lacking any of the nine
 * ids makes bind throw instead of returning a partly filled binding.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class FragmentPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnPaymentRequest;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPaymentType;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUtr;

  @NonNull
  public final LinearLayout lineBank;

  @NonNull
  public final LinearLayout linePaymentType;

  /**
   * Private so that bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private FragmentPaymentRequestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnPaymentRequest, @NonNull EditText etAmount,
      @NonNull EditText etBank, @NonNull EditText etMobileNumber, @NonNull EditText etPaymentType,
      @NonNull EditText etRemark, @NonNull EditText etUtr, @NonNull LinearLayout lineBank,
      @NonNull LinearLayout linePaymentType) {
    this.rootView = rootView;
    this.btnPaymentRequest = btnPaymentRequest;
    this.etAmount = etAmount;
    this.etBank = etBank;
    this.etMobileNumber = etMobileNumber;
    this.etPaymentType = etPaymentType;
    this.etRemark = etRemark;
    this.etUtr = etUtr;
    this.lineBank = lineBank;
    this.linePaymentType = linePaymentType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies LayoutParams for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payment_request, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned binding refers to the same view that is
    // now inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both etBank and etUtr are
    // absent, id still holds R.id.etBank when the block exits, so only that one is reported.
    missingId: {
      id = R.id.btnPaymentRequest;
      AppCompatButton btnPaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentRequest == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPaymentType;
      EditText etPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentType == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUtr;
      EditText etUtr = ViewBindings.findChildViewById(rootView, id);
      if (etUtr == null) {
        break missingId;
      }

      id = R.id.lineBank;
      LinearLayout lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.linePaymentType;
      LinearLayout linePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (linePaymentType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FragmentPaymentRequestBinding((FrameLayout) rootView, btnPaymentRequest, etAmount,
          etBank, etMobileNumber, etPaymentType, etRemark, etUtr, lineBank, linePaymentType);
    }
    // Turns the numeric id back into its package:type/entry name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
