/*
 * Turns the fragment_eko_benificiary_list layout into an object exposing its recycler view,
 * swipe-to-refresh container, bottom row and two text views as typed fields under a RelativeLayout
 * root. inflate builds the tree and passes its top view to bind. bind resolves each id in turn and
 * either builds the object with all five views or throws naming the first absent one.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class FragmentEkoBenificiaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linebottom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRemainingLimit;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private FragmentEkoBenificiaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linebottom, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvRemainingLimit) {
    this.rootView = rootView;
    this.linebottom = linebottom;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvRemainingLimit = tvRemainingLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEkoBenificiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoBenificiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; attaching with
    // attachToParent true is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eko_benificiary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEkoBenificiaryListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought so the failure path can report it. With linebottom and
    // recyclerview present but swipeRefreshLayout absent, the block exits holding
    // R.id.swipeRefreshLayout, and the later lookups are never tried.
    missingId: {
      id = R.id.linebottom;
      LinearLayout linebottom = ViewBindings.findChildViewById(rootView, id);
      if (linebottom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRemainingLimit;
      TextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentEkoBenificiaryListBinding((RelativeLayout) rootView, linebottom,
          recyclerview, swipeRefreshLayout, tvBalance, tvRemainingLimit);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/tvBalance" from the id
    // left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
