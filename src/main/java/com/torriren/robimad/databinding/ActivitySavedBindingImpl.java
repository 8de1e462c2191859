/*
 * Holds the generated binding for the saved screen, which is a root layout holding an app bar,
 * seven copies of a placeholder layout, a shimmer container, a recycler and an empty view. The
 * static tables tell mapBindings which of the 14 slots each included layout and each id-bearing
 * view lands in, and the constructor casts those slots into fields. Invalidation, pending-binding
 * checks, lifecycle owners and binding execution are all forwarded to the nine included bindings
 * in the same order: toolbar, the seven placeholders, then the empty view. One dirty-flag word
 * tracks changes reported by the toolbar and empty-view bindings plus this binding's own full
 * rebind.
 */
package com.torriren.robimad.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class ActivitySavedBindingImpl extends ActivitySavedBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 binding slots that mapBindings fills; each setIncludes call names the
        // parent slot that contains the include tags.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // Includes found inside the view in slot 2 are placed in slots 4 to 10, one per
        // placeholder copy, and all inflate the same layout.
        sIncludes.setIncludes(2, 
            new String[] {"following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout});
        // The empty view is included directly under the root view in slot 0 and is stored in slot
        // 11.
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {11},
            new int[] {R.layout.empty_view});
        // The app bar is included under the view in slot 1 and is stored in slot 3, which the
        // constructor passes on as the toolbar binding.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {R.layout.app_bar});
        // Views that have an id but no binding expression go to fixed slots after the include
        // slots, so 12 and 13 follow the last include at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.following_shimmer_view_container, 12);
        sViewsWithIds.put(R.id.savedRecycler, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Each placeholder copy is kept only so this binding can forward invalidation, pending checks,
     * lifecycle and execution to it.
     */
    @Nullable
    private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView21;
    @Nullable
    private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView22;
    @Nullable
    private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView23;
    @Nullable
    private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView24;
    @Nullable
    private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView25;
    @Nullable
    private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView26;
    @Nullable
    private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView27;

    public ActivitySavedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySavedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the toolbar binding and field 1
        // is the empty-view binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torriren.robimad.databinding.EmptyViewBinding) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.torriren.robimad.databinding.AppBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each bound plain view once the view has been captured in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[4];
        // Registers each placeholder as a binding contained by this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        // Attaches this binding to the root view so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // Runs last so that every field it touches is already set. It replaces the all-ones
        // initial flags with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. Setting it, rather than OR-ing, drops any earlier
                // toolbar or empty-view bits, because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // Invalidates each child as well, so a full refresh reaches every included layout and not
        // only this binding's flags.
        savedToolbar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (savedToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the base first, then to every included binding, so all of them
        // observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        savedToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the order of observed fields. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSavedToolbar((com.torriren.robimad.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.torriren.robimad.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSavedToolbar(com.torriren.robimad.databinding.AppBarBinding SavedToolbar, int fieldId) {
        // Only a change notice for all properties of the toolbar binding counts. It sets bit 0x1
        // and returns true so that a rebind follows. A notice for a single property returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.torriren.robimad.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // As with the toolbar, only an all-properties notice counts, and it sets bit 0x2. For
        // example, flags of 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during execution sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so execution consists only of running each
        // included binding in a fixed order.
        executeBindingsOn(savedToolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savedToolbar
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
