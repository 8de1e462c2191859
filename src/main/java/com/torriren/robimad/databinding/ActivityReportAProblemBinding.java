/*
 * Holds the two views of activity_report_a_problem that code reaches by name: the problem text
 * field and the submit control. Instances come from inflating that layout or from binding a view
 * already made from it. All overloads pass the fixed layout id to DataBindingUtil; those without a
 * component use the default one.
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
 * Binding for activity_report_a_problem: the text field and the submit button (the app bar is found by id).
 */
public abstract class ActivityReportAProblemBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdittext reportProblemEt;

  @NonNull
  public final CustomTextView submitButton;

  /**
   * Only the two named views come in here. This type has no field for the included app bar.
   */
  protected ActivityReportAProblemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEdittext reportProblemEt, CustomTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportProblemEt = reportProblemEt;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout params. The layout id
    // makes the cast to ActivityReportAProblemBinding hold.
    return (ActivityReportAProblemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_report_a_problem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and no attachment, so the caller must place the root view in a
    // container.
    return (ActivityReportAProblemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_report_a_problem, null, false, bindingComponent);
  }

  public static ActivityReportAProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReportAProblemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_report_a_problem. The layout id selects which
    // binding class the library builds.
    return (ActivityReportAProblemBinding)bind(bindingComponent, view, R.layout.activity_report_a_problem);
  }
}
