/*
 * Gives typed access to the single ImageView of the current_image_details_pager layout, which the
 * subclass constructor sets. Static inflate overloads create the view and binding, supplying
 * DataBindingUtil's default component when none is given and inflating detached when no parent is
 * passed. bind overloads attach to a view inflated earlier from the same layout.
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

/**
 * Typed view handles for R.layout.current_image_details_pager.
 */
public abstract class CurrentImageDetailsPagerBinding extends ViewDataBinding {
  /**
   * The postImages ImageView; nothing in this binding loads content into it.
   */
  @NonNull
  public final ImageView postImages;

  protected CurrentImageDetailsPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView postImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImages = postImages;
  }

  @NonNull
  public static CurrentImageDetailsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrentImageDetailsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates current_image_details_pager through DataBindingUtil, which constructs the matching
    // concrete binding.
    return DataBindingUtil.<CurrentImageDetailsPagerBinding>inflate(inflater, R.layout.current_image_details_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CurrentImageDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrentImageDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the returned root is not in any view hierarchy yet.
    return DataBindingUtil.<CurrentImageDetailsPagerBinding>inflate(inflater, R.layout.current_image_details_pager, null, false, bindingComponent);
  }

  public static CurrentImageDetailsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CurrentImageDetailsPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id to pick the binding class for the given view.
    return (CurrentImageDetailsPagerBinding)bind(bindingComponent, view, R.layout.current_image_details_pager);
  }
}
