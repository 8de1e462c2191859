/*
 * Concrete binding for the comment-details layout: it finds the views, hands them to the parent
 * class and keeps one dirty flag that drives rebinding. No variables or observed fields exist, so
 * a rebind only clears the flag and writes nothing to the views.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

public class ActivityCommentDetailsBindingImpl extends ActivityCommentDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the slot numbers must match the casts
    // in the private constructor, e.g. R.id.anonymousCheck goes to slot 6, which is cast to
    // CheckBox.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.totalLike, 1);
    sViewsWithIds.put(R.id.view_post_tv, 2);
    sViewsWithIds.put(R.id.emptyCommentLayout, 3);
    sViewsWithIds.put(R.id.commentListRecycler, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.anonymousCheck, 6);
    sViewsWithIds.put(R.id.comment, 7);
    sViewsWithIds.put(R.id.submit, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCommentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills 9 slots: slot 0 is the root layout and slots
    // 1 to 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCommentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[6]
        , (CustomEdittext) bindings[7]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[5]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit; invalidateAll narrows the flags to 0x1 and
    // schedules the first binding pass.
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
        // Nothing is stored; any id and value are reported as accepted.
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
      // Reading and zeroing the flags under the lock makes hasPendingBindings report false once
      // this pass has run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
