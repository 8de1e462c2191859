/*
 * Fills a search list whose row count is the length of an Integer array. Positions 0 to 2 show the
 * first block and 3 to 5 the second, with a header on the first row of each and a divider before
 * the second; positions from 6 on show neither block. Comment and menu taps go to a ClickListener
 * with an action string, while like taps only change the icon.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CustomSearchRecyclerBinding;

public class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchRecyclerAdapter.ViewHolder>{

    private Integer[] mTaskInfo;

    private Context mContext;
    private ClickListener clickListener;
    private LayoutInflater inflater;
    private boolean checkLike2=false;

    public SearchRecyclerAdapter(Context mContext, Integer[] mTaskInfo, ClickListener clickListener) {
        this.inflater = LayoutInflater.from(mContext);
        this.mTaskInfo = mTaskInfo;
        this.mContext  = mContext;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.custom_search_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Integer integer = mTaskInfo[position];

        // Row 0 carries the note-icon header of block one, and row 3 carries the divider and
        // user-icon header of block two. Visibility is only ever set to VISIBLE, which holds
        // because each position has its own view type.
        if (position == 0 || position == 1 || position == 2) {
            if (position == 0){
                holder.binding.titleLayout1.setVisibility(View.VISIBLE);
                holder.binding.itemImage.setImageResource(R.drawable.note);
            }
            holder.binding.layoutOne.setVisibility(View.VISIBLE);
        } else if (position == 3 || position == 4 || position == 5) {
            if (position==3){
                holder.binding.dividerView.setVisibility(View.VISIBLE);
                holder.binding.titleLayout2.setVisibility(View.VISIBLE);
                holder.binding.itemImage2.setImageResource(R.drawable.user);
            }
            holder.binding.layoutTwo.setVisibility(View.VISIBLE);
        }

        // Both comment controls send "commentShow" with a null view, so the listener cannot tell
        // them apart.
        holder.binding.totalComment.setOnClickListener(v -> {
            if (clickListener!=null){
                clickListener.itemClicked(null,position, "commentShow");
            }
        });
        holder.binding.commentShow.setOnClickListener(v -> {
            if (clickListener!=null){
                clickListener.itemClicked(null,position, "commentShow");
            }
        });
        // A like tap only swaps the icon locally and never calls the listener. checkLike1 is kept
        // on the holder beside the icon it matches, so each row has its own state.
        holder.binding.hitLike.setOnClickListener(v -> {
            if (!holder.checkLike1){
                holder.checkLike1 = true;
                holder.binding.likeImage.setImageResource(R.drawable.passion_1);

            } else {
                holder.checkLike1 = false;
                holder.binding.likeImage.setImageResource(R.drawable.ic_like);
            }
        });
        // The menu tap sends the tapped view with the "popUp" action.
        holder.binding.popUpSelection.setOnClickListener(v -> {
            if (clickListener!=null){
                clickListener.itemClicked(v,position, "popUp");
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * With the view type equal to the position, a holder and its checkLike1 are only reused for
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mTaskInfo.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        CustomSearchRecyclerBinding binding;
        boolean checkLike1=false;

        public ViewHolder(CustomSearchRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }


    /**
     * action is "commentShow", with v null, or "popUp", with v the tapped view.
     */
    public interface ClickListener{
        void itemClicked(View v, int position, String action);
    }

}
