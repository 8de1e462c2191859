/*
 * Gives typed access to a post-details list item's views: an editable comment field, text views
 * for date, reply, submit and user name, a pop-up selection image and a circular user image. The
 * views come from R.layout.custom_post_details_recycler. Inflating creates them and binding wraps
 * an existing tree. Each overload without a DataBindingComponent delegates with DataBindingUtil's
 * default component.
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
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares only the views and factories, and the concrete subclass supplies the dirty tracking.
 */
public abstract class CustomPostDetailsRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final CustomEdittext comment;
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final ImageView popUpSelection;
    @NonNull
    public final CustomTextView reply;
    @NonNull
    public final CustomTextView submit;
    @NonNull
    public final CircleImageView userImage;
    @NonNull
    public final CustomTextView userName;
    /**
     * Receives the seven views already located by the subclass. _localFieldCount is the number of
     * observed fields for the base binding, and the root is not among these fields.
     */
    protected CustomPostDetailsRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomEdittext comment, CustomTextView date, ImageView popUpSelection, CustomTextView reply, CustomTextView submit, CircleImageView userImage, CustomTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.date = date;
        this.popUpSelection = popUpSelection;
        this.reply = reply;
        this.submit = submit;
        this.userImage = userImage;
        this.userName = userName;
    }
    @NonNull
    public static CustomPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id fixed here is what the returned binding's fields are typed against.
        return DataBindingUtil.<CustomPostDetailsRecyclerBinding>inflate(inflater, R.layout.custom_post_details_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomPostDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches the returned root and it receives layout
        // parameters at that point.
        return DataBindingUtil.<CustomPostDetailsRecyclerBinding>inflate(inflater, R.layout.custom_post_details_recycler, null, false, bindingComponent);
    }
    public static CustomPostDetailsRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomPostDetailsRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Relies on the base lookup for this layout id returning a
        // CustomPostDetailsRecyclerBinding, so the cast holds.
        return (CustomPostDetailsRecyclerBinding)bind(bindingComponent, view, R.layout.custom_post_details_recycler);
    }
}
