/*
 * Exposes the eight views of the comment-details layout as final fields and offers factory methods
 * that return a typed binding for that layout. The inflate overloads create new views from
 * R.layout.activity_comment_details, while the bind overloads attach to a view tree that already
 * has that layout. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so a subclass supplies the
 * views it has located.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

public abstract class ActivityCommentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox anonymousCheck;

  @NonNull
  public final CustomEdittext comment;

  @NonNull
  public final RecyclerView commentListRecycler;

  @NonNull
  public final LinearLayout emptyCommentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomTextView totalLike;

  @NonNull
  public final TextView viewPostTv;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the view
   * arguments are stored as given, with no null checks here.
   */
  protected ActivityCommentDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox anonymousCheck, CustomEdittext comment,
      RecyclerView commentListRecycler, LinearLayout emptyCommentLayout, ProgressBar progressBar,
      CustomTextView submit, CustomTextView totalLike, TextView viewPostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousCheck = anonymousCheck;
    this.comment = comment;
    this.commentListRecycler = commentListRecycler;
    this.emptyCommentLayout = emptyCommentLayout;
    this.progressBar = progressBar;
    this.submit = submit;
    this.totalLike = totalLike;
    this.viewPostTv = viewPostTv;
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because R.layout.activity_comment_details maps to this binding type; a
    // layout bound to another type would fail here with ClassCastException.
    return (ActivityCommentDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_comment_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view is created detached and gets no layout params from a
    // container.
    return (ActivityCommentDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_comment_details, null, false, bindingComponent);
  }

  public static ActivityCommentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // No views are created here; the given view must be the root of an already inflated
    // comment-details layout.
    return (ActivityCommentDetailsBinding)bind(bindingComponent, view, R.layout.activity_comment_details);
  }
}
