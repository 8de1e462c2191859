/*
 * Shows one user's profile header and their posts, loaded from the user id passed in the launching
 * intent. viewRelatedTask sets up the toolbar, the two management objects and an adapter over an
 * empty list, then asks UserManagement for the profile. getProfileInfoSuccess fills the header and
 * swaps in a new adapter over the returned posts. Taps on a row come back through the adapter's
 * ClickListener and lead to like or unlike, the comment screen, follow or save, or a booking
 * toggle, each sent through PostManagement, whose results return to the listener methods here.
 * Booking results rely on the row views and index that bookRide stores beforehand, so they update
 * only the most recently tapped row.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityProfileBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.dataset.ProfileInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.adapter.ProfileRecyclerAdapter;
import com.torriren.robimad.view.custom.CustomTextView;
import com.torriren.robimad.viewmodel.listener.DeleteBookingListener;
import com.torriren.robimad.viewmodel.listener.FollowPostListener;
import com.torriren.robimad.viewmodel.listener.GetProfileInfoListener;
import com.torriren.robimad.viewmodel.listener.PostBookingListener;
import com.torriren.robimad.viewmodel.listener.SavePostListener;
import com.torriren.robimad.viewmodel.listener.SubmitLikeListener;
import com.torriren.robimad.viewmodel.management.PostManagement;
import com.torriren.robimad.viewmodel.management.UserManagement;

import java.util.ArrayList;

public class ProfileActivity extends BaseActivity implements GetProfileInfoListener,
        SwipeRefreshLayout.OnRefreshListener, ProfileRecyclerAdapter.ClickListener, PostBookingListener, SubmitLikeListener
        , FollowPostListener, SavePostListener, DeleteBookingListener {
    /**
     * Data-binding object for activity_profile; every other method reaches its views through it.
     */
    ActivityProfileBinding activityProfileBinding;
    private Context context;
    private UserManagement userManagement;
    private ProgressBar progressBar;
    /**
     * user_name and image_url stay null until setProfileInfos runs, so the first adapter built in
     * viewRelatedTask receives nulls for them; user_id starts as the intent extra and is later
     * replaced by the profile's own id.
     */
    private String user_name, user_id, image_url;
    private ProfileInfo profileInfo;
    private ProfileRecyclerAdapter adapter;
    private ArrayList<PostInfo> postInfos;
    private PostManagement postManagement;
    /**
     * Index into postInfos of the row whose booking request is in flight, set by bookRide and read
     * by the booking callbacks.
     */
    private int position;
    /**
     * interestedImage, interestedTitleTv and interestedBtn hold the views of that same row so a
     * booking callback can restyle them after the request returns.
     */
    private ImageView interestedImage;
    private CustomTextView interestedTitleTv;
    private View interestedBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the binding.
        activityProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
    }

    @Override
    public void viewRelatedTask() {
        context = this;
        postInfos = new ArrayList<>();

        setSupportActionBar(activityProfileBinding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Placeholder title, replaced by the user's name in setProfileInfos.
        getSupportActionBar().setTitle("Loading profile...");

        // Read from the "user_id" extra; if the extra is missing this is null and is passed to
        // getProfileInfo as is.
        user_id = getIntent().getStringExtra("user_id");
        postManagement = new PostManagement(context);
        userManagement = new UserManagement(context);
        // The pull-to-refresh listener is attached only when the binding holds that view.
        if (activityProfileBinding.profileSwipeToRefresh != null)
            activityProfileBinding.profileSwipeToRefresh.setOnRefreshListener(this);

        userManagement.getProfileInfo(user_id, this);

        activityProfileBinding.profileRecycler.setHasFixedSize(true);
        // Starts over an empty list; setPostings builds a replacement adapter once posts arrive.
        adapter = new ProfileRecyclerAdapter(context, postInfos, this, user_name, user_id, image_url);
        activityProfileBinding.profileRecycler.setLayoutManager(new LinearLayoutManager(context));
        activityProfileBinding.profileRecycler.setAdapter(adapter);
        activityProfileBinding.profileRecycler.setNestedScrollingEnabled(false);

        // Tapping the avatar hands its ImageView to ShareInfo.viewImage.
        activityProfileBinding.setUserImage.setOnClickListener((view) -> ShareInfo.getInstance()
                .viewImage(context, activityProfileBinding.setUserImage));


    }

    @Override
    public void getProfileInfoSuccess(ProfileInfo profileInfo, String requestId) {
        setProfileInfos(profileInfo);

    }

    /**
     * Stores the profile so the call menu can read its phone, copies name, id and image url into
     * fields, then fills the header.
     */
    private void setProfileInfos(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        user_name = profileInfo.getName();
        // user_id becomes the profile's numeric id as a string, which onRefresh then uses for the
        // next fetch.
        user_id = String.valueOf(profileInfo.getId());
        activityProfileBinding.userNameTv.setText(user_name);
        activityProfileBinding.userPhoneTv.setText(profileInfo.getEmail());
        getSupportActionBar().setTitle(user_name);
        image_url = profileInfo.getImage();
        // Glide shows the placeholder both while loading and when the image url fails to load.
        Glide.with(context)
                .load(image_url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.user_profile_placeholder)
                        .error(R.drawable.user_profile_placeholder))
                .into(activityProfileBinding.setUserImage);
        setPostings(profileInfo);
    }

    private void setPostings(ProfileInfo profileInfo) {
        // postInfos is replaced rather than refilled, so later index lookups in bookRide use this
        // new list.
        postInfos = (ArrayList<PostInfo>) profileInfo.getPosts();
        // With posts, a fresh adapter gets the now-known name, id and image url; with none, the
        // previous adapter stays and only the empty message is shown.
        if (postInfos.size() > 0) {
            activityProfileBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
            adapter = new ProfileRecyclerAdapter(context, postInfos, this, user_name, user_id, image_url);
            activityProfileBinding.profileRecycler.setLayoutManager(new LinearLayoutManager(context));
            activityProfileBinding.profileRecycler.setAdapter(adapter);
        } else {
            activityProfileBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            activityProfileBinding.emptyView.emptyViewMessage.setText("No post found");
        }
    }

    @Override
    public void getProfileInfoError(String error, String requestId) {
        // Shows the error text and hides the whole profile container.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        activityProfileBinding.profileContainerLl.setVisibility(View.GONE);

    }

    @Override
    public void onRefresh() {
        postInfos.clear();
        adapter.notifyDataSetChanged();
        activityProfileBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
        userManagement.getProfileInfo(user_id, this);
    }

    @Override
    public void itemClicked(View btn, View count, View like_image_view, int position, ArrayList<PostInfo> postInfoArrayList) {
        if (btn.getId() == R.id.hitLike) {
            // The type checks guard the casts below; if either view is of another type the tap is
            // ignored.
            if (btn instanceof LinearLayout && count instanceof CustomTextView) {
                // When the post's isAlreadyLike flag is true the shown count goes up and
                // submitLike is sent; otherwise it goes down and submitUnlike is sent. The flag
                // itself is not changed here.
                if (postInfoArrayList.get(position).isAlreadyLike()) {
                    CustomTextView customTextView = (CustomTextView) count;
                    // The count text is parsed as a double, one is added and it is formatted with
                    // no decimals, e.g. "12" becomes 13.0 and then "13"; text that is not numeric
                    // makes parseDouble throw.
                    customTextView.setText(String.valueOf(String.format("%.0f", (Double
                            .parseDouble(customTextView.getText().toString()) + 1))));
                    if (like_image_view instanceof ImageView) {
                        ((ImageView) like_image_view).setImageResource(R.drawable.passion_1);
                    }
                    postManagement.submitLike(ShareInfo.getInstance().getUserID(context),
                            String.valueOf(postInfoArrayList.get(position).getPost().getId()), this);
                } else {
                    CustomTextView customTextView = (CustomTextView) count;
                    customTextView.setText(String.valueOf(String.format("%.0f", (Double
                            .parseDouble(customTextView.getText().toString()) - 1))));
                    if (like_image_view instanceof ImageView) {
                        ((ImageView) like_image_view).setImageResource(R.drawable.passion);
                    }
                    postManagement.submitUnlike(String.valueOf(postInfoArrayList.get(position).getPost().getId()), this);
                }

            }
        } else if (btn.getId() == R.id.totalComment) {
            // Opens CommentDetailsActivity with the post id and its like count as extras.
            Intent intent = new Intent(context, CommentDetailsActivity.class);
            intent.putExtra("postID", postInfoArrayList.get(position).getPost().getId());
            intent.putExtra("totalLikes", postInfoArrayList.get(position).getPost().getLike());
            startActivity(intent);

        }
    }

    @Override
    public void showPopUp(View view, int position, ArrayList<PostInfo> postInfoArrayList) {
        // Menu items are matched by their title text, so changing the titles "Follow" or "Save
        // Post" in the pop_up menu stops them from working; any other item does nothing but still
        // counts as handled.
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.pop_up, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getTitle().equals("Follow")) {
                postManagement.followPost(ShareInfo.getInstance().getUserID(context),
                        String.valueOf(postInfoArrayList.get(position).getPost().getId()), ProfileActivity.this);
            } else if (menuItem.getTitle().equals("Save Post")) {
                postManagement.savePost(ShareInfo.getInstance().getUserID(context),
                        String.valueOf(postInfoArrayList.get(position).getPost().getId()), ProfileActivity.this);
            }
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void bookRide(String userId, String postId, View buttonView, CustomTextView textView, ImageView imageView,
                         int position, ProgressBar progressBar) {
        interestedBtn = buttonView;
        interestedTitleTv = textView;
        interestedImage = imageView;
        this.position = position;
        this.progressBar = progressBar;
        // Example: status 0 sends postBooking; bookingSuccess then sets it to 1, so the next tap
        // on the same row sends deleteBooking.
        if (postInfos.get(position).getPost().getBooking_status() == 0) {
            postManagement.postBooking(userId, postId, this);
        } else {
            postManagement.deleteBooking(userId, this);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        menu.findItem(R.id.call_menu).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.call_menu) {
            if (profileInfo != null) {
                if (!TextUtils.isEmpty(profileInfo.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + profileInfo.getPhone()));
                    startActivity(intent);
                } else {
                    ShareInfo.getInstance().showToast(context, "phone no not available");
                }
            }
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void bookingSuccess(String status, String requestId) {
        if (status.equals("Success")) {
            postInfos.get(position).getPost().setBooking_status(1);
            interestedBtn.setBackgroundResource(R.drawable.book_now_background);
            interestedTitleTv.setTextColor(Color.WHITE);
            interestedTitleTv.setText("Pending");
            interestedImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void bookingError(String error, String requestId) {
        ShareInfo.getInstance().showToast(context, error);
        interestedBtn.setBackgroundResource(R.drawable.border);
        interestedTitleTv.setTextColor(getResources().getColor(R.color.text_color));
        interestedTitleTv.setText("Interested");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void likeSuccess(String result) {

    }

    @Override
    public void likeError(String error) {

    }

    @Override
    public void followSuccess(String status, String requestId) {
        ShareInfo.getInstance().showToast(context, status);
    }

    @Override
    public void followError(String error, String requestId) {
        ShareInfo.getInstance().showToast(context, error);
    }

    @Override
    public void saveSuccess(String status) {
        ShareInfo.getInstance().showToast(context, status);
    }

    @Override
    public void saveError(String error) {
        ShareInfo.getInstance().showToast(context, error);
    }

    @Override
    public void startLoading(String requestId) {
        if (requestId.equals(UserManagement.GET_PROFILE_INFO_REQUEST_ID)) {
            activityProfileBinding.progressBar.setVisibility(View.VISIBLE);
            activityProfileBinding.profileContainerLl.setVisibility(View.GONE);
            activityProfileBinding.shimmerViewContainer.startShimmerAnimation();
            activityProfileBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
        } else if (requestId.equals(PostManagement.SUBMIT_LIKE_REQUEST_ID) || requestId.equals(PostManagement.SUBMIT_UNLIKE_REQUEST_ID)
                || requestId.equals(PostManagement.POST_BOOKING_REQUEST_ID) || requestId.equals(PostManagement.DELETE_BOOKING_REQUEST_ID)) {
            // likes and bookings update their views in place, without a dialog
        } else {
            progressDialog("Please wait");
        }
    }

    @Override
    public void endLoading(String requestId) {
        if (requestId.equals(UserManagement.GET_PROFILE_INFO_REQUEST_ID)) {
            if (activityProfileBinding.profileSwipeToRefresh.isRefreshing())
                activityProfileBinding.profileSwipeToRefresh.setRefreshing(false);
            activityProfileBinding.profileContainerLl.setVisibility(View.VISIBLE);
            activityProfileBinding.progressBar.setVisibility(View.GONE);
            activityProfileBinding.shimmerViewContainer.stopShimmerAnimation();
            activityProfileBinding.shimmerViewContainer.setVisibility(View.GONE);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void deleteBookingSuccess(String status, String requestId) {
        if (status.equals("Success")) {
            postInfos.get(position).getPost().setBooking_status(0);
            interestedBtn.setBackgroundResource(R.drawable.border);
            interestedTitleTv.setTextColor(getResources().getColor(R.color.text_color));
            interestedTitleTv.setText("Interested");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteBookingError(String error, String requestId) {
        ShareInfo.getInstance().showToast(context, error);
        interestedBtn.setBackgroundResource(R.drawable.book_now_background);
        interestedTitleTv.setTextColor(Color.WHITE);
        interestedTitleTv.setText("Pending");
        progressBar.setVisibility(View.GONE);
    }
}
