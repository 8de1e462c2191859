/*
 * Declares the abstract binding type for the share-ride layout, exposing its ten views as public
 * final fields. The inflate overloads create activity_share_ride through DataBindingUtil, and the
 * bind overloads attach to a view already inflated from it. Each overload that lacks a component
 * supplies the library default and delegates to the overload that takes one.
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
import android.widget.Spinner;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

public abstract class ActivityShareRideBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdittext availableSeats;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final CustomEdittext description;

  @NonNull
  public final CustomEdittext destination;

  @NonNull
  public final CustomTextView pickDate;

  @NonNull
  public final CustomTextView pickTime;

  @NonNull
  public final CustomEdittext pickUpLocation;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomEdittext vehicle;

  @NonNull
  public final Spinner vehicleSpinner;

  /**
   * Called by the generated subclass with views taken from mapped slots. The final fields are
   * assigned once, after the base stores the component, the root and the count of observed fields.
   */
  protected ActivityShareRideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEdittext availableSeats, CustomTextView cancel,
      CustomEdittext description, CustomEdittext destination, CustomTextView pickDate,
      CustomTextView pickTime, CustomEdittext pickUpLocation, CustomTextView submit,
      CustomEdittext vehicle, Spinner vehicleSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableSeats = availableSeats;
    this.cancel = cancel;
    this.description = description;
    this.destination = destination;
    this.pickDate = pickDate;
    this.pickTime = pickTime;
    this.pickUpLocation = pickUpLocation;
    this.submit = submit;
    this.vehicle = vehicle;
    this.vehicleSpinner = vehicleSpinner;
  }

  /**
   * Adds the default component and keeps the caller's parent and attach flag.
   */
  @NonNull
  public static ActivityShareRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because inflating activity_share_ride produces a binding of this type.
    return (ActivityShareRideBinding)DataBindingUtil.inflate(inflater, R.layout.activity_share_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach false means the root receives no parent layout params.
    return (ActivityShareRideBinding)DataBindingUtil.inflate(inflater, R.layout.activity_share_ride, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityShareRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShareRideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the static helper on ViewDataBinding with this layout id, so the view must have been
    // inflated from activity_share_ride.
    return (ActivityShareRideBinding)bind(component, view, R.layout.activity_share_ride);
  }
}
