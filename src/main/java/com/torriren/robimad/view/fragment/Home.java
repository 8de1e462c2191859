/*
 * Runs the home tab: a grid of categories that filters a paged, vertically scrolled list of posts,
 * plus like, follow, save, comment, profile and booking actions on each post. onCreateView starts
 * the category and post requests, and CategoryManagement and PostManagement answer through the
 * listener methods this fragment implements, while startLoading and endLoading switch shimmer,
 * progress bars and dialogs by request tag. Filtering and paging share state across callbacks:
 * pageNumber, catID, subCatId, isFilterSelected, mainCategoryClick and the
 * paginationData/alreadyApiCalled pair decide which request the scroll listener sends next and
 * whether a response replaces or extends the list. Booking keeps the tapped row's views and
 * position in fields between bookRide and its success or error callback.
 */
package com.torriren.robimad.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.FragmentHomeBinding;
import com.torriren.robimad.model.dataset.CategoryModel;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.ProfileActivity;
import com.torriren.robimad.view.activity.WantToSellActivity;
import com.torriren.robimad.view.adapter.ItemCategoryRecyclerAdapter;
import com.torriren.robimad.view.adapter.ItemPostRecyclerAdapter;
import com.torriren.robimad.view.custom.CustomTextView;
import com.torriren.robimad.viewmodel.listener.CategoryListener;
import com.torriren.robimad.viewmodel.listener.DeleteBookingListener;
import com.torriren.robimad.viewmodel.listener.FollowPostListener;
import com.torriren.robimad.viewmodel.listener.GetPostListListener;
import com.torriren.robimad.viewmodel.listener.PostBookingListener;
import com.torriren.robimad.viewmodel.listener.SavePostListener;
import com.torriren.robimad.viewmodel.listener.SubmitLikeListener;
import com.torriren.robimad.viewmodel.listener.ViewPagerIndexChange;
import com.torriren.robimad.viewmodel.management.CategoryManagement;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must be MainActivity, because the profile-image click and the own-profile case
 * of visitProfile cast getActivity() to it.
 */
public class Home extends Fragment implements ItemCategoryRecyclerAdapter.ClickListener, ItemPostRecyclerAdapter.ClickListener, CategoryListener, GetPostListListener, SwipeRefreshLayout.OnRefreshListener, SubmitLikeListener, FollowPostListener, SavePostListener, PostBookingListener, DeleteBookingListener {

    private FragmentHomeBinding homeBinding;
    private ItemCategoryRecyclerAdapter adapter;
    private ItemPostRecyclerAdapter postAdapter;
    private boolean arrowTurned = false;
    private Animation rotateAnimation;
    private Context context;
    private PostManagement postManagement;
    /**
     * The list last given to postAdd; bookRide and the booking callbacks index into it with the
     * stored position.
     */
    private ArrayList<PostInfo> mPostInfo;
    /**
     * Page requested most recently; starts at 1, goes up by one for each next-page request and
     * goes back to 1 whenever the filter or refresh state is reset.
     */
    private int pageNumber = 1;
    private CategoryManagement categoryManagement;
    /**
     * Static, so the value from the latest newInstance call is shared by every Home instance.
     */
    private static ViewPagerIndexChange mViewPagerIndexChange;
    private boolean stateChecker = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while the category grid shows the subcategories of a chosen category, which makes the
     * next grid click a subcategory click.
     */
    private boolean mainCategoryClick = false;
    private String catID;
    /**
     * Number of category cells the grid adapter is told to show: 4 when collapsed, the full count
     * when expanded, or the subcategory count in subcategory mode.
     */
    private int adapterSize;
    private ViewPager custom_sub_viewPager;
    private Dialog dialog;
    /**
     * True from the moment a next-page request is sent until its response arrives; it makes
     * startLoading keep the list visible and getPostListSuccess append instead of replace.
     */
    private boolean paginationData = false;
    private boolean _hasLoadedOnce = false;
    private boolean firstTimeDataLoaded = false;
    /**
     * Guards the bottom-of-scroll trigger so only one next-page request is in flight; reset when a
     * page with items arrives or the filter state is reset.
     */
    private boolean alreadyApiCalled = false;
    private boolean isFilterSelected = false;
    private boolean isPaginationCalled = false;
    private String subCatId = "";
    /**
     * Public and static, so it is shared across instances and replaced by each categorySuccess;
     * the show-more, want-to-sell and all-categories handlers read it and assume categories have
     * already loaded.
     */
    public static List<CategoryModel.Datum> mCategoryModel;
    private View interestedBtn;
    private CustomTextView interestedTitle;
    private ImageView interstedImage;
    private ProgressBar interestProgressBar;
    /**
     * Index of the post whose booking request is pending; paired with the four view fields above.
     */
    private int position;

