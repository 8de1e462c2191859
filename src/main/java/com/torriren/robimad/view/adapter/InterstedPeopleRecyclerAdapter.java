/*
 * Lists the people who booked a post, showing name, phone, image and an accept control per row.
 * Each bind reads one BookedBy from the held list, and rows whose is_confirmed is 1 show the
 * accepted label and background. Tapping accept on an unconfirmed booking, or tapping the row,
 * calls the listener with a view id and the position. Tapping accept on a confirmed booking only
 * shows a toast.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CustomInterestedPeopleRecyclerItemBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;

import java.util.ArrayList;

public class InterstedPeopleRecyclerAdapter extends RecyclerView.Adapter<InterstedPeopleRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private ClickListener clickListener;
    private ArrayList<PostInfo.Post.BookedBy> bookedByArrayList;

    public InterstedPeopleRecyclerAdapter(Context mContext, ArrayList<PostInfo.Post.BookedBy> bookedByArrayList, ClickListener clickListener) {
        inflater = LayoutInflater.from(mContext);
        this.bookedByArrayList = bookedByArrayList;
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomInterestedPeopleRecyclerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_interested_people_recycler_item, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.userNameTv.setText(bookedByArrayList.get(position).getName());

        // An empty or null msisdn shows a fixed notice instead of a blank phone field.
        if (!TextUtils.isEmpty(bookedByArrayList.get(position).getMsisdn())){
            holder.binding.userPhoneTv.setText(bookedByArrayList.get(position).getMsisdn());
        }else {
            holder.binding.userPhoneTv.setText("User phone not provided from api");
        }

        Glide.with(mContext)
                .load(bookedByArrayList.get(position).getUser_image())
                .into(holder.binding.userImageIv);

        // Only confirmed bookings change the label and background here; other rows keep whatever
        // the layout or an earlier bind set.
        if (bookedByArrayList.get(position).getIs_confirmed() == 1){
            holder.binding.acceptTitleTv.setText("Accepted");
            holder.binding.acceptRequestLl.setBackgroundResource(R.drawable.border_accepted);
        }

        holder.binding.acceptRequestLl.setOnClickListener((View v) -> {

            // The flag is read at click time, not bind time, so a booking confirmed in the list
            // after bind also gets the toast.
            if (bookedByArrayList.get(position).getIs_confirmed() == 1){

                ShareInfo.getInstance().showToast(mContext, "Booking already confirmed");

            }else {
                // The listener gets the accept layout and its title view; clickListener must not
                // be null, since neither click handler checks it.
                clickListener.itemClicked(holder.binding.acceptRequestLl.getId(), position, holder.binding.acceptRequestLl, holder.binding.acceptTitleTv);
            }
        });

        holder.binding.rootLl.setOnClickListener((View v) -> {
            // Sends the binding root's id and null views, so the listener can tell this click from
            // an accept click by viewId.
            clickListener.itemClicked(holder.binding.getRoot().getId(), position, null, null);
        });

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return bookedByArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomInterestedPeopleRecyclerItemBinding binding;

        public ViewHolder(CustomInterestedPeopleRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        /**
         * acceptLayout and acceptTitle are null for a root click.
         */
        void itemClicked(int viewId, int position, View acceptLayout, View acceptTitle);
    }

}
