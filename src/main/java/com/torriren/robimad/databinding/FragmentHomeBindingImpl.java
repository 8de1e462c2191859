/*
 * Concrete binding for fragment_home that finds every referenced view in one tree walk and keeps
 * the seven nested placeholder bindings in step with itself. The public constructor calls
 * mapBindings with 28 slots, guided by the static include table and id table. The private
 * constructor casts each slot into a superclass field or one of its own container fields.
 * invalidateAll, setLifecycleOwner and executeBindings are forwarded to all four category and
 * three post placeholder bindings, and hasPendingBindings consults them in turn. Under the object
 * lock, mDirtyFlags records which tracked post binding changed (0x1, 0x2, 0x4) or that a full
 * refresh is due (0x8).
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimad.BR;
import com.torriren.robimad.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Include table: for each container slot it lists the included layout names, the slots their
     * bindings land in, and their layout ids. It is built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 27, so mapBindings can place the views it finds by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 28 is the slot count and must equal the size passed to mapBindings. Slots 0 to 12 hold
        // the root, the five containers and the seven includes, and slots 13 to 27 hold the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The container in slot 3 includes one category placeholder whose binding goes to slot 8;
        // containers 1, 2 and 4 follow the same pattern with slots 6, 7 and 9.
        sIncludes.setIncludes(3, new String[]{"category_placeholder_layout"},
                new int[]{8}, new int[]{R.layout.category_placeholder_layout});
        // The container in slot 5 holds the three post placeholders in slots 10, 11 and 12, which
        // the constructor assigns to one, two and three respectively.
        sIncludes.setIncludes(5, new String[]{"post_placeholder_layout", "post_placeholder_layout", "post_placeholder_layout"},
                new int[]{10, 11, 12}, new int[]{R.layout.post_placeholder_layout, R.layout.post_placeholder_layout, R.layout.post_placeholder_layout});
        sIncludes.setIncludes(1, new String[]{"category_placeholder_layout"},
                new int[]{6}, new int[]{R.layout.category_placeholder_layout});
        sIncludes.setIncludes(4, new String[]{"category_placeholder_layout"},
                new int[]{9}, new int[]{R.layout.category_placeholder_layout});
        sIncludes.setIncludes(2, new String[]{"category_placeholder_layout"},
                new int[]{7}, new int[]{R.layout.category_placeholder_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImg, 13);
        sViewsWithIds.put(R.id.wantToSell, 14);
        sViewsWithIds.put(R.id.homeSwipeToRefresh, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.browseText, 17);
        sViewsWithIds.put(R.id.allCategoryText, 18);
        sViewsWithIds.put(R.id.itemType, 19);
        sViewsWithIds.put(R.id.shimmer_view_container, 20);
        sViewsWithIds.put(R.id.moreButton, 21);
        sViewsWithIds.put(R.id.showMoreLayout, 22);
        sViewsWithIds.put(R.id.showMoreText, 23);
        sViewsWithIds.put(R.id.downArrow, 24);
        sViewsWithIds.put(R.id.post_shimmer_view_container, 25);
        sViewsWithIds.put(R.id.itemCategoryRecycler, 26);
        sViewsWithIds.put(R.id.main_progress, 27);
    }

    /**
     * Starts as -1L, all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Containers in slots 1 to 5 and the category placeholder bindings in slots 6 to 9 are kept
     * here because the superclass has no field for them.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final CategoryPlaceholderLayoutBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final CategoryPlaceholderLayoutBinding mboundView21;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final CategoryPlaceholderLayoutBinding mboundView31;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final CategoryPlaceholderLayoutBinding mboundView41;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * mapBindings walks root once and returns the 28-slot array that the private constructor
     * unpacks; bindingComponent may be null.
     */
    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per tracked post placeholder binding, matching ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (com.torriren.robimad.view.custom.CustomTextView) bindings[18]
                , (com.torriren.robimad.view.custom.CustomTextView) bindings[17]
                , (android.widget.ImageView) bindings[24]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[15]
                , (android.support.v7.widget.RecyclerView) bindings[26]
                , (android.support.v7.widget.RecyclerView) bindings[19]
                , (android.widget.ProgressBar) bindings[27]
                , (android.widget.LinearLayout) bindings[21]
                , (android.support.v4.widget.NestedScrollView) bindings[16]
                , (com.torriren.robimad.databinding.PostPlaceholderLayoutBinding) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (com.torriren.robimad.view.custom.CustomTextView) bindings[23]
                , (com.torriren.robimad.databinding.PostPlaceholderLayoutBinding) bindings[12]
                , (com.torriren.robimad.databinding.PostPlaceholderLayoutBinding) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the container sits in its slot, its tag is cleared; each container in slots 1 to 5
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torriren.robimad.databinding.CategoryPlaceholderLayoutBinding) bindings[6];
        // Category placeholder bindings are contained but are not tracked local fields, so a
        // change inside them never sets a bit in mDirtyFlags.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.torriren.robimad.databinding.CategoryPlaceholderLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.torriren.robimad.databinding.CategoryPlaceholderLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.torriren.robimad.databinding.CategoryPlaceholderLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that view finds it;
        // invalidateAll then ends construction with a rebind scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags 0x8, the full-refresh bit, rather than OR-ing into them. It then
     * invalidates each nested binding before requestRebind schedules one executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        one.invalidateAll();
        two.invalidateAll();
        three.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each nested binding in order, and returns at
     * the first one with work pending. False means this binding and all seven nested ones are
     * idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (one.hasPendingBindings()) {
            return true;
        }
        if (two.hasPendingBindings()) {
            return true;
        }
        if (three.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The superclass stores the owner first, then the same owner goes to every nested binding, so
     * all seven follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        one.setLifecycleOwner(lifecycleOwner);
        two.setLifecycleOwner(lifecycleOwner);
        three.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are one, two and three. Any other id returns false, which means
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOne((com.torriren.robimad.databinding.PostPlaceholderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTwo((com.torriren.robimad.databinding.PostPlaceholderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeThree((com.torriren.robimad.databinding.PostPlaceholderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1 and returns true; a change to a single
     * property of the nested binding is ignored. onChangeTwo and onChangeThree do the same with
     * 0x2 and 0x4.
     */
    private boolean onChangeOne(com.torriren.robimad.databinding.PostPlaceholderLayoutBinding OneObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwo(com.torriren.robimad.databinding.PostPlaceholderLayoutBinding TwoObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThree(com.torriren.robimad.databinding.PostPlaceholderLayoutBinding ThreeObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so a change that arrives while the children
     * run sets fresh bits for the next pass instead of being wiped. It then runs each nested
     * binding's pending work in a fixed order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(one);
        executeBindingsOn(two);
        executeBindingsOn(three);
    }

    /**
     * Accepts any variable id, stores nothing, and reports the variable as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): one
        flag 1 (0x2L): two
        flag 2 (0x4L): three
        flag 3 (0x8L): null
    flag mapping end*/
}
