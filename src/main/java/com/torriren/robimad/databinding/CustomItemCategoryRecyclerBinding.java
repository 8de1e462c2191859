/*
 * Gives typed access to the two included sub-layouts of custom_item_category_recycler, each held
 * as its own binding, plus static methods to inflate or bind this layout. The overloads without a
 * component pass DataBindingUtil's default one, and every overload casts the framework's result
 * back to this type. The protected constructor, run by the concrete subclass, stores both child
 * bindings and links each one to this binding.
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

public abstract class CustomItemCategoryRecyclerBinding extends ViewDataBinding {

    /**
     * Binding of the first included layout. It is a full binding of its own rather than a plain
     * view, so its views are reached through it.
     */
    @NonNull
    public final ItemCategoryFirstBinding firstLayout;
    @NonNull
    public final ItemCategorySecondBinding secondLayout;

    /**
     * _localFieldCount is the number of observed objects the subclass reports to the base class.
     */
    protected CustomItemCategoryRecyclerBinding(DataBindingComponent _bindingComponent,
                                                View _root, int _localFieldCount, ItemCategoryFirstBinding firstLayout,
                                                ItemCategorySecondBinding secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        // Marks the child as contained in this binding, so the child's rebind requests are handed
        // up to this parent instead of being scheduled alone.
        setContainedBinding(this.firstLayout);
        this.secondLayout = secondLayout;
        setContainedBinding(this.secondLayout);
    }

    public static CustomItemCategoryRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses root only as a source of layout parameters when attachToRoot is false.
     */
    public static CustomItemCategoryRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemCategoryRecyclerBinding) DataBindingUtil
                .inflate(inflater, R.layout.custom_item_category_recycler, root, attachToRoot,
                        bindingComponent);
    }

    public static CustomItemCategoryRecyclerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomItemCategoryRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the layout is inflated detached.
        return (CustomItemCategoryRecyclerBinding) DataBindingUtil.inflate(inflater,
                R.layout.custom_item_category_recycler, null, false, bindingComponent);
    }

    public static CustomItemCategoryRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id along with the view so that the binding returned is for this layout.
     */
    public static CustomItemCategoryRecyclerBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return (CustomItemCategoryRecyclerBinding) bind(bindingComponent, view,
                R.layout.custom_item_category_recycler);
    }

}
