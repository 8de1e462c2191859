/*
 * Binds the edit-profile layout, whose root includes the app_bar layout as a child binding stored
 * in editProfile. Two dirty bits are kept: 0x1 is set when the included binding reports a change,
 * and 0x2 is set by invalidateAll. Invalidation, pending-binding checks, the lifecycle owner and
 * rebinding are each forwarded to the included binding so the parent and child stay in step.
 */
package com.torriren.robimad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 (the root) holds one include, app_bar, which mapBindings turns into a binding at slot
    // 1; slots 2 and 3 hold the two containers found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_name_container, 2);
    sViewsWithIds.put(R.id.change_password_container, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means the included binding is watched as local field 0, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (com.torriren.robimad.databinding.AppBarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    editProfile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; even when they are clear, pending work inside the included app
    // bar still counts.
    if (editProfile.hasPendingBindings()) {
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
    editProfile.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeEditProfile((com.torriren.robimad.databinding.AppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditProfile(com.torriren.robimad.databinding.AppBarBinding EditProfile, int fieldId) {
    // Only a change reported as BR._all marks the app bar dirty, e.g. flags of 0x2 after
    // invalidateAll become 0x3; any other fieldId returns false and leaves the flags unchanged.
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
      mDirtyFlags = 0;
    }
    // The child is executed from here so the app bar updates in the same pass as this layout.
    executeBindingsOn(editProfile);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editProfile
      flag 1 (0x2L): null
    flag mapping end*/
}
