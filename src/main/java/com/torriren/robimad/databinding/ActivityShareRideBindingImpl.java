/*
 * Implements the share-ride binding for a layout with no expressions, variables or includes. A
 * static table assigns each of the ten id-bearing views a slot from 1 to 10, mapBindings fills an
 * 11-slot array with the root in slot 0, and the constructor passes the slots to the base in
 * parameter order. One dirty bit records that a rebind is pending, and executeBindings clears it.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimad.R;

public class ActivityShareRideBindingImpl extends ActivityShareRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.submit, 2);
        sViewsWithIds.put(R.id.pickUpLocation, 3);
        sViewsWithIds.put(R.id.destination, 4);
        sViewsWithIds.put(R.id.pickDate, 5);
        sViewsWithIds.put(R.id.pickTime, 6);
        sViewsWithIds.put(R.id.vehicleSpinner, 7);
        sViewsWithIds.put(R.id.vehicle, 8);
        sViewsWithIds.put(R.id.availableSeats, 9);
        sViewsWithIds.put(R.id.description, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root plus ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is 0. Arguments follow the base parameters, which are
        // alphabetical. For example, availableSeats comes first but sits in bindings[9].
        super(bindingComponent, root, 0
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[9]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[1]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[10]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[4]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[5]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[6]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[3]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[2]
            , (com.torriren.robimad.view.custom.CustomEdittext) bindings[8]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once captured, and setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0x1 stands for this binding as a whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while the one bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no id matches and every notice returns false.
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
        // Snapshots and clears the flags under the lock. Nothing else runs, because no view has a
        // bound expression.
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
