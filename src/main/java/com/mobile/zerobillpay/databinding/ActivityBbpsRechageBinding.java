/*
 * Binds the BBPS recharge layout to typed references for its fifteen views: two buttons, six text
 * fields, two LinearLayouts, a RecyclerView, two TextViews and two included layouts. inflate
 * builds the tree from the layout resource and passes its root to bind. bind finds each view by id
 * in a fixed order, wraps the included NoDataFound and toolbar layouts in their own binding
 * classes, and either returns a binding with every reference set or throws naming the first id
 * that was not found.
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

public final class ActivityBbpsRechageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout rather than a view, so its children are reached
   * through this object.
   */
  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final AppCompatButton btnPlans;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBillUnit;

  @NonNull
  public final EditText etConsumerNumber;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * Lower-case field name because the layout id is etoperator; fields follow their ids as written.
   */
  @NonNull
  public final EditText etoperator;

  @NonNull
  public final LinearLayout llBillingUnit;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Field for the view whose layout id is rl_oprator; the underscore is dropped and the next
   * letter capitalised.
   */
  @NonNull
  public final LinearLayout rlOprator;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Reached only from bind, so each argument has already been found; argument order must match the
   * call in bind.
   */
  private ActivityBbpsRechageBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull AppCompatButton btnPlans,
      @NonNull AppCompatButton btnProceed, @NonNull EditText etAmount,
      @NonNull EditText etBillUnit, @NonNull EditText etConsumerNumber,
      @NonNull EditText etCustomerName, @NonNull EditText etMobileNumber,
      @NonNull EditText etoperator, @NonNull LinearLayout llBillingUnit,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rlOprator,
      @NonNull Toolbar2Binding toolbar, @NonNull TextView tvPlan,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.btnPlans = btnPlans;
    this.btnProceed = btnProceed;
    this.etAmount = etAmount;
    this.etBillUnit = etBillUnit;
    this.etConsumerNumber = etConsumerNumber;
    this.etCustomerName = etCustomerName;
    this.etMobileNumber = etMobileNumber;
    this.etoperator = etoperator;
    this.llBillingUnit = llBillingUnit;
    this.recyclerview = recyclerview;
    this.rlOprator = rlOprator;
    this.toolbar = toolbar;
    this.tvPlan = tvPlan;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsRechageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsRechageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets fitting layout params; attachToParent true requires a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_bbps_rechage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsRechageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in this order, NoDataFound first and tvWalletBalance last, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      // The include's root is wrapped right away, so its binding is ready before the remaining
      // lookups run.
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.btnPlans;
      AppCompatButton btnPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnPlans == null) {
        break missingId;
      }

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

      id = R.id.etBillUnit;
      EditText etBillUnit = ViewBindings.findChildViewById(rootView, id);
      if (etBillUnit == null) {
        break missingId;
      }

      id = R.id.etConsumerNumber;
      EditText etConsumerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConsumerNumber == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etoperator;
      EditText etoperator = ViewBindings.findChildViewById(rootView, id);
      if (etoperator == null) {
        break missingId;
      }

      id = R.id.llBillingUnit;
      LinearLayout llBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (llBillingUnit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The id keeps the underscore form while the local and field use rlOprator.
      id = R.id.rl_oprator;
      LinearLayout rlOprator = ViewBindings.findChildViewById(rootView, id);
      if (rlOprator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The second included layout, bound through Toolbar2Binding like the NoDataFound include
      // above.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBbpsRechageBinding((LinearLayout) rootView, binding_NoDataFound, btnPlans,
          btnProceed, etAmount, etBillUnit, etConsumerNumber, etCustomerName, etMobileNumber,
          etoperator, llBillingUnit, recyclerview, rlOprator, binding_toolbar, tvPlan,
          tvWalletBalance);
    }
    // id names the lookup that failed; for example, a missing tvPlan gives a message ending in
    // package:id/tvPlan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
