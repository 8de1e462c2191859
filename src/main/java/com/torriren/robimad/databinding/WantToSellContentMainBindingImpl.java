/*
 * Concrete binding for the want-to-sell layout. A static table gives the three id views their
 * slots. The constructor gets the views from mapBindings in slot order, passes them to the
 * superclass in its parameter order, keeps the root LinearLayout and requests a first rebind. One
 * dirty bit in mDirtyFlags, read and written under the object's lock, tracks whether a rebind is
 * pending. With no variables bound, executeBindings only clears it.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

public class WantToSellContentMainBindingImpl extends WantToSellContentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. cancel takes slot 1, submit slot 2 and edtInput slot 3, so slot
        // order differs from constructor order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.submit, 2);
        sViewsWithIds.put(R.id.edtInput, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WantToSellContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WantToSellContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants cancel, edtInput, submit, so the slots go 1, 3, 2. Passing them in
        // slot order would cast the submit text view to CustomEdittext and fail.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomEdittext) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only helped mapBindings find the root, so it is released here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1L marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear share one lock, so a concurrent invalidateAll either is
            // consumed here or leaves the bit set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
