/*
 * Holds the commission report layout's views: the LinearLayout root, a RecyclerView, a
 * SwipeRefreshLayout and the included toolbar's Toolbar2Binding. inflate always inflates without
 * attaching, then adds the root to parent only when asked. bind resolves recyclerview,
 * swipeRefreshLayout and toolbar in that order, and the constructor runs only when all three were
 * found.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Commission report screen: toolbar, pull-to-refresh list.
 */
public final class ActivityCommissionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityCommissionReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_commission_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The SwipeRefreshLayout is searched for under the root, so it must be a descendant, not the
      // root itself.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is known to exist.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout; any other root fails here.
      return new ActivityCommissionReportBinding((LinearLayout) rootView, recyclerview,
          swipeRefreshLayout, binding_toolbar);
    }
    // With swipeRefreshLayout absent, id still holds R.id.swipeRefreshLayout, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
