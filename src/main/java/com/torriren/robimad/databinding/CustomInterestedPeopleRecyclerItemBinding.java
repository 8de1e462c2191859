/*
 * Gives typed access to the seven views of the custom_interested_people_recycler_item layout, plus
 * static ways to get a binding for it. Every inflate or bind call goes through DataBindingUtil or
 * ViewDataBinding with this layout's resource id, and the result is cast back to this type. The
 * overloads without a component argument pass DataBindingUtil's default component to their longer
 * twins. The view fields are filled once, by the protected constructor, which a subclass calls
 * with views it has already located in the inflated tree.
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
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Being abstract, it cannot be built directly; callers get an instance from the static methods,
 * which return whatever binding DataBindingUtil creates for this layout.
 */
public abstract class CustomInterestedPeopleRecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout acceptRequestLl;
    @NonNull
    public final CustomTextView acceptTitleTv;
    @NonNull
    public final LinearLayout notificationClick;
    @NonNull
    public final LinearLayout rootLl;
    @NonNull
    public final CircleImageView userImageIv;
    @NonNull
    public final CustomTextView userNameTv;
    @NonNull
    public final CustomTextView userPhoneTv;

    /**
     * _localFieldCount tells the base class how many observed objects this binding watches. The
     * views are stored as given in final fields, so they stay tied to one inflated tree.
     */
    protected CustomInterestedPeopleRecyclerItemBinding(DataBindingComponent _bindingComponent,
                                                        View _root, int _localFieldCount, LinearLayout acceptRequestLl, CustomTextView acceptTitleTv,
                                                        LinearLayout notificationClick, LinearLayout rootLl, CircleImageView userImageIv,
                                                        CustomTextView userNameTv, CustomTextView userPhoneTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptRequestLl = acceptRequestLl;
        this.acceptTitleTv = acceptTitleTv;
        this.notificationClick = notificationClick;
        this.rootLl = rootLl;
        this.userImageIv = userImageIv;
        this.userNameTv = userNameTv;
        this.userPhoneTv = userPhoneTv;
    }

    /**
     * Shorthand for the four-argument form using DataBindingUtil's default component.
     */
    public static CustomInterestedPeopleRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a root and attachToRoot false, the root only supplies layout parameters to the inflated
     * view and does not take it as a child.
     */
    public static CustomInterestedPeopleRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CustomInterestedPeopleRecyclerItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.custom_interested_people_recycler_item, root,
                        attachToRoot, bindingComponent);
    }

    public static CustomInterestedPeopleRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the layout is inflated detached and gets no layout
     * parameters from a container.
     */
    public static CustomInterestedPeopleRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CustomInterestedPeopleRecyclerItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.custom_interested_people_recycler_item, null, false, bindingComponent);
    }

    public static CustomInterestedPeopleRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from this layout and passes the layout id so that the matching
     * binding type is returned.
     */
    public static CustomInterestedPeopleRecyclerItemBinding bind(@NonNull View view,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        return (CustomInterestedPeopleRecyclerItemBinding) bind(bindingComponent, view,
                R.layout.custom_interested_people_recycler_item);
    }
}
