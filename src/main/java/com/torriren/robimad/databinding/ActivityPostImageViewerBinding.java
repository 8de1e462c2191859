/*
 * Gives typed access to the back button, image pager and circle indicator of the
 * activity_post_image_viewer layout. Instances come either from inflating that layout or from
 * attaching to a view already inflated from it. Every inflate and bind overload passes the fixed
 * layout id to DataBindingUtil, which picks the concrete binding class. Overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torriren.robimad.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_post_image_viewer: the image pager, its indicator and the back button.
 */
public abstract class ActivityPostImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Only subclasses call this, handing in views they have already looked up. The fields are final,
   * so a binding never points at different views later. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityPostImageViewerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ViewPager imageViewPager,
      CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageViewPager = imageViewPager;
    this.indicator = indicator;
  }

  @NonNull
  public static ActivityPostImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout params. The cast
    // holds because the layout id decides which binding class the library builds.
    return (ActivityPostImageViewerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_post_image_viewer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPostImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and no attachment, so the returned root view has no parent layout
    // params until the caller adds it to a container.
    return (ActivityPostImageViewerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_post_image_viewer, null, false, bindingComponent);
  }

  public static ActivityPostImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostImageViewerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for a view that was inflated
    // from activity_post_image_viewer.
    return (ActivityPostImageViewerBinding)bind(bindingComponent, view, R.layout.activity_post_image_viewer);
  }
}
