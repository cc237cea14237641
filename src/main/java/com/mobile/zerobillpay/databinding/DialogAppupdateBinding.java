/*
 * Binds the dialog_appupdate layout, whose LinearLayout root must contain one AppCompatButton with
 * id btnclose. Inflation and direct binding both finish in bind, which either returns the root and
 * button or throws NullPointerException naming the missing id.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Binding for dialog_appupdate: the downloaded-update message and its restart button.
 */
public final class DialogAppupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnclose;

  private DialogAppupdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnclose) {
    this.rootView = rootView;
    this.btnclose = btnclose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // caller that attaches must supply the parent.
    View root = inflater.inflate(R.layout.dialog_appupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppupdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnclose;
      AppCompatButton btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAppupdateBinding((LinearLayout) rootView, btnclose);
    }
    // With only one lookup, this branch is reached only when btnclose is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
