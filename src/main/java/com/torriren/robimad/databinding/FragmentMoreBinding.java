/*
 * Typed handle for the fragment_more layout: five LinearLayout references and the nested
 * AppBarBinding moreToolbar, each passed in once through the constructor, which also registers
 * moreToolbar as a contained binding. Instances come only from the static inflate and bind
 * methods, which hand R.layout.fragment_more to DataBindingUtil. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final LinearLayout followPost;

  @NonNull
  public final LinearLayout logOut;

  @NonNull
  public final AppBarBinding moreToolbar;

  @NonNull
  public final LinearLayout reportAProblemContainer;

  @NonNull
  public final LinearLayout savedPost;

  /**
   * Arguments are stored in the given order, so a subclass must cast its array slots in exactly
   * this sequence. _localFieldCount is 1 in FragmentMoreBindingImpl, covering moreToolbar.
   */
  protected FragmentMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedbackContainer, LinearLayout followPost, LinearLayout logOut, AppBarBinding moreToolbar,
      LinearLayout reportAProblemContainer, LinearLayout savedPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContainer = feedbackContainer;
    this.followPost = followPost;
    this.logOut = logOut;
    this.moreToolbar = moreToolbar;
    setContainedBinding(this.moreToolbar);
    this.reportAProblemContainer = reportAProblemContainer;
    this.savedPost = savedPost;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMoreBinding>inflate(inflater, R.layout.fragment_more, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMoreBinding>inflate(inflater, R.layout.fragment_more, null, false, bindingComponent);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_more and casts the binding found for it to this type.
   */
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMoreBinding)bind(bindingComponent, view, R.layout.fragment_more);
  }
}
