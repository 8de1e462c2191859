/*
 * Finds the post-details item's views by id once and passes seven of them to the parent in the
 * order its constructor expects, keeping the root LinearLayout itself. No data is bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one synchronized
 * flag.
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
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPostDetailsRecyclerBindingImpl extends CustomPostDetailsRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7 in the bindings array, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.comment, 3);
        sViewsWithIds.put(R.id.popUpSelection, 4);
        sViewsWithIds.put(R.id.submit, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.reply, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomPostDetailsRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomPostDetailsRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching id. For example, comment is slot 3, date is
        // slot 6 and reply is slot 7, even though they are passed in a different order.
        super(bindingComponent, root, 0
            , (CustomEdittext) bindings[3]
            , (CustomTextView) bindings[6]
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // The root stays in a private field because the parent exposes no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the tag is cleared, setRootTag ties this binding to root so later bind calls on
        // that view reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the one flag 0x1, and requestRebind
                // then schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and reset under the same lock that invalidateAll uses, but no
            // view is updated from it.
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
