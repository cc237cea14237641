/*
 * Wraps the inflated activity_credit_report tree in one object. Its final fields expose the from
 * and to date texts, the search button, the list, and nested bindings for the empty-state and
 * toolbar includes. Callers get an instance from inflate, which always funnels into bind, or from
 * bind directly on an existing root. bind resolves six ids in a fixed order and either returns a
 * complete binding or throws, so no field of a returned instance is null.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Credit report: date range, search button, list and empty view.
 */
public final class ActivityCreditReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the NoDataFound include, built by bind from the child view that carries
   * that id.
   */
  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  private ActivityCreditReportBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull AppCompatButton btnSearch,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar2Binding toolbar,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.btnSearch = btnSearch;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run NoDataFound, btnSearch, recyclerview, toolbar, tvFromDate, tvToDate; when
      // several are absent, only the first in this order is reported.
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, as the return type of getRoot
      // requires.
      return new ActivityCreditReportBinding((LinearLayout) rootView, binding_NoDataFound,
          btnSearch, recyclerview, binding_toolbar, tvFromDate, tvToDate);
    }
    // getResourceName turns the failing id into a package:id/name string for the message; for
    // example, a layout lacking only tvToDate passes five lookups and then names tvToDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
