/*
 * Implements the sell-product binding for a layout that has no binding expressions and no
 * includes. A static table gives each id-bearing view a slot from 1 to 13, mapBindings fills a
 * 14-slot array whose slot 0 is the root, and the constructor hands the slots to the base in the
 * order of its parameters. Dirty tracking reduces to a single bit that is set on invalidation and
 * cleared on execution.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimad.R;

public class ActivitySellProductBindingImpl extends ActivitySellProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.anonymouslyCheck, 4);
        sViewsWithIds.put(R.id.buy_or_sell_sp, 5);
        sViewsWithIds.put(R.id.categorySpinner, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.productPrice, 8);
        sViewsWithIds.put(R.id.locationDetails, 9);
        sViewsWithIds.put(R.id.productDetails, 10);
        sViewsWithIds.put(R.id.imageV, 11);
        sViewsWithIds.put(R.id.add_pic, 12);
        sViewsWithIds.put(R.id.second_root_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySellProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root in slot 0 plus the 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySellProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields (count 0). Arguments follow the base parameter order, not
        // the slot order. For example, bindings[12] is add_pic and goes first as addPic.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[9]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[10]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[8]
            , (android.widget.GridLayout) bindings[13]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[3]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[7]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after capturing it, and setRootTag then links this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for this binding itself.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no local field id matches, so every change notice reports
        // false.
        switch (localFieldId) {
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
        // Only clears the flags under the lock; with no expressions, there is no view to update.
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
