/*
 * Concrete binding for custom_search_recycler. It collects the layout's 24 views into an array by
 * slot index and hands them to the parent constructor. sViewsWithIds gives each child view that
 * has an id a slot from 1 to 23, and slot 0 is the root LinearLayout. setVariable stores nothing,
 * onFieldChange observes nothing, and executeBindings writes to no view. The only state that
 * changes is mDirtyFlags: invalidateAll sets it and executeBindings clears it, both under this
 * object's lock.
 */
package com.torriren.robimad.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.R;

public class CustomSearchRecyclerBindingImpl extends CustomSearchRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutOne, 1);
        sViewsWithIds.put(R.id.titleLayout1, 2);
        sViewsWithIds.put(R.id.itemImage, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.popUpSelection, 5);
        sViewsWithIds.put(R.id.itemName, 6);
        sViewsWithIds.put(R.id.categoryName, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.totalLike, 10);
        sViewsWithIds.put(R.id.totalComment, 11);
        sViewsWithIds.put(R.id.hitLike, 12);
        sViewsWithIds.put(R.id.likeImage, 13);
        sViewsWithIds.put(R.id.like, 14);
        sViewsWithIds.put(R.id.commentShow, 15);
        sViewsWithIds.put(R.id.shareComment, 16);
        sViewsWithIds.put(R.id.dividerView, 17);
        sViewsWithIds.put(R.id.layoutTwo, 18);
        sViewsWithIds.put(R.id.titleLayout2, 19);
        sViewsWithIds.put(R.id.itemImage2, 20);
        sViewsWithIds.put(R.id.userImage, 21);
        sViewsWithIds.put(R.id.userName, 22);
        sViewsWithIds.put(R.id.procced, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomSearchRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 24-slot array, with the root in slot 0 and slots 1 to
        // 23 placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CustomSearchRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match sViewsWithIds. For example, amount receives bindings[8]
        // because R.id.amount was mapped to 8, and procced receives bindings[23]. A wrong index
        // would cause a ClassCastException, or would bind another view of the same type without
        // any error.
        super(bindingComponent, root, 0
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[8]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[4]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[11]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[22]
            );
        // Slot 0 is the root view. The base class exposes no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on root.
        // Reversing these two calls would wipe out that stored binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, which schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag in the mapping at the end of the class. It is
                // written under the lock so that executeBindings reads and clears it as one step.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run. It does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. After executeBindings clears the flags,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, which matches the local field count of 0 given to super, so
        // every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to 0 under the lock. No view is updated from the copy
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
