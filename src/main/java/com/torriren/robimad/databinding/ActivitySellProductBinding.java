/*
 * Declares the abstract binding type for the sell-product layout, exposing its thirteen views as
 * public final fields. Static inflate and bind overloads either create the layout through
 * DataBindingUtil or attach to an existing view from that layout, and they return whatever
 * concrete binding the library supplies, cast to this type. Overloads without a
 * DataBindingComponent fill in the library's default component and delegate to the overloads that
 * take one.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

public abstract class ActivitySellProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPic;

  @NonNull
  public final Switch anonymouslyCheck;

  @NonNull
  public final Spinner buyOrSellSp;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final ImageView imageV;

  @NonNull
  public final CustomEdittext locationDetails;

  @NonNull
  public final CustomEdittext productDetails;

  @NonNull
  public final CustomEdittext productPrice;

  @NonNull
  public final GridLayout secondRootLayout;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomEdittext title;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * The subclass passes each view from its mapped slot. The fields are final, so they are set
   * exactly once here, after the base records the component, the root and the number of observed
   * fields.
   */
  protected ActivitySellProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addPic, Switch anonymouslyCheck, Spinner buyOrSellSp,
      CustomTextView cancel, Spinner categorySpinner, ImageView imageV,
      CustomEdittext locationDetails, CustomEdittext productDetails, CustomEdittext productPrice,
      GridLayout secondRootLayout, CustomTextView submit, CustomEdittext title,
      CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPic = addPic;
    this.anonymouslyCheck = anonymouslyCheck;
    this.buyOrSellSp = buyOrSellSp;
    this.cancel = cancel;
    this.categorySpinner = categorySpinner;
    this.imageV = imageV;
    this.locationDetails = locationDetails;
    this.productDetails = productDetails;
    this.productPrice = productPrice;
    this.secondRootLayout = secondRootLayout;
    this.submit = submit;
    this.title = title;
    this.titleTv = titleTv;
  }

  /**
   * Uses the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static ActivitySellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_sell_product under the given parent. The cast holds because inflating that
   * layout yields a binding of this type.
   */
  @NonNull
  public static ActivitySellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySellProductBinding)DataBindingUtil.inflate(inflater, R.layout.activity_sell_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach false means the root gets no layout params from a container.
    return (ActivitySellProductBinding)DataBindingUtil.inflate(inflater, R.layout.activity_sell_product, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySellProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySellProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls the static helper on ViewDataBinding with this layout's id, so the view must come from
    // activity_sell_product for the cast to hold.
    return (ActivitySellProductBinding)bind(component, view, R.layout.activity_sell_product);
  }
}
