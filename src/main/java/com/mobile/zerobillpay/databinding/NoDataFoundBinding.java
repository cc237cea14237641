/*
 * Wraps the no_data_found layout without any child references. bind has nothing to look up, so it
 * just checks rootView for null and casts it to LinearLayout, and inflate feeds the freshly
 * inflated root into bind.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.zerobillpay.R;

/**
 * Binding for the no_data_found layout (included by list screens); only the root is kept.
 */
public final class NoDataFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataFoundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the one case checked; a root that is
    // not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataFoundBinding((LinearLayout) rootView);
  }
}
