/*
 * Binds the change-password layout to references to its validate button, two password fields and
 * the included toolbar. inflate builds the tree and passes the root to bind. bind resolves the
 * views by id, wraps the toolbar in its own binding, and throws on the first id that has no
 * matching view.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityChangepasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, matching the cast in bind, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * Nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Only bind creates instances, after every view has been checked, so these fields are never
   * null.
   */
  private ActivityChangepasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnValidate, @NonNull EditText etNewPassword,
      @NonNull EditText etPassword, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is button, new password, password, then toolbar; a layout missing several of
    // these reports only the earliest.
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout, so Toolbar2Binding binds its children.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityChangepasswordBinding((LinearLayoutCompat) rootView, btnValidate,
          etNewPassword, etPassword, binding_toolbar);
    }
    // Reached only by a break, with id set to the failed lookup; a missing etPassword yields a
    // message ending in package:id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
