/*
 * Binding type for the map screen layout, which exposes no child views, only its root. Static
 * factories either inflate activity_map or wrap an already inflated view. Overloads without a
 * component use DataBindingUtil's default component and delegate to the overload that takes one.
 * All of them end in DataBindingUtil.inflate or ViewDataBinding.bind with this layout.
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

import com.torriren.robimad.R;

/**
 * Binding for activity_map, a layout with no views of its own.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond the root and local field count handled by ViewDataBinding.
   */
  protected ActivityMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on activity_map mapping to this type. The root is attached only when it is
    // non-null and attachToRoot is true.
    return (ActivityMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller adds the returned root.
    return (ActivityMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_map, null, false, bindingComponent);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view from activity_map rather than inflating.
    return (ActivityMapBinding)bind(bindingComponent, view, R.layout.activity_map);
  }
}
