/*
 * Abstract binding for the following_placeholder_layout layout. It exposes a clickable
 * LinearLayout and two ImageViews as typed fields. The inflate overloads build the layout through
 * DataBindingUtil, the bind overloads wrap a view that already exists, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

public abstract class FollowingPlaceholderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationClick;

  @NonNull
  public final ImageView optionMenuIv;

  @NonNull
  public final ImageView postImageIv;

  /**
   * Stores the views in the fields with the same names. optionMenuIv and postImageIv are both
   * ImageView, so a subclass that swaps them would still compile but would wire the wrong image.
   */
  protected FollowingPlaceholderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notificationClick, ImageView optionMenuIv,
      ImageView postImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationClick = notificationClick;
    this.optionMenuIv = optionMenuIv;
    this.postImageIv = postImageIv;
  }

  @NonNull
  public static FollowingPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowingPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters and may be null.
    return DataBindingUtil.<FollowingPlaceholderLayoutBinding>inflate(inflater, com.torriren.robimad.R.layout.following_placeholder_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FollowingPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowingPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller must add the view to a hierarchy.
    return DataBindingUtil.<FollowingPlaceholderLayoutBinding>inflate(inflater, com.torriren.robimad.R.layout.following_placeholder_layout, null, false, bindingComponent);
  }

  public static FollowingPlaceholderLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowingPlaceholderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from following_placeholder_layout.
    return (FollowingPlaceholderLayoutBinding)bind(bindingComponent, view, com.torriren.robimad.R.layout.following_placeholder_layout);
  }
}
