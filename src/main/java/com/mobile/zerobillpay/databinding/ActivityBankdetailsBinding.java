/*
 * Binds the bank-details layout, whose root is a LinearLayoutCompat, to two references: the
 * included toolbar, wrapped in its own binding, and a plain view. inflate creates the tree and
 * passes the root to bind. bind returns the binding or throws naming the first id it cannot find.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityBankdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding for the included toolbar layout, not the raw view.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Stored as a generic View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view;

  private ActivityBankdetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Toolbar2Binding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_bankdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar before looking up view means a missing view still fails after the
      // toolbar is wrapped.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityBankdetailsBinding((LinearLayoutCompat) rootView, binding_toolbar, view);
    }
    // The name reported is that of the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
