/*
 * Gives typed access to seven views of the custom_item_type_recycler layout, among them a
 * RelativeLayout that wraps counter views and a plain View for a background. Each static inflate
 * or bind overload ends in DataBindingUtil or ViewDataBinding with this layout's id and casts the
 * result back to this type. The overloads without a component argument use DataBindingUtil's
 * default component. The protected constructor, called by the concrete subclass, fills the final
 * view fields once.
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
import android.widget.RelativeLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

/**
 * Abstract; the static methods are the way to obtain an instance, and they return the concrete
 * binding for this layout.
 */
public abstract class CustomItemTypeRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView categoryName;
    @NonNull
    public final CustomTextView count;
    @NonNull
    public final RelativeLayout couterLayout;
    @NonNull
    public final CustomTextView itemCount;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final LinearLayout mainLayout;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewBackground;

    /**
     * The views are taken as already located, and the subclass decides which inflated view fills
     * each argument.
     */
    protected CustomItemTypeRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
                                            int _localFieldCount, CustomTextView categoryName, CustomTextView count,
                                            RelativeLayout couterLayout, CustomTextView itemCount, ImageView itemImage,
                                            LinearLayout mainLayout, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.count = count;
        this.couterLayout = couterLayout;
        this.itemCount = itemCount;
        this.itemImage = itemImage;
        this.mainLayout = mainLayout;
        this.viewBackground = viewBackground;
    }

    /**
     * Shorthand for the four-argument form using the default component.
     */
    public static CustomItemTypeRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters.
     */
    public static CustomItemTypeRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemTypeRecyclerBinding) DataBindingUtil
                .inflate(inflater, R.layout.custom_item_type_recycler, root, attachToRoot,
                        bindingComponent);
    }

    public static CustomItemTypeRecyclerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the layout is inflated detached and gets no parent layout
     * parameters.
     */
    public static CustomItemTypeRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemTypeRecyclerBinding) DataBindingUtil
                .inflate(inflater, R.layout.custom_item_type_recycler, null, false,
                        bindingComponent);
    }

    public static CustomItemTypeRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses this layout's id together with the view so that the returned binding has this type.
     */
    public static CustomItemTypeRecyclerBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemTypeRecyclerBinding) bind(bindingComponent, view,
                R.layout.custom_item_type_recycler);
    }

}
