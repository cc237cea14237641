/*
 * Binds the QR screen layout, exposing two buttons, an image view, a progress container and a
 * toolbar include as final fields. inflate creates the tree and passes its root to bind. bind
 * looks up the five ids in order and builds the binding through the private constructor only when
 * all exist. Otherwise it throws with the resource name of the first missing id.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/activity_showiciciqr.xml. */
public final class ActivityShowiciciqrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-cased from the layout ids, so btnDownloadqr maps to the id
   * btn_downloadqr and btnShareqr to btn_shareqr.
   */
  @NonNull
  public final AppCompatButton btnDownloadqr;

  @NonNull
  public final AppCompatButton btnShareqr;

  @NonNull
  public final ImageView ivqr;

  @NonNull
  public final LinearLayout lineprogress;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityShowiciciqrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDownloadqr, @NonNull AppCompatButton btnShareqr,
      @NonNull ImageView ivqr, @NonNull LinearLayout lineprogress,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnDownloadqr = btnDownloadqr;
    this.btnShareqr = btnShareqr;
    this.ivqr = ivqr;
    this.lineprogress = lineprogress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowiciciqrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root's layout_ attributes unapplied
    // until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowiciciqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional manual addView keeps the return value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_showiciciqr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowiciciqrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_downloadqr, btn_shareqr, ivqr, lineprogress, toolbar, and the first one
      // that returns null ends the block.
      id = R.id.btn_downloadqr;
      AppCompatButton btnDownloadqr = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadqr == null) {
        break missingId;
      }

      id = R.id.btn_shareqr;
      AppCompatButton btnShareqr = ViewBindings.findChildViewById(rootView, id);
      if (btnShareqr == null) {
        break missingId;
      }

      id = R.id.ivqr;
      ImageView ivqr = ViewBindings.findChildViewById(rootView, id);
      if (ivqr == null) {
        break missingId;
      }

      id = R.id.lineprogress;
      LinearLayout lineprogress = ViewBindings.findChildViewById(rootView, id);
      if (lineprogress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityShowiciciqrBinding((LinearLayout) rootView, btnDownloadqr, btnShareqr,
          ivqr, lineprogress, binding_toolbar);
    }
    // Because the message uses the resource name, a missing download button is reported as
    // btn_downloadqr, not as the field name btnDownloadqr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
