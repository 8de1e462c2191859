/*
 * Binds a list of UserModel records to rows showing each user's name and image, and forwards a row
 * tap to a ClickListener as a show_profile request with that row's position. onCreateViewHolder
 * inflates a data-bound row, and onBindViewHolder fills it from the record at the position and
 * sets the tap handler. The listener comes from the constructor and can be replaced later through
 * setClickListener.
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
import com.torriren.robimad.databinding.CustomPeopleRecyclerItemBinding;
import com.torriren.robimad.model.dataset.UserModel;

import java.util.ArrayList;

public class PeopleRecyclerAdapter extends RecyclerView.Adapter<PeopleRecyclerAdapter.ViewHolder> {
    private ArrayList<UserModel> userModles;
    private LayoutInflater inflater;
    private Context mContext;
    private ClickListener clickListener;

    /**
     * The list is kept by reference, so getItemCount and each bind read its current contents.
     */
    public PeopleRecyclerAdapter(Context context, ArrayList<UserModel> userModles, ClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.userModles = userModles;
        this.mContext = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public PeopleRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CustomPeopleRecyclerItemBinding customPeopleRecyclerItemBinding = DataBindingUtil.inflate(inflater, R.layout.custom_people_recycler_item, viewGroup, false);
        return new PeopleRecyclerAdapter.ViewHolder(customPeopleRecyclerItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PeopleRecyclerAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.binding.userName.setText(userModles.get(position).getName());
        // The profile placeholder is shown while the image loads and also when the load fails.
        Glide.with(mContext)
                .load(userModles.get(position).getImage())
                .apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder))
                .into(viewHolder.binding.userImage);

        // position is fixed at bind time, which holds because a holder is only rebound for its own
        // position. clickListener is read on each tap, so a null listener means the tap is
        // ignored.
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.showProfile(viewHolder.binding.getRoot(), position, "show_profile");
        });
    }

    @Override
    public int getItemCount() {
        return userModles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; for example, 5 users give types 0 to 4.
        return position;
    }

    /**
     * Holds the row binding so binds reach the name and image views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomPeopleRecyclerItemBinding binding;

        public ViewHolder(CustomPeopleRecyclerItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * showProfile gets the row root, its bind-time position and the fixed name "show_profile".
     */
    public interface ClickListener {
        void showProfile(View view, int position, String functionName);
    }
}
