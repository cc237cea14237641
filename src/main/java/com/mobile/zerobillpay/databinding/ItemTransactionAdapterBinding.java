/*
 * Binds item_transaction_adapter, the fuller transaction row: an operator image, the llDealer
 * layout and eleven text views for amount, opening and closing balance, date, several names,
 * number, operator, status and transaction id. inflate inflates R.layout.item_transaction_adapter,
 * optionally adds it to parent and passes the root to bind. bind walks the thirteen child ids in a
 * fixed order. It returns a new binding when all are present and otherwise throws a
 * NullPointerException naming the first absent id.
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

/** Binding for layout/item_transaction_adapter.xml. */
public final class ItemTransactionAdapterBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperator;

  /**
   * Typed as LinearLayout, so the view with id llDealer must be a LinearLayout; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClosingBal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDistName;

  @NonNull
  public final TextView tvMstName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpeningBal;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionID;

  private ItemTransactionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperator, @NonNull LinearLayout llDealer, @NonNull TextView tvAmount,
      @NonNull TextView tvClosingBal, @NonNull TextView tvDate, @NonNull TextView tvDealerName,
      @NonNull TextView tvDistName, @NonNull TextView tvMstName, @NonNull TextView tvNumber,
      @NonNull TextView tvOpeningBal, @NonNull TextView tvOperator, @NonNull TextView tvStatus,
      @NonNull TextView tvTransactionID) {
    this.rootView = rootView;
    this.ivOperator = ivOperator;
    this.llDealer = llDealer;
    this.tvAmount = tvAmount;
    this.tvClosingBal = tvClosingBal;
    this.tvDate = tvDate;
    this.tvDealerName = tvDealerName;
    this.tvDistName = tvDistName;
    this.tvMstName = tvMstName;
    this.tvNumber = tvNumber;
    this.tvOpeningBal = tvOpeningBal;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
    this.tvTransactionID = tvTransactionID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: null parent and no attach, so the caller adds the root
    // wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params here, and the
    // addView below does the single add when asked.
    View root = inflater.inflate(R.layout.item_transaction_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource. For example, if tvOpeningBal is absent, the nine views before
    // it were found and the three after it are never searched.
    missingId: {
      id = R.id.ivOperator;
      ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

      id = R.id.llDealer;
      LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
      if (llDealer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClosingBal;
      TextView tvClosingBal = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvDistName;
      TextView tvDistName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistName == null) {
        break missingId;
      }

      id = R.id.tvMstName;
      TextView tvMstName = ViewBindings.findChildViewById(rootView, id);
      if (tvMstName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOpeningBal;
      TextView tvOpeningBal = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBal == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      // Only reached with all thirteen children non-null; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemTransactionAdapterBinding((LinearLayout) rootView, ivOperator, llDealer,
          tvAmount, tvClosingBal, tvDate, tvDealerName, tvDistName, tvMstName, tvNumber,
          tvOpeningBal, tvOperator, tvStatus, tvTransactionID);
    }
    // The exception carries the full resource name rather than the raw int id, so the absent view
    // can be read straight from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