    public Home() {

    }

    /**
     * No arguments bundle is set; the listener is kept only in the static field.
     */
    public static Home newInstance(ViewPagerIndexChange viewPagerIndexChange) {
        Home fragment = new Home();
        mViewPagerIndexChange = viewPagerIndexChange;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context, not the activity, is kept; it requires the fragment to be
        // attached when onCreate runs.
        context = getActivity().getApplicationContext();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        final View view = homeBinding.getRoot();

        // One layout manager instance, reused by every postAdd call on the same RecyclerView.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL
                , false);


        if (homeBinding.homeSwipeToRefresh != null)
            homeBinding.homeSwipeToRefresh.setOnRefreshListener(this);

        // Categories and posts are requested independently; the grid handlers below rely on
        // categorySuccess having set adapter and mCategoryModel.
        categoryManagement = new CategoryManagement(getActivity());
        categoryManagement.getCategory(this);

        // Glide is bound to the application context, so this load follows the application's
        // lifecycle rather than the fragment's.
        Glide.with(context)
                .load(ShareInfo.getInstance().getUserProfileImage(context))
                .apply(new RequestOptions().
                        placeholder(R.drawable.user_profile_placeholder).error
                                (R.drawable.user_profile_placeholder))
                .into(homeBinding.userImg);

        homeBinding.userImg.setOnClickListener(v -> {
            ((MainActivity) Home.this.getActivity()).setPagerFragment(2);
        });


        postManagement = new PostManagement(getActivity());
        postManagement.getAllPostList(this);


        // Toggles between collapsed and expanded: with 7 categories the grid starts at 4, a click
        // sets 7 and shows "Show Less", the next click sets 4 again; each click also flips the
        // arrow.
        homeBinding.moreButton.setOnClickListener(v -> {
            if (adapterSize > 4) {
                adapterSize = 4;
                adapter.updateAdapterSize(adapterSize, false, true, null, null, false);
                adapter.notifyDataSetChanged();
                homeBinding.showMoreText.setText("Show More");
                setImageRotation(homeBinding.downArrow);
            } else {
                adapterSize = mCategoryModel.size();
                adapter.updateAdapterSize(adapterSize, false, true, null, null, false);
                adapter.notifyDataSetChanged();
                homeBinding.showMoreText.setText("Show Less");
                setImageRotation(homeBinding.downArrow);
            }
        });

