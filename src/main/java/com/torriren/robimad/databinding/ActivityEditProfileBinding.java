/*
 * Holds typed references to the edit-profile screen's two option rows and its included app bar,
 * and offers static factories that either inflate activity_edit_profile or wrap a view already
 * inflated from it. Each overload without a component substitutes DataBindingUtil's default
 * component and forwards to the sibling that takes one. So every inflate path ends in
 * DataBindingUtil.inflate, and every bind path ends in ViewDataBinding.bind, both with the same
 * layout resource. A concrete subclass finds the views and passes them to the constructor.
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
import android.widget.LinearLayout;

import com.torriren.robimad.R;

/**
 * Binding for activity_edit_profile: the two option rows and the included app bar.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeNameContainer;

  @NonNull
  public final LinearLayout changePasswordContainer;

  @NonNull
  public final AppBarBinding editProfile;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots that subclass tracks.
   */
  protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changeNameContainer, LinearLayout changePasswordContainer,
      AppBarBinding editProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNameContainer = changeNameContainer;
    this.changePasswordContainer = changePasswordContainer;
    this.editProfile = editProfile;
    // Ties the app bar include's binding to this one, so it takes part in this binding's rebinds
    // and lifecycle.
    setContainedBinding(this.editProfile);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the resource passed is this binding's own layout. Whether the root is
    // attached follows LayoutInflater's usual rules.
    return (ActivityEditProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ActivityEditProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating a new one, so the view must come from
    // activity_edit_profile.
    return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
  }
}
