/*
 * Maps the inflated item_category_first views into the fields of ItemCategoryFirstBinding. A
 * static id table gives each view a slot, mapBindings fills a 21-slot array from the root, and the
 * private constructor casts the slots into the parent's fields in parameter order. The layout has
 * no variables and no observed fields, so the dirty-flag methods only set and clear one
 * whole-binding bit, and executeBindings updates no views.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public class ItemCategoryFirstBindingImpl extends ItemCategoryFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no slots are reserved ahead of the id slots.
        sIncludes = null;
        // Slots 1 to 20 go to the views with ids; slot 0 is kept for the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userProfileVisit, 1);
        sViewsWithIds.put(R.id.userImage, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.popUpSelection, 5);
        sViewsWithIds.put(R.id.itemName, 6);
        sViewsWithIds.put(R.id.first_dot, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.second_dot, 9);
        sViewsWithIds.put(R.id.subCategoryName, 10);
        sViewsWithIds.put(R.id.is_sold_tv, 11);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.viewPagerLayoutOne, 14);
        sViewsWithIds.put(R.id.imagePager, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.hitLike, 17);
        sViewsWithIds.put(R.id.likeImg, 18);
        sViewsWithIds.put(R.id.totalLike, 19);
        sViewsWithIds.put(R.id.totalComment, 20);
    }

    public ItemCategoryFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the twenty ids above; a smaller count would leave the highest
        // mapped slot without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCategoryFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. Each cast must match
        // the view type at that slot in the layout: for example, bindings[12] becomes amount and
        // bindings[0] becomes layoutOne.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[7]
            , (LinearLayout) bindings[17]
            , (ViewPager) bindings[15]
            , (CircleIndicator) bindings[16]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[18]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[19]
            , (CircleImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[14]
            );
        // layoutOne is the root from slot 0; its layout tag is cleared after mapping, and
        // setRootTag then records this binding on root.
        this.layoutOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only bit, so pending state is just nonzero or zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; with no variables there are no view
            // updates to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
