/*
 * Binds the payreqlistrows layout to typed fields. bind finds four AppCompatImageViews, the
 * tablerowaccrej TableRow and eleven TextViews under a LinearLayout root and keeps them all as
 * final public fields. The inflate overloads create the tree from R.layout.payreqlistrows and
 * route it through bind, so every path to an instance runs the same lookups. Each lookup must
 * succeed before the private constructor is called. The first missing id ends binding with an
 * exception that names the view.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class PayreqlistrowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imagecollect;

  @NonNull
  public final AppCompatImageView imagecollecttfr;

  @NonNull
  public final AppCompatImageView imagecollecttfrprt;

  @NonNull
  public final AppCompatImageView imagereject;

  @NonNull
  public final TableRow tablerowaccrej;

  @NonNull
  public final TextView txtBookingIn;

  @NonNull
  public final TextView txtCompayIn;

  @NonNull
  public final TextView txtCompayOut;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtOpeningBal;

  @NonNull
  public final TextView txtPaymentIn;

  @NonNull
  public final TextView txtPaymentOut;

  @NonNull
  public final TextView txtRevertIn;

  @NonNull
  public final TextView txtSurchargeIn;

  @NonNull
  public final TextView txtSurchargeOut;

  @NonNull
  public final TextView txtoutst;

  /**
   * Takes the root plus sixteen child views, in the same order as the fields. It is private so
   * that instances come only from bind, after each lookup has returned non-null.
   */
  private PayreqlistrowsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imagecollect, @NonNull AppCompatImageView imagecollecttfr,
      @NonNull AppCompatImageView imagecollecttfrprt, @NonNull AppCompatImageView imagereject,
      @NonNull TableRow tablerowaccrej, @NonNull TextView txtBookingIn,
      @NonNull TextView txtCompayIn, @NonNull TextView txtCompayOut,
      @NonNull TextView txtCreatedDate, @NonNull TextView txtOpeningBal,
      @NonNull TextView txtPaymentIn, @NonNull TextView txtPaymentOut,
      @NonNull TextView txtRevertIn, @NonNull TextView txtSurchargeIn,
      @NonNull TextView txtSurchargeOut, @NonNull TextView txtoutst) {
    this.rootView = rootView;
    this.imagecollect = imagecollect;
    this.imagecollecttfr = imagecollecttfr;
    this.imagecollecttfrprt = imagecollecttfrprt;
    this.imagereject = imagereject;
    this.tablerowaccrej = tablerowaccrej;
    this.txtBookingIn = txtBookingIn;
    this.txtCompayIn = txtCompayIn;
    this.txtCompayOut = txtCompayOut;
    this.txtCreatedDate = txtCreatedDate;
    this.txtOpeningBal = txtOpeningBal;
    this.txtPaymentIn = txtPaymentIn;
    this.txtPaymentOut = txtPaymentOut;
    this.txtRevertIn = txtRevertIn;
    this.txtSurchargeIn = txtSurchargeIn;
    this.txtSurchargeOut = txtSurchargeOut;
    this.txtoutst = txtoutst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayreqlistrowsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayreqlistrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false to the inflater, and attaching is done below. Passing
    // parent still lets the inflater size the root's layout params to that container.
    View root = inflater.inflate(R.layout.payreqlistrows, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayreqlistrowsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order. On the first null, the break leaves id set to that view's
    // id, and later views are never searched. For example, if txtCompayIn is absent, the images,
    // the TableRow and txtBookingIn are found, and the error names txtCompayIn.
    missingId: {
      // The generic result is cast to the variable's type at assignment. A view with this id but a
      // different class therefore throws ClassCastException here, not the missing-id error.
      id = R.id.imagecollect;
      AppCompatImageView imagecollect = ViewBindings.findChildViewById(rootView, id);
      if (imagecollect == null) {
        break missingId;
      }

      id = R.id.imagecollecttfr;
      AppCompatImageView imagecollecttfr = ViewBindings.findChildViewById(rootView, id);
      if (imagecollecttfr == null) {
        break missingId;
      }

      id = R.id.imagecollecttfrprt;
      AppCompatImageView imagecollecttfrprt = ViewBindings.findChildViewById(rootView, id);
      if (imagecollecttfrprt == null) {
        break missingId;
      }

      id = R.id.imagereject;
      AppCompatImageView imagereject = ViewBindings.findChildViewById(rootView, id);
      if (imagereject == null) {
        break missingId;
      }

      id = R.id.tablerowaccrej;
      TableRow tablerowaccrej = ViewBindings.findChildViewById(rootView, id);
      if (tablerowaccrej == null) {
        break missingId;
      }

      // The eleven TextView lookups follow the same find, then break-on-null pattern. A new view
      // needs its own block here, a matching field, and a constructor parameter.
      id = R.id.txtBookingIn;
      TextView txtBookingIn = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIn == null) {
        break missingId;
      }

      id = R.id.txtCompayIn;
      TextView txtCompayIn = ViewBindings.findChildViewById(rootView, id);
      if (txtCompayIn == null) {
        break missingId;
      }

      id = R.id.txtCompayOut;
      TextView txtCompayOut = ViewBindings.findChildViewById(rootView, id);
      if (txtCompayOut == null) {
        break missingId;
      }

      id = R.id.txtCreatedDate;
      TextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtOpeningBal;
      TextView txtOpeningBal = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningBal == null) {
        break missingId;
      }

      id = R.id.txtPaymentIn;
      TextView txtPaymentIn = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentIn == null) {
        break missingId;
      }

      id = R.id.txtPaymentOut;
      TextView txtPaymentOut = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOut == null) {
        break missingId;
      }

      id = R.id.txtRevertIn;
      TextView txtRevertIn = ViewBindings.findChildViewById(rootView, id);
      if (txtRevertIn == null) {
        break missingId;
      }

      id = R.id.txtSurchargeIn;
      TextView txtSurchargeIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSurchargeIn == null) {
        break missingId;
      }

      id = R.id.txtSurchargeOut;
      TextView txtSurchargeOut = ViewBindings.findChildViewById(rootView, id);
      if (txtSurchargeOut == null) {
        break missingId;
      }

      id = R.id.txtoutst;
      TextView txtoutst = ViewBindings.findChildViewById(rootView, id);
      if (txtoutst == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. Many arguments share the type TextView, so
      // putting two of them in the wrong order would still compile but would wire the fields to
      // the wrong views.
      return new PayreqlistrowsBinding((LinearLayout) rootView, imagecollect, imagecollecttfr,
          imagecollecttfrprt, imagereject, tablerowaccrej, txtBookingIn, txtCompayIn, txtCompayOut,
          txtCreatedDate, txtOpeningBal, txtPaymentIn, txtPaymentOut, txtRevertIn, txtSurchargeIn,
          txtSurchargeOut, txtoutst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here, when bind is called, rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
