/*
 * Declares the typed handle for the fragment_home layout: public final references to the views the
 * layout exposes, plus three nested bindings for the included post placeholders, all supplied once
 * through the constructor. Callers get an instance only through the static inflate or bind
 * methods, which hand R.layout.fragment_home to DataBindingUtil. A subclass such as
 * FragmentHomeBindingImpl maps the view tree into an array and passes the entries up here. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so every path ends in
 * one of the DataBindingUtil calls.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that only a subclass that knows where each view sits in the mapped array can build
 * it; every field is final and set exactly once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView allCategoryText;

  @NonNull
  public final CustomTextView browseText;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final SwipeRefreshLayout homeSwipeToRefresh;

  @NonNull
  public final RecyclerView itemCategoryRecycler;

  @NonNull
  public final RecyclerView itemType;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding of one included post placeholder layout; it, three and two are each registered as
   * contained bindings in the constructor.
   */
  @NonNull
  public final PostPlaceholderLayoutBinding one;

  @NonNull
  public final ShimmerFrameLayout postShimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout showMoreLayout;

  @NonNull
  public final CustomTextView showMoreText;

  @NonNull
  public final PostPlaceholderLayoutBinding three;

  @NonNull
  public final PostPlaceholderLayoutBinding two;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final LinearLayout wantToSell;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks (3
   * in FragmentHomeBindingImpl, one per post placeholder binding). The subclass casts its array
   * slots in exactly this parameter order, so reordering here without changing those casts would
   * put views into the wrong fields.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView allCategoryText, CustomTextView browseText, ImageView downArrow,
      SwipeRefreshLayout homeSwipeToRefresh, RecyclerView itemCategoryRecycler, RecyclerView itemType,
      ProgressBar mainProgress, LinearLayout moreButton, NestedScrollView nestedScrollView,
      PostPlaceholderLayoutBinding one, ShimmerFrameLayout postShimmerViewContainer,
      ShimmerFrameLayout shimmerViewContainer, LinearLayout showMoreLayout, CustomTextView showMoreText,
      PostPlaceholderLayoutBinding three, PostPlaceholderLayoutBinding two, CircleImageView userImg,
      LinearLayout wantToSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoryText = allCategoryText;
    this.browseText = browseText;
    this.downArrow = downArrow;
    this.homeSwipeToRefresh = homeSwipeToRefresh;
    this.itemCategoryRecycler = itemCategoryRecycler;
    this.itemType = itemType;
    this.mainProgress = mainProgress;
    this.moreButton = moreButton;
    this.nestedScrollView = nestedScrollView;
    this.one = one;
    // setContainedBinding makes this binding the parent of the included one, so the lifecycle
    // owner and rebinds can be pushed down to it; three and two get the same call below.
    setContainedBinding(this.one);
    this.postShimmerViewContainer = postShimmerViewContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.showMoreLayout = showMoreLayout;
    this.showMoreText = showMoreText;
    this.three = three;
    setContainedBinding(this.three);
    this.two = two;
    setContainedBinding(this.two);
    this.userImg = userImg;
    this.wantToSell = wantToSell;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is passed and attachToRoot is false, so the root view is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_home, returns its binding; the cast relies on that
   * layout id resolving to a FragmentHomeBinding subclass.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
