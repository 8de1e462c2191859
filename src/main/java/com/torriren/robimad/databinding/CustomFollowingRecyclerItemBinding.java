/*
 * Holds the seven views of the following-list row layout and offers the ways to create or find
 * this binding. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.custom_following_recycler_item, and each bind overload ends in ViewDataBinding.bind
 * with that same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and hands them to
 * the protected constructor, which stores them in final fields so callers can read them directly.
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

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

/**
 * Typed view handles for R.layout.custom_following_recycler_item.
 */
public abstract class CustomFollowingRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView categoryNameTv;

  @NonNull
  public final LinearLayout notificationClick;

  @NonNull
  public final ImageView optionMenuIv;

  @NonNull
  public final CustomTextView postDateTv;

  @NonNull
  public final ImageView postImageIv;

  @NonNull
  public final CustomTextView postTitleTv;

  @NonNull
  public final CustomTextView userNameTv;

  /**
   * The views arrive already located and cast by the subclass. After _localFieldCount the
   * parameters follow the alphabetical order of the field names, and the subclass's call must keep
   * that order. Swapping two arguments of the same type, such as optionMenuIv and postImageIv,
   * would still compile but would bind the wrong views.
   */
  protected CustomFollowingRecyclerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView categoryNameTv, LinearLayout notificationClick,
      ImageView optionMenuIv, CustomTextView postDateTv, ImageView postImageIv,
      CustomTextView postTitleTv, CustomTextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameTv = categoryNameTv;
    this.notificationClick = notificationClick;
    this.optionMenuIv = optionMenuIv;
    this.postDateTv = postDateTv;
    this.postImageIv = postImageIv;
    this.postTitleTv = postTitleTv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static CustomFollowingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true
    // the row is added to root; with false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomFollowingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CustomFollowingRecyclerItemBinding>inflate(inflater, R.layout.custom_following_recycler_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomFollowingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomFollowingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the row comes back detached and its root layout
    // parameters are not resolved against any container.
    return DataBindingUtil.<CustomFollowingRecyclerItemBinding>inflate(inflater, R.layout.custom_following_recycler_item, null, false, bindingComponent);
  }

  public static CustomFollowingRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomFollowingRecyclerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding produced for R.layout.custom_following_recycler_item from the given view.
    return (CustomFollowingRecyclerItemBinding)bind(bindingComponent, view, R.layout.custom_following_recycler_item);
  }
}
