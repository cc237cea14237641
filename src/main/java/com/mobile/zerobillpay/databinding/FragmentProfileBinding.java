/*
 * Gives the profile screen typed access to its sixteen required views under a LinearLayout root:
 * two animation views, seven row containers, three icons and three text fields. inflate builds the
 * tree from R.layout.fragment_profile, optionally adds it to a parent, then calls bind. bind looks
 * each view up in a fixed order and calls the private constructor only after all are found.
 * Because every lookup must succeed first, any binding that exists has all sixteen fields non-null
 * for the life of that view tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.zerobillpay.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Field names are camel case, but several ids are snake case, such as R.id.bank_details_layout
   * for this field. Renaming an id in the layout means updating the matching lookup in bind.
   */
  @NonNull
  public final LinearLayout bankDetailsLayout;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout changeProfileLayout;

  @NonNull
  public final LinearLayout customerCareLayout;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final LottieAnimationView fabEdit;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivChangeProfile;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout termConditionLayout;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvUserID;

  /**
   * Called only from bind, with views already checked for null. Argument order must match the
   * field order, since several parameters share a type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout bankDetailsLayout,
      @NonNull LinearLayout changePasswordLayout, @NonNull LinearLayout changeProfileLayout,
      @NonNull LinearLayout customerCareLayout, @NonNull LinearLayout deleteAccountLayout,
      @NonNull LottieAnimationView fabEdit, @NonNull ImageView ivChangePassword,
      @NonNull ImageView ivChangeProfile, @NonNull ImageView ivLogout,
      @NonNull LinearLayout logoutLayout, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LinearLayout termConditionLayout, @NonNull TextView tvCustomerName,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvUserID) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bankDetailsLayout = bankDetailsLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.changeProfileLayout = changeProfileLayout;
    this.customerCareLayout = customerCareLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.fabEdit = fabEdit;
    this.ivChangePassword = ivChangePassword;
    this.ivChangeProfile = ivChangeProfile;
    this.ivLogout = ivLogout;
    this.logoutLayout = logoutLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.termConditionLayout = termConditionLayout;
    this.tvCustomerName = tvCustomerName;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUserID = tvUserID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout attributes that need a container are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Attaching is a separate step, so bind runs on the same root
    // whether or not it ends up inside parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Sixteen lookups follow, and each sets id before searching so that a break leaves id naming
    // the view just missed. For example, a layout lacking ivLogout exits with id equal to
    // R.id.ivLogout, even though the nine views before it were found.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bank_details_layout;
      LinearLayout bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLayout == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.change_profile_layout;
      LinearLayout changeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileLayout == null) {
        break missingId;
      }

      id = R.id.customer_care_layout;
      LinearLayout customerCareLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerCareLayout == null) {
        break missingId;
      }

      id = R.id.delete_account_layout;
      LinearLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      LottieAnimationView fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.ivChangeProfile;
      ImageView ivChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeProfile == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.term_condition_layout;
      LinearLayout termConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termConditionLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      // All sixteen lookups passed. The cast to LinearLayout is the last check and throws
      // ClassCastException for any other root type.
      return new FragmentProfileBinding((LinearLayout) rootView, animationView, bankDetailsLayout,
          changePasswordLayout, changeProfileLayout, customerCareLayout, deleteAccountLayout,
          fabEdit, ivChangePassword, ivChangeProfile, ivLogout, logoutLayout, privacyPolicyLayout,
          termConditionLayout, tvCustomerName, tvMobileNumber, tvUserID);
    }
    // getResourceName gives a package:type/entry string, so the exception message names the view
    // by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers of bind see for a layout that does not match this
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
