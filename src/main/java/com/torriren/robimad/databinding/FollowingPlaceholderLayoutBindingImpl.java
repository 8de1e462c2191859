/*
 * Concrete binding that gathers the four views of following_placeholder_layout into an array by
 * slot and passes three of them to the parent. The root LinearLayout in slot 0 stays private.
 * Because the layout has no variables or expressions, executeBindings only clears mDirtyFlags
 * under the lock.
 */
package com.torriren.robimad.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.R;

public class FollowingPlaceholderLayoutBindingImpl extends FollowingPlaceholderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are for notificationClick, post_image_iv and option_menu_iv, and slot 0 is the
     * root, giving the count of 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationClick, 1);
        sViewsWithIds.put(R.id.post_image_iv, 2);
        sViewsWithIds.put(R.id.option_menu_iv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FollowingPlaceholderLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowingPlaceholderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is notificationClick, optionMenuIv, postImageIv, but the slots are 1,
        // 3, 2. This follows sViewsWithIds, where option_menu_iv maps to 3 and post_image_iv maps
        // to 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it. Swapping the calls
        // would erase that record.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock, so executeBindings reads and clears it as one step.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later rather than running it now.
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
        // Every variableId returns true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the count of 0 passed to super.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. The copy is not used for any view update.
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
