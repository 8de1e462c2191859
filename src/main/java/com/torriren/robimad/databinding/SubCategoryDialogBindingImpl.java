/*
 * Concrete binding for the subcategory dialog. A static table maps the two view ids to binding
 * slots. The constructor uses mapBindings to fill an array by slot, hands the id views to the
 * superclass, keeps the root LinearLayout and schedules a first rebind. Rebind state is one dirty
 * bit held in mDirtyFlags under the object's lock. The layout binds no variables, so
 * executeBindings only clears that bit.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

public class SubCategoryDialogBindingImpl extends SubCategoryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is always the root; the ids below take slots 1 and 2, and mapBindings places each
        // view it finds under that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subCategoryRecyclerView, 1);
        sViewsWithIds.put(R.id.cancle, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SubCategoryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the total number of slots: the root plus two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects cancle before the recycler view, so slot 2 is passed first and
        // slot 1 second; swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only used to locate the root during mapBindings, so it is cleared
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning 0x1L marks everything dirty before the
                // rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear happen under one lock, so a concurrent invalidateAll is never
            // lost between the two.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
