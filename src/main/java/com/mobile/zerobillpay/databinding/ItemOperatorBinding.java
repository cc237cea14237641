/*
 * Inflates or wraps the item_operator layout and exposes its card, image and text views as final
 * fields; bind verifies each by id and throws on the first one missing, so a built binding has no
 * null views.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/item_operator.xml. */
public final class ItemOperatorBinding implements ViewBinding {
  /**
   * Holds bind's argument cast to LinearLayout; any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOperator;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final TextView tvOperator;

  private ItemOperatorBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOperator,
      @NonNull ImageView operatorImage, @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.cvOperator = cvOperator;
    this.operatorImage = operatorImage;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below, which needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvOperator;
      CardView cvOperator = ViewBindings.findChildViewById(rootView, id);
      if (cvOperator == null) {
        break missingId;
      }

      // The id here is operator_image while the field is operatorImage, so a missing-view message
      // shows the id name, not the field name.
      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      return new ItemOperatorBinding((LinearLayout) rootView, cvOperator, operatorImage,
          tvOperator);
    }
    // Reached only by a break; id then holds the first missing view's id, for example
    // R.id.tvOperator if the card and image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
