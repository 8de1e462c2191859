/*
 * Shows a list of subcategories as rows, each with an image loaded by Glide and a name, and marks
 * at most one row with a check image. The caller picks the marked row through updateView, which
 * only stores the flag and position, so the adapter must be refreshed before the mark shows. A tap
 * on a row goes to the registered ClickListener with that row's check image, position, shown name
 * and the whole backing list.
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

public class SubCategoryDialogRecyclerAdapter extends RecyclerView.Adapter<SubCategoryDialogRecyclerAdapter.ViewHolder> {
    private List<CategoryModel.Subcategory> mTaskInfo;
    private LayoutInflater inflater;
    private Context mContext;
    private ClickListener clickListener;
    /**
     * Together with mPos this decides the one checked row; while it is false, every check mark is
     * hidden whatever mPos holds.
     */
    private boolean mCheckedImageClean=false;
    private int mPos;

    public SubCategoryDialogRecyclerAdapter(Context context, List<CategoryModel.Subcategory> customList) {
        inflater = LayoutInflater.from(context);
        this.mTaskInfo = customList;
        this.mContext = context;
    }

    //used for store value feed to the dialog
    public void updateView(boolean mCheckedImageClean,int mPos) {
        this.mCheckedImageClean=mCheckedImageClean;
        this.mPos=mPos;
    }


    @NonNull
    @Override
    public SubCategoryDialogRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomItemListRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_item_list_recycler, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryDialogRecyclerAdapter.ViewHolder holder, final int position) {
        // The position indexes straight into the list given to the constructor, so that list must
        // stay in step with getItemCount.
        final CategoryModel.Subcategory mCurrent = mTaskInfo.get(position);
        Glide.with(inflater.getContext())
                .load("http://cdn.example/images/category/" + mCurrent.getImage())
                .into(holder.binding.itemImage);

        // Example: updateView(true, 2) shows the mark only on row 2, and updateView(false, 2)
        // hides it on every row. The else branch is needed because a rebound row would otherwise
        // keep its earlier visibility.
        if (mCheckedImageClean && mPos == position) {
            holder.binding.checkedImage.setVisibility(View.VISIBLE);
        }else {
            holder.binding.checkedImage.setVisibility(View.GONE);
        }
        holder.binding.categoryName.setText(mCurrent.getName());
        setLiseners(holder,position);
    }

    private void setLiseners(SubCategoryDialogRecyclerAdapter.ViewHolder holder,final int position) {
        holder.binding.mainLayout.setOnClickListener(view -> {
            if (clickListener != null) {
                // The name is read from the text shown at tap time, which onBindViewHolder set
                // from the model, and the position is the one captured at bind time.
                clickListener.subCategoryItemClicked(holder.binding.checkedImage, position, holder.binding.categoryName.getText().toString(), mTaskInfo);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomItemListRecyclerBinding binding;

        public ViewHolder(@NonNull CustomItemListRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void subCategoryItemClicked(View v, int position, String subCategoryName, List<CategoryModel.Subcategory> taskList);
    }

    @Override
    public int getItemCount() {
        return mTaskInfo.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row at that same
        // position.
        return position;
    }
}
