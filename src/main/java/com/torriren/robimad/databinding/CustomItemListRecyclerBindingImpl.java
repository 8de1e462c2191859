/*
 * Locates the root and four named views of the list item layout and passes the named ones to the
 * abstract binding, keeping the root separately. A five-slot array from mapBindings is split
 * between mboundView0 and the parent's fields. A dirty-flag word tracks whether a rebind is
 * pending. With no variables or observed fields, a rebind just clears that word.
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

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

public class CustomItemListRecyclerBindingImpl extends CustomItemListRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 4; slot 0 stays free for the root view, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.itemImage, 2);
        sViewsWithIds.put(R.id.categoryName, 3);
        sViewsWithIds.put(R.id.checkedImage, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public CustomItemListRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomItemListRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is kept in mboundView0; slot 1 becomes mainLayout, 2
        // itemImage, 3 categoryName and 4 checkedImage.
        super(bindingComponent, root, 0, (CustomTextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag served only to locate it while mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Sets the flags to 1 so that hasPendingBindings returns true until executeBindings runs.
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
        // Accepts any variable id and returns true without storing a value.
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
