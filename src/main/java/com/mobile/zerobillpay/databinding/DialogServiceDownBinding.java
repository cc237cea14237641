/*
 * Binds the dialog_service_down layout, a close button and a service name text, to typed fields.
 * bind looks up both by id and either returns the binding or throws an exception naming the
 * missing id. The inflate methods are thin wrappers that end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/** Binding for layout/dialog_service_down.xml. */
public final class DialogServiceDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and the id are spelled btnclose with a lowercase c, unlike btnClose in the other
   * dialog bindings here.
   */
  @NonNull
  public final AppCompatButton btnclose;

  @NonNull
  public final TextView tvServiceName;

  private DialogServiceDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnclose, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_down, parent, false);
    // Attaches only on request; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceDownBinding bind(@NonNull View rootView) {
    // If btnclose is missing, id stays at R.id.btnclose and the text view is never looked up.
    int id;
    missingId: {
      id = R.id.btnclose;
      AppCompatButton btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new DialogServiceDownBinding((LinearLayout) rootView, btnclose, tvServiceName);
    }
    // The resource name carries package, type and entry, for example ending in id/tvServiceName
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
