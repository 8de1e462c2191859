/*
 * Locates the seven views of the item-type layout and hands them to the abstract binding, using
 * the layout's root as mainLayout. mapBindings fills a seven-slot array that the constructor
 * reorders into the parent's arguments. A dirty-flag word records pending rebinds. Because no
 * variables or observed fields exist, a rebind only clears it.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

public class CustomItemTypeRecyclerBindingImpl extends CustomItemTypeRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 6; slot 0 is kept for the root view, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImage, 1);
        sViewsWithIds.put(R.id.couter_layout, 2);
        sViewsWithIds.put(R.id.viewBackground, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.categoryName, 5);
        sViewsWithIds.put(R.id.itemCount, 6);
    }

    /**
     * -1 has all bits set, so a rebind is pending even before invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CustomItemTypeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomItemTypeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes mainLayout. For example, slot 5 becomes categoryName, slot 4
        // count and slot 3 viewBackground, following the id table above.
        super(bindingComponent, root, 0, (CustomTextView) bindings[5], (CustomTextView) bindings[4], (RelativeLayout) bindings[2], (CustomTextView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[0], (View) bindings[3]);
        // The root's plain tag was only needed to find it during mapping and is cleared before
        // setRootTag stores this binding.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without keeping a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
