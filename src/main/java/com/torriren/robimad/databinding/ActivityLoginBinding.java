/*
 * Exposes typed references to the login screen's e-mail and password inputs and its two tappable
 * text views. It also provides static factories that inflate activity_login or wrap an existing
 * view. Each overload without a component substitutes DataBindingUtil's default component and
 * forwards to its sibling. As a result, all inflate calls reach DataBindingUtil.inflate, and all
 * bind calls reach ViewDataBinding.bind, with this one layout resource. A concrete subclass
 * supplies the four views to the constructor after locating them in the inflated tree.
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
 * Binding for activity_login: the e-mail and password fields and the two buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdittext email;

  @NonNull
  public final CustomTextView forgotPasswordTv;

  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final CustomEdittext password;

  /**
   * Parameters are in alphabetical order by field name. A subclass must pass each view in the
   * matching position.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEdittext email, CustomTextView forgotPasswordTv,
      CustomTextView loginButton, CustomEdittext password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.forgotPasswordTv = forgotPasswordTv;
    this.loginButton = loginButton;
    this.password = password;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on activity_login's mapping yielding this binding type. attachToRoot has
    // effect only when root is non-null.
    return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller adds the returned root view to its container.
    return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_login instead of creating a new one.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
