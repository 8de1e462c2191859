/*
 * Concrete binding that gathers the five views of the post-details row into an array and passes
 * four of them to the parent. The root LinearLayout in slot 0 stays private. The layout has no
 * variables or expressions, so a rebind only clears mDirtyFlags under the lock and changes no
 * view.
 */
package com.torriren.robimad.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.R;

public class CustomSpecificPostDetailsRecyclerBindingImpl extends CustomSpecificPostDetailsRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives userImage, userName, comment and date slots 1 to 4. Slot 0 is kept for the root, which
     * is why mapBindings receives a count of 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.comment, 3);
        sViewsWithIds.put(R.id.date, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomSpecificPostDetailsRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking root, placing each view by its id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomSpecificPostDetailsRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the order comment, date, userImage, userName. So comment takes
        // bindings[3] and userImage takes bindings[1], following the ids mapped above rather than
        // the order of the arguments.
        super(bindingComponent, root, 0
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[3]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.torriren.robimad.view.custom.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it. Running these two
        // calls the other way round would erase that record.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag this binding uses. Writing it under the lock keeps it
                // in step with executeBindings.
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
        // Every variableId is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notice is ignored.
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
