/*
 * Keeps typed references to the image, inner layout and text view of an inflated item_reports
 * tile, so callers skip repeated lookups. Both inflate overloads end in bind. bind finds each
 * child by id and stops at the first one that is absent, throwing an exception that names it. On
 * success, bind passes the root, cast to LinearLayout, and the three children to the private
 * constructor, which only bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Binding for item_reports tiles: a clickable layout with an icon and its name.
 */
public final class ItemReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView name;

  private ItemReportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout line, @NonNull TextView name) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build layout params for the root; attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the resource name of the first missing
    // view is the one reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemReportsBinding((LinearLayout) rootView, imageView, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
