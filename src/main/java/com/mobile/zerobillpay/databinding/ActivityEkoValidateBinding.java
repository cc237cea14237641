/*
 * Binds the activity_eko_validate layout, rooted at a CoordinatorLayout, to typed fields for a
 * mobile number input, buttons, a scroll view and a nested toolbar binding. inflate delegates to
 * bind, which looks up each child by id. bind stops at the first missing child with a
 * NullPointerException that names it. coordinatorprepaid is the root itself, so it and getRoot()
 * return the same object.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityEkoValidateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final AppCompatButton history;

  @NonNull
  public final ImageButton imgBtnContact;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityEkoValidateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnValidate, @NonNull CoordinatorLayout coordinatorprepaid,
      @NonNull EditText etMobileNumber, @NonNull AppCompatButton history,
      @NonNull ImageButton imgBtnContact, @NonNull ScrollView scroll,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.coordinatorprepaid = coordinatorprepaid;
    this.etMobileNumber = etMobileNumber;
    this.history = history;
    this.imgBtnContact = imgBtnContact;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkoValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkoValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; attaching
    // is done separately.
    View root = inflater.inflate(R.layout.activity_eko_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkoValidateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order, and btnValidate is looked up before the root is cast. A
    // layout missing btnValidate reports that id even if its root is the wrong type. A layout with
    // every id but the wrong root type throws ClassCastException at the cast.
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // Not a lookup: the root doubles as coordinatorprepaid. id is left at btnValidate, and there
      // is no missing-view case for this field.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.history;
      AppCompatButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.imgBtnContact;
      ImageButton imgBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnContact == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // Reached only when all six child lookups succeeded.
      return new ActivityEkoValidateBinding((CoordinatorLayout) rootView, btnValidate,
          coordinatorprepaid, etMobileNumber, history, imgBtnContact, scroll, binding_toolbar);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
