/*
 * Exposes the post-details screen's app bar, loading shimmer and two post layouts, the last three
 * being bindings of included layouts. Static factories either inflate activity_post_details or
 * wrap an existing view. Overloads without a component use DataBindingUtil's default component and
 * delegate to the overload taking one. All paths therefore end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this resource. The constructor stores each view and registers each
 * included binding with this one.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.R;

/**
 * Binding for activity_post_details: the app bar, the loading shimmer and the two post layouts.
 */
public abstract class ActivityPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ItemCategoryFirstBinding firstLayout;

  @NonNull
  public final ShimmerFrameLayout postShimmerViewContainer;

  @NonNull
  public final ItemCategorySecondBinding secondLayout;

  @NonNull
  public final AppBarBinding toolbar;

  /**
   * Parameters are alphabetical by field name. The subclass supplies them in that order after
   * mapping the layout.
   */
  protected ActivityPostDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemCategoryFirstBinding firstLayout,
      ShimmerFrameLayout postShimmerViewContainer, ItemCategorySecondBinding secondLayout,
      AppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    // Each include is registered right after its field is set, so this binding drives its rebinds.
    // The shimmer is a plain view and needs no registration.
    setContainedBinding(this.firstLayout);
    this.postShimmerViewContainer = postShimmerViewContainer;
    this.secondLayout = secondLayout;
    setContainedBinding(this.secondLayout);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on activity_post_details mapping to this type. Attaching happens only with a
    // non-null root and attachToRoot true.
    return (ActivityPostDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_post_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller places the returned root.
    return (ActivityPostDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_post_details, null, false, bindingComponent);
  }

  public static ActivityPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_post_details.
    return (ActivityPostDetailsBinding)bind(bindingComponent, view, R.layout.activity_post_details);
  }
}
