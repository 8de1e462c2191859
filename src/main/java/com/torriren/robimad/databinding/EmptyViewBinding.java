/*
 * Abstract binding for the empty_view layout. It exposes the root RelativeLayout as
 * emptyViewContainer, along with an icon and a message view. The inflate overloads create the
 * layout through DataBindingUtil, the bind overloads wrap a view that already exists, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyViewContainer;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TextView emptyViewMessage;

  /**
   * Stores the container, icon and message views in the matching fields. The subclass must pass
   * them in this order.
   */
  protected EmptyViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emptyViewContainer, ImageView emptyViewIcon,
      TextView emptyViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewMessage = emptyViewMessage;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters and may be null.
    return DataBindingUtil.<EmptyViewBinding>inflate(inflater, com.torriren.robimad.R.layout.empty_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the view itself.
    return DataBindingUtil.<EmptyViewBinding>inflate(inflater, com.torriren.robimad.R.layout.empty_view, null, false, bindingComponent);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from empty_view.
    return (EmptyViewBinding)bind(bindingComponent, view, com.torriren.robimad.R.layout.empty_view);
  }
}
