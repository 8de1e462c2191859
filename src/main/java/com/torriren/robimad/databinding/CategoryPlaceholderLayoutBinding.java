/*
 * Binding type for category_placeholder_layout that exposes no child views, only the root through
 * the ViewDataBinding base. Its static inflate overloads substitute the default
 * DataBindingComponent when none is passed and inflate unattached when no parent is given. The
 * bind overloads recover the binding from a view inflated earlier from this layout.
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
 * Typed view handles for R.layout.category_placeholder_layout.
 */
public abstract class CategoryPlaceholderLayoutBinding extends ViewDataBinding {
  protected CategoryPlaceholderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are stored; the subclass keeps the root LinearLayout in a private field.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CategoryPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root. Whenever root is non-null, its layout
    // params apply to the inflated view.
    return DataBindingUtil.<CategoryPlaceholderLayoutBinding>inflate(inflater, R.layout.category_placeholder_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached form: null parent and no attachment, so the caller places the returned view.
    return DataBindingUtil.<CategoryPlaceholderLayoutBinding>inflate(inflater, R.layout.category_placeholder_layout, null, false, bindingComponent);
  }

  public static CategoryPlaceholderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryPlaceholderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from category_placeholder_layout.
    return (CategoryPlaceholderLayoutBinding)bind(bindingComponent, view, R.layout.category_placeholder_layout);
  }
}
