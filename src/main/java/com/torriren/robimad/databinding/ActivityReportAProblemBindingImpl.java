/*
 * Concrete binding for the report-a-problem layout. It maps a 4-slot array holding the root, an
 * included app bar binding and the two named views. The app bar include has no id, so it lives
 * only in the private mboundView01 field. It is still linked as a child and receives invalidation,
 * pending checks, the lifecycle owner and execution from this binding. No local fields are
 * watched, so onFieldChange reports no change for any id.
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

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.view.custom.CustomTextView;

public class ActivityReportAProblemBindingImpl extends ActivityReportAProblemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 the app_bar include found inside the root, and slots 2 and 3 the
    // views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.report_problem_et, 2);
    sViewsWithIds.put(R.id.submitButton, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Binding of the app_bar include. It is private because that include has no id and so no public
   * field on the parent type.
   */
  @Nullable
  private final AppBarBinding mboundView01;

  public ActivityReportAProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityReportAProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomEdittext) bindings[2]
        , (CustomTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (AppBarBinding) bindings[1];
    // Links the include as a child here, since the parent constructor only received the two named
    // views.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is this layout's own bit. The include is invalidated separately on the next line
        // so that it rebinds too.
        mDirtyFlags = 0x1L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the app bar include makes this binding report pending as well.
    if (mboundView01.hasPendingBindings()) {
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
    // Passes the owner on so the included app bar shares this screen's lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared under the lock before the include executes, so an invalidation made
      // during the pass is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
