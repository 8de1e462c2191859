/*
 * Gives typed access to the views of current_image_pager: an ImageView and a CustomTextView named
 * pagerImageCount, both passed in by the subclass constructor. Static inflate overloads create the
 * layout and its binding, using the default DataBindingComponent when none is given and inflating
 * detached when no parent is passed. bind overloads attach to a view inflated earlier.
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
import android.widget.ImageView;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

/**
 * Typed view handles for R.layout.current_image_pager.
 */
public abstract class CurrentImagePagerBinding extends ViewDataBinding {
  /**
   * Text view named pagerImageCount; this binding never writes its text.
   */
  @NonNull
  public final CustomTextView pagerImageCount;

  @NonNull
  public final ImageView postImages;

  protected CurrentImagePagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView pagerImageCount, ImageView postImages) {
    // The local field count is supplied by the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerImageCount = pagerImageCount;
    this.postImages = postImages;
  }

  @NonNull
  public static CurrentImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrentImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the view is added to root as part of inflation.
    return DataBindingUtil.<CurrentImagePagerBinding>inflate(inflater, R.layout.current_image_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CurrentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the returned root.
    return DataBindingUtil.<CurrentImagePagerBinding>inflate(inflater, R.layout.current_image_pager, null, false, bindingComponent);
  }

  public static CurrentImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CurrentImagePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for a view already inflated from current_image_pager.
    return (CurrentImagePagerBinding)bind(bindingComponent, view, R.layout.current_image_pager);
  }
}
