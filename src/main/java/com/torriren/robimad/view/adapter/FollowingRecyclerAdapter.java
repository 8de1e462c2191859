/*
 * Lists posts from followed publishers, one data-bound row per FollowingPost, with category,
 * publisher, date, details text and an image. The list and listener come in through the
 * constructor and are held by reference. Each bind copies fields straight into text views and
 * loads the image with Glide. Taps on the option icon and on the row send the view, the bind-time
 * position, an action string and the whole list to the listener.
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
import com.torriren.robimad.databinding.CustomFollowingRecyclerItemBinding;
import com.torriren.robimad.model.dataset.FollowingPost;

import java.util.ArrayList;

public class FollowingRecyclerAdapter extends RecyclerView.Adapter<FollowingRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private ClickListener clickListener;
    private ArrayList<FollowingPost> followingPosts;
    private boolean checkLike1 = false;


    public FollowingRecyclerAdapter(Context mContext, ArrayList<FollowingPost> followingPosts, ClickListener clickListener) {
        inflater = LayoutInflater.from(mContext);
        this.followingPosts = followingPosts;
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomFollowingRecyclerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_following_recycler_item, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.categoryNameTv.setText(followingPosts.get(position).getCategory_name());
        holder.binding.userNameTv.setText(followingPosts.get(position).getPublisher_name());
        holder.binding.postDateTv.setText(followingPosts.get(position).getPubliash_date());
        holder.binding.postTitleTv.setText(followingPosts.get(position).getDetails());

        // The logo drawable stands in while the image loads and when it fails to load.
        Glide.with(mContext)
                .load(followingPosts.get(position).getImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.robi_logo)
                        .error(R.drawable.robi_logo)
                )
                .into(holder.binding.postImageIv);

        // Action "following_item_option" comes from the option icon and "item_click" from the row;
        // the listener tells the two apart by this string.
        holder.binding.optionMenuIv.setOnClickListener((View v) -> {
            if (clickListener != null)
                clickListener.itemClicked(holder.binding.optionMenuIv, position, "following_item_option", followingPosts);
        });
        holder.binding.notificationClick.setOnClickListener((View v) -> {
            if (clickListener != null)
                clickListener.itemClicked(holder.binding.notificationClick, position, "item_click", followingPosts);
        });

    }

    /**
     * Replaces the constructor's listener; null turns both click actions off, because each handler
     * checks it first.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Counts the held list, so items the caller adds to it appear once the caller notifies the
        // adapter.
        return followingPosts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type gives every row its own type, so holders are not shared across
        // positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomFollowingRecyclerItemBinding binding;

        public ViewHolder(CustomFollowingRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void itemClicked(View view, int pos, String actionID, ArrayList<FollowingPost> followingPostArrayList);
    }

}
