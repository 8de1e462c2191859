/*
 * Builds the profile item binding around two included child bindings and keeps their state in step
 * with its own. The constructor maps the root and both includes, then invalidates everything.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and then on
 * both children. executeBindings clears this binding's flags and runs each child's pending work.
 * Its three flag bits are 0x1 for secondLayout, 0x2 for firstLayout and 0x4 for this binding
 * itself.
 */
package com.torriren.robimad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class CustomProfileRecyclerBindingImpl extends CustomProfileRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 and the two includes at 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 says the includes sit inside the root view. The name, slot and layout arrays
        // line up by position, so item_category_first goes to slot 1 and item_category_second goes
        // to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_category_first", "item_category_second"},
            new int[] {1, 2},
            new int[] {R.layout.item_category_first,
                R.layout.item_category_second});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomProfileRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomProfileRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids for the included bindings, which onFieldChange
        // numbers 0 for secondLayout and 1 for firstLayout.
        super(bindingComponent, root, 2
            , (ItemCategoryFirstBinding) bindings[1]
            , (ItemCategorySecondBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit 0x4 is set, and the children are invalidated
                // directly instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Both children must be built before this call, which the constructor guarantees by
        // running super first.
        firstLayout.invalidateAll();
        secondLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flags
        // are 0.
        if (firstLayout.hasPendingBindings()) {
            return true;
        }
        if (secondLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, which may be null, to both children, so all three bindings follow
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstLayout.setLifecycleOwner(lifecycleOwner);
        secondLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondLayout((ItemCategorySecondBinding) object, fieldId);
            case 1 :
                return onChangeFirstLayout((ItemCategoryFirstBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondLayout(ItemCategorySecondBinding SecondLayout, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == BR._all) {
            // Only a change reported with the all-fields id marks secondLayout dirty, and any
            // other fieldId returns false.
            synchronized(this) {
                    // ORs the bit instead of assigning it, so other pending bits survive. For
                    // example, with 0x2 pending the result is 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLayout(ItemCategoryFirstBinding FirstLayout, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2 for firstLayout. For example, with 0x1 already set the flags
                    // become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken but not read, because the children drive their own views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs firstLayout's pending bindings and then secondLayout's within this pass.
        executeBindingsOn(firstLayout);
        executeBindingsOn(secondLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondLayout
        flag 1 (0x2L): firstLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
