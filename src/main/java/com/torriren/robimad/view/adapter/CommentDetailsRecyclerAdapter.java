/*
 * Shows a list of ParrentComment items as data-bound rows and forwards row actions to one
 * listener. The constructor keeps the caller's list by reference. onBindViewHolder reads one
 * comment per position and sets enabled state and date text from its posted flag. It shows the
 * popup menu only on posted comments whose user id matches the current user's. Reply, popup and
 * submit clicks each call ClickListener.itemClicked with an action string, the bound position and
 * the whole list, and addAll refills that same list and redraws every row.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CustomPostDetailsRecyclerBinding;
import com.torriren.robimad.model.dataset.ParrentComment;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.model.util.TimeAgoClass;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class CommentDetailsRecyclerAdapter extends RecyclerView.Adapter<CommentDetailsRecyclerAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Held by reference: addAll clears and refills this same object, so the list given to the
     * constructor changes with it.
     */
    private List<ParrentComment> mTaskInfo;
    private ClickListener clickListener;
    private Date commentDateTime;

    public CommentDetailsRecyclerAdapter(Context mContext, List<ParrentComment> mTaskInfo) {
        this.mTaskInfo = mTaskInfo;
        this.mContext = mContext;
    }
    
    

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomPostDetailsRecyclerBinding customPostDetailsRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_post_details_recycler, parent, false);
        return new ViewHolder(customPostDetailsRecyclerBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ParrentComment parrentComment = mTaskInfo.get(position);
        // The enabled state of the row's views follows the posted flag, but the comment view is
        // disabled again near the end of this bind whatever this branch sets.
        if (mTaskInfo.get(position).isPosted()) {
            holder.binding.comment.setEnabled(true);
            holder.binding.date.setEnabled(true);
            holder.binding.popUpSelection.setEnabled(true);
            holder.binding.reply.setEnabled(true);
            holder.binding.userImage.setEnabled(true);
            holder.binding.userImage.setEnabled(true);
        } else {
            holder.binding.comment.setEnabled(false);
            holder.binding.date.setEnabled(false);
            holder.binding.popUpSelection.setEnabled(false);
            holder.binding.reply.setEnabled(false);
            holder.binding.userImage.setEnabled(false);
            holder.binding.userImage.setEnabled(false);
        }

        Glide.with(mContext)
                .load(parrentComment.getUserImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.user_profile_placeholder)
                        .error(R.drawable.user_profile_placeholder)
                ).into(holder.binding.userImage);


        holder.binding.userName.setText(parrentComment.getUserName());
        holder.binding.comment.setText(parrentComment.getCommentText());


        // Hidden first so that a rebound row shows the menu only when the owner check below passes
        // again.
        holder.binding.popUpSelection.setVisibility(View.GONE);
        if (mTaskInfo.get(position).isPosted()){
            try {
                // commentDateTime is a field shared by all rows. A time that does not parse is
                // shown as stored, like an unposted row's.
                commentDateTime = ShareInfo.postDateTimeServerFormat.parse(parrentComment.getCommentTime());
                holder.binding.date.setText(TimeAgoClass.getTime(commentDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.binding.date.setText(parrentComment.getCommentTime());
            }
            // Only the author of a posted comment gets the popup menu; getUserId() must not return
            // null here or equals throws.
            if(mTaskInfo.get(position).getUserId().equals(ShareInfo.getInstance().getUserID(mContext))) {
                holder.binding.popUpSelection.setVisibility(View.VISIBLE);
            }
        }else {
            holder.binding.date.setText(mTaskInfo.get(position).getCommentTime());
        }


        // The comment view is always left disabled after bind; the popUp and submit callbacks
        // receive this view, so the listener can change it.
        holder.binding.comment.setEnabled(false);
        // Each lambda captures the position at bind time, and the listener reads the item at that
        // index from the list it is handed.
        holder.binding.reply.setOnClickListener((View v) -> {
            if (clickListener != null) clickListener.itemClicked(holder.binding.reply, null, null, "reply", position, mTaskInfo);
        });
        holder.binding.popUpSelection.setOnClickListener((View v) -> {
            // For popUp, view1 is the submit view and view2 the comment view; for submit, view1 is
            // the comment view and view2 the popup view.
            if (clickListener != null) clickListener.itemClicked(holder.binding.popUpSelection, holder.binding.submit, holder.binding.comment, "popUp", position, mTaskInfo);
        });
        holder.binding.submit.setOnClickListener((View v) -> {
            if (clickListener != null) clickListener.itemClicked(holder.binding.submit, holder.binding.comment, holder.binding.popUpSelection, "submit", position, mTaskInfo);
        });

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mTaskInfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type means RecyclerView reuses a holder only for a
        // row at the same position.
        return position;
    }

    /**
     * Passing the adapter's own list empties it, because clear() runs before addAll().
     */
    public void addAll(List<ParrentComment> list) {
        mTaskInfo.clear();
        mTaskInfo.addAll(list);
        Log.e("mTaskInfo", "list: "+mTaskInfo.size() );

        // Rebinds all visible rows, which also refreshes the positions captured in the click
        // lambdas.
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomPostDetailsRecyclerBinding binding;

        public ViewHolder(CustomPostDetailsRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        /**
         * action is "reply", "popUp" or "submit". For "reply", view1 and view2 are null.
         */
        void itemClicked(View view, View view1, View view2, String action, int pos, List<ParrentComment> parrentCommentList);
    }
}
