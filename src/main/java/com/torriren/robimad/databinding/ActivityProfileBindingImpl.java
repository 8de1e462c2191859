/*
 * Concrete binding for the profile layout, which nests the app_bar and empty_view layouts as child
 * bindings. It maps the root, an inner LinearLayout, the two includes and eight id-bearing views
 * into a 12-slot array. It then forwards invalidation, pending checks, the lifecycle owner and
 * execution to both children. Each child is also watched as a local field (ids 0 and 1), so a
 * whole-object change in a child sets that child's own dirty bit.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torriren.robimad.BR;
import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 12 slots are: 0 the root, 1 the inner LinearLayout, 2 and 3 the includes, 4 to 11 the
    // views with ids. setIncludes(1, ...) puts the app_bar include inside the view at slot 1 and
    // its binding in slot 2. The empty_view include sits in the root (slot 0) and its binding goes
    // to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
    sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileSwipeToRefresh, 4);
    sViewsWithIds.put(R.id.profile_container_ll, 5);
    sViewsWithIds.put(R.id.setUserImage, 6);
    sViewsWithIds.put(R.id.user_name_tv, 7);
    sViewsWithIds.put(R.id.user_phone_tv, 8);
    sViewsWithIds.put(R.id.profileRecycler, 9);
    sViewsWithIds.put(R.id.shimmer_view_container, 10);
    sViewsWithIds.put(R.id.progress_bar, 11);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the ids handled in onFieldChange: 0 for toolbar and 1 for
    // emptyView.
    super(bindingComponent, root, 2
        , (EmptyViewBinding) bindings[3]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[9]
        , (SwipeRefreshLayout) bindings[4]
        , (ProgressBar) bindings[11]
        , (CircleImageView) bindings[6]
        , (ShimmerFrameLayout) bindings[10]
        , (AppBarBinding) bindings[2]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, this layout's own bit. The child bits 0x1 and 0x2 stay clear, because the
        // children are invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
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
    // Even when its own flags are 0, this binding reports pending work if a child has any, so a
    // caller checking the parent also covers the included layouts.
    if (toolbar.hasPendingBindings()) {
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
    // Hands the same owner to both children, so the included layouts follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local field id other than 0 or 1 falls through and reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((AppBarBinding) object, fieldId);
        case 1 :
            return onChangeEmptyView((EmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AppBarBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets the toolbar bit; any other field id returns false.
    // Example: with flags at 0, a BR._all change leaves mDirtyFlags at 0x1, and hasPendingBindings
    // then returns true.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
    // Same rule for the empty view, using bit 1: a BR._all change turns flags of 0x1 into 0x3.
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
    // The flags are cleared under the lock before the children run, so an invalidation that
    // arrives during the pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings, toolbar first and then the empty view.
    executeBindingsOn(toolbar);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): emptyView
      flag 2 (0x4L): null
    flag mapping end*/
}
