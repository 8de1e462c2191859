/*
 * Binds the profile screen. mapBindings fills thirteen slots, the parent constructor receives
 * twelve of them, and this class keeps the root itself. The included empty view is the only child
 * binding and the only observed local field. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's own two-bit dirty flag and then forward to that
 * child. onFieldChange maps the child's whole-object change to bit 0x1.
 */
package com.torriren.robimad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.BR;
import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the profile container LinearLayout, includes empty_view, and that binding fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"empty_view"},
            new int[] {2},
            new int[] {R.layout.empty_view});
        // Views with ids take slots 3 to 12. With the root at slot 0 and the include entries at
        // slots 1 and 2, all thirteen slots are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileSwipeToRefresh, 3);
        sViewsWithIds.put(R.id.setUserImage, 4);
        sViewsWithIds.put(R.id.profile_pic_progress_bar, 5);
        sViewsWithIds.put(R.id.changeImage, 6);
        sViewsWithIds.put(R.id.user_name_tv, 7);
        sViewsWithIds.put(R.id.user_phone_tv, 8);
        sViewsWithIds.put(R.id.edit_icon_iv, 9);
        sViewsWithIds.put(R.id.profileRecycler, 10);
        sViewsWithIds.put(R.id.shimmer_view_container, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 registers the empty view binding as field 0. The views are
        // pulled out of slot order to match the parent's parameters, for example changeImage from
        // slot 6 and setUserImage from slot 4.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (EmptyViewBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[3]
            , (ProgressBar) bindings[12]
            , (CircleImageView) bindings[4]
            , (ShimmerFrameLayout) bindings[11]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container is also the include parent, so its tag is cleared here like the root's.
        // This goes through the field that the parent constructor has just assigned.
        this.profileContainerLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this layout itself and replaces the all-ones initial value. Bit
                // 0x1 is left for onFieldChange to report the empty view, which is invalidated
                // separately just below.
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, then the empty view is asked. Pending
        // work in either one makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so it answers true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included empty view on the same lifecycle owner as the profile screen.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the empty view, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        // A BR._all notice sets bit 0x1 and returns true. Notices for a single field id return
        // false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears both bits before the child pass, so an invalidation that happens during
            // executeBindingsOn is kept for the next rebind.
            mDirtyFlags = 0;
        }
        // The empty view's pending bindings run within this same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
