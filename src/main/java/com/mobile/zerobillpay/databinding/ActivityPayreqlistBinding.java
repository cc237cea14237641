/*
 * Binds activity_payreqlist to an object exposing a submit AppCompatButton, start and end
 * EditTexts, a ListView and a nested toolbar binding, all under a LinearLayout root. Both inflate
 * overloads create the tree and end in bind. bind resolves five ids in a fixed order and calls the
 * private constructor only once all are found. When an id is absent, it throws a
 * NullPointerException carrying that id's resource name, so no field of a returned binding is
 * null.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

/**
 * Downline payment requests: date range, submit and a ListView.
 */
public final class ActivityPayreqlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtEndDT;

  @NonNull
  public final EditText edtStartDT;

  /**
   * A ListView rather than a RecyclerView; bind finds it by id like the other children.
   */
  @NonNull
  public final ListView lazyList;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityPayreqlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtEndDT, @NonNull EditText edtStartDT,
      @NonNull ListView lazyList, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEndDT = edtEndDT;
    this.edtStartDT = edtStartDT;
    this.lazyList = lazyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayreqlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayreqlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only provides layout params; addView attaches
    // it next when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payreqlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayreqlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go btnSubmit, edtEndDT, edtStartDT, lazyList, toolbar; when several ids are
      // missing, the earliest in this order is reported.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEndDT;
      EditText edtEndDT = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDT == null) {
        break missingId;
      }

      id = R.id.edtStartDT;
      EditText edtStartDT = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDT == null) {
        break missingId;
      }

      id = R.id.lazyList;
      ListView lazyList = ViewBindings.findChildViewById(rootView, id);
      if (lazyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast needs a LinearLayout root; all five values are non-null at this point.
      return new ActivityPayreqlistBinding((LinearLayout) rootView, btnSubmit, edtEndDT, edtStartDT,
          lazyList, binding_toolbar);
    }
    // getResourceName turns the failing id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
