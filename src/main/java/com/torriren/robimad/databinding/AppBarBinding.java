/*
 * Gives typed access to the Toolbar in the app_bar layout through a ViewDataBinding, with the
 * toolbar supplied by the subclass constructor. Inflate overloads without a component use
 * DataBindingUtil's default component, and those without a parent inflate detached. bind wraps a
 * view inflated earlier from app_bar.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimad.R;

/**
 * Typed view handles for R.layout.app_bar.
 */
public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected AppBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type parameter is AppBarBinding itself, so no cast is written on the result.
    return DataBindingUtil.<AppBarBinding>inflate(inflater, R.layout.app_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null root and false returns the view unattached, without parent layout params.
    return DataBindingUtil.<AppBarBinding>inflate(inflater, R.layout.app_bar, null, false, bindingComponent);
  }

  public static AppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding by the app_bar layout id for a view inflated from that layout.
    return (AppBarBinding)bind(bindingComponent, view, R.layout.app_bar);
  }
}
