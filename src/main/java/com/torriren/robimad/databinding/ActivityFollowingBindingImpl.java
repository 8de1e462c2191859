/*
 * Binds the following screen, whose layout nests nine child bindings: an app bar, seven copies of
 * a placeholder row and an empty-state view. Only the app bar and the empty view are observed, as
 * local fields 0 and 1, and each sets its own dirty bit (0x1, 0x2) on change, while invalidateAll
 * sets 0x4. Invalidation, pending checks, the lifecycle owner and rebinding are each forwarded to
 * all nine children, so one call on this binding reaches the whole tree.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class ActivityFollowingBindingImpl extends ActivityFollowingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 14 slots: 0 is the root RelativeLayout, 1 and 2 are LinearLayouts, 3 to 11 are the included
    // bindings, and 12 and 13 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The LinearLayout at slot 1 holds the app_bar include, which lands in slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {R.layout.app_bar});
    // The LinearLayout at slot 2 holds seven following_placeholder_layout includes in slots 4 to
    // 10; names, slots and layout ids must line up position by position.
    sIncludes.setIncludes(2, 
            new String[] {"following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout", "following_placeholder_layout"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout, R.layout.following_placeholder_layout});
    // The root itself includes empty_view, placed in slot 11.
    sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {11},
            new int[] {R.layout.empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.following_shimmer_view_container, 12);
    sViewsWithIds.put(R.id.savedRecycler, 13);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @Nullable
  private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView21;
  @Nullable
  private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView22;
  @Nullable
  private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView23;
  @Nullable
  private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView24;
  @Nullable
  private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView25;
  @Nullable
  private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView26;
  @Nullable
  private final com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding mboundView27;

  public ActivityFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two observed children; the placeholders are held only
    // in this class and are not observed.
    super(bindingComponent, root, 2
        , (com.torriren.robimad.databinding.EmptyViewBinding) bindings[11]
        , (ShimmerFrameLayout) bindings[12]
        , (RecyclerView) bindings[13]
        , (com.torriren.robimad.databinding.AppBarBinding) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Each placeholder is registered as contained so it is rebound together with this parent.
    this.mboundView21 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[5];
    setContainedBinding(this.mboundView22);
    this.mboundView23 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[6];
    setContainedBinding(this.mboundView23);
    this.mboundView24 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[7];
    setContainedBinding(this.mboundView24);
    this.mboundView25 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[8];
    setContainedBinding(this.mboundView25);
    this.mboundView26 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[9];
    setContainedBinding(this.mboundView26);
    this.mboundView27 = (com.torriren.robimad.databinding.FollowingPlaceholderLayoutBinding) bindings[10];
    setContainedBinding(this.mboundView27);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full invalidation, distinct from the per-child bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated before requestRebind so the scheduled pass finds them all dirty.
    savedToolbar.invalidateAll();
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    mboundView23.invalidateAll();
    mboundView24.invalidateAll();
    mboundView25.invalidateAll();
    mboundView26.invalidateAll();
    mboundView27.invalidateAll();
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
    // Children are checked in the same order they are executed; the first one with pending work
    // returns true, and false comes back only when this binding and all nine children are clean.
    if (savedToolbar.hasPendingBindings()) {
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
    if (mboundView24.hasPendingBindings()) {
        return true;
    }
    if (mboundView25.hasPendingBindings()) {
        return true;
    }
    if (mboundView26.hasPendingBindings()) {
        return true;
    }
    if (mboundView27.hasPendingBindings()) {
        return true;
    }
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
    // Each child gets the same owner, so lifecycle-aware observation in any of them follows the
    // same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    savedToolbar.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
    mboundView23.setLifecycleOwner(lifecycleOwner);
    mboundView24.setLifecycleOwner(lifecycleOwner);
    mboundView25.setLifecycleOwner(lifecycleOwner);
    mboundView26.setLifecycleOwner(lifecycleOwner);
    mboundView27.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 maps to savedToolbar and 1 to emptyView; any other id returns false and
    // requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeSavedToolbar((com.torriren.robimad.databinding.AppBarBinding) object, fieldId);
        case 1 :
            return onChangeEmptyView((com.torriren.robimad.databinding.EmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSavedToolbar(com.torriren.robimad.databinding.AppBarBinding SavedToolbar, int fieldId) {
    // Only BR._all counts, e.g. flags of 0 become 0x1, which makes hasPendingBindings true; a
    // specific field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(com.torriren.robimad.databinding.EmptyViewBinding EmptyView, int fieldId) {
    // The same rule with bit 0x2: flags of 0x1 from a toolbar change become 0x3.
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
      mDirtyFlags = 0;
    }
    // Children run in a fixed order: the toolbar first, then placeholders 21 to 27, then the empty
    // view.
    executeBindingsOn(savedToolbar);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
    executeBindingsOn(mboundView23);
    executeBindingsOn(mboundView24);
    executeBindingsOn(mboundView25);
    executeBindingsOn(mboundView26);
    executeBindingsOn(mboundView27);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): savedToolbar
      flag 1 (0x2L): emptyView
      flag 2 (0x4L): null
    flag mapping end*/
}
