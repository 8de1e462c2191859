/*
 * Abstract binding that holds typed references to the views of the custom_search_recycler layout,
 * so callers reach each child view through a public final field instead of a lookup by id. The
 * inflate overloads build that layout through DataBindingUtil, and the bind overloads attach to a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its fuller counterpart. A concrete subclass finds the
 * views and passes them to the protected constructor, which stores them once, so the fields never
 * change after construction.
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

import com.torriren.robimad.view.custom.CustomTextView;

public abstract class CustomSearchRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView amount;

  @NonNull
  public final CustomTextView categoryName;

  @NonNull
  public final LinearLayout commentShow;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout hitLike;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImage2;

  @NonNull
  public final CustomTextView itemName;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final CustomTextView like;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView popUpSelection;

  @NonNull
  public final ImageView procced;

  @NonNull
  public final CustomTextView shareComment;

  @NonNull
  public final LinearLayout titleLayout1;

  @NonNull
  public final LinearLayout titleLayout2;

  @NonNull
  public final CustomTextView totalComment;

  @NonNull
  public final CustomTextView totalLike;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final CustomTextView userName;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each later argument
   * is stored in the field with the same name, so a subclass must pass the views in exactly this
   * order. Many arguments share the type CustomTextView, LinearLayout or ImageView, so swapping
   * two of them would still compile and would quietly wire the wrong view to a field.
   */
  protected CustomSearchRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView amount, CustomTextView categoryName,
      LinearLayout commentShow, CustomTextView date, CustomTextView description, View dividerView,
      LinearLayout hitLike, ImageView itemImage, ImageView itemImage2, CustomTextView itemName,
      LinearLayout layoutOne, LinearLayout layoutTwo, CustomTextView like, ImageView likeImage,
      ImageView popUpSelection, ImageView procced, CustomTextView shareComment,
      LinearLayout titleLayout1, LinearLayout titleLayout2, CustomTextView totalComment,
      CustomTextView totalLike, ImageView userImage, CustomTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.categoryName = categoryName;
    this.commentShow = commentShow;
    this.date = date;
    this.description = description;
    this.dividerView = dividerView;
    this.hitLike = hitLike;
    this.itemImage = itemImage;
    this.itemImage2 = itemImage2;
    this.itemName = itemName;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.like = like;
    this.likeImage = likeImage;
    this.popUpSelection = popUpSelection;
    this.procced = procced;
    this.shareComment = shareComment;
    this.titleLayout1 = titleLayout1;
    this.titleLayout2 = titleLayout2;
    this.totalComment = totalComment;
    this.totalLike = totalLike;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static CustomSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so calling it gives the
    // same result as passing that component yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout parameters, and a null root supplies none.
    return DataBindingUtil.<CustomSearchRecyclerBinding>inflate(inflater, com.torriren.robimad.R.layout.custom_search_recycler, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false. The returned view has no parent and no
    // layout parameters from a container, so the caller must add it to a hierarchy.
    return DataBindingUtil.<CustomSearchRecyclerBinding>inflate(inflater, com.torriren.robimad.R.layout.custom_search_recycler, null, false, bindingComponent);
  }

  public static CustomSearchRecyclerBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomSearchRecyclerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The static bind of ViewDataBinding is given this layout's id. The cast assumes the view was
    // inflated from custom_search_recycler.
    return (CustomSearchRecyclerBinding)bind(bindingComponent, view, com.torriren.robimad.R.layout.custom_search_recycler);
  }
}
