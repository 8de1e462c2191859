/*
 * Abstract binding for the custom_specific_post_details_recycler layout. It exposes the comment,
 * date, userName and CircleImageView userImage views as typed fields. The inflate overloads create
 * the layout through DataBindingUtil, the bind overloads wrap a view that already exists, and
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

import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomSpecificPostDetailsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView comment;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CustomTextView userName;

  /**
   * Stores each view in the field with the same name. comment, date and userName are all
   * CustomTextView, so passing them in a different order would compile but would bind the wrong
   * text views.
   */
  protected CustomSpecificPostDetailsRecyclerBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CustomTextView comment, CustomTextView date,
      CircleImageView userImage, CustomTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.date = date;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static CustomSpecificPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSpecificPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters and may be null.
    return DataBindingUtil.<CustomSpecificPostDetailsRecyclerBinding>inflate(inflater, com.torriren.robimad.R.layout.custom_specific_post_details_recycler, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomSpecificPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSpecificPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false attach flag leave the view unattached and without container layout
    // parameters.
    return DataBindingUtil.<CustomSpecificPostDetailsRecyclerBinding>inflate(inflater, com.torriren.robimad.R.layout.custom_specific_post_details_recycler, null, false, bindingComponent);
  }

  public static CustomSpecificPostDetailsRecyclerBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomSpecificPostDetailsRecyclerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view comes from custom_specific_post_details_recycler.
    return (CustomSpecificPostDetailsRecyclerBinding)bind(bindingComponent, view, com.torriren.robimad.R.layout.custom_specific_post_details_recycler);
  }
}
