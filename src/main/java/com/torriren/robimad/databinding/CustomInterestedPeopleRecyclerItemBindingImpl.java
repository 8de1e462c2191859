/*
 * Locates the seven views of the interested-people item layout, hands them to the abstract binding
 * and keeps a dirty-flag word that the binding framework checks before rebinding. The constructor
 * first maps tagged views into a seven-slot array. It then passes the slots in the order the
 * parent constructor expects, clears the root view's tag, attaches this binding to the root and
 * marks everything dirty. There are no variables or observed fields, so a rebind only resets the
 * flags.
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
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomInterestedPeopleRecyclerItemBindingImpl extends CustomInterestedPeopleRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is left for the
        // root view, which is found by its tag rather than by an id, so the six ids take slots 1
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationClick, 1);
        sViewsWithIds.put(R.id.user_image_iv, 2);
        sViewsWithIds.put(R.id.user_name_tv, 3);
        sViewsWithIds.put(R.id.user_phone_tv, 4);
        sViewsWithIds.put(R.id.accept_request_ll, 5);
        sViewsWithIds.put(R.id.accept_title_tv, 6);
    }

    /**
     * Starts at -1, which has every bit set, so hasPendingBindings is already true before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CustomInterestedPeopleRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomInterestedPeopleRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes rootLl. As further examples, slot 5 becomes
        // acceptRequestLl and slot 1 becomes notificationClick, matching the id table above.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (CustomTextView) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (CircleImageView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[4]);
        this.rootLl.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
