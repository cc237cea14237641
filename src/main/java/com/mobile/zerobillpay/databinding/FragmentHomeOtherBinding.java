/*
 * Wraps the view tree inflated from the fragment_home_other layout, following the same pattern as
 * FragmentHomeBinding. Its set of required views differs from that binding: it has no
 * bannerViewPager and adds tvGridlabel. inflate builds the tree and hands it to bind. bind looks
 * up each child by id in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. The resulting object only holds
 * final references and keeps no other state.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;
import com.smarteist.autoimageslider.SliderView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Every public field is guaranteed non-null, because the only path to construction runs through
 * bind's checks.
 */
public final class FragmentHomeOtherBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; bind casts the given view to FrameLayout before storing
   * it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SliderView bannerSlider1;

  @NonNull
  public final CardView cvBillPayment;

  @NonNull
  public final CardView cvRecharge;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout lineBalanceTransfer;

  @NonNull
  public final LinearLayout lineCommision;

  @NonNull
  public final LinearLayout lineCreateRetailer;

  @NonNull
  public final LinearLayout lineLoadmoney;

  @NonNull
  public final LinearLayout lineTransactionReport;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rechargeRecyclerView;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final TextView tvGridlabel;

  @NonNull
  public final TextView tvLoadwallet;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTodaysSale;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final LinearLayout walletBalanceLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final RoundRectView walletView;

  /**
   * Only bind calls this, passing its locals by position. Reordering these parameters without
   * updating that call would compile but swap views of the same type, for instance the two
   * CardViews or the eight TextViews.
   */
  private FragmentHomeOtherBinding(@NonNull FrameLayout rootView,
      @NonNull SliderView bannerSlider1, @NonNull CardView cvBillPayment,
      @NonNull CardView cvRecharge, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout lineBalanceTransfer, @NonNull LinearLayout lineCommision,
      @NonNull LinearLayout lineCreateRetailer, @NonNull LinearLayout lineLoadmoney,
      @NonNull LinearLayout lineTransactionReport,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView rechargeRecyclerView,
      @NonNull RecyclerView serviceRecyclerView, @NonNull TextView tvGridlabel,
      @NonNull TextView tvLoadwallet, @NonNull TextView tvMemberName, @NonNull TextView tvNews,
      @NonNull TextView tvTodaysSale, @NonNull TextView tvTotalCount, @NonNull TextView tvUserType,
      @NonNull TextView tvWalletBalance, @NonNull LinearLayout walletBalanceLayout,
      @NonNull LinearLayout walletLayout, @NonNull RoundRectView walletView) {
    this.rootView = rootView;
    this.bannerSlider1 = bannerSlider1;
    this.cvBillPayment = cvBillPayment;
    this.cvRecharge = cvRecharge;
    this.ivPhoto = ivPhoto;
    this.lineBalanceTransfer = lineBalanceTransfer;
    this.lineCommision = lineCommision;
    this.lineCreateRetailer = lineCreateRetailer;
    this.lineLoadmoney = lineLoadmoney;
    this.lineTransactionReport = lineTransactionReport;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.tvGridlabel = tvGridlabel;
    this.tvLoadwallet = tvLoadwallet;
    this.tvMemberName = tvMemberName;
    this.tvNews = tvNews;
    this.tvTodaysSale = tvTodaysSale;
    this.tvTotalCount = tvTotalCount;
    this.tvUserType = tvUserType;
    this.tvWalletBalance = tvWalletBalance;
    this.walletBalanceLayout = walletBalanceLayout;
    this.walletLayout = walletLayout;
    this.walletView = walletView;
  }

  /**
   * Returns the root view that bind received, unchanged.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root has no layout parameters from a parent, and
   * attaching it is left to the caller.
   */
  @NonNull
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call yields the layout's own root rather than parent,
    // which is what bind expects; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_other, parent, false);
    // Adding the root manually after inflation keeps the attached view and the bound view the same
    // object.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids. A root that is not a FrameLayout makes the cast in
   * the final constructor call throw a ClassCastException.
   */
  @NonNull
  public static FragmentHomeOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view, so only one id is ever reported. For example, with
    // both tvGridlabel and tvNews missing, the block breaks on tvGridlabel because it is checked
    // earlier.
    missingId: {
      id = R.id.banner_slider1;
      // The local's declared type depends on the layout using a compatible class for this id;
      // otherwise the assignment fails with a ClassCastException before any null check.
      SliderView bannerSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider1 == null) {
        break missingId;
      }

      id = R.id.cvBillPayment;
      CardView cvBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvBillPayment == null) {
        break missingId;
      }

      id = R.id.cvRecharge;
      CardView cvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cvRecharge == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lineBalanceTransfer;
      LinearLayout lineBalanceTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lineBalanceTransfer == null) {
        break missingId;
      }

      id = R.id.lineCommision;
      LinearLayout lineCommision = ViewBindings.findChildViewById(rootView, id);
      if (lineCommision == null) {
        break missingId;
      }

      id = R.id.lineCreateRetailer;
      LinearLayout lineCreateRetailer = ViewBindings.findChildViewById(rootView, id);
      if (lineCreateRetailer == null) {
        break missingId;
      }

      id = R.id.lineLoadmoney;
      LinearLayout lineLoadmoney = ViewBindings.findChildViewById(rootView, id);
      if (lineLoadmoney == null) {
        break missingId;
      }

      id = R.id.lineTransactionReport;
      LinearLayout lineTransactionReport = ViewBindings.findChildViewById(rootView, id);
      if (lineTransactionReport == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rechargeRecyclerView;
      RecyclerView rechargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.serviceRecyclerView;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvGridlabel;
      TextView tvGridlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGridlabel == null) {
        break missingId;
      }

      id = R.id.tvLoadwallet;
      TextView tvLoadwallet = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadwallet == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvTodaysSale;
      TextView tvTodaysSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysSale == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.walletBalanceLayout;
      LinearLayout walletBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceLayout == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletView;
      RoundRectView walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the
      // constructor's parameter list.
      return new FragmentHomeOtherBinding((FrameLayout) rootView, bannerSlider1, cvBillPayment,
          cvRecharge, ivPhoto, lineBalanceTransfer, lineCommision, lineCreateRetailer, lineLoadmoney,
          lineTransactionReport, mSwipeRefreshLayout, rechargeRecyclerView, serviceRecyclerView,
          tvGridlabel, tvLoadwallet, tvMemberName, tvNews, tvTodaysSale, tvTotalCount, tvUserType,
          tvWalletBalance, walletBalanceLayout, walletLayout, walletView);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout lacking a required view at binding time, rather than at the
    // first later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