        homeBinding.wantToSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goToWTSIntent = new Intent(context, WantToSellActivity.class);
                // The cast only succeeds if the list's runtime type is Serializable.
                goToWTSIntent.putExtra("category", (Serializable) mCategoryModel);
                startActivity(goToWTSIntent);
            }
        });


        // Returns to the unfiltered top-level list: clears the filter and subcategory mode,
        // restarts at page 1 and collapses the categories to at most 4.
        homeBinding.allCategoryText.setOnClickListener(v -> {
            mainCategoryClick = false;
            isFilterSelected = false;
            _hasLoadedOnce = false;
            alreadyApiCalled = false;
            pageNumber = 1;
            adapterSize = Math.min(4, mCategoryModel.size());
            // Passes mCategoryModel in the slot where the subcategory branch of
            // categoryItemClicked passes null, with subcategories null and the last flag false.
            adapter.updateAdapterSize(adapterSize, false, true, mCategoryModel, null, false);
            adapter.notifyDataSetChanged();
            homeBinding.showMoreLayout.setVisibility(View.VISIBLE);
            homeBinding.browseText.setText("Filter By");
            homeBinding.allCategoryText.setVisibility(View.GONE);
            postManagement.getAllPostList(this);
            adapter.updateView(true, -1, true, false);
            adapter.notifyDataSetChanged();
        });


        return view;
    }

    @Override
    public void categoryItemClicked(View v, View v1, View v2, int position, List<CategoryModel.Datum> mCategoryInfo, List<CategoryModel.Subcategory> mSubCategoryInfo) {
        isFilterSelected = true;
        pageNumber = 1;
        alreadyApiCalled = false;

        // catID is set from the top-level click and reused for every later subcategory request and
        // for paging. A top-level click also drops the subcategory of an earlier category.
        if (!mainCategoryClick) {
            subCatId = "";
            mCategoryInfo.get(position).setSelectedCategory(true);
            adapter.notifyDataSetChanged();
            // A category with subcategories turns the grid into its subcategory list and hides
            // show-more; one without subcategories leaves the grid as it is and only filters
            // posts.
            if (mCategoryInfo.get(position).getSubcategories().size() > 0) {
                mainCategoryClick = true;
                adapterSize = mCategoryInfo.get(position).getSubcategories().size();
                homeBinding.showMoreLayout.setVisibility(View.GONE);
                adapter.updateAdapterSize(adapterSize, false, true, null, mCategoryInfo.get(position).getSubcategories(), true);
                adapter.notifyDataSetChanged();
                homeBinding.showMoreLayout.setVisibility(View.GONE);
                homeBinding.browseText.setText(mCategoryInfo.get(position).getName());
                homeBinding.allCategoryText.setVisibility(View.VISIBLE);
                catID = mCategoryInfo.get(position).getId();
                postManagement.getFilterPostList(String.valueOf(pageNumber), catID, "", this);

            } else {
                catID = mCategoryInfo.get(position).getId();
                homeBinding.allCategoryText.setVisibility(View.VISIBLE);
                postManagement.getFilterPostList(String.valueOf(pageNumber), catID, "", this);
            }
        } else {
            // Subcategory clicks send the catID stored by the earlier top-level click together
            // with the chosen subcategory id.
            mSubCategoryInfo.get(position).setSelectedSub(true);
            adapter.notifyDataSetChanged();
            subCatId = mSubCategoryInfo.get(position).getId();
            homeBinding.allCategoryText.setVisibility(View.VISIBLE);
            postManagement.getFilterPostList(String.valueOf(pageNumber), catID, mSubCategoryInfo.get(position).getId(), this);
        }


        // Three cases: the first click that entered subcategory mode sets _hasLoadedOnce and calls
        // updateView(false, -1, ...); later subcategory clicks pass the clicked position; a
        // top-level category without subcategories passes the position with the last flag true.
        if (mainCategoryClick) {
            if (!_hasLoadedOnce) {
                _hasLoadedOnce = true;
                adapter.updateView(false, -1, false, false);
                adapter.notifyDataSetChanged();
            } else {
                adapter.updateView(true, position, false, false);
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.updateView(true, position, false, true);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void postClicked(View v, View v1, View v2, int position, String actionName, ArrayList<PostInfo> mPostInfoModel) {


        // actionName selects the behaviour; an unknown name does nothing.
        if (actionName.equals("popUp")) {
            showPopUpMenu(v, mPostInfoModel.get(position).getPost().getId());
        } else if (actionName.equals("bookNow")) {
            // The bookNow branch only changes the tapped views and shows a toast; no request is
            // sent from here.
            if (v instanceof ImageView) {
                ((ImageView) v).setImageResource(R.drawable.tick);
            }
            if (v2 instanceof CustomTextView) {
                ((CustomTextView) v2).setText("Booked");
                ((CustomTextView) v2).setTextColor(getResources().getColor(R.color.white));
            }
            if (v1 instanceof LinearLayout) {
                v1.setBackground(getResources().getDrawable(R.drawable.book_now_background));
            }

            ShareInfo.getInstance().showToast(context, "Successfully booked");

        } else if (actionName.equals("commentShow")) {
            Log.e("Dev", "postClicked: " + mPostInfoModel.get(position).getPost().getId());
            Intent intent = new Intent(context, CommentDetailsActivity.class);
            intent.putExtra("postID", mPostInfoModel.get(position).getPost().getId());
            intent.putExtra("totalLikes", mPostInfoModel.get(position).getPost().getLike());
            startActivity(intent);
        } else if (actionName.equals("like")) {
            // The count text must parse as a number or parseDouble throws. When isAlreadyLike
            // returns true the count goes up by one and submitLike is sent; otherwise it goes down
            // by one and submitUnlike is sent.
            if (v instanceof LinearLayout && v1 instanceof CustomTextView) {
                if (mPostInfoModel.get(position).isAlreadyLike()) {
                    // Example: text "12" parses to 12.0, plus one gives 13.0, and "%.0f" writes
                    // "13" with no decimals.
                    double likeCount = Double.parseDouble(((CustomTextView) v1).getText().toString());
                    ((CustomTextView) v1).setText(String.valueOf(String.format("%.0f", (likeCount + 1))));
                    if (v2 instanceof ImageView)
                        ((ImageView) v2).setImageResource(R.drawable.passion_1);

                    postManagement.submitLike(ShareInfo.getInstance().getUserID(context), String.valueOf(mPostInfoModel.get(position).getPost().getId()), this);
                } else {
                    double likeCount = Double.parseDouble(((CustomTextView) v1).getText().toString());
                    ((CustomTextView) v1).setText(String.valueOf(String.format("%.0f", (likeCount - 1))));
                    if (v2 instanceof ImageView)
                        ((ImageView) v2).setImageResource(R.drawable.ic_like);

                    postManagement.submitUnlike(String.valueOf(mPostInfoModel.get(position).getPost().getId()), this);
                }
            }
        } else if (actionName.equals("visitProfile")) {

            // A publisher id of "0" ignores the tap; the signed-in user's own id switches the
            // pager to page 2 instead of opening ProfileActivity.
            if (!mPostInfoModel.get(position).getPublisher().getId().equals("0")) {
                if (mPostInfoModel.get(position).getPublisher().getId().equals(ShareInfo.getInstance().getUserID(context))) {
                    ((MainActivity) Home.this.getActivity()).setPagerFragment(2);
                } else {
                    Intent profileIntent = new Intent(context, ProfileActivity.class);
                    profileIntent.putExtra("user_id", mPostInfoModel.get(position).getPublisher().getId());
                    startActivity(profileIntent);
                }
            }

        }


    }

    @Override
    public void bookRide(String postId, String userId, View bookNowButton, CustomTextView interestedTitle, ImageView interestedImage, int position, ProgressBar interestProgressBar) {
        this.interestedBtn = bookNowButton;
        this.interestedTitle = interestedTitle;
        this.interstedImage = interestedImage;
        this.interestProgressBar = interestProgressBar;
        this.position = position;

        // booking_status 0 sends a new booking; any other value deletes the existing one.
        if (mPostInfo.get(position).getPost().getBooking_status() == 0){
            postManagement.postBooking(postId, userId, this);
        } else{
            postManagement.deleteBooking(postId, this);
        }
    }


    private void setImageRotation(View view) {
        // arrowTurned records whether the arrow is currently turned, so each call rotates it the
        // other way.
        if (!arrowTurned) {
            arrowTurned = true;
            // Pivot is the view's centre (0.5 of its own width and height); the 180-degree turn
            // runs for 500 ms, and setFillAfter keeps the end angle once it finishes.
            rotateAnimation = new RotateAnimation(0.0f, 180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            arrowTurned = false;
            rotateAnimation = new RotateAnimation(180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);

        view.startAnimation(rotateAnimation);
    }


    /**
     * Menu items are matched by title text; any other title is consumed without action because the
     * listener returns true.
     */
    private void showPopUpMenu(View v, Integer postID) {

        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_up, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            if (item.getTitle().equals("Follow")) {
                postManagement.followPost(ShareInfo.getInstance().getUserID(context), String.valueOf(postID), Home.this);
            } else if (item.getTitle().equals("Save Post")) {
                postManagement.savePost(ShareInfo.getInstance().getUserID(context), String.valueOf(postID), Home.this);
            }
            return true;
        });
        popup.show();
    }

    @Override
    public void onRefresh() {
        paginationData = false;
        mainCategoryClick = false;
        isFilterSelected = false;
        alreadyApiCalled = false;
        pageNumber = 1;

        homeBinding.homeSwipeToRefresh.setColorSchemeResources(R.color.colorPrimary);

        categoryManagement.getCategory(this);
        postManagement.getAllPostList(this);
        // adapter is null until the first categorySuccess.
        if (adapter != null) {
            adapter.updateView(true, -1, true, false);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void categorySuccess(CategoryModel mCategoryInfo) {
        stateChecker = false;
        _hasLoadedOnce = false;
        homeBinding.allCategoryText.setVisibility(View.GONE);
        mCategoryModel = mCategoryInfo.getData();
        // More than 4 categories shows the more button and collapses to 4; 4 or fewer shows all
        // and hides it.
        if (mCategoryInfo.getData().size() > 4) {
            homeBinding.moreButton.setVisibility(View.VISIBLE);
            adapterSize = 4;
        } else {
            adapterSize = mCategoryInfo.getData().size();
            homeBinding.moreButton.setVisibility(View.GONE);
        }


        DisplayMetrics metrics = new DisplayMetrics();
        Home.this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthDivider = 4;
        int width = metrics.widthPixels;
        // Column count is width / (width / 4): a 1080 px screen gives cardSideSize 270 and 1080 /
        // 270 = 4 columns.
        int cardSideSize = width / widthDivider;

        homeBinding.itemType.setHasFixedSize(true);


        adapter = new ItemCategoryRecyclerAdapter(context, mCategoryInfo.getData(), null, adapterSize, true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, (width / cardSideSize));

        homeBinding.itemType.setLayoutManager(gridLayoutManager);
        homeBinding.itemType.setAdapter(adapter);
        adapter.setClickListener(Home.this);
        homeBinding.itemType.setNestedScrollingEnabled(false);


    }

    @Override
    public void categoryFail(int errorCode, String errorDetail) {
        // Uses the activity, not the stored application context, for this toast.
        ShareInfo.getInstance().showToast(getActivity(), errorDetail);
    }

    @Override
    public void startLoading(String tag) {
        // Each tag drives its own indicator: shimmer for categories, the main progress bar for
        // post lists, a blocking dialog for follow and save; the booking tags change nothing here.
        if (tag.equals(categoryManagement.CATEGORY)) {
            homeBinding.shimmerViewContainer.startShimmerAnimation();
            homeBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
            homeBinding.itemType.setVisibility(View.GONE);
        } else if (tag.equals(PostManagement.GET_POST_LIST_REQUEST_ID)) {
            homeBinding.itemCategoryRecycler.setVisibility(View.GONE);
            homeBinding.mainProgress.setVisibility(View.VISIBLE);
        } else if (tag.equals(PostManagement.GET_POST_LIST_BY_FILTER_REQUEST_ID)) {
            // During paging the current list stays visible under the progress bar; a fresh filter
            // hides it until results arrive.
            if (paginationData) {
                homeBinding.itemCategoryRecycler.setVisibility(View.VISIBLE);
            } else {
                homeBinding.itemCategoryRecycler.setVisibility(View.GONE);
            }
            homeBinding.mainProgress.setVisibility(View.VISIBLE);
        } else if (tag.equals(PostManagement.FOLLOW_POST_REQUEST_ID)) {
            ShareInfo.getInstance().progressDialog(getActivity(), "Please wait...");
        } else if (tag.equals(PostManagement.SAVE_POST_REQUEST_ID)) {
            ShareInfo.getInstance().progressDialog(getActivity(), "Please wait...");
        } else if (tag.equals(PostManagement.POST_BOOKING_REQUEST_ID)){
        } else if (tag.equals(PostManagement.DELETE_BOOKING_REQUEST_ID)){
        }

    }

    @Override
    public void endLoading(String tag) {
        // The swipe indicator is stopped for every tag, before the tag-specific handling.
        homeBinding.homeSwipeToRefresh.setRefreshing(false);
        if (tag.equals(categoryManagement.CATEGORY)) {
            homeBinding.shimmerViewContainer.setVisibility(View.GONE);
            homeBinding.shimmerViewContainer.stopShimmerAnimation();
            homeBinding.itemType.setVisibility(View.VISIBLE);
        } else if (tag.equals(PostManagement.GET_POST_LIST_REQUEST_ID)) {


            homeBinding.postShimmerViewContainer.setVisibility(View.GONE);
            homeBinding.postShimmerViewContainer.stopShimmerAnimation();
            homeBinding.itemCategoryRecycler.setVisibility(View.VISIBLE);
            homeBinding.mainProgress.setVisibility(View.GONE);
        } else if (tag.equals(PostManagement.GET_POST_LIST_BY_FILTER_REQUEST_ID)) {
            homeBinding.postShimmerViewContainer.setVisibility(View.GONE);
            homeBinding.postShimmerViewContainer.stopShimmerAnimation();
            homeBinding.itemCategoryRecycler.setVisibility(View.VISIBLE);
            homeBinding.mainProgress.setVisibility(View.GONE);
        } else if (tag.equals(PostManagement.FOLLOW_POST_REQUEST_ID)) {
            ShareInfo.getInstance().hideProgressDialog();
        } else if (tag.equals(PostManagement.SAVE_POST_REQUEST_ID)) {
            ShareInfo.getInstance().hideProgressDialog();
        } else if (tag.equals(PostManagement.POST_BOOKING_REQUEST_ID)){
        } else if (tag.equals(PostManagement.DELETE_BOOKING_REQUEST_ID)) {
            // Hides the shared progress dialog for the delete-booking tag; the booking rows
            // themselves are updated in the delete callbacks.
            ShareInfo.getInstance().hideProgressDialog();
        }
    }

    @Override
    public void getPostListSuccess(ArrayList<PostInfo> mPostInfo, String requestID) {
        homeBinding.mainProgress.setVisibility(View.GONE);
        firstTimeDataLoaded = true;
        // An empty first page empties the list. An empty next page clears paginationData and
        // keeps the current list on screen.
        if (mPostInfo.size() == 0) {
            if (!paginationData)
                postAdd(mPostInfo);
            paginationData = false;
            ShareInfo.getInstance().showToast(context, "No data found");
        } else {
            // Only a filtered response that answers a next-page request is appended to the
            // existing adapter; every other non-empty response rebuilds the list through postAdd.
            if (requestID.equals(PostManagement.GET_POST_LIST_BY_FILTER_REQUEST_ID)) {
                if (paginationData) {
                    paginationData = false;
                    Log.e("Constraints", "getPostListSuccess: entered");
                    if (mPostInfo.size() > 0) {
                        alreadyApiCalled = false;
                        postAdapter.addAll(mPostInfo);
                    } else {
                        // Left true here, scrolling to the bottom sends no further requests until
                        // refresh, a category click or the all-categories action resets it.
                        alreadyApiCalled = true;
                    }
                } else {
                    postAdd(mPostInfo);
                }
            } else {
                postAdd(mPostInfo);
            }

            // The listener is installed again after each non-empty response, replacing the
            // previous one; an empty response leaves any earlier listener in place.
            homeBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {


                // load the next page once the scroll view reaches its bottom
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                    Log.i("Constraints", "BOTTOM SCROLL");
                    if (!alreadyApiCalled) {
                        isPaginationCalled = true;
                        alreadyApiCalled = true;
                        pageNumber++;
                        paginationData = true;
                        homeBinding.mainProgress.setVisibility(View.VISIBLE);

                        // Without a filter the next page is still requested through
                        // getFilterPostList, with empty category and subcategory ids.
                        if (!isFilterSelected) {
                            postManagement.getFilterPostList(String.valueOf(pageNumber), "", "", this);
                        } else {
                            postManagement.getFilterPostList(String.valueOf(pageNumber), catID, subCatId, this);
                        }

                    }
                }
            });
        }
    }

    /**
     * Replaces the whole adapter, which drops any appended pages, and remembers the list for
     * booking lookups.
     */
    private void postAdd(ArrayList<PostInfo> mPostInfo) {
        this.mPostInfo = mPostInfo;

        postAdapter = new ItemPostRecyclerAdapter(context, mPostInfo, this);
        homeBinding.itemCategoryRecycler.setLayoutManager(linearLayoutManager);
        homeBinding.itemCategoryRecycler.setAdapter(postAdapter);
        postAdapter.setClickListener(Home.this);
        homeBinding.itemCategoryRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void getPostListError(String messageCode, String messageDetail) {
        // Shows messageCode, not messageDetail.
        ShareInfo.getInstance().showToast(context, messageCode);
    }

    @Override
    public void followSuccess(String messageCode, String messageDetails) {
        ShareInfo.getInstance().showToast(context, messageCode);
    }

    @Override
    public void followError(String messageCode, String messageDetails) {
        ShareInfo.getInstance().showToast(context, messageCode);
    }

    @Override
    public void likeSuccess(String messageCode) {
    }

    @Override
    public void likeError(String messageCode) {
    }

    @Override
    public void saveSuccess(String status) {
        ShareInfo.getInstance().showToast(context, status);
    }

    @Override
    public void saveError(String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    /**
     * setImageTintList requires API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bookingSuccess(String status, String detail) {
        ShareInfo.getInstance().showToast(context, status);
        // Only a "Success" status marks the post as booked and shows the "Pending" look; any other
        // status just shows the toast.
        if (status.equals("Success")){
            mPostInfo.get(position).getPost().setBooking_status(1);
            interestedBtn.setBackgroundResource(R.drawable.book_now_background);
            interestedTitle.setTextColor(Color.WHITE);
            interestedTitle.setText("Pending");
            interstedImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            interestProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the row back to the "Interested" look and hides its progress bar; booking_status is not
     * changed.
     */
    @Override
    public void bookingError(String message, String detail) {
        ShareInfo.getInstance().showToast(context, message);
        interestedBtn.setBackgroundResource(R.drawable.border);
        interestedTitle.setTextColor(getResources().getColor(R.color.text_color));
        interestedTitle.setText("Interested");
        interestProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void deleteBookingSuccess(String status, String detail) {
        ShareInfo.getInstance().showToast(context, status);
        // Only a "Success" status clears booking_status to 0 and shows the "Interested" look
        // again.
        if (status.equals("Success")){
            mPostInfo.get(position).getPost().setBooking_status(0);
            interestedBtn.setBackgroundResource(R.drawable.border);
            interestedTitle.setTextColor(getResources().getColor(R.color.text_color));
            interestedTitle.setText("Interested");
            interestProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the "Pending" look, matching a booking that still exists, and hides the progress
     * bar.
     */
    @Override
    public void deleteBookingError(String message, String detail) {
        ShareInfo.getInstance().showToast(context, message);
        interestedBtn.setBackgroundResource(R.drawable.book_now_background);
        interestedTitle.setTextColor(Color.WHITE);
        interestedTitle.setText("Pending");
        interestProgressBar.setVisibility(View.GONE);
    }

    /**
     * Validation errors from the category request leave the grid and post list untouched.
     */
    @Override
    public void categoryValidationError(String messageCode, String messageDetails) {
    }


}
