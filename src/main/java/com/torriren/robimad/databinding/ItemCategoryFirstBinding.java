/*
 * Declares one public final reference for each id-bearing view of the item_category_first layout,
 * plus static factories that produce the binding. ItemCategoryFirstBindingImpl finds the views and
 * hands them to the protected constructor, and the fields keep those references for the life of
 * the binding. inflate builds the view tree from R.layout.item_category_first, and bind wraps a
 * view that has already been inflated. The shorter overloads fill in DataBindingUtil's default
 * component and pass on to the four-argument inflate or the two-argument bind.
 */
package com.torriren.robimad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ItemCategoryFirstBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView amount;
    @NonNull
    public final CustomTextView categoryName;
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final CustomTextView description;
    @NonNull
    public final CustomTextView firstDot;
    @NonNull
    public final LinearLayout hitLike;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final CustomTextView isSoldTv;
    @NonNull
    public final CustomTextView itemName;
    /**
     * The root LinearLayout of the layout; the subclass fills it from slot 0 of the mapped
     * bindings rather than from an id.
     */
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final ImageView popUpSelection;
    @NonNull
    public final CustomTextView secondDot;
    @NonNull
    public final CustomTextView subCategoryName;
    @NonNull
    public final CustomTextView totalComment;
    @NonNull
    public final CustomTextView totalLike;
    @NonNull
    public final CircleImageView userImage;
    @NonNull
    public final CustomTextView userName;
    @NonNull
    public final LinearLayout userProfileVisit;
    @NonNull
    public final FrameLayout viewPagerLayoutOne;

    /**
     * Fields are assigned only here, so no view reference can be replaced later. The argument
     * order must match the subclass's super call exactly: many parameters share the CustomTextView
     * type, so a swapped pair would still compile but put the wrong view in a field.
     * _localFieldCount goes to ViewDataBinding, and this layout's subclass passes 0.
     */
    protected ItemCategoryFirstBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       CustomTextView amount, CustomTextView categoryName, CustomTextView date, CustomTextView description,
                                       CustomTextView firstDot, LinearLayout hitLike, ViewPager imagePager, CircleIndicator indicator,
                                       CustomTextView isSoldTv, CustomTextView itemName, LinearLayout layoutOne,
                                       ImageView likeImg, ImageView popUpSelection, CustomTextView secondDot,
                                       CustomTextView subCategoryName, CustomTextView totalComment, CustomTextView totalLike,
                                       CircleImageView userImage, CustomTextView userName, LinearLayout userProfileVisit,
                                       FrameLayout viewPagerLayoutOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.categoryName = categoryName;
        this.date = date;
        this.description = description;
        this.firstDot = firstDot;
        this.hitLike = hitLike;
        this.imagePager = imagePager;
        this.indicator = indicator;
        this.isSoldTv = isSoldTv;
        this.itemName = itemName;
        this.layoutOne = layoutOne;
        this.likeImg = likeImg;
        this.popUpSelection = popUpSelection;
        this.secondDot = secondDot;
        this.subCategoryName = subCategoryName;
        this.totalComment = totalComment;
        this.totalLike = totalLike;
        this.userImage = userImage;
        this.userName = userName;
        this.userProfileVisit = userProfileVisit;
        this.viewPagerLayoutOne = viewPagerLayoutOne;
    }

    @NonNull
    public static ItemCategoryFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryFirstBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemCategoryFirstBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless a default was set through DataBindingUtil, and
        // that value is passed on unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryFirstBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets DataBindingUtil return this type without a cast, and the
        // layout id decides which generated binding is created.
        return DataBindingUtil.<ItemCategoryFirstBinding>inflate(
                inflater, R.layout.item_category_first, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoryFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // it is added to one.
        return DataBindingUtil.<ItemCategoryFirstBinding>inflate(
                inflater, R.layout.item_category_first, null, false, bindingComponent);
    }

    @Nullable
    public static ItemCategoryFirstBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for the view; the cast
        // assumes the view came from item_category_first.
        return (ItemCategoryFirstBinding) bind(bindingComponent, view, R.layout.item_category_first);
    }
}
