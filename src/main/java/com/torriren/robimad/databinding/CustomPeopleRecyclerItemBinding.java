/*
 * Gives typed access to a people list item's views: an ImageView for showProfile, a circular user
 * image and a name text view. The layout is R.layout.custom_people_recycler_item. The inflate
 * overloads create a new tree, while the bind overloads attach to an existing one. When no
 * DataBindingComponent is given, DataBindingUtil's default component is used.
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
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomPeopleRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView showProfile;
    @NonNull
    public final CircleImageView userImage;
    @NonNull
    public final CustomTextView userName;
    /**
     * Only the concrete subclass calls this, passing views it found by id. The root view is not
     * stored here.
     */
    protected CustomPeopleRecyclerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView showProfile, CircleImageView userImage, CustomTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showProfile = showProfile;
        this.userImage = userImage;
        this.userName = userName;
    }
    @NonNull
    public static CustomPeopleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and that null is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomPeopleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new tree is added to root; otherwise root only provides
        // layout parameters.
        return DataBindingUtil.<CustomPeopleRecyclerItemBinding>inflate(inflater, R.layout.custom_people_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomPeopleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomPeopleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root must be added to a container by the
        // caller.
        return DataBindingUtil.<CustomPeopleRecyclerItemBinding>inflate(inflater, R.layout.custom_people_recycler_item, null, false, bindingComponent);
    }
    public static CustomPeopleRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomPeopleRecyclerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the base lookup, which selects the binding class by this layout id.
        return (CustomPeopleRecyclerItemBinding)bind(bindingComponent, view, R.layout.custom_people_recycler_item);
    }
}
