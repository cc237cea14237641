/*
 * Wraps the view tree inflated from the fragment_home layout and exposes twenty-three of its child
 * views as typed, final, non-null fields. An instance is built through inflate, which creates the
 * tree from the layout resource and then calls bind, or through bind directly on a tree that
 * already exists. bind looks up every child by resource id in a fixed sequence. If any lookup
 * comes back empty, it throws a NullPointerException naming that id rather than returning a partly
 * filled object. After construction the binding holds no other state, and none of its fields can
 * change.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.zerobillpay.R;
import com.smarteist.autoimageslider.SliderView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Every public field can be read without a null check, because bind returns an instance only after
 * each of its lookups has produced a view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is FrameLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SliderView bannerSlider1;

  @NonNull
  public final ViewPager2 bannerViewPager;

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
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked there. bind passes its locals by position, so reordering these parameters without
   * changing that call would silently swap views of the same type, such as the two CardViews or
   * the seven TextViews.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull SliderView bannerSlider1,
      @NonNull ViewPager2 bannerViewPager, @NonNull CardView cvBillPayment,
      @NonNull CardView cvRecharge, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout lineBalanceTransfer, @NonNull LinearLayout lineCommision,
      @NonNull LinearLayout lineCreateRetailer, @NonNull LinearLayout lineLoadmoney,
      @NonNull LinearLayout lineTransactionReport,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView rechargeRecyclerView,
      @NonNull RecyclerView serviceRecyclerView, @NonNull TextView tvLoadwallet,
      @NonNull TextView tvMemberName, @NonNull TextView tvNews, @NonNull TextView tvTodaysSale,
      @NonNull TextView tvTotalCount, @NonNull TextView tvUserType,
      @NonNull TextView tvWalletBalance, @NonNull LinearLayout walletBalanceLayout,
      @NonNull LinearLayout walletLayout, @NonNull RoundRectView walletView) {
    this.rootView = rootView;
    this.bannerSlider1 = bannerSlider1;
    this.bannerViewPager = bannerViewPager;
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
   * Returns the root view stored at construction, which is the exact view passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must attach it wherever it belongs.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, and that root is what bind needs; a non-null parent still supplies layout parameters
    // for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand after inflation keeps the view added to parent identical to the one bound
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not only one inflated above. rootView must be a
   * FrameLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups stop at the first failure, so only one missing view is ever reported. For
    // example, if both tvNews and walletView are absent, the block breaks with id set to tvNews's
    // id, and the message names tvNews.
    missingId: {
      id = R.id.banner_slider1;
      // Each local's type relies on the layout declaring a view of a compatible class under that
      // id. A mismatch surfaces as a ClassCastException on the assignment, not as the missing-view
      // error below.
      SliderView bannerSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider1 == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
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

      // Reached only when all lookups succeeded; the arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentHomeBinding((FrameLayout) rootView, bannerSlider1, bannerViewPager,
          cvBillPayment, cvRecharge, ivPhoto, lineBalanceTransfer, lineCommision,
          lineCreateRetailer, lineLoadmoney, lineTransactionReport, mSwipeRefreshLayout,
          rechargeRecyclerView, serviceRecyclerView, tvLoadwallet, tvMemberName, tvNews,
          tvTodaysSale, tvTotalCount, tvUserType, tvWalletBalance, walletBalanceLayout, walletLayout,
          walletView);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at binding time instead of at
    // the first later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
