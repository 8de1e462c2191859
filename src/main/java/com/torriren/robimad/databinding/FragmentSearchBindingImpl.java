/*
 * Connects the inflated search-fragment layout to the view fields of FragmentSearchBinding and
 * keeps an included empty_view binding in step with it. A static table gives each view a slot,
 * mapBindings fills a 13-slot array from it, and the private constructor casts those slots into
 * the parent's fields. Dirty bits in mDirtyFlags record pending work; invalidateAll and
 * onFieldChange set them and executeBindings clears them. Each pass also runs the included
 * emptyView binding, since this layout has no variables of its own to apply.
 */
package com.torriren.robimad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.torriren.robimad.BR;
import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include of empty_view goes into slot 1, leaving slots 2 to
        // 12 for the views with ids listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {1},
            new int[] {R.layout.empty_view});
        // Each id maps to a fixed array slot, so bindings[3] later holds the searchProducts view
        // and bindings[12] holds progress_bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout_ll, 2);
        sViewsWithIds.put(R.id.searchProducts, 3);
        sViewsWithIds.put(R.id.post_search_result_container, 4);
        sViewsWithIds.put(R.id.titleLayout1, 5);
        sViewsWithIds.put(R.id.itemImage, 6);
        sViewsWithIds.put(R.id.postSearchRecycler, 7);
        sViewsWithIds.put(R.id.people_search_result_container, 8);
        sViewsWithIds.put(R.id.titleLayout2, 9);
        sViewsWithIds.put(R.id.itemImage2, 10);
        sViewsWithIds.put(R.id.peopleSearchRecycler, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must equal the slots used by sIncludes and sViewsWithIds together, or
        // mapBindings has no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included emptyView, which
        // onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (EmptyViewBinding) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[12]
            , (LinearLayout) bindings[2]
            , (CustomEdittext) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the whole-binding bit; bit 0x1 stays clear until
                // emptyView itself reports a change.
                mDirtyFlags = 0x2L;
        }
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
        // A rebind pending in the include counts as pending here even when this binding's own
        // flags are zero.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the include dirty. For example, after invalidateAll (0x2) this makes the
     * flags 0x3, and the next executeBindings resets them to 0. Any other field id returns false
     * and asks for no rebind.
     */
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
