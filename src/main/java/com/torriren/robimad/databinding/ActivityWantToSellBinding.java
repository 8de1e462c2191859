/*
 * Exposes typed handles to the two included layouts of activity_want_to_sell, a bottom sheet and a
 * main content section, each held as its own binding. The concrete subclass builds both child
 * bindings and passes them to the constructor, which registers each as contained in this binding.
 * The static inflate overloads fill in the default DataBindingComponent when none is given and
 * inflate detached when no parent is given. The bind overloads wrap a view that was inflated
 * earlier.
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

import com.torriren.robimad.R;

/**
 * Binding for activity_want_to_sell: the included editor and bottom sheet.
 */
public abstract class ActivityWantToSellBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetLayoutBinding bottomSheet;

  @NonNull
  public final WantToSellContentMainBinding mainContent;

  protected ActivityWantToSellBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomSheetLayoutBinding bottomSheet,
      WantToSellContentMainBinding mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    // Registering the child as contained links its rebind requests to this parent, so parent and
    // children refresh in one pass.
    setContainedBinding(this.bottomSheet);
    this.mainContent = mainContent;
    setContainedBinding(this.mainContent);
  }

  @NonNull
  public static ActivityWantToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWantToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The call is typed as ViewDataBinding and the result is cast, so a layout that resolves to
    // another binding class fails here with ClassCastException.
    return (ActivityWantToSellBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_want_to_sell, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWantToSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWantToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root element's layout params are not applied, and the caller must
    // attach the returned view.
    return (ActivityWantToSellBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_want_to_sell, null, false, bindingComponent);
  }

  public static ActivityWantToSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWantToSellBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding by the activity_want_to_sell layout id for a view already inflated from
    // it.
    return (ActivityWantToSellBinding)bind(bindingComponent, view, R.layout.activity_want_to_sell);
  }
}
