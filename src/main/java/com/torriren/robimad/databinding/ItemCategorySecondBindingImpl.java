/*
 * Maps the inflated item_category_second views into the fields of ItemCategorySecondBinding. A
 * static id table gives each view a slot, mapBindings fills a 22-slot array from the root, and the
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
import android.widget.ProgressBar;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public class ItemCategorySecondBindingImpl extends ItemCategorySecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no slots are reserved before the id slots.
        sIncludes = null;
        // Slots 1 to 21 go to the views with ids; slot 0 stays for the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userProfileVisit, 1);
        sViewsWithIds.put(R.id.userImage, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.popUpSelection, 5);
        sViewsWithIds.put(R.id.viewPagerLayoutTwo, 6);
        sViewsWithIds.put(R.id.imagePager, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.place, 10);
        sViewsWithIds.put(R.id.rideDetails, 11);
        sViewsWithIds.put(R.id.details, 12);
        sViewsWithIds.put(R.id.interestedIn, 13);
        sViewsWithIds.put(R.id.intTitle, 14);
        sViewsWithIds.put(R.id.interestedImg, 15);
        sViewsWithIds.put(R.id.interest_progressbar, 16);
        sViewsWithIds.put(R.id.intersted_count_tv, 17);
        sViewsWithIds.put(R.id.hitLike, 18);
        sViewsWithIds.put(R.id.likeImg, 19);
        sViewsWithIds.put(R.id.totalLike, 20);
        sViewsWithIds.put(R.id.totalComment, 21);
    }

    public ItemCategorySecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the twenty-one ids above; the count must cover the highest slot,
        // 21, or mapBindings has nowhere to put it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCategorySecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to match. Each cast must match the
        // view type at that slot: for example, bindings[16] becomes interestProgressbar and
        // bindings[0] becomes layoutTwo.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[12]
            , (LinearLayout) bindings[18]
            , (ViewPager) bindings[7]
            , (CircleIndicator) bindings[8]
            , (CustomTextView) bindings[14]
            , (ProgressBar) bindings[16]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[13]
            , (CustomTextView) bindings[17]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[19]
            , (CustomTextView) bindings[10]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[20]
            , (CircleImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[6]
            );
        // layoutTwo is the root from slot 0; its layout tag is cleared after mapping, and
        // setRootTag then records this binding on root.
        this.layoutTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0 and the only bit in use, so the binding is simply pending or not.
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
            // Reads and resets the flags under the lock; with no variables, no view updates
            // follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false and requests no rebind.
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
