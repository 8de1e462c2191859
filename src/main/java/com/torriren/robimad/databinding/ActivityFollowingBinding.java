/*
 * Exposes the following screen's views as final fields: an empty-state include, a shimmer
 * container, a RecyclerView and an app-bar include. The inflate and bind overloads build or attach
 * a binding for R.layout.activity_following, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.R;

public abstract class ActivityFollowingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ShimmerFrameLayout followingShimmerViewContainer;

  @NonNull
  public final RecyclerView savedRecycler;

  @NonNull
  public final AppBarBinding savedToolbar;

  protected ActivityFollowingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView, ShimmerFrameLayout followingShimmerViewContainer,
      RecyclerView savedRecycler, AppBarBinding savedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Registering emptyView as a contained binding links it to this parent so its rebinds are
    // coordinated through this binding; savedToolbar is registered the same way below.
    setContainedBinding(this.emptyView);
    this.followingShimmerViewContainer = followingShimmerViewContainer;
    this.savedRecycler = savedRecycler;
    this.savedToolbar = savedToolbar;
    setContainedBinding(this.savedToolbar);
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on activity_following mapping to this binding type.
    return (ActivityFollowingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_following, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false creates a detached view tree that the caller must add
    // to a container itself.
    return (ActivityFollowingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_following, null, false, bindingComponent);
  }

  public static ActivityFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to an existing view of this layout instead of inflating new views.
    return (ActivityFollowingBinding)bind(bindingComponent, view, R.layout.activity_following);
  }
}
