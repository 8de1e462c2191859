/*
 * Shows the replies of a comment as data-bound rows with the replier's image, name, text and a
 * date. Each bind reads one ReplyComment from the held list. Posted replies get relative time
 * text, others keep the stored string, and the comment view is left disabled. addAll swaps in the
 * caller's list after clearing the old one, then redraws every row.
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
import com.torriren.robimad.databinding.CustomSpecificPostDetailsRecyclerBinding;
import com.torriren.robimad.model.dataset.ReplyComment;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.model.util.TimeAgoClass;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class CommentReplyDetailsRecyclerAdapter extends RecyclerView.Adapter<CommentReplyDetailsRecyclerAdapter.ViewHolder> {

    private Date commentDateTime;
    private Context mContext;
    /**
     * Starts as the constructor's list; addAll replaces the reference, so the adapter then reads
     * whatever list was last passed to it.
     */
    private List<ReplyComment> mTaskInfo;
    private ClickListener clickListener;

    public CommentReplyDetailsRecyclerAdapter(Context mContext, List<ReplyComment> mTaskInfo) {
        this.mTaskInfo = mTaskInfo;
        this.mContext = mContext;
    }



    @NonNull
    @Override
    public CommentReplyDetailsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomSpecificPostDetailsRecyclerBinding customSpecificPostDetailsRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_specific_post_details_recycler, parent, false);
        return new CommentReplyDetailsRecyclerAdapter.ViewHolder(customSpecificPostDetailsRecyclerBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentReplyDetailsRecyclerAdapter.ViewHolder holder, int position) {

        ReplyComment replyComment = mTaskInfo.get(position);

        // The placeholder shows while the image loads and again if the load fails.
        Glide.with(mContext)
                .load(replyComment.getUserImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.user_profile_placeholder)
                        .error(R.drawable.user_profile_placeholder)
                ).into(holder.binding.userImage);

        holder.binding.userName.setText(replyComment.getUserName());
        holder.binding.comment.setText(replyComment.getCommentText());

        // Posted replies parse the server timestamp into relative text. A time that does not
        // parse is shown as stored, like an unposted reply's.
        if (mTaskInfo.get(position).isPosted()){
            try {
                commentDateTime = ShareInfo.postDateTimeServerFormat.parse(replyComment.getCommentTime());
                holder.binding.date.setText(TimeAgoClass.getTime(commentDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.binding.date.setText(replyComment.getCommentTime());
            }
        }else {
            holder.binding.date.setText(replyComment.getCommentTime());
        }

        // The comment view is always left disabled after bind.
        holder.binding.comment.setEnabled(false);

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
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public void addAll(List<ReplyComment> list) {
        // clear() empties the list the adapter held until now, which is the constructor's list or
        // one from an earlier addAll. After the next line the adapter holds list itself, not a
        // copy.
        mTaskInfo.clear();
        mTaskInfo =  list;
        Log.e("mTaskInfo", "list: " + mTaskInfo.size());
        // Redraws every row from the newly held list.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomSpecificPostDetailsRecyclerBinding binding;

        public ViewHolder(CustomSpecificPostDetailsRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void itemClicked(View view, int pos, int actionId);
    }
}
