/*
 * Binds the FOS balance-transfer layout to typed view references. inflate creates the tree from
 * activity_balance_transfer_fos and hands the root to bind. bind resolves the button, two text
 * fields, the scroll view and the included toolbar by id, and throws on the first one that is
 * absent. The root itself doubles as the coordinatorprepaid field.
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

public final class ActivityBalanceTransferFosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  /**
   * Not looked up by id; it is the root view cast in bind, so it and rootView are one object.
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
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private ActivityBalanceTransferFosBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityBalanceTransferFosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferFosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while not attaching still yields layout params suited to that
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_balance_transfer_fos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferFosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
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

      // Looked up last, after the scroll view. Only the first missing id in this order is ever
      // reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar layout is bound through its own binding class.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityBalanceTransferFosBinding((CoordinatorLayout) rootView, btnValidate,
          coordinatorprepaid, etAmount, etUser, scroll, binding_toolbar);
    }
    // id was set just before the lookup that failed. For example, a missing scroll view yields a
    // message ending in the resource name package:id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
