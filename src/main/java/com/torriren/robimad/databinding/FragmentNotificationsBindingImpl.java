/*
 * Binds the notifications screen. It nests an app bar, three notification placeholder rows and an
 * empty view as included layouts, and exposes the swipe-refresh layout, the recycler and the
 * shimmer container. Construction maps all eleven slots, links the three placeholder bindings as
 * children and marks everything dirty. Each of invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings forwards to the five child bindings in the same fixed
 * order. onFieldChange turns a whole-object change in the app bar or empty view into a bit of
 * mDirtyFlags.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has eleven slots. Each setIncludes call gives the slot of the parent view, the
        // names of the included layouts, the slots their bindings fill and their layout ids. For
        // example, slot 2 holds three copies of notification_placeholder_layout whose bindings go
        // to slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {R.layout.app_bar});
        sIncludes.setIncludes(2,
            new String[] {"notification_placeholder_layout", "notification_placeholder_layout", "notification_placeholder_layout"},
            new int[] {4, 5, 6},
            new int[] {R.layout.notification_placeholder_layout, R.layout.notification_placeholder_layout, R.layout.notification_placeholder_layout});
        sIncludes.setIncludes(0,
            new String[] {"empty_view"},
            new int[] {7},
            new int[] {R.layout.empty_view});
        // Plain views with ids take the remaining slots 8 to 10. The root takes slot 0, the two
        // LinearLayouts take 1 and 2, and the included bindings take 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.following_shimmer_view_container, 8);
        sViewsWithIds.put(R.id.notificationSwipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.notificationRecycler, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final NotificationPlaceholderLayoutBinding mboundView21;
    @Nullable
    private final NotificationPlaceholderLayoutBinding mboundView22;
    @Nullable
    private final NotificationPlaceholderLayoutBinding mboundView23;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings given to the parent
        // constructor: the app bar as field 0 and the empty view as field 1. These match the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (EmptyViewBinding) bindings[7]
            , (ShimmerFrameLayout) bindings[8]
            , (AppBarBinding) bindings[3]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The placeholder bindings are not passed to the parent constructor. This class therefore
        // links each one as a child itself with setContainedBinding.
        this.mboundView21 = (NotificationPlaceholderLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (NotificationPlaceholderLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (NotificationPlaceholderLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which stands for this layout itself, replacing the all-ones
                // initial value. Bits 0x1 and 0x2 stay clear, because each child is invalidated
                // directly on the lines below. Those bits are added later only by onFieldChange.
                mDirtyFlags = 0x4L;
        }
        notification.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's own flags or any child reports pending work.
        // Children are checked in this order: app bar, the three placeholders, empty view. The
        // lock covers only the local flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notification.hasPendingBindings()) {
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id yields true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding, so observers inside them follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        notification.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registered child raised the change. Ids other than 0 and 1
        // fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(AppBarBinding Notification, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to any
        // single field id of the app bar returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        // Same rule as for the app bar, but it records bit 0x2 for the empty view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock before the children run. Invalidations
            // that arrive during the child passes therefore set new bits for a later rebind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, in the same order
        // that invalidateAll uses.
        executeBindingsOn(notification);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
