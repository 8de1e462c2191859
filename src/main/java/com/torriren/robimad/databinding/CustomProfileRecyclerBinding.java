/*
 * Gives typed access to a profile list item built from two included layouts, item_category_first
 * and item_category_second, which are exposed as their own binding objects. The layout is
 * R.layout.custom_profile_recycler. The inflate overloads create it and the bind overloads wrap an
 * existing tree, using DataBindingUtil's default component when none is given.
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

public abstract class CustomProfileRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ItemCategoryFirstBinding firstLayout;
    @NonNull
    public final ItemCategorySecondBinding secondLayout;
    /**
     * The subclass builds both included bindings first and passes them in, so neither is null
     * here.
     */
    protected CustomProfileRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ItemCategoryFirstBinding firstLayout, ItemCategorySecondBinding secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        // setContainedBinding links each included binding to this one, so its rebind requests go
        // through this parent.
        setContainedBinding(this.firstLayout);
        this.secondLayout = secondLayout;
        setContainedBinding(this.secondLayout);
    }
    @NonNull
    public static CustomProfileRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and that value is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomProfileRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is false, root only sets layout parameters and the caller adds the
        // result.
        return DataBindingUtil.<CustomProfileRecyclerBinding>inflate(inflater, R.layout.custom_profile_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomProfileRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomProfileRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root.
        return DataBindingUtil.<CustomProfileRecyclerBinding>inflate(inflater, R.layout.custom_profile_recycler, null, false, bindingComponent);
    }
    public static CustomProfileRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomProfileRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the base lookup choosing the binding class from this layout id.
        return (CustomProfileRecyclerBinding)bind(bindingComponent, view, R.layout.custom_profile_recycler);
    }
}
