/*
 * Binds the withdraw money layout, exposing only its toolbar include beside the root. inflate
 * passes the new root to bind. bind finds the toolbar by id, wraps it in the toolbar binding and
 * constructs this binding, or throws naming the id when it is missing.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/activity_withdraw_money.xml. */
public final class ActivityWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The include's own binding, through which callers reach the views inside the toolbar layout.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityWithdrawMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required id, so the error path always reports the toolbar id; the toolbar
      // binding's own bind can still throw for views missing inside it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityWithdrawMoneyBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
