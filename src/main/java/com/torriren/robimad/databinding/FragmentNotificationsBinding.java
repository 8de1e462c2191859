/*
 * Typed handle for the fragment_notifications layout: a RecyclerView, its SwipeRefreshLayout, a
 * ShimmerFrameLayout, and two nested bindings, emptyView and the notification AppBarBinding. The
 * constructor stores each reference once and registers both nested bindings as contained bindings,
 * so a subclass can pass the lifecycle owner and rebinds down to them. inflate and bind route to
 * DataBindingUtil with R.layout.fragment_notifications, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * Binding of the included EmptyViewBinding layout; it is registered as contained in the
   * constructor.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ShimmerFrameLayout followingShimmerViewContainer;

  @NonNull
  public final AppBarBinding notification;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final SwipeRefreshLayout notificationSwipeRefreshLayout;

  /**
   * Parameter order is the contract with the subclass that casts its array slots into it.
   * _localFieldCount counts the observable fields that subclass tracks.
   */
  protected FragmentNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, ShimmerFrameLayout followingShimmerViewContainer, AppBarBinding notification,
      RecyclerView notificationRecycler, SwipeRefreshLayout notificationSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Contained registration is what lets the parent forward lifecycle and rebinds to this nested
    // binding; notification is registered the same way below.
    setContainedBinding(this.emptyView);
    this.followingShimmerViewContainer = followingShimmerViewContainer;
    this.notification = notification;
    setContainedBinding(this.notification);
    this.notificationRecycler = notificationRecycler;
    this.notificationSwipeRefreshLayout = notificationSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path with a parent. With attachToRoot true the new layout is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, null, false, bindingComponent);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from fragment_notifications and casts it to this
   * type.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentNotificationsBinding)bind(bindingComponent, view, R.layout.fragment_notifications);
  }
}
