/*
 * Gives typed access to the photo screen's zoomable PhotoView and its back button, plus static
 * factories that inflate activity_photo_view or wrap an existing view. Each overload lacking a
 * component substitutes DataBindingUtil's default component and forwards to its sibling. Every
 * path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this one layout. A concrete
 * subclass hands both views to the constructor after finding them.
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
import android.widget.ImageView;

import com.torriren.robimad.R;
import uk.co.senab.photoview.PhotoView;

/**
 * Binding for activity_photo_view: the zoomable picture and its back button.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PhotoView photoView;

  /**
   * backButton precedes photoView in alphabetical order. Subclasses must pass the views in that
   * order.
   */
  protected ActivityPhotoViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on activity_photo_view mapping to this type. A null root leaves the view
    // unattached.
    return (ActivityPhotoViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller places the root view.
    return (ActivityPhotoViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_photo_view, null, false, bindingComponent);
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from activity_photo_view.
    return (ActivityPhotoViewBinding)bind(bindingComponent, view, R.layout.activity_photo_view);
  }
}
