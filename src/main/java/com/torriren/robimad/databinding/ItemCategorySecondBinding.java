/*
 * Declares one public final reference for each id-bearing view of the item_category_second layout,
 * plus static factories that produce the binding. ItemCategorySecondBindingImpl locates the views
 * and passes them to the protected constructor, and the fields then keep those references for the
 * life of the binding. inflate creates the view tree from R.layout.item_category_second, and bind
 * attaches to a view that is already inflated. The shorter overloads supply DataBindingUtil's
 * default component and forward to the four-argument inflate or the two-argument bind.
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
import android.widget.ProgressBar;

import com.torriren.robimad.R;
import com.torriren.robimad.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ItemCategorySecondBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView date;
    @NonNull
    public final CustomTextView details;
    @NonNull
    public final LinearLayout hitLike;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final CustomTextView intTitle;
    /**
     * A ProgressBar held beside interestedImg and interstedCountTv; this class only stores the
     * reference and never changes its visibility.
     */
    @NonNull
    public final ProgressBar interestProgressbar;
    @NonNull
    public final ImageView interestedImg;
    @NonNull
    public final LinearLayout interestedIn;
    @NonNull
    public final CustomTextView interstedCountTv;
    /**
     * The root LinearLayout of the layout; the subclass fills it from slot 0 of the mapped
     * bindings, not from an id entry.
     */
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final CustomTextView place;
    @NonNull
    public final ImageView popUpSelection;
    @NonNull
    public final CustomTextView rideDetails;
    @NonNull
    public final CustomTextView time;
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
    public final FrameLayout viewPagerLayoutTwo;

    /**
     * Fields are set only here, so each view reference is fixed once the binding exists. The
     * argument order must match the subclass's super call one for one: many parameters share the
     * CustomTextView or LinearLayout type, so a swapped pair still compiles but binds the wrong
     * view. _localFieldCount is forwarded to ViewDataBinding, and this layout's subclass passes 0.
     */
    protected ItemCategorySecondBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        CustomTextView date, CustomTextView details, LinearLayout hitLike,
                                        ViewPager imagePager, CircleIndicator indicator, CustomTextView intTitle,
                                        ProgressBar interestProgressbar, ImageView interestedImg,
                                        LinearLayout interestedIn, CustomTextView interstedCountTv,
                                        LinearLayout layoutTwo, ImageView likeImg, CustomTextView place,
                                        ImageView popUpSelection, CustomTextView rideDetails, CustomTextView time,
                                        CustomTextView totalComment, CustomTextView totalLike, CircleImageView userImage,
                                        CustomTextView userName, LinearLayout userProfileVisit, FrameLayout viewPagerLayoutTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.details = details;
        this.hitLike = hitLike;
        this.imagePager = imagePager;
        this.indicator = indicator;
        this.intTitle = intTitle;
        this.interestProgressbar = interestProgressbar;
        this.interestedImg = interestedImg;
        this.interestedIn = interestedIn;
        this.interstedCountTv = interstedCountTv;
        this.layoutTwo = layoutTwo;
        this.likeImg = likeImg;
        this.place = place;
        this.popUpSelection = popUpSelection;
        this.rideDetails = rideDetails;
        this.time = time;
        this.totalComment = totalComment;
        this.totalLike = totalLike;
        this.userImage = userImage;
        this.userName = userName;
        this.userProfileVisit = userProfileVisit;
        this.viewPagerLayoutTwo = viewPagerLayoutTwo;
    }

    @NonNull
    public static ItemCategorySecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategorySecondBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemCategorySecondBinding bind(@NonNull View view) {
        // getDefaultComponent yields null unless a default component was set through
        // DataBindingUtil, and that value is forwarded as is.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategorySecondBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument returns this type without a cast; the layout id selects which
        // generated binding DataBindingUtil creates.
        return DataBindingUtil.<ItemCategorySecondBinding>inflate(
                inflater, R.layout.item_category_second, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategorySecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // added to a parent.
        return DataBindingUtil.<ItemCategorySecondBinding>inflate(
                inflater, R.layout.item_category_second, null, false, bindingComponent);
    }

    @Nullable
    public static ItemCategorySecondBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to make; the cast assumes the
        // view was inflated from item_category_second.
        return (ItemCategorySecondBinding) bind(bindingComponent, view, R.layout.item_category_second);
    }
}
