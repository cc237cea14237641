/*
 * Binds the item_state layout, a LinearLayout root holding a CardView and a TextView, and keeps
 * both children as public final fields. inflate builds the view tree without letting the inflater
 * attach it, optionally adds it to parent, then hands the root to bind. bind looks up both
 * children by id and returns a binding only when both are found.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Binding for item_state rows: a clickable card with a name.
 */
public final class ItemStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOperator;

  @NonNull
  public final TextView tvName;

  private ItemStateBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOperator,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvOperator = cvOperator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the root but leaves adding to the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvOperator;
      CardView cvOperator = ViewBindings.findChildViewById(rootView, id);
      if (cvOperator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemStateBinding((LinearLayout) rootView, cvOperator, tvName);
    }
    // Reached only via a break; getResourceName turns the failing int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
