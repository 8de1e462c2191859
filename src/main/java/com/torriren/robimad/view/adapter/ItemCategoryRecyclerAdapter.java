/*
 * Shows categories, or the subcategories of one category, with a name, total count, image, a badge
 * of new items and a highlight color. isSubCategoryActive picks which list onBindViewHolder reads,
 * and adapterSize, not the list size, sets how many rows exist. The caller switches lists, size
 * and mode with updateAdapterSize and sets the highlight state with updateView. The caller then
 * has to notify the adapter, since neither method does. Row taps go to the listener with the
 * position and both lists, so the caller must know which mode is active.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CustomItemTypeRecyclerBinding;
import com.torriren.robimad.model.dataset.CategoryModel;

import java.util.List;

public class ItemCategoryRecyclerAdapter extends RecyclerView.Adapter<ItemCategoryRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<CategoryModel.Datum> mTaskInfo;
    private List<CategoryModel.Subcategory> mSubCategoryInfo;
    private ClickListener clickListener;
    private int[] multiColors = new int[]{R.color.multiColor_1, R.color.multiColor_2, R.color.multiColor_3, R.color.multiColor_4
            , R.color.multiColor_5, R.color.multiColor_6, R.color.multiColor_7};
    /**
     * adapterSize is the row count reported by getItemCount; count holds the last parsed new-item
     * count.
     */
    private int selectedPos = -1, adapterSize, count = 0;
    private boolean updateColorChecker = false;
    /**
     * False at construction, so rows start as categories until updateAdapterSize turns
     * subcategories on.
     */
    private boolean isSubCategoryActive = false;
    private boolean moreLessChecker = false;
    private boolean mCheckedImageClean = false;
    /**
     * Position of the row that keeps the active color while mCheckedImageClean is set.
     */
    private int mPos;
    private Drawable background;
    private boolean checkFirstClick = false;
    private CategoryModel.Datum datum;
    private CategoryModel.Subcategory subcategory;
    private LayoutInflater inflater;
    private boolean isMoreLessChecker = false;

    /**
     * adapterSize must not exceed the size of the list in use, or get(position) in onBindViewHolder
     * throws.
     */
    public ItemCategoryRecyclerAdapter(Context mContext, List<CategoryModel.Datum> datumArrayList,
                                       List<CategoryModel.Subcategory> subcategoryArrayList, int adapterSize, boolean updateColorChecker) {
        inflater = LayoutInflater.from(mContext);
        this.mTaskInfo = datumArrayList;
        this.mSubCategoryInfo = subcategoryArrayList;
        this.mContext = mContext;
        this.adapterSize = adapterSize;
        this.updateColorChecker = updateColorChecker;
    }

    @NonNull
    @Override
    public ItemCategoryRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        CustomItemTypeRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.custom_item_type_recycler, viewGroup, false);
        return new ItemCategoryRecyclerAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCategoryRecyclerAdapter.ViewHolder viewHolder, int position) {
        if (isSubCategoryActive) {
            // subcategory and datum hold the row being bound so that initNewPostBadge reads the same
            // item. Each bind overwrites them.
            subcategory = mSubCategoryInfo.get(position);
            viewHolder.binding.categoryName.setText(subcategory.getName());
            viewHolder.binding.itemCount.setText("[" + subcategory.getTotal_count() + "]");
            Log.e("ItemCategoryAdapter", "onBindViewHolder: " + subcategory.getName());
            Glide.with(inflater.getContext()).load(subcategory.getImage()).into(viewHolder.binding.itemImage);
            // initNewPostBadge runs later in this bind and sets the counter's visibility again
            // from new_count alone.
            if (subcategory.isSelectedSub()) {
                viewHolder.binding.couterLayout.setVisibility(View.GONE);
            }
        } else {
            isSubCategoryActive = false;
            datum = mTaskInfo.get(position);
            viewHolder.binding.categoryName.setText(datum.getName());
            viewHolder.binding.itemCount.setText("[" + datum.getTotal_count() + "]");
            if (datum.isSelectedCategory()) {
                viewHolder.binding.couterLayout.setVisibility(View.GONE);
            }
            Glide.with(inflater.getContext()).load(mTaskInfo.get(position).getCategoryImage()).into(viewHolder.binding.itemImage);
        }

        // Only a GradientDrawable background is recolored below; any other background type keeps
        // its color.
        background = viewHolder.binding.itemImage.getBackground();
        // With mCheckedImageClean set, the row at mPos, or every row while checkFirstClick is set,
        // gets colorCategory and the rest get categoryDisable; without it, every row gets
        // colorCategory. Example: updateView(true, 2, false, false) colors row 2 and dims rows 0,
        // 1, 3 and up.
        if (mCheckedImageClean) {
            if (isSubCategoryActive) {
                initNewPostBadge(viewHolder);
            } else {
                initNewPostBadge(viewHolder);
            }
            if (mPos == position) {
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(ContextCompat.getColor(mContext, R.color.colorCategory));
                }
            } else if (checkFirstClick) {
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(ContextCompat.getColor(mContext, R.color.colorCategory));
                }
            } else if (isMoreLessChecker) {
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(ContextCompat.getColor(mContext, R.color.categoryDisable));
                }
            } else {
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(ContextCompat.getColor(mContext, R.color.categoryDisable));
                }
            }
        } else {
            if (isSubCategoryActive) {
                initNewPostBadge(viewHolder);
            } else {
                initNewPostBadge(viewHolder);
            }
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(ContextCompat.getColor(mContext, R.color.colorCategory));
            }
        }

        // The lambda keeps the bind-time position, and the listener must index whichever list
        // matches the current mode.
        viewHolder.binding.mainLayout.setOnClickListener((View v) -> {
            if (clickListener != null)
                clickListener.categoryItemClicked(v, viewHolder.binding.itemImage, viewHolder.binding.categoryName, position, mTaskInfo, mSubCategoryInfo);
        });
    }

    /**
     * Reads the subcategory or datum field set by the current bind, so it must run after
     * onBindViewHolder assigns them.
     */
    private void initNewPostBadge(ViewHolder viewHolder) {
        if (isSubCategoryActive) {
            // new_count must be a numeric string; a null or non-numeric value makes
            // Integer.parseInt throw NumberFormatException and the bind fails.
            if (Integer.parseInt(subcategory.getNew_count()) > 0) {
                count = Integer.parseInt(subcategory.getNew_count());
                viewHolder.binding.couterLayout.setVisibility(View.VISIBLE);
                if (count != 0) {
                    // Caps the badge text: 7 shows "7", and 150 shows "99+".
                    if (count <= 99) viewHolder.binding.count.setText("" + count);
                    else viewHolder.binding.count.setText("99+");
                }
            } else {
                viewHolder.binding.couterLayout.setVisibility(View.GONE);
            }
        } else {
            if (Integer.parseInt(datum.getNew_count()) > 0) {
                count = Integer.parseInt(datum.getNew_count());
                viewHolder.binding.couterLayout.setVisibility(View.VISIBLE);

                if (count != 0) {
                    if (count <= 99) viewHolder.binding.count.setText("" + count);
                    else viewHolder.binding.count.setText("99+");
                }
            } else {
                viewHolder.binding.couterLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When moreLessChecker is true, the category list is kept and only the size changes, for
     * example shrinking adapterSize from 10 to 6 over the same list. The subcategory list and the
     * mode are always replaced.
     */
    public void updateAdapterSize(int size, boolean updateColorChecker, boolean moreLessChecker
            , List<CategoryModel.Datum> datumArrayList, List<CategoryModel.Subcategory> subcategoryArrayList, boolean isSubCategoryActive) {
        this.adapterSize = size;
        this.updateColorChecker = updateColorChecker;
        this.moreLessChecker = moreLessChecker;
        if (!moreLessChecker)
            this.mTaskInfo = datumArrayList;
        this.mSubCategoryInfo = subcategoryArrayList;
        this.isSubCategoryActive = isSubCategoryActive;
    }

    /**
     * Sets the highlight state read by the next binds; visible rows repaint only after the caller
     * calls notifyDataSetChanged or a similar notify.
     */
    public void updateView(boolean mCheckedImageClean, int mPos, boolean checkFirstClick, boolean isMoreLessChecker) {
        this.count = 0;
        this.checkFirstClick = checkFirstClick;
        this.mCheckedImageClean = mCheckedImageClean;
        this.mPos = mPos;
        this.isMoreLessChecker = isMoreLessChecker;
    }

    @Override
    public int getItemCount() {
        Log.e("adapterSize", String.valueOf(adapterSize));
        // Rows beyond adapterSize are not bound, so a list of 10 with adapterSize 6 shows only
        // positions 0 to 5.
        return adapterSize;
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type keeps holders from being reused across positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomItemTypeRecyclerBinding binding;

        public ViewHolder(CustomItemTypeRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void categoryItemClicked(View v, View itemImage, View categoryName, int position, List<CategoryModel.Datum> datumArrayList, List<CategoryModel.Subcategory> subcategoryArrayList);
    }

    /**
     * May be null; taps are then ignored, because the click handler checks it.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
