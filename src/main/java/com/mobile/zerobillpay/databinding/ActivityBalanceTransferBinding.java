/*
 * Binds the balance-transfer layout to typed references to its views. The inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find. The root is also exposed as coordinatorprepaid, and the included toolbar gets
 * its own nested binding.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityBalanceTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's actual root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * present.
   */
  private ActivityBalanceTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnValidate, @NonNull CoordinatorLayout coordinatorprepaid,
      @NonNull EditText etAmount, @NonNull EditText etUser, @NonNull NestedScrollView scroll,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.coordinatorprepaid = coordinatorprepaid;
    this.etAmount = etAmount;
    this.etUser = etUser;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent. Attaching is left to the check below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_balance_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etUser;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id marks an included layout, so its view is wrapped in a Toolbar2Binding
      // rather than kept as a plain view.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityBalanceTransferBinding((CoordinatorLayout) rootView, btnValidate,
          coordinatorprepaid, etAmount, etUser, scroll, binding_toolbar);
    }
    // Reached only through a break. id still holds the lookup that failed, so a missing etUser is
    // reported by its full resource name in package:id/etUser form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
