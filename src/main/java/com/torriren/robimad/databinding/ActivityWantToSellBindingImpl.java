/*
 * Binds the want-to-sell screen: a CoordinatorLayout root and two included child bindings, kept in
 * step with this binding's own rebinding. Invalidation, pending checks and lifecycle owners are
 * forwarded to both children. executeBindings runs the children's pending bindings directly inside
 * this binding's pass. Bits 0x1 and 0x2 of mDirtyFlags record changes reported by mainContent and
 * bottomSheet, and bit 0x4 records a full invalidation.
 */
package com.torriren.robimad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class ActivityWantToSellBindingImpl extends ActivityWantToSellBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three binding slots: the root at 0, the main content include at 1 and the bottom
    // sheet include at 2. Only index 0, the root, declares includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"want_to_sell_content_main", "bottom_sheet_layout"},
            new int[] {1, 2},
            new int[] {R.layout.want_to_sell_content_main, R.layout.bottom_sheet_layout});
    sViewsWithIds = null;
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityWantToSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots, matching the root and the two includes registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWantToSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two local fields, ids 0 and 1, matching the cases in onFieldChange. Slot 2 (bottom
    // sheet) is passed before slot 1 (main content) to follow the abstract constructor's parameter
    // order.
    super(bindingComponent, root, 2
        , (BottomSheetLayoutBinding) bindings[2]
        , (WantToSellContentMainBinding) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting exactly 0x4 discards any child bits. The children are invalidated as well, so
        // each schedules its own full refresh.
        mDirtyFlags = 0x4L;
    }
    mainContent.invalidateAll();
    bottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent counts as pending if either child is, so one call answers for the whole screen.
    // For example, own flags 0 with mainContent pending still returns true.
    if (mainContent.hasPendingBindings()) {
        return true;
    }
    if (bottomSheet.hasPendingBindings()) {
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
    // Forwarded so both children observe with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mainContent.setLifecycleOwner(lifecycleOwner);
    bottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is mainContent and 1 is bottomSheet; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeMainContent((WantToSellContentMainBinding) object, fieldId);
        case 1 :
            return onChangeBottomSheet((BottomSheetLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainContent(WantToSellContentMainBinding MainContent, int fieldId) {
    // Only a change to the whole child object (BR._all) sets bit 0x1; other field ids return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomSheet(BottomSheetLayoutBinding BottomSheet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // Same rule for bottomSheet with bit 0x2; if both children report, mDirtyFlags
              // becomes 0x3.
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
      // Flags are read and cleared under the lock. The children are then bound in place,
      // mainContent first, instead of waiting for a separate pass of their own.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mainContent);
    executeBindingsOn(bottomSheet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainContent
      flag 1 (0x2L): bottomSheet
      flag 2 (0x4L): null
    flag mapping end*/
}
