/*
 * Maps this app's 47 layout resource ids to binding classes, so that a root View inflated from one
 * of those layouts can be wrapped in its matching ViewDataBinding. A static SparseIntArray turns
 * an R.layout id into an internal number from 1 to 47. getDataBinder switches on that number,
 * checks that the view's tag equals the one string expected for that layout, and constructs the
 * matching *BindingImpl. getLayoutId runs the other way, from such a tag string back to the
 * R.layout id, through a separate HashMap that must list the same 47 layouts. convertBrIdToString
 * and collectDependencies expose a one-entry BR name table and a second mapper from the data
 * binding library's base adapters package.
 */
package com.torriren.robimad;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimad.databinding.ActivityCommentDetailsBindingImpl;
import com.torriren.robimad.databinding.ActivityEditProfileBindingImpl;
import com.torriren.robimad.databinding.ActivityFollowingBindingImpl;
import com.torriren.robimad.databinding.ActivityInterestedPeopleBindingImpl;
import com.torriren.robimad.databinding.ActivityLoginBindingImpl;
import com.torriren.robimad.databinding.ActivityMainBindingImpl;
import com.torriren.robimad.databinding.ActivityMapBindingImpl;
import com.torriren.robimad.databinding.ActivityPhotoViewBindingImpl;
import com.torriren.robimad.databinding.ActivityPostDetailsBindingImpl;
import com.torriren.robimad.databinding.ActivityPostImageViewerBindingImpl;
import com.torriren.robimad.databinding.ActivityProfileBindingImpl;
import com.torriren.robimad.databinding.ActivityReportAProblemBindingImpl;
import com.torriren.robimad.databinding.ActivitySavedBindingImpl;
import com.torriren.robimad.databinding.ActivitySellProductBindingImpl;
import com.torriren.robimad.databinding.ActivityShareRideBindingImpl;
import com.torriren.robimad.databinding.ActivitySpecificPostDetailsBindingImpl;
import com.torriren.robimad.databinding.ActivitySplashBindingImpl;
import com.torriren.robimad.databinding.ActivityWantToSellBindingImpl;
import com.torriren.robimad.databinding.AppBarBindingImpl;
import com.torriren.robimad.databinding.BottomSheetLayoutBindingImpl;
import com.torriren.robimad.databinding.CategoryPlaceholderLayoutBindingImpl;
import com.torriren.robimad.databinding.CurrentImageDetailsPagerBindingImpl;
import com.torriren.robimad.databinding.CurrentImagePagerBindingImpl;
import com.torriren.robimad.databinding.CustomFollowingRecyclerItemBindingImpl;
import com.torriren.robimad.databinding.CustomInterestedPeopleRecyclerItemBindingImpl;
import com.torriren.robimad.databinding.CustomItemCategoryRecyclerBindingImpl;
import com.torriren.robimad.databinding.CustomItemListRecyclerBindingImpl;
import com.torriren.robimad.databinding.CustomItemTypeRecyclerBindingImpl;
import com.torriren.robimad.databinding.CustomNotificationRecyclerBindingImpl;
import com.torriren.robimad.databinding.CustomPeopleRecyclerItemBindingImpl;
import com.torriren.robimad.databinding.CustomPostDetailsRecyclerBindingImpl;
import com.torriren.robimad.databinding.CustomProfileRecyclerBindingImpl;
import com.torriren.robimad.databinding.CustomSearchRecyclerBindingImpl;
import com.torriren.robimad.databinding.CustomSpecificPostDetailsRecyclerBindingImpl;
import com.torriren.robimad.databinding.EmptyViewBindingImpl;
import com.torriren.robimad.databinding.FollowingPlaceholderLayoutBindingImpl;
import com.torriren.robimad.databinding.FragmentHomeBindingImpl;
import com.torriren.robimad.databinding.FragmentMoreBindingImpl;
import com.torriren.robimad.databinding.FragmentNotificationsBindingImpl;
import com.torriren.robimad.databinding.FragmentProfileBindingImpl;
import com.torriren.robimad.databinding.FragmentSearchBindingImpl;
import com.torriren.robimad.databinding.ItemCategoryFirstBindingImpl;
import com.torriren.robimad.databinding.ItemCategorySecondBindingImpl;
import com.torriren.robimad.databinding.NotificationPlaceholderLayoutBindingImpl;
import com.torriren.robimad.databinding.PostPlaceholderLayoutBindingImpl;
import com.torriren.robimad.databinding.SubCategoryDialogBindingImpl;
import com.torriren.robimad.databinding.WantToSellContentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each lookup method of the data binding library's DataBinderMapper but declares no
 * instance fields, so every call reads only the static tables below and any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 47, one per layout handled in getDataBinder.
   * They must stay positive, because a lookup result of 0 is read as "not one of these layouts".
   * They must also stay distinct, because two equal values could not both be case labels in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYFOLLOWING = 3;

  private static final int LAYOUT_ACTIVITYINTERESTEDPEOPLE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAP = 7;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 8;

  private static final int LAYOUT_ACTIVITYPOSTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPOSTIMAGEVIEWER = 10;

  private static final int LAYOUT_ACTIVITYPROFILE = 11;

  private static final int LAYOUT_ACTIVITYREPORTAPROBLEM = 12;

  private static final int LAYOUT_ACTIVITYSAVED = 13;

  private static final int LAYOUT_ACTIVITYSELLPRODUCT = 14;

  private static final int LAYOUT_ACTIVITYSHARERIDE = 15;

  private static final int LAYOUT_ACTIVITYSPECIFICPOSTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYWANTTOSELL = 18;

  /**
   * The numbering follows the alphabetical order of the layout names, so app_bar comes right after
   * the last activity_ layout. Inserting a layout in the middle would shift every later number;
   * appending one after 47 shifts none.
   */
  private static final int LAYOUT_APPBAR = 19;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 20;

  private static final int LAYOUT_CATEGORYPLACEHOLDERLAYOUT = 21;

  private static final int LAYOUT_CURRENTIMAGEDETAILSPAGER = 22;

  private static final int LAYOUT_CURRENTIMAGEPAGER = 23;

  private static final int LAYOUT_CUSTOMFOLLOWINGRECYCLERITEM = 24;

  private static final int LAYOUT_CUSTOMINTERESTEDPEOPLERECYCLERITEM = 25;

  private static final int LAYOUT_CUSTOMITEMCATEGORYRECYCLER = 26;

  private static final int LAYOUT_CUSTOMITEMLISTRECYCLER = 27;

  private static final int LAYOUT_CUSTOMITEMTYPERECYCLER = 28;

  private static final int LAYOUT_CUSTOMNOTIFICATIONRECYCLER = 29;

  private static final int LAYOUT_CUSTOMPEOPLERECYCLERITEM = 30;

  private static final int LAYOUT_CUSTOMPOSTDETAILSRECYCLER = 31;

  private static final int LAYOUT_CUSTOMPROFILERECYCLER = 32;

  private static final int LAYOUT_CUSTOMSEARCHRECYCLER = 33;

  private static final int LAYOUT_CUSTOMSPECIFICPOSTDETAILSRECYCLER = 34;

  private static final int LAYOUT_EMPTYVIEW = 35;

  private static final int LAYOUT_FOLLOWINGPLACEHOLDERLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTMORE = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 39;

  private static final int LAYOUT_FRAGMENTPROFILE = 40;

  private static final int LAYOUT_FRAGMENTSEARCH = 41;

  private static final int LAYOUT_ITEMCATEGORYFIRST = 42;

  private static final int LAYOUT_ITEMCATEGORYSECOND = 43;

  private static final int LAYOUT_NOTIFICATIONPLACEHOLDERLAYOUT = 44;

  private static final int LAYOUT_POSTPLACEHOLDERLAYOUT = 45;

  private static final int LAYOUT_SUBCATEGORYDIALOG = 46;

  /**
   * The highest number, 47, equals the entry count and the capacity of both lookup tables. A new
   * layout needs a new constant, a put in each table and a new case in the switch.
   */
  private static final int LAYOUT_WANTTOSELLCONTENTMAIN = 47;

  /**
   * Keyed by the R.layout resource id and valued by the internal number above, with no boxing of
   * either int. The argument 47 is only an initial capacity; further puts would still fit because
   * the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one R.layout field with the constant spelled from the same layout name; for
    // example, R.layout.activity_login is paired with 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_comment_details, LAYOUT_ACTIVITYCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_following, LAYOUT_ACTIVITYFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_interested_people, LAYOUT_ACTIVITYINTERESTEDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_post_details, LAYOUT_ACTIVITYPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_post_image_viewer, LAYOUT_ACTIVITYPOSTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_report_a_problem, LAYOUT_ACTIVITYREPORTAPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_saved, LAYOUT_ACTIVITYSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_sell_product, LAYOUT_ACTIVITYSELLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_share_ride, LAYOUT_ACTIVITYSHARERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_specific_post_details, LAYOUT_ACTIVITYSPECIFICPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.activity_want_to_sell, LAYOUT_ACTIVITYWANTTOSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.bottom_sheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.category_placeholder_layout, LAYOUT_CATEGORYPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.current_image_details_pager, LAYOUT_CURRENTIMAGEDETAILSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.current_image_pager, LAYOUT_CURRENTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_following_recycler_item, LAYOUT_CUSTOMFOLLOWINGRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_interested_people_recycler_item, LAYOUT_CUSTOMINTERESTEDPEOPLERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_item_category_recycler, LAYOUT_CUSTOMITEMCATEGORYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_item_list_recycler, LAYOUT_CUSTOMITEMLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_item_type_recycler, LAYOUT_CUSTOMITEMTYPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_notification_recycler, LAYOUT_CUSTOMNOTIFICATIONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_people_recycler_item, LAYOUT_CUSTOMPEOPLERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_post_details_recycler, LAYOUT_CUSTOMPOSTDETAILSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_profile_recycler, LAYOUT_CUSTOMPROFILERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_search_recycler, LAYOUT_CUSTOMSEARCHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.custom_specific_post_details_recycler, LAYOUT_CUSTOMSPECIFICPOSTDETAILSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.following_placeholder_layout, LAYOUT_FOLLOWINGPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.item_category_first, LAYOUT_ITEMCATEGORYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.item_category_second, LAYOUT_ITEMCATEGORYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.notification_placeholder_layout, LAYOUT_NOTIFICATIONPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.post_placeholder_layout, LAYOUT_POSTPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.sub_category_dialog, LAYOUT_SUBCATEGORYDIALOG);
    // After this last put the table holds 47 pairs, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimad.R.layout.want_to_sell_content_main, LAYOUT_WANTTOSELLCONTENTMAIN);
  }

  /**
   * Resolves the binding for a single root view in three steps. The layoutId goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a number from 1 to 47, the view's tag is checked against the
   * string expected for that layout, and only then is the binding constructed from the given
   * component and view. A layout id that is not in the table gives null instead of an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any resource id outside the 47
    // listed layouts yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal number is at least 1, so this test separates known layouts from unknown ones.
    // For an unknown layout the view is never inspected, and the method ends in the null return at
    // the bottom.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in; child views are not examined.
      final Object tag = view.getTag();
      // A missing tag gets its own RuntimeException here, kept apart from the
      // IllegalArgumentException that each case throws for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with one fixed string, construct the binding
      // on a match, and throw otherwise. The table only ever holds the values 1 to 47 and each has
      // a case, so a known layout yields either a binding or an exception and never null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENTDETAILS: {
          // The string literal sits on the left of equals, so a tag of another type, such as an
          // Integer, compares unequal instead of causing a ClassCastException, and the call then
          // reaches the throw below.
          if("layout/activity_comment_details_0".equals(tag)) {
            return new ActivityCommentDetailsBindingImpl(component, view);
          }
          // The message concatenates the received tag, which calls its toString, so the log shows
          // whatever value was actually set on the view.
          throw new IllegalArgumentException("The tag for activity_comment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWING: {
          if("layout/activity_following_0".equals(tag)) {
            return new ActivityFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTEDPEOPLE: {
          if("layout/activity_interested_people_0".equals(tag)) {
            return new ActivityInterestedPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interested_people is invalid. Received: " + tag);
        }
        // Worked example: a call with R.layout.activity_login finds 5 in the table and lands here.
        // It succeeds only when the view's tag is exactly "layout/activity_login_0". A view tagged
        // "layout/activity_main_0" would throw here, even though that string is accepted by case
        // 6.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAILS: {
          if("layout/activity_post_details_0".equals(tag)) {
            return new ActivityPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTIMAGEVIEWER: {
          if("layout/activity_post_image_viewer_0".equals(tag)) {
            return new ActivityPostImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTAPROBLEM: {
          if("layout/activity_report_a_problem_0".equals(tag)) {
            return new ActivityReportAProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_a_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVED: {
          if("layout/activity_saved_0".equals(tag)) {
            return new ActivitySavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLPRODUCT: {
          if("layout/activity_sell_product_0".equals(tag)) {
            return new ActivitySellProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sell_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARERIDE: {
          if("layout/activity_share_ride_0".equals(tag)) {
            return new ActivityShareRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIFICPOSTDETAILS: {
          if("layout/activity_specific_post_details_0".equals(tag)) {
            return new ActivitySpecificPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specific_post_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANTTOSELL: {
          if("layout/activity_want_to_sell_0".equals(tag)) {
            return new ActivityWantToSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_want_to_sell is invalid. Received: " + tag);
        }
        // From here on the tag strings drop the activity_ prefix but keep the same pattern:
        // "layout/", then the layout name, then "_0". These strings match the keys stored in
        // InnerLayoutIdLookup.
        case  LAYOUT_APPBAR: {
          if("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLAYOUT: {
          if("layout/bottom_sheet_layout_0".equals(tag)) {
            return new BottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYPLACEHOLDERLAYOUT: {
          if("layout/category_placeholder_layout_0".equals(tag)) {
            return new CategoryPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_placeholder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTIMAGEDETAILSPAGER: {
          if("layout/current_image_details_pager_0".equals(tag)) {
            return new CurrentImageDetailsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_image_details_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTIMAGEPAGER: {
          if("layout/current_image_pager_0".equals(tag)) {
            return new CurrentImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_image_pager is invalid. Received: " + tag);
        }
        // Recycler row layouts such as this one go through the same path as whole screens. Each
        // row's root view must carry its own tag, since only the view handed to this call is
        // checked.
        case  LAYOUT_CUSTOMFOLLOWINGRECYCLERITEM: {
          if("layout/custom_following_recycler_item_0".equals(tag)) {
            return new CustomFollowingRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_following_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMINTERESTEDPEOPLERECYCLERITEM: {
          if("layout/custom_interested_people_recycler_item_0".equals(tag)) {
            return new CustomInterestedPeopleRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_interested_people_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEMCATEGORYRECYCLER: {
          if("layout/custom_item_category_recycler_0".equals(tag)) {
            return new CustomItemCategoryRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_category_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEMLISTRECYCLER: {
          if("layout/custom_item_list_recycler_0".equals(tag)) {
            return new CustomItemListRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_list_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEMTYPERECYCLER: {
          if("layout/custom_item_type_recycler_0".equals(tag)) {
            return new CustomItemTypeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_type_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIFICATIONRECYCLER: {
          if("layout/custom_notification_recycler_0".equals(tag)) {
            return new CustomNotificationRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_notification_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPEOPLERECYCLERITEM: {
          if("layout/custom_people_recycler_item_0".equals(tag)) {
            return new CustomPeopleRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_people_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOSTDETAILSRECYCLER: {
          if("layout/custom_post_details_recycler_0".equals(tag)) {
            return new CustomPostDetailsRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_post_details_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROFILERECYCLER: {
          if("layout/custom_profile_recycler_0".equals(tag)) {
            return new CustomProfileRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_profile_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSEARCHRECYCLER: {
          if("layout/custom_search_recycler_0".equals(tag)) {
            return new CustomSearchRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_search_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPECIFICPOSTDETAILSRECYCLER: {
          if("layout/custom_specific_post_details_recycler_0".equals(tag)) {
            return new CustomSpecificPostDetailsRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_specific_post_details_recycler is invalid. Received: " + tag);
        }
        // As in every case, a match returns a new binding object on each call; nothing is cached,
        // so binding the same view twice gives two instances.
        case  LAYOUT_EMPTYVIEW: {
          if("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWINGPLACEHOLDERLAYOUT: {
          if("layout/following_placeholder_layout_0".equals(tag)) {
            return new FollowingPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_placeholder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFIRST: {
          if("layout/item_category_first_0".equals(tag)) {
            return new ItemCategoryFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSECOND: {
          if("layout/item_category_second_0".equals(tag)) {
            return new ItemCategorySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_second is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPLACEHOLDERLAYOUT: {
          if("layout/notification_placeholder_layout_0".equals(tag)) {
            return new NotificationPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_placeholder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTPLACEHOLDERLAYOUT: {
          if("layout/post_placeholder_layout_0".equals(tag)) {
            return new PostPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_placeholder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCATEGORYDIALOG: {
          if("layout/sub_category_dialog_0".equals(tag)) {
            return new SubCategoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_category_dialog is invalid. Received: " + tag);
        }
        // This is the last case, number 47. A new layout appended after it needs a matching case
        // here as well as puts in both static tables. Without the case, its lookup would find a
        // number but match no case, and the call would end in the null return.
        case  LAYOUT_WANTTOSELLCONTENTMAIN: {
          if("layout/want_to_sell_content_main_0".equals(tag)) {
            return new WantToSellContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for want_to_sell_content_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // number either returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array.
   * For a known layout it checks that the first view has a tag. Every path that does not throw
   * returns null, so no binding is built here for any of the 47 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below, so a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, with 0 for a missing key; unknown layouts skip the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read; later views in the array are not touched. A null first
      // element would raise a NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path, whether the layout was known or not, ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using the same "layout/<name>_0"
   * strings the switch in getDataBinder compares against. It returns 0 both for null and for any
   * string that is not among the 47 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value that an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup. Its 47-entry HashMap is
    // therefore built on the first getLayoutId call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, which avoids a NullPointerException on a miss.
    // Example: "layout/app_bar_0" returns R.layout.app_bar, while "layout/app_bar_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name through InnerBrLookup. Only BR._all has an entry, so every
   * other id returns null, which is what SparseArray.get gives for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one relies on. The list holds exactly one: a new instance of the
   * library's base adapters DataBinderMapperImpl, created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. Like InnerLayoutIdLookup, it is initialized only when
   * first read, which here happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The argument 2 is only an initial size; after the static block the table holds one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The one mapping, from the id of BR._all to the string "_all".
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys must equal, character for
   * character, the strings the switch in getDataBinder compares tags against; otherwise a tag
   * accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each layout id is boxed as an Integer. HashMap rounds the requested capacity of 47 up to 64
     * slots, with a default threshold of 48 entries, so the 47 puts below fill the map without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each put is the inverse of one case in the switch, mapping a tag string to an R.layout id.
      // For example, "layout/activity_comment_details_0" maps to
      // R.layout.activity_comment_details, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_comment_details_0", com.torriren.robimad.R.layout.activity_comment_details);
      sKeys.put("layout/activity_edit_profile_0", com.torriren.robimad.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_following_0", com.torriren.robimad.R.layout.activity_following);
      sKeys.put("layout/activity_interested_people_0", com.torriren.robimad.R.layout.activity_interested_people);
      sKeys.put("layout/activity_login_0", com.torriren.robimad.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.torriren.robimad.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.torriren.robimad.R.layout.activity_map);
      sKeys.put("layout/activity_photo_view_0", com.torriren.robimad.R.layout.activity_photo_view);
      sKeys.put("layout/activity_post_details_0", com.torriren.robimad.R.layout.activity_post_details);
      sKeys.put("layout/activity_post_image_viewer_0", com.torriren.robimad.R.layout.activity_post_image_viewer);
      sKeys.put("layout/activity_profile_0", com.torriren.robimad.R.layout.activity_profile);
      sKeys.put("layout/activity_report_a_problem_0", com.torriren.robimad.R.layout.activity_report_a_problem);
      sKeys.put("layout/activity_saved_0", com.torriren.robimad.R.layout.activity_saved);
      sKeys.put("layout/activity_sell_product_0", com.torriren.robimad.R.layout.activity_sell_product);
      sKeys.put("layout/activity_share_ride_0", com.torriren.robimad.R.layout.activity_share_ride);
      sKeys.put("layout/activity_specific_post_details_0", com.torriren.robimad.R.layout.activity_specific_post_details);
      sKeys.put("layout/activity_splash_0", com.torriren.robimad.R.layout.activity_splash);
      sKeys.put("layout/activity_want_to_sell_0", com.torriren.robimad.R.layout.activity_want_to_sell);
      sKeys.put("layout/app_bar_0", com.torriren.robimad.R.layout.app_bar);
      sKeys.put("layout/bottom_sheet_layout_0", com.torriren.robimad.R.layout.bottom_sheet_layout);
      sKeys.put("layout/category_placeholder_layout_0", com.torriren.robimad.R.layout.category_placeholder_layout);
      sKeys.put("layout/current_image_details_pager_0", com.torriren.robimad.R.layout.current_image_details_pager);
      sKeys.put("layout/current_image_pager_0", com.torriren.robimad.R.layout.current_image_pager);
      sKeys.put("layout/custom_following_recycler_item_0", com.torriren.robimad.R.layout.custom_following_recycler_item);
      sKeys.put("layout/custom_interested_people_recycler_item_0", com.torriren.robimad.R.layout.custom_interested_people_recycler_item);
      sKeys.put("layout/custom_item_category_recycler_0", com.torriren.robimad.R.layout.custom_item_category_recycler);
      sKeys.put("layout/custom_item_list_recycler_0", com.torriren.robimad.R.layout.custom_item_list_recycler);
      sKeys.put("layout/custom_item_type_recycler_0", com.torriren.robimad.R.layout.custom_item_type_recycler);
      sKeys.put("layout/custom_notification_recycler_0", com.torriren.robimad.R.layout.custom_notification_recycler);
      sKeys.put("layout/custom_people_recycler_item_0", com.torriren.robimad.R.layout.custom_people_recycler_item);
      sKeys.put("layout/custom_post_details_recycler_0", com.torriren.robimad.R.layout.custom_post_details_recycler);
      sKeys.put("layout/custom_profile_recycler_0", com.torriren.robimad.R.layout.custom_profile_recycler);
      sKeys.put("layout/custom_search_recycler_0", com.torriren.robimad.R.layout.custom_search_recycler);
      sKeys.put("layout/custom_specific_post_details_recycler_0", com.torriren.robimad.R.layout.custom_specific_post_details_recycler);
      sKeys.put("layout/empty_view_0", com.torriren.robimad.R.layout.empty_view);
      sKeys.put("layout/following_placeholder_layout_0", com.torriren.robimad.R.layout.following_placeholder_layout);
      sKeys.put("layout/fragment_home_0", com.torriren.robimad.R.layout.fragment_home);
      sKeys.put("layout/fragment_more_0", com.torriren.robimad.R.layout.fragment_more);
      sKeys.put("layout/fragment_notifications_0", com.torriren.robimad.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_profile_0", com.torriren.robimad.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", com.torriren.robimad.R.layout.fragment_search);
      sKeys.put("layout/item_category_first_0", com.torriren.robimad.R.layout.item_category_first);
      sKeys.put("layout/item_category_second_0", com.torriren.robimad.R.layout.item_category_second);
      sKeys.put("layout/notification_placeholder_layout_0", com.torriren.robimad.R.layout.notification_placeholder_layout);
      sKeys.put("layout/post_placeholder_layout_0", com.torriren.robimad.R.layout.post_placeholder_layout);
      sKeys.put("layout/sub_category_dialog_0", com.torriren.robimad.R.layout.sub_category_dialog);
      // This is the last of the 47 entries. The count must stay equal to that of the outer table,
      // so that every layout getDataBinder can bind can also be found by its tag.
      sKeys.put("layout/want_to_sell_content_main_0", com.torriren.robimad.R.layout.want_to_sell_content_main);
    }
  }
}
