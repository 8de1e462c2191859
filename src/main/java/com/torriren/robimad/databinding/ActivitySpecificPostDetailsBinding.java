/*
 * Exposes the views of activity_specific_post_details: the author image and name, the comment text
 * and date, an empty-comment layout, a list, and a reply area with an anonymous checkbox, an
 * editable field and a submit control. Instances come from inflating that layout or binding an
 * existing view of it. All overloads route through DataBindingUtil with the fixed layout id, using
 * the default component when none is passed.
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

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_specific_post_details: a comment, its replies and the reply box.
 */
public abstract class ActivitySpecificPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox anonymousCheck;

  @NonNull
  public final CustomTextView comment;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final LinearLayout emptyCommentLayout;

  @NonNull
  public final CustomEdittext reply;

  @NonNull
  public final RecyclerView specificPostRecycler;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CustomTextView userName;

  /**
   * Only subclasses call this; they pass the nine views in this parameter order, and each is
   * stored in a final field.
   */
  protected ActivitySpecificPostDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox anonymousCheck, CustomTextView comment, CustomTextView date,
      LinearLayout emptyCommentLayout, CustomEdittext reply, RecyclerView specificPostRecycler,
      CustomTextView submit, CircleImageView userImage, CustomTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousCheck = anonymousCheck;
    this.comment = comment;
    this.date = date;
    this.emptyCommentLayout = emptyCommentLayout;
    this.reply = reply;
    this.specificPostRecycler = specificPostRecycler;
    this.submit = submit;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static ActivitySpecificPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecificPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout params. The layout id
    // makes the cast to ActivitySpecificPostDetailsBinding hold.
    return (ActivitySpecificPostDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_specific_post_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySpecificPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecificPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment, so the root view has no layout params from a
    // container yet.
    return (ActivitySpecificPostDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_specific_post_details, null, false, bindingComponent);
  }

  public static ActivitySpecificPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySpecificPostDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_specific_post_details. The layout id picks the
    // binding class.
    return (ActivitySpecificPostDetailsBinding)bind(bindingComponent, view, R.layout.activity_specific_post_details);
  }
}
