/*
 * Exposes the profile screen's views: a header with image, name and phone, a refreshable list, a
 * shimmer placeholder and a progress bar. It also exposes two nested bindings for included
 * layouts, an app bar and an empty view. Instances come from inflating activity_profile or from
 * binding an existing view of it. All inflate and bind overloads route through DataBindingUtil
 * with that layout id; those without a component argument use the default component.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_profile: another user's profile header and post list.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * This is a binding for the included empty-view layout, not a plain view. The constructor
   * registers it as a child binding.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout profileContainerLl;

  @NonNull
  public final RecyclerView profileRecycler;

  @NonNull
  public final SwipeRefreshLayout profileSwipeToRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView setUserImage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppBarBinding toolbar;

  @NonNull
  public final CustomTextView userNameTv;

  @NonNull
  public final CustomTextView userPhoneTv;

  /**
   * Subclasses pass in the views and the two included bindings. The constructor stores each one
   * and registers the included bindings right after assigning them.
   */
  protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView, LinearLayout profileContainerLl,
      RecyclerView profileRecycler, SwipeRefreshLayout profileSwipeToRefresh,
      ProgressBar progressBar, CircleImageView setUserImage,
      ShimmerFrameLayout shimmerViewContainer, AppBarBinding toolbar, CustomTextView userNameTv,
      CustomTextView userPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Makes the included binding a child of this one, so a rebind it requests is forwarded to this
    // binding instead of being scheduled on its own.
    setContainedBinding(this.emptyView);
    this.profileContainerLl = profileContainerLl;
    this.profileRecycler = profileRecycler;
    this.profileSwipeToRefresh = profileSwipeToRefresh;
    this.progressBar = progressBar;
    this.setUserImage = setUserImage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    // Links the app bar binding in the same way, so both includes are tied to this binding before
    // the constructor returns.
    setContainedBinding(this.toolbar);
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout params. The layout id
    // makes the cast to ActivityProfileBinding hold.
    return (ActivityProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment; the caller must add the root view to a container
    // itself.
    return (ActivityProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for a view already inflated from activity_profile. The layout id selects
    // the binding class.
    return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
  }
}
