/*
 * Inflates or wraps the item_plan layout and exposes its card and three text views as final
 * fields; bind confirms each by id, in order, and throws naming the first one missing.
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

/** Binding for layout/item_plan.xml. */
public final class ItemPlanBinding implements ViewBinding {
  /**
   * Root from bind after a cast to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView found under the root, separate from rootView; bind looks it up like the text views.
   */
  @NonNull
  public final CardView itemview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvValidity;

  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull CardView itemview,
      @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.itemview = itemview;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; parent then must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first absent view; if itemview and tvAmount exist but tvDescription
    // does not, R.id.tvDescription is reported.
    missingId: {
      id = R.id.itemview;
      CardView itemview = ViewBindings.findChildViewById(rootView, id);
      if (itemview == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new ItemPlanBinding((LinearLayout) rootView, itemview, tvAmount, tvDescription,
          tvValidity);
    }
    // Turns the id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
