/*
 * Shows a list of categories, one row per CategoryModel.Datum, each with an image loaded through
 * Glide, the category name and a check mark. The check mark is visible only on the row whose
 * position was last given to updateView while its flag was true, and every other bound row hides
 * it. A tap on a row's main layout goes to the listener set through setClickListener. The listener
 * receives the check-mark view, the position, the shown name and the whole list.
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
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CustomItemListRecyclerBinding;
import com.torriren.robimad.model.dataset.CategoryModel;

import java.util.List;

public class ItemListRecyclerAdapter extends RecyclerView.Adapter<ItemListRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private ClickListener clickListener;
    private List<CategoryModel.Datum> mTaskInfo;
    /**
     * Together with mPos, decides which row shows the check mark; while false, no row shows it,
     * whatever mPos holds.
     */
    private boolean mCheckedImageClean = false;
    /**
     * Position of the checked row; it starts at 0 and only updateView changes it.
     */
    private int mPos;

    // data is passed into the constructor
    public ItemListRecyclerAdapter(Context context, List<CategoryModel.Datum> taskInfos) {
        this.inflater = LayoutInflater.from(context);
        this.mTaskInfo = taskInfos;
        this.mContext = context;
    }


    @Override
    @NonNull
    public ItemListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomItemListRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_item_list_recycler, parent, false);
        return new ViewHolder(binding);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CategoryModel.Datum info = mTaskInfo.get(position);

        Glide.with(inflater.getContext()).load(info.getCategoryImage()).into(holder.binding.itemImage);

        if (mCheckedImageClean && mPos == position) {
            holder.binding.checkedImage.setVisibility(View.VISIBLE);
        } else {
            // Setting GONE explicitly matters when a row is bound again after updateView moved or
            // cleared the mark.
            holder.binding.checkedImage.setVisibility(View.GONE);
        }

        holder.binding.categoryName.setText(info.getName());
        holder.binding.mainLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                // The listener gets the text now shown in the name view, which is info.getName()
                // from this bind, and the full list rather than only the tapped item.
                clickListener.itemClicked(holder.binding.checkedImage, position, holder.binding.categoryName.getText().toString(),
                        mTaskInfo);
            }
        });
    }

    /**
     * Only stores the new state; rows already on screen show it after they are bound again, for
     * example once the adapter is notified of a change. Example: updateView(true, 2) marks row 2
     * at its next bind, and updateView(false, 2) hides it.
     */
    public void updateView(boolean checkedImageClean, int position) {
        this.mCheckedImageClean = checkedImageClean;
        this.mPos = position;
    }

    // total count of items in the list
    @Override
    public int getItemCount() {
        return mTaskInfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomItemListRecyclerBinding binding;

        public ViewHolder(CustomItemListRecyclerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

    }

    // allows clicks events to be caught
    public void setClickListener(ClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position, String category, List<CategoryModel.Datum> taskInfos);
    }
}
