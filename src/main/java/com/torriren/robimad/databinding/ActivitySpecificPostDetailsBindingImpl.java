/*
 * Concrete binding for the post-details layout: it finds the root and nine id-bearing views in one
 * pass over the tree and passes them to the parent. There are no variables, expressions or
 * includes, so the dirty-flag cycle only sets, reads and clears a single whole-layout bit, and
 * onFieldChange reports no change.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySpecificPostDetailsBindingImpl extends ActivitySpecificPostDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the nine ids take slots 1 to 9 and mapBindings fills a 10-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userImage, 1);
    sViewsWithIds.put(R.id.userName, 2);
    sViewsWithIds.put(R.id.comment, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.emptyCommentLayout, 5);
    sViewsWithIds.put(R.id.specificPostRecycler, 6);
    sViewsWithIds.put(R.id.anonymousCheck, 7);
    sViewsWithIds.put(R.id.reply, 8);
    sViewsWithIds.put(R.id.submit, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySpecificPostDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySpecificPostDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent's parameter order, not slot order: anonymousCheck comes from
    // slot 7 and userName from slot 2. Changing the slot numbers above means changing these casts
    // to match.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[7]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (CustomEdittext) bindings[8]
        , (RecyclerView) bindings[6]
        , (CustomTextView) bindings[9]
        , (CircleImageView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set every flag bit. This call narrows the flags to
    // 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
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
      // The flags are read and cleared under the lock; with no expressions to apply, the pass only
      // resets the state that hasPendingBindings checks.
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
