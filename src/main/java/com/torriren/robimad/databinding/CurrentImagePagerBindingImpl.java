/*
 * Binds the image pager item: mapBindings finds the RelativeLayout root plus two views by id, and
 * the constructor passes those views to the abstract class. There are no variables or observed
 * fields. The single dirty bit only records that invalidateAll asked for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

public class CurrentImagePagerBindingImpl extends CurrentImagePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // postImages goes to slot 1 and pagerImageCount to slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postImages, 1);
        sViewsWithIds.put(R.id.pagerImageCount, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CurrentImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, postImages and pagerImageCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CurrentImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The abstract constructor takes pagerImageCount first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The root is kept privately, and its binding marker tag is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x1; after construction mDirtyFlags is 0x1 until the first pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock; no view changes follow.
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
