/*
 * Exposes the interested-people layout's views as final fields: a RecyclerView named
 * IntrestedRecycler, an empty-state include, an app-bar include and a TextView. The inflate and
 * bind overloads build or attach a binding for R.layout.activity_interested_people, and those
 * without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.torriren.robimad.R;

public abstract class ActivityInterestedPeopleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView IntrestedRecycler;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final AppBarBinding savedToolbar;

  @NonNull
  public final TextView totalInterestedPeopleCountTv;

  protected ActivityInterestedPeopleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView IntrestedRecycler, EmptyViewBinding emptyView,
      AppBarBinding savedToolbar, TextView totalInterestedPeopleCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IntrestedRecycler = IntrestedRecycler;
    this.emptyView = emptyView;
    // Both included bindings are registered as contained right after being stored, which ties
    // their rebinding to this parent; the recycler and the text view are plain views and need no
    // registration.
    setContainedBinding(this.emptyView);
    this.savedToolbar = savedToolbar;
    setContainedBinding(this.savedToolbar);
    this.totalInterestedPeopleCountTv = totalInterestedPeopleCountTv;
  }

  @NonNull
  public static ActivityInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only because this layout id maps to this binding type.
    return (ActivityInterestedPeopleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_interested_people, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // by the caller.
    return (ActivityInterestedPeopleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_interested_people, null, false, bindingComponent);
  }

  public static ActivityInterestedPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInterestedPeopleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ActivityInterestedPeopleBinding)bind(bindingComponent, view, R.layout.activity_interested_people);
  }
}
