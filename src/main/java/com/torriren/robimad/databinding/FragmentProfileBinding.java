/*
 * Holds the views of the profile screen, with the included empty-view layout kept as a nested
 * binding. Every static inflate and bind overload resolves to R.layout.fragment_profile. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. The concrete subclass locates
 * the views and passes them to the protected constructor, which stores them and links the nested
 * binding to this one.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view handles for R.layout.fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final ImageView editIconIv;

  /**
   * This is a binding of its own rather than a view, with its own dirty state and lifecycle owner.
   * The subclass keeps both in step with this binding.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout profileContainerLl;

  @NonNull
  public final ProgressBar profilePicProgressBar;

  @NonNull
  public final RecyclerView profileRecycler;

  @NonNull
  public final SwipeRefreshLayout profileSwipeToRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView setUserImage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final CustomTextView userNameTv;

  @NonNull
  public final CustomTextView userPhoneTv;

  /**
   * Twelve views arrive after _localFieldCount in the alphabetical order of the field names. The
   * subclass must pass them in exactly this order. Same-typed parameters, such as changeImage and
   * editIconIv, or profilePicProgressBar and progressBar, would swap silently.
   */
  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView changeImage, ImageView editIconIv,
      EmptyViewBinding emptyView, LinearLayout profileContainerLl,
      ProgressBar profilePicProgressBar, RecyclerView profileRecycler,
      SwipeRefreshLayout profileSwipeToRefresh, ProgressBar progressBar,
      CircleImageView setUserImage, ShimmerFrameLayout shimmerViewContainer,
      CustomTextView userNameTv, CustomTextView userPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeImage = changeImage;
    this.editIconIv = editIconIv;
    this.emptyView = emptyView;
    // Links the nested empty view binding to this one as its container, right after the field is
    // set.
    setContainedBinding(this.emptyView);
    this.profileContainerLl = profileContainerLl;
    this.profilePicProgressBar = profilePicProgressBar;
    this.profileRecycler = profileRecycler;
    this.profileSwipeToRefresh = profileSwipeToRefresh;
    this.progressBar = progressBar;
    this.setUserImage = setUserImage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters. In both cases the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the profile tree comes back
    // unattached.
    return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding produced for R.layout.fragment_profile from the given view.
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
