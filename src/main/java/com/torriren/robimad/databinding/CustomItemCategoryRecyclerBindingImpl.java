/*
 * Wires the two included child bindings of the category item layout into this parent and forwards
 * lifecycle, invalidation and rebind work to them. mapBindings fills a three-slot array: slot 0
 * holds the root LinearLayout, slot 1 the first child binding and slot 2 the second. A change
 * reported by a child sets a bit in mDirtyFlags, and invalidateAll sets this binding's own bit and
 * invalidates both children. executeBindings clears the flags, then rebinds the first child and
 * then the second. hasPendingBindings is true when this binding or either child has pending work.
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

public class CustomItemCategoryRecyclerBindingImpl extends CustomItemCategoryRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has three slots. setIncludes(0, ...) says the includes sit inside the view in
        // slot 0; the tags item_category_first and item_category_second go to slots 1 and 2 and
        // are inflated from the matching layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_category_first", "item_category_second"}, new int[]{1, 2},
                new int[]{R.layout.item_category_first, R.layout.item_category_second});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks the second child as changed, 0x2 the first child, and 0x4 a full invalidation.
     * The starting value -1 sets all of them.
     */
    private long mDirtyFlags = -1;

    public CustomItemCategoryRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomItemCategoryRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means two observed objects, the child bindings; onFieldChange
        // treats id 0 as the second child and id 1 as the first.
        super(bindingComponent, root, 2, (ItemCategoryFirstBinding) bindings[1], (ItemCategorySecondBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag was needed only to find it while mapping, so it is cleared before
        // setRootTag stores this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value to exactly 4, which drops any child bits; for example, flags of 3
            // become 4. The children are then invalidated on their own.
            mDirtyFlags = 4;
        }
        firstLayout.invalidateAll();
        secondLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding's own flags are zero, and one pending
        // child is enough to return true.
        if (firstLayout.hasPendingBindings()) {
            return true;
        }
        if (secondLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstLayout.setLifecycleOwner(lifecycleOwner);
        secondLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeSecondLayout(((ItemCategorySecondBinding) object), fieldId);
            case 1:
                return onChangeFirstLayout(((ItemCategoryFirstBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeSecondLayout(ItemCategorySecondBinding SecondLayout, int fieldId) {
        // Only a whole-binding change of the child counts. For example, flags of 0 become 1 and
        // the method returns true; any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstLayout(ItemCategoryFirstBinding FirstLayout, int fieldId) {
        // Works like the check for the second child but sets bit 0x2, so flags of 1 become 3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both children are rebound on every pass, whatever bits were set, and the first child
        // always goes before the second.
        executeBindingsOn(firstLayout);
        executeBindingsOn(secondLayout);
    }

}
