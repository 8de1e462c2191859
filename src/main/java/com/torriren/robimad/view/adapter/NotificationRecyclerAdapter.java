/*
 * Binds a list of Notification records to rows showing the message, a relative time, the sender's
 * image and an unseen highlight, and reports row taps to an optional ClickListener.
 * onCreateViewHolder gives each holder a data-bound row layout, and onBindViewHolder fills it from
 * the record at that position. Because getItemViewType returns the position, every row is its own
 * view type, so holders are not shared between positions. The listener can be set at any time
 * through setClickListener.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CustomNotificationRecyclerBinding;
import com.torriren.robimad.model.dataset.Notification;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.model.util.TimeAgoClass;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class NotificationRecyclerAdapter extends RecyclerView.Adapter<NotificationRecyclerAdapter.ViewHolder> {

    private ArrayList<Notification> notifications;
    private LayoutInflater inflater;
    private Context mContext;
    private ClickListener clickListener;
    /**
     * This is a scratch value shared by all binds and overwritten for each row before use. It
     * carries nothing from one row to the next.
     */
    private Date notificationDateTime;

    public NotificationRecyclerAdapter(Context context, ArrayList<Notification> notifications) {
        this.inflater = LayoutInflater.from(context);
        this.notifications = notifications;
        this.mContext = context;
    }

    @NonNull
    @Override
    public NotificationRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CustomNotificationRecyclerBinding customNotificationRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.custom_notification_recycler, viewGroup, false);
        return new NotificationRecyclerAdapter.ViewHolder(customNotificationRecyclerBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationRecyclerAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.binding.messageTv.setText(notifications.get(position).getMessage());
        try {
            // published_time is parsed with ShareInfo.postDateTimeServerFormat. A parse failure is
            // logged and the time is shown as sent.
            notificationDateTime = ShareInfo.postDateTimeServerFormat.parse(notifications.get(position).getPublished_time());
            viewHolder.binding.dateTv.setText(TimeAgoClass.getTime(notificationDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
            viewHolder.binding.dateTv.setText(notifications.get(position).getPublished_time());
        }

        // Placeholder and error both use the same profile drawable, so a missing or failed image
        // still shows it.
        Glide.with(mContext)
                .load(notifications.get(position).getCreated_by_image())
                .apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder))
                .into(viewHolder.binding.userImage);
        // An isSeen of "0" marks the row unseen with a tinted background. Any other value clears
        // the background, so the row shows as seen.
        if (notifications.get(position).getIsSeen().equals("0"))
            viewHolder.binding.notificationMainLl.setBackgroundColor(mContext.getResources().getColor(R.color.unseen_notification_background));
        else
            viewHolder.binding.notificationMainLl.setBackground(null);

        // The listener is read at click time, so one set after binding still receives clicks.
        // position is the one at bind time.
        viewHolder.binding.notificationMainLl.setOnClickListener(v -> {
            if (clickListener!=null)
            {
                clickListener.itemClicked(viewHolder.binding.notificationMainLl, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type. For example, 20
        // notifications give types 0 to 19, each with its own holders.
        return position;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomNotificationRecyclerBinding binding;

        public ViewHolder(CustomNotificationRecyclerBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener=clickListener;
    }

    /**
     * The listener receives the row's main layout and the position the row was bound at.
     */
    public interface ClickListener
    {
        void itemClicked(View v, int position);
    }
}
