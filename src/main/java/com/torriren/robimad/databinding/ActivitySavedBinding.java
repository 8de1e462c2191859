/*
 * Gives access to the saved-items list, its shimmer placeholder and two included layouts, an app
 * bar and an empty view, which are exposed as nested bindings. Instances come from inflating
 * activity_saved or from binding a view already made from it. Each overload passes that layout id
 * to DataBindingUtil, using the default component when none is given.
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

/**
 * Binding for activity_saved: the list, its shimmer placeholder, and the included app bar and empty view.
 */
public abstract class ActivitySavedBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ShimmerFrameLayout followingShimmerViewContainer;

  @NonNull
  public final RecyclerView savedRecycler;

  @NonNull
  public final AppBarBinding savedToolbar;

  /**
   * Stores the views and registers each included binding as a child right after assigning it. From
   * then on, a rebind that a child requests is routed through this binding.
   */
  protected ActivitySavedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView,
      ShimmerFrameLayout followingShimmerViewContainer, RecyclerView savedRecycler,
      AppBarBinding savedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    setContainedBinding(this.emptyView);
    this.followingShimmerViewContainer = followingShimmerViewContainer;
    this.savedRecycler = savedRecycler;
    this.savedToolbar = savedToolbar;
    setContainedBinding(this.savedToolbar);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout params. The layout id
    // makes the cast to ActivitySavedBinding hold.
    return (ActivitySavedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_saved, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attachment; the caller attaches the returned root.
    return (ActivitySavedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_saved, null, false, bindingComponent);
  }

  public static ActivitySavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySavedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_saved. The layout id selects the binding class.
    return (ActivitySavedBinding)bind(bindingComponent, view, R.layout.activity_saved);
  }
}
