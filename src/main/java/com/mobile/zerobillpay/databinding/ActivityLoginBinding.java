/*
 * Gives typed, non-null access to the fourteen required views of activity_login, whose root is a
 * ConstraintLayout. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each id in a fixed order and stops at the
 * first id it cannot find, throwing an exception that names it; otherwise it calls the private
 * constructor. Unlike the other bindings in this package it holds no nested binding: every field
 * is a view.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mobile.zerobillpay.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnreg;

  @NonNull
  public final CheckBox cbRemberme;

  /**
   * contactLayout and emailLayout are bound from the underscored ids contact_layout and
   * email_layout, so search the layout for those spellings rather than the field names.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCustomerCare;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * The only field of type MaterialTextView. The view with id tvVersion must be a MaterialTextView
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvVersion;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private; called only from bind after all fourteen lookups returned non-null views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnreg, @NonNull CheckBox cbRemberme,
      @NonNull LinearLayout contactLayout, @NonNull LinearLayout emailLayout,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView imageView,
      @NonNull TextView tvCustomerCare, @NonNull TextView tvEmail,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister,
      @NonNull MaterialTextView tvVersion, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnreg = btnreg;
    this.cbRemberme = cbRemberme;
    this.contactLayout = contactLayout;
    this.emailLayout = emailLayout;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.imageView = imageView;
    this.tvCustomerCare = tvCustomerCare;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back and can be cast to
    // ConstraintLayout in bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // Lookups follow the field order. The first one returning null breaks out with id still set
      // to it, so a layout missing both etMobile and tvEmail reports etMobile.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnreg;
      AppCompatButton btnreg = ViewBindings.findChildViewById(rootView, id);
      if (btnreg == null) {
        break missingId;
      }

      id = R.id.cbRemberme;
      CheckBox cbRemberme = ViewBindings.findChildViewById(rootView, id);
      if (cbRemberme == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCustomerCare;
      TextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCare == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind is given a view of
      // another type, even though all lookups succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnreg, cbRemberme,
          contactLayout, emailLayout, etMobile, etPassword, imageView, tvCustomerCare, tvEmail,
          tvForgotPassword, tvRegister, tvVersion, tvWebsite);
    }
    // Reached only by break; getResourceName turns the failed id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
