/*
 * Gives typed access to the views of activity_load_wallet: inflate inflates that layout and hands
 * the root to bind. bind resolves six required ids in order and either returns a binding or throws
 * naming the first missing id. Two of the six, NoDataFound and toolbar, are included layouts and
 * are stored as nested NoDataFoundBinding and Toolbar2Binding objects rather than as views;
 * getRoot returns the LinearLayout root.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityLoadWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital letter of R.id.NoDataFound. It is a nested binding, so the
   * included layout's views are reached through it.
   */
  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvWalletBalance;

  private ActivityLoadWalletBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull AppCompatButton btnProceed,
      @NonNull EditText etAmount, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar2Binding toolbar, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.btnProceed = btnProceed;
    this.etAmount = etAmount;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts, not parent.
    // Attachment happens on the next line only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_load_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.NoDataFound;
      // Looked up as a plain View and wrapped by NoDataFoundBinding.bind. Because it comes first,
      // any exception from that call arrives before btnProceed is checked.
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityLoadWalletBinding((LinearLayout) rootView, binding_NoDataFound, btnProceed,
          etAmount, recyclerview, binding_toolbar, tvWalletBalance);
    }
    // id still holds the id whose lookup returned null, for example R.id.recyclerview when that
    // view is absent, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
