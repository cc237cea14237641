/*
 * Binds the support layout, exposing a back arrow image, three frame containers and an inner
 * linear container as final fields. Both inflate methods end in bind, which finds the five ids in
 * a fixed order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Binding for activity_support: back arrow and the three social links.
 */
public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final FrameLayout fltfacebook;

  @NonNull
  public final FrameLayout fltinsta;

  @NonNull
  public final FrameLayout fltyoutube;

  /**
   * A child LinearLayout found by id, distinct from rootView, which is the LinearLayout at the
   * root of the tree.
   */
  @NonNull
  public final LinearLayout linear1;

  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView backarrow,
      @NonNull FrameLayout fltfacebook, @NonNull FrameLayout fltinsta,
      @NonNull FrameLayout fltyoutube, @NonNull LinearLayout linear1) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.fltfacebook = fltfacebook;
    this.fltinsta = fltinsta;
    this.fltyoutube = fltyoutube;
    this.linear1 = linear1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order backarrow, fltfacebook, fltinsta, fltyoutube, linear1; if fltinsta
      // and linear1 were both absent, only fltinsta would be reported.
      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.fltfacebook;
      // A view with this id that is not a FrameLayout fails the assignment with ClassCastException
      // instead of reaching the null check.
      FrameLayout fltfacebook = ViewBindings.findChildViewById(rootView, id);
      if (fltfacebook == null) {
        break missingId;
      }

      id = R.id.fltinsta;
      FrameLayout fltinsta = ViewBindings.findChildViewById(rootView, id);
      if (fltinsta == null) {
        break missingId;
      }

      id = R.id.fltyoutube;
      FrameLayout fltyoutube = ViewBindings.findChildViewById(rootView, id);
      if (fltyoutube == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast to LinearLayout here.
      return new ActivitySupportBinding((LinearLayout) rootView, backarrow, fltfacebook, fltinsta,
          fltyoutube, linear1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
