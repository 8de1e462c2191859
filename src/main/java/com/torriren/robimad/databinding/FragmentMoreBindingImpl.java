/*
 * Concrete binding for fragment_more: one tree walk over seven slots fills the toolbar binding and
 * the five id-mapped layouts, and the included app bar is the only tracked field. mDirtyFlags uses
 * bit 0x1 for an app bar change and 0x2 for a full refresh, and every write to it happens under
 * the object lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on moreToolbar, so the toolbar is refreshed whenever this binding is. The public
 * constructor must run first, since it maps the views and schedules the first rebind.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which itself includes app_bar into slot 1; slots 2 to 6 come from
        // the id table below, giving 7 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"app_bar"},
                new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followPost, 2);
        sViewsWithIds.put(R.id.savedPost, 3);
        sViewsWithIds.put(R.id.report_a_problem_container, 4);
        sViewsWithIds.put(R.id.feedback_container, 5);
        sViewsWithIds.put(R.id.logOut, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, moreToolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (com.torriren.robimad.databinding.AppBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it, then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Plain assignment drops any pending 0x1, since a
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        moreToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while either bit is set or the toolbar binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moreToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreToolbar((com.torriren.robimad.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1 and reports a change; any other field id returns false and triggers no
     * rebind.
     */
    private boolean onChangeMoreToolbar(com.torriren.robimad.databinding.AppBarBinding MoreToolbarObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags for zero under the lock, so a change arriving meanwhile sets bits for the
     * next pass; then brings moreToolbar up to date.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(moreToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): moreToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
