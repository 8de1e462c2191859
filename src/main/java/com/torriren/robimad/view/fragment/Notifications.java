/*
 * Shows the notifications tab. Each load fetches the list through NotificationManagement, and each
 * success replaces the adapter and the list, toggles the empty view and recounts the unseen rows.
 * The count goes to MainActivity's static field and, if one is set, to the badge listener. Tapping
 * a row sends a read request and opens a screen at once, and when the read succeeds the whole list
 * is loaded again. The shimmer and the swipe indicator respond only to the list request's id.
 */
package com.torriren.robimad.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.FragmentNotificationsBinding;
import com.torriren.robimad.model.dataset.Notification;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.PostDetailsActivity;
import com.torriren.robimad.view.adapter.NotificationRecyclerAdapter;
import com.torriren.robimad.viewmodel.listener.NotificationListener;
import com.torriren.robimad.viewmodel.listener.NotificationReadListener;
import com.torriren.robimad.viewmodel.listener.UpdateNotificationBadgeListener;
import com.torriren.robimad.viewmodel.management.NotificationManagement;

import java.util.ArrayList;

/**
 * The notifications tab. Every load counts the unseen rows into the tab badge. Tapping a row marks
 * it read and opens its post, or its comments for a comment notification.
 */
public class Notifications extends Fragment implements NotificationListener, NotificationReadListener,
        NotificationRecyclerAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentNotificationsBinding notificationsBinding;
    private Context context;
    private NotificationManagement notificationManagement;
    /**
     * These are the rows currently shown; itemClicked reads positions from this list, so it is
     * replaced together with the adapter.
     */
    private ArrayList<Notification> notifications = new ArrayList<>();
    /**
     * Set by MainActivity before the fragment is attached. A fragment made elsewhere has none.
     */
    private UpdateNotificationBadgeListener updateNotificationBadgeListener;

    public Notifications() {
        // required empty constructor
    }

    public static Notifications newInstance() {
        return new Notifications();
    }

    public void setUpdateNotificationBadgeListener(UpdateNotificationBadgeListener updateNotificationBadgeListener) {
        this.updateNotificationBadgeListener = updateNotificationBadgeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notificationsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        context = getActivity();

        notificationsBinding.notification.toolbar.setTitle("Notifications");
        notificationsBinding.notificationSwipeRefreshLayout.setOnRefreshListener(this);
        notificationsBinding.notificationRecycler.setLayoutManager(new LinearLayoutManager(context));
        notificationManagement = new NotificationManagement(context);
        // The first load starts as soon as the view is built.
        notificationManagement.getAllNotification(this);

        return notificationsBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats the same list request, and endLoading stops its spinner.
        notificationManagement.getAllNotification(this);
    }

    /**
     * A new adapter is set on every load, so an empty result also clears the old rows.
     */
    @Override
    public void notificationSuccess(ArrayList<Notification> notifications, String id) {
        // The same list object goes to the adapter, so click positions and adapter rows stay
        // aligned.
        this.notifications = notifications;
        NotificationRecyclerAdapter adapter = new NotificationRecyclerAdapter(context, this.notifications);
        adapter.setClickListener(this);
        notificationsBinding.notificationRecycler.setAdapter(adapter);

        if (this.notifications.size() > 0) {
            notificationsBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
        } else {
            notificationsBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            notificationsBinding.emptyView.emptyViewMessage.setText("You don't have any notification");
        }
        updateBadge();
    }

    @Override
    public void notificationError(String message, String id) {
        // A failed load keeps the old rows and badge and only shows the message.
        ShareInfo.getInstance().showToast(context, message);
    }

    private void updateBadge() {
        int count = 0;
        for (Notification notification : notifications) {
            // An isSeen value of "0" marks an unseen row, and any other value counts as seen.
            if (notification.getIsSeen().equals("0")) {
                count++;
            }
        }
        // Example: five rows, two of them with isSeen "0", set both the static count and the badge
        // to 2; the static field is written even when there is no listener.
        MainActivity.new_notification_count = count;
        if (updateNotificationBadgeListener != null) {
            updateNotificationBadgeListener.update(count);
        }
    }

    /**
     * Comment notifications open the comments with the "View post" link; the others open the post.
     */
    @Override
    public void itemClicked(View v, int position) {
        Notification notification = notifications.get(position);
        // The read request is sent before the new screen starts and does not wait for a reply.
        notificationManagement.readNotification(notification.getId(), this);

        if (notification.getType().equals("commentdetails")) {
            startActivity(new Intent(context, CommentDetailsActivity.class)
                    .putExtra("postID", Integer.parseInt(notification.getPost_id()))
                    .putExtra("fromNotification", true));
        } else {
            startActivity(new Intent(context, PostDetailsActivity.class)
                    .putExtra("post_id", notification.getPost_id()));
        }
    }

    /**
     * Notification has no setter for isSeen, so the list is fetched again. That load redraws the
     * rows and recounts the badge.
     */
    @Override
    public void notificationReadSuccess(String message, String id) {
        notificationManagement.getAllNotification(this);
    }

    @Override
    public void notificationReadError(String message, String id) {
        // A failed read leaves the row and the badge as they were.
        ShareInfo.getInstance().showToast(context, message);
    }

    /**
     * Only the list load shows the shimmer; marking a row read shows nothing.
     */
    @Override
    public void startLoading(String id) {
        // The read request carries a different id, so it leaves the shimmer alone.
        if (id.equals(notificationManagement.NOTIFICATION_REQUEST_ID)) {
            notificationsBinding.followingShimmerViewContainer.startShimmerAnimation();
            notificationsBinding.followingShimmerViewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endLoading(String id) {
        if (id.equals(notificationManagement.NOTIFICATION_REQUEST_ID)) {
            notificationsBinding.followingShimmerViewContainer.stopShimmerAnimation();
            notificationsBinding.followingShimmerViewContainer.setVisibility(View.GONE);
            // This ends the refresh spinner that a swipe started; setRefreshing(false) changes
            // nothing visible if no spinner is running.
            notificationsBinding.notificationSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
