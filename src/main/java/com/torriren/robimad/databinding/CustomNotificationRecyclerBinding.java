/*
 * Gives typed access to the notification list item's views: two text views for date and message,
 * two linear layouts and a circular user image. The static inflate overloads build a new view tree
 * from R.layout.custom_notification_recycler. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a DataBindingComponent fall back to DataBindingUtil's default
 * component.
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

public abstract class CustomNotificationRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView dateTv;
    @NonNull
    public final CustomTextView messageTv;
    @NonNull
    public final LinearLayout notificationClick;
    @NonNull
    public final LinearLayout notificationMainLl;
    @NonNull
    public final CircleImageView userImage;
    /**
     * Called by the concrete subclass once it has located each view. _localFieldCount tells the
     * base binding how many observed fields to track, and each view is stored as passed.
     */
    protected CustomNotificationRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomTextView dateTv, CustomTextView messageTv, LinearLayout notificationClick, LinearLayout notificationMainLl, CircleImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.messageTv = messageTv;
        this.notificationClick = notificationClick;
        this.notificationMainLl = notificationMainLl;
        this.userImage = userImage;
    }
    @NonNull
    public static CustomNotificationRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component was set, and
        // the four-argument overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomNotificationRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view to a parent itself.
        return DataBindingUtil.<CustomNotificationRecyclerBinding>inflate(inflater, R.layout.custom_notification_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomNotificationRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomNotificationRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters until a container
        // adds it.
        return DataBindingUtil.<CustomNotificationRecyclerBinding>inflate(inflater, R.layout.custom_notification_recycler, null, false, bindingComponent);
    }
    public static CustomNotificationRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomNotificationRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the base class lookup keyed by this layout id, and the cast relies on that id
        // selecting this binding type.
        return (CustomNotificationRecyclerBinding)bind(bindingComponent, view, R.layout.custom_notification_recycler);
    }
}
