/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar, to typed fields. bind looks up
 * three ImageViews, the rltv_notification RelativeLayout and the tv_counter TextView by id. It
 * stores the root twice, as rootView and as toolbar, both from one cast. inflate creates the tree
 * from R.layout.toolbar and passes it to bind, so an instance exists only when every lookup has
 * succeeded.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivuser;

  @NonNull
  public final RelativeLayout rltvNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCounter;

  /**
   * Private, so bind is the only creator, and it has already checked each child for null.
   */
  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivShare,
      @NonNull ImageView ivWhatsapp, @NonNull ImageView ivuser,
      @NonNull RelativeLayout rltvNotification, @NonNull Toolbar toolbar,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivWhatsapp = ivWhatsapp;
    this.ivuser = ivuser;
    this.rltvNotification = rltvNotification;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always passed as false here, and the check below adds the view to parent.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Order matters for the error: the first null breaks out, and id still names that view. For
    // example, a missing rltv_notification is reported after the three ImageViews are found, and
    // tv_counter is never searched.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivuser;
      ImageView ivuser = ViewBindings.findChildViewById(rootView, id);
      if (ivuser == null) {
        break missingId;
      }

      id = R.id.rltv_notification;
      // The result is cast to RelativeLayout at assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      RelativeLayout rltvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rltvNotification == null) {
        break missingId;
      }

      // No id is set for this step. A root that is not a Toolbar fails with ClassCastException
      // here, before tv_counter is looked up.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ToolbarBinding((Toolbar) rootView, ivShare, ivWhatsapp, ivuser, rltvNotification,
          toolbar, tvCounter);
    }
    // getResourceName gives the full name of the id left by the break, so the message points to
    // the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
