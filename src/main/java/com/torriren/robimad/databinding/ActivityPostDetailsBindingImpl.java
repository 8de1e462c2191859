/*
 * Wires the post-details screen's views: a static table tells mapBindings where four includes and
 * the shimmer container sit, and the constructor hands them to the parent type. Three includes
 * (toolbar, firstLayout, secondLayout) are observed through bits in mDirtyFlags. The placeholder
 * include is held only here and is invalidated, checked and executed alongside them without a bit.
 * No data values are bound, so executeBindings clears the flags under a lock and then rebinds each
 * include in a fixed order.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class ActivityPostDetailsBindingImpl extends ActivityPostDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root and holds app_bar at 3. LinearLayout 1 holds
    // post_placeholder_layout at 4. LinearLayout 2 holds item_category_first at 5 and
    // item_category_second at 6. Slot 7 is the shimmer container.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {R.layout.app_bar});
    sIncludes.setIncludes(1, 
            new String[] {"post_placeholder_layout"},
            new int[] {4},
            new int[] {R.layout.post_placeholder_layout});
    sIncludes.setIncludes(2, 
            new String[] {"item_category_first", "item_category_second"},
            new int[] {5, 6},
            new int[] {R.layout.item_category_first, R.layout.item_category_second});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.post_shimmer_view_container, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  /**
   * Binding of the placeholder include in slot 4. It is not passed to the parent, so this class
   * registers, invalidates, checks and executes it.
   */
  @Nullable
  private final PostPlaceholderLayoutBinding mboundView11;

  public ActivityPostDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPostDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, toolbar, firstLayout and secondLayout, use bits 0x1, 0x2 and 0x4.
    super(bindingComponent, root, 3
        , (ItemCategoryFirstBinding) bindings[5]
        , (ShimmerFrameLayout) bindings[7]
        , (ItemCategorySecondBinding) bindings[6]
        , (AppBarBinding) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView11 = (PostPlaceholderLayoutBinding) bindings[4];
    // Registering the placeholder ties its rebinds to this binding, as the parent does for its
    // three includes.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Must run after the super call and the placeholder assignment, because invalidateAll uses all
    // four include bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit, assigned rather than ORed. Each include then invalidates
        // itself, including the placeholder, which has no bit.
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    mboundView11.invalidateAll();
    firstLayout.invalidateAll();
    secondLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first, then the includes in the same order executeBindings uses. The
    // first pending one returns true.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (firstLayout.hasPendingBindings()) {
        return true;
    }
    if (secondLayout.hasPendingBindings()) {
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
    toolbar.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    firstLayout.setLifecycleOwner(lifecycleOwner);
    secondLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 2 select toolbar, firstLayout and secondLayout. Any other id is ignored and
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((AppBarBinding) object, fieldId);
        case 1 :
            return onChangeFirstLayout((ItemCategoryFirstBinding) object, fieldId);
        case 2 :
            return onChangeSecondLayout((ItemCategorySecondBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AppBarBinding Toolbar, int fieldId) {
    // Only BR._all marks a change. After invalidateAll the flags are 0x8, a toolbar change makes
    // them 0x9, and a later secondLayout change makes them 0xD.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstLayout(ItemCategoryFirstBinding FirstLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondLayout(ItemCategorySecondBinding SecondLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resetting inside the lock lets changes made during the rebind set new bits for the next
      // pass. For example, 0xD is taken and the flags become 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Rebinds the includes in layout order: app bar, placeholder, first post layout, second post
    // layout.
    executeBindingsOn(toolbar);
    executeBindingsOn(mboundView11);
    executeBindingsOn(firstLayout);
    executeBindingsOn(secondLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): firstLayout
      flag 2 (0x4L): secondLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
