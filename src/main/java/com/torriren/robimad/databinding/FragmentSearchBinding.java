/*
 * Holds the views of the search screen: a text field, a progress bar, two recyclers with their
 * containers, several layouts and images, and the included empty view as a nested binding. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.fragment_search, and each bind
 * overload ends in ViewDataBinding.bind with that id. A subclass supplies the located views to the
 * protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;

/**
 * Typed view handles for R.layout.fragment_search.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a view, so it carries its own binding state.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImage2;

  @NonNull
  public final RecyclerView peopleSearchRecycler;

  @NonNull
  public final LinearLayout peopleSearchResultContainer;

  @NonNull
  public final RecyclerView postSearchRecycler;

  @NonNull
  public final LinearLayout postSearchResultContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLayoutLl;

  @NonNull
  public final CustomEdittext searchProducts;

  @NonNull
  public final LinearLayout titleLayout1;

  @NonNull
  public final LinearLayout titleLayout2;

  /**
   * After _localFieldCount the parameters follow the alphabetical order of the field names, and
   * callers must keep that order. Same-typed neighbours, such as itemImage and itemImage2 or
   * titleLayout1 and titleLayout2, would compile in swapped order and bind the wrong views.
   */
  protected FragmentSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView, ImageView itemImage, ImageView itemImage2,
      RecyclerView peopleSearchRecycler, LinearLayout peopleSearchResultContainer,
      RecyclerView postSearchRecycler, LinearLayout postSearchResultContainer,
      ProgressBar progressBar, LinearLayout searchLayoutLl, CustomEdittext searchProducts,
      LinearLayout titleLayout1, LinearLayout titleLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Registers this binding as the container of the nested empty view as soon as the field is
    // set.
    setContainedBinding(this.emptyView);
    this.itemImage = itemImage;
    this.itemImage2 = itemImage2;
    this.peopleSearchRecycler = peopleSearchRecycler;
    this.peopleSearchResultContainer = peopleSearchResultContainer;
    this.postSearchRecycler = postSearchRecycler;
    this.postSearchResultContainer = postSearchResultContainer;
    this.progressBar = progressBar;
    this.searchLayoutLl = searchLayoutLl;
    this.searchProducts = searchProducts;
    this.titleLayout1 = titleLayout1;
    this.titleLayout2 = titleLayout2;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Whether the tree joins root depends only on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false return the search tree detached.
    return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding produced for R.layout.fragment_search from the given view.
    return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }
}
