/*
 * Gives typed access to the views of the activity_dth_recharge layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which looks up every required child by
 * id and hands them to the private constructor. Two children, NoDataFound and toolbar, are held as
 * their own binding objects instead of plain views. Binding stops with a NullPointerException
 * naming the first missing id, so a constructed instance only exists when every looked-up view was
 * found.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityDthRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final AppCompatButton btnPlans;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatButton btnViewPlan;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etoperator;

  @NonNull
  public final ImageButton imgBtnContact;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rlOprator;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvWalletBalance;

  private ActivityDthRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull AppCompatButton btnPlans,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatButton btnViewPlan,
      @NonNull EditText etAmount, @NonNull EditText etMobileNumber, @NonNull EditText etoperator,
      @NonNull ImageButton imgBtnContact, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rlOprator, @NonNull TextView textView2, @NonNull Toolbar2Binding toolbar,
      @NonNull TextView tvPlan, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.btnPlans = btnPlans;
    this.btnProceed = btnProceed;
    this.btnViewPlan = btnViewPlan;
    this.etAmount = etAmount;
    this.etMobileNumber = etMobileNumber;
    this.etoperator = etoperator;
    this.imgBtnContact = imgBtnContact;
    this.recyclerview = recyclerview;
    this.rlOprator = rlOprator;
    this.textView2 = textView2;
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
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater then returns the
    // layout's own root rather than the parent. The root is added by hand below, so bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_dth_recharge, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDthRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view. The lookups run in a fixed order, so with both btnPlans and tvPlan
    // missing, the error reports btnPlans.
    missingId: {
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      // The found view is passed on to NoDataFoundBinding.bind, and the field keeps that binding
      // rather than the view.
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

      id = R.id.btnViewPlan;
      AppCompatButton btnViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlan == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      id = R.id.imgBtnContact;
      ImageButton imgBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnContact == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_oprator;
      LinearLayout rlOprator = ViewBindings.findChildViewById(rootView, id);
      if (rlOprator == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // Reached only after all fourteen lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new ActivityDthRechargeBinding((LinearLayout) rootView, binding_NoDataFound, btnPlans,
          btnProceed, btnViewPlan, etAmount, etMobileNumber, etoperator, imgBtnContact,
          recyclerview, rlOprator, textView2, binding_toolbar, tvPlan, tvWalletBalance);
    }
    // getResourceName turns the int id into its full resource name of the form package:type/entry,
    // so the message reads like package:id/btnProceed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here, at binding, instead of leaving a null in a
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
