/*
 * Binds the bottom sheet: it locates five child views by id plus the root and passes all six to
 * the abstract class. It keeps no separate root field. The root LinearLayout is the bottomSheet
 * handle, so its tag is cleared through that field. There are no variables or observed fields, so
 * one dirty bit tracks pending rebinds.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

public class BottomSheetLayoutBindingImpl extends BottomSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5, and slot 0 is the root. For example, R.id.add_pic goes to slot
        // 3, which the constructor casts to CustomTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowUp, 1);
        sViewsWithIds.put(R.id.imageLayout, 2);
        sViewsWithIds.put(R.id.add_pic, 3);
        sViewsWithIds.put(R.id.second_root_layout, 4);
        sViewsWithIds.put(R.id.itemListRecycler, 5);
    }
    // views

    public BottomSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order (addPic, arrowUp, bottomSheet,
        // imageLayout, itemListRecycler, secondRootLayout), not slot order, so slot 3 comes first
        // and slot 0 third.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (GridLayout) bindings[4]
            );
        // The root is reached through bottomSheet, which holds slot 0.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means a rebind is pending until executeBindings zeroes it.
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
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so field changes never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view is updated afterwards.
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
