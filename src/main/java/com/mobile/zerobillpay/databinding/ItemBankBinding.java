/*
 * Binds a bank row layout with a LinearLayout root, an inner LinearLayout, a CardView and a
 * TextView. inflate creates the row, and bind finds its three children by id before building the
 * binding.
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

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id background_layout, separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final CardView cvOperator;

  @NonNull
  public final TextView tvOperator;

  private ItemBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull CardView cvOperator,
      @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.cvOperator = cvOperator;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself. Adding to parent happens
    // below only on request, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order background_layout, cvOperator, tvOperator, and the first one missing
    // leaves its id in id. A row lacking only tvOperator reports that id after two successful
    // lookups.
    missingId: {
      id = R.id.background_layout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.cvOperator;
      CardView cvOperator = ViewBindings.findChildViewById(rootView, id);
      if (cvOperator == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // Reached only when all three are present; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemBankBinding((LinearLayout) rootView, backgroundLayout, cvOperator, tvOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
