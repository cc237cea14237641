/*
 * Gives typed access to the activity_create_user layout, exposing two EditTexts and a nested
 * toolbar binding under a LinearLayout root. Both inflate overloads create the view tree and end
 * in bind. bind resolves etMobileNumber, etUsername and toolbar in that order and calls the
 * private constructor only after all three are found, so a layout missing any of them fails here
 * rather than later.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Create retailer form: name and mobile number.
 */
public final class ActivityCreateUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityCreateUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobileNumber, @NonNull EditText etUsername,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.etUsername = etUsername;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params; addView below attaches the view on request, and with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_create_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it has been found, so Toolbar2Binding.bind never
      // receives null.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateUserBinding((LinearLayout) rootView, etMobileNumber, etUsername,
          binding_toolbar);
    }
    // id still holds the lookup that failed, so the earliest missing view in lookup order is
    // named; for example, a layout without etUsername produces a message ending in id/etUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
