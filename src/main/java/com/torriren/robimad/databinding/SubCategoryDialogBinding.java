/*
 * Gives typed handles to the subcategory dialog layout: a cancle text view and a RecyclerView for
 * the subcategory list. The subclass finds those views and passes them up through the constructor,
 * which stores them in public final fields. inflate and bind reach the subclass through
 * DataBindingUtil by layout id, and they use the default DataBindingComponent when none is given.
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

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

/**
 * Typed view handles for R.layout.sub_category_dialog.
 */
public abstract class SubCategoryDialogBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id cancle; the annotation promises it is never
   * null after construction.
   */
  @NonNull
  public final CustomTextView cancle;

  /**
   * The list view with id subCategoryRecyclerView. Callers attach its adapter and layout manager;
   * nothing here does.
   */
  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  /**
   * The views arrive in a fixed order, cancle then subCategoryRecyclerView, and the subclass must
   * pass them the same way.
   */
  protected SubCategoryDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cancle, RecyclerView subCategoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
  }

  @NonNull
  public static SubCategoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCategoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout params.
    return DataBindingUtil.<SubCategoryDialogBinding>inflate(inflater, R.layout.sub_category_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SubCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached view with no parent layout params. The caller must add binding.getRoot()
    // to a container itself.
    return DataBindingUtil.<SubCategoryDialogBinding>inflate(inflater, R.layout.sub_category_dialog, null, false, bindingComponent);
  }

  public static SubCategoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubCategoryDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a sub_category_dialog view for the cast to succeed.
    return (SubCategoryDialogBinding)bind(bindingComponent, view, R.layout.sub_category_dialog);
  }
}
