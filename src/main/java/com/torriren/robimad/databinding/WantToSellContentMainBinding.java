/*
 * Gives typed handles to the want-to-sell content layout: a cancel text, an input field and a
 * submit text. The subclass looks up these three views and passes them to the constructor, which
 * stores them in public final fields. inflate and bind resolve the subclass through
 * DataBindingUtil using R.layout.want_to_sell_content_main, with the default DataBindingComponent
 * when none is passed.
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
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

/**
 * Typed view handles for R.layout.want_to_sell_content_main.
 */
public abstract class WantToSellContentMainBinding extends ViewDataBinding {
  /**
   * The view with id cancel. It is set once and never reassigned.
   */
  @NonNull
  public final CustomTextView cancel;

  /**
   * The CustomEdittext with id edtInput, from which a caller reads the typed text.
   */
  @NonNull
  public final CustomEdittext edtInput;

  /**
   * The view with id submit. Click handling is attached by callers, not here.
   */
  @NonNull
  public final CustomTextView submit;

  /**
   * Views arrive in the order cancel, edtInput, submit. The subclass maps its slots to this order.
   */
  protected WantToSellContentMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cancel, CustomEdittext edtInput, CustomTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edtInput = edtInput;
    this.submit = submit;
  }

  @NonNull
  public static WantToSellContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantToSellContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view becomes a child of root.
    return DataBindingUtil.<WantToSellContentMainBinding>inflate(inflater, R.layout.want_to_sell_content_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WantToSellContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantToSellContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns an unattached view. The caller adds getRoot() to a parent, for example a dialog's
    // content.
    return DataBindingUtil.<WantToSellContentMainBinding>inflate(inflater, R.layout.want_to_sell_content_main, null, false, bindingComponent);
  }

  public static WantToSellContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WantToSellContentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if view came from want_to_sell_content_main.
    return (WantToSellContentMainBinding)bind(bindingComponent, view, R.layout.want_to_sell_content_main);
  }
}
