/*
 * Exposes typed references to the bottom sheet layout's views: the root container, an arrow
 * ImageView, an image container, an add-picture text view, a GridLayout and a RecyclerView for
 * items. The subclass finds these views and passes them to the constructor, which stores them in
 * final fields. The static inflate and bind overloads create or recover a binding for
 * R.layout.bottom_sheet_layout, filling in the default component when none is given.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

/**
 * Typed view handles for R.layout.bottom_sheet_layout.
 */
public abstract class BottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addPic;

  @NonNull
  public final ImageView arrowUp;

  /**
   * Unlike the other handles, this is the layout's root view: the subclass passes binding slot 0
   * here and clears its tag through this field.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * The item list view; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView itemListRecycler;

  @NonNull
  public final GridLayout secondRootLayout;

  protected BottomSheetLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView addPic, ImageView arrowUp, LinearLayout bottomSheet,
      LinearLayout imageLayout, RecyclerView itemListRecycler, GridLayout secondRootLayout) {
    // The local field count comes from the subclass, which passes 0 because nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPic = addPic;
    this.arrowUp = arrowUp;
    this.bottomSheet = bottomSheet;
    this.imageLayout = imageLayout;
    this.itemListRecycler = itemListRecycler;
    this.secondRootLayout = secondRootLayout;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null, its layout params apply to the inflated view; attachToRoot decides
    // whether the view is also added to it.
    return DataBindingUtil.<BottomSheetLayoutBinding>inflate(inflater, R.layout.bottom_sheet_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false attach, so the caller must add the returned root view to a parent
    // itself.
    return DataBindingUtil.<BottomSheetLayoutBinding>inflate(inflater, R.layout.bottom_sheet_layout, null, false, bindingComponent);
  }

  public static BottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Recovers the binding from a view already inflated from bottom_sheet_layout.
    return (BottomSheetLayoutBinding)bind(bindingComponent, view, R.layout.bottom_sheet_layout);
  }
}
