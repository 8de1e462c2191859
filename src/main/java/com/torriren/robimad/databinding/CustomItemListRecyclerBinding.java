/*
 * Gives typed access to four views of the custom_item_list_recycler layout: a text label, two
 * images and a LinearLayout. The static inflate and bind overloads all end in DataBindingUtil or
 * ViewDataBinding with this layout's id, and each result is cast back to this type. The shorter
 * overloads fill in DataBindingUtil's default component. A subclass locates the views and passes
 * them to the protected constructor, which stores them in final fields.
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
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

/**
 * Abstract, so instances come only from the static factories, which return the concrete binding
 * created for this layout.
 */
public abstract class CustomItemListRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView categoryName;
    @NonNull
    public final ImageView checkedImage;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * The view arguments must be the matching views of one inflated tree, because they are kept
     * for the binding's whole life.
     */
    protected CustomItemListRecyclerBinding(DataBindingComponent _bindingComponent,
                                            View _root, int _localFieldCount, CustomTextView categoryName, ImageView checkedImage,
                                            ImageView itemImage, LinearLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.checkedImage = checkedImage;
        this.itemImage = itemImage;
        this.mainLayout = mainLayout;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    public static CustomItemListRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    public static CustomItemListRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemListRecyclerBinding) DataBindingUtil
                .inflate(inflater, R.layout.custom_item_list_recycler, root, attachToRoot,
                        bindingComponent);
    }

    public static CustomItemListRecyclerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and false, so the layout is not attached anywhere.
     */
    public static CustomItemListRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemListRecyclerBinding) DataBindingUtil
                .inflate(inflater, R.layout.custom_item_list_recycler, null, false,
                        bindingComponent);
    }

    public static CustomItemListRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id along with the view so that the binding type returned is this one.
     */
    public static CustomItemListRecyclerBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemListRecyclerBinding) bind(bindingComponent, view,
                R.layout.custom_item_list_recycler);
    }

}
