/*
 * Shows the posts the user follows in a list loaded through PostManagement with the stored user
 * id, and lets the user unfollow a post or open its publisher's profile from a per-item popup
 * menu. The list request and the unfollow request both report back to this activity as listener.
 * startLoading and endLoading tell them apart by request id and show either a shimmer placeholder
 * or a progress dialog. The index of the last clicked item is kept in a field so that the unfollow
 * callback knows which entry to remove. An empty-view container replaces the list whenever it has
 * no entries.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityFollowingBinding;
import com.torriren.robimad.model.dataset.FollowingPost;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.adapter.FollowingRecyclerAdapter;
import com.torriren.robimad.viewmodel.listener.GetFollowingPostListListener;
import com.torriren.robimad.viewmodel.listener.UnfollowListener;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.util.ArrayList;

public class FollowingActivity extends BaseActivity implements FollowingRecyclerAdapter.ClickListener,
        GetFollowingPostListListener, UnfollowListener {


    ActivityFollowingBinding activityFollowingBinding;
    /**
     * Starts empty and is replaced by the list from a successful load; unfollowSuccess removes
     * entries from it.
     */
    private ArrayList<FollowingPost> followingPosts;
    private FollowingRecyclerAdapter adapter;
    private Context context;
    private PostManagement postManagement;
    /**
     * Index of the last clicked item, set in itemClicked and read by unfollowSuccess to remove
     * that post.
     */
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFollowingBinding = DataBindingUtil.setContentView(this, R.layout.activity_following);
        context = this;
        followingPosts = new ArrayList<>();
        postManagement = new PostManagement(context);
    }

    @Override
    public void viewRelatedTask() {
        setSupportActionBar(activityFollowingBinding.savedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Following Posts");
        // The adapter below is built on the still-empty list, so the recycler has an adapter until
        // the load result installs its own.
        postManagement.getFollowingPosts(ShareInfo.getInstance().getUserID(context), this);

        activityFollowingBinding.savedRecycler.setHasFixedSize(true);
        adapter = new FollowingRecyclerAdapter(context, followingPosts, this);
        activityFollowingBinding.savedRecycler.setLayoutManager(new LinearLayoutManager(context));
        activityFollowingBinding.savedRecycler.setAdapter(adapter);
        adapter.setClickListener(this);

    }

    @Override
    public void itemClicked(View view, int position, String clickActionId, ArrayList<FollowingPost> followingPosts) {
        this.position = position;

        // The option icon opens the popup menu; a tap anywhere else on the item opens the post
        // details with that post's id.
        if (view.getId() == R.id.option_menu_iv) {
            showPopUpMenu(view, position, followingPosts);
        } else {
            startActivity(new Intent(this, PostDetailsActivity.class)
                    .putExtra("post_id", followingPosts.get(position).getPost_id()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void getFollowingPostListSuccess(ArrayList<FollowingPost> followingPosts, String requestId) {
        // The field is replaced rather than filled, so a new adapter is built on the new list and
        // set on the recycler in place of the one from viewRelatedTask.
        this.followingPosts = followingPosts;

        if (this.followingPosts.size() > 0) {
            activityFollowingBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
            adapter = new FollowingRecyclerAdapter(context, this.followingPosts, this);
            activityFollowingBinding.savedRecycler.setLayoutManager(new LinearLayoutManager(context));
            activityFollowingBinding.savedRecycler.setAdapter(adapter);

        } else {
            activityFollowingBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            activityFollowingBinding.emptyView.emptyViewMessage.setText("You are not following any post");
        }
    }

    @Override
    public void getFollowingPostListError(String message, String requestId) {
        showToast(context, message);
    }

    @Override
    public void startLoading(String requestId) {
        // The request id decides the indicator: the list load uses the shimmer container and the
        // unfollow uses a blocking progress dialog. Any other id shows nothing.
        if (requestId.equals(PostManagement.GET_FOLLOWING_POST_LIST_REQUEST_ID)) {
            activityFollowingBinding.followingShimmerViewContainer.startShimmerAnimation();
            activityFollowingBinding.followingShimmerViewContainer.setVisibility(View.VISIBLE);
        } else if (requestId.equals(PostManagement.UNFOLLOW_REQUEST_ID))

        {
            progressDialog("Please wait");
        }

    }

    @Override
    public void endLoading(String requestId) {
        // Mirrors startLoading so that each indicator is stopped by the same request that started
        // it.
        if (requestId.equals(PostManagement.GET_FOLLOWING_POST_LIST_REQUEST_ID)) {
            activityFollowingBinding.followingShimmerViewContainer.stopShimmerAnimation();
            activityFollowingBinding.followingShimmerViewContainer.setVisibility(View.GONE);
        } else if (requestId.equals(PostManagement.UNFOLLOW_REQUEST_ID)) {
            hideProgressDialog();
        }
    }


    private void showPopUpMenu(View view, int position, ArrayList<FollowingPost> followingPosts) {
        PopupMenu menu = new PopupMenu(context, view);
        menu.getMenuInflater().inflate(R.menu.pop_up, menu.getMenu());

        // The shared pop_up menu is trimmed to the two actions offered for an already followed
        // post: unfollow and view profile.
        menu.getMenu().findItem(R.id.savePost).setVisible(false);
        menu.getMenu().findItem(R.id.follow).setVisible(false);
        menu.getMenu().findItem(R.id.unfollow).setVisible(true);

        menu.getMenu().findItem(R.id.view_profile).setVisible(true);

        menu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.unfollow:
                            // Sends the post id and the stored user id; the list entry is removed
                            // only later, in unfollowSuccess.
                            postManagement.unfollowPosts(this.followingPosts.get(position).getPost_id(),
                                    ShareInfo.getInstance().getUserID(context), this);
                            break;
                        case R.id.view_profile:
                            // A publisher id of "0" is treated as anonymous, so no profile is
                            // opened and a toast is shown instead.
                            if (!followingPosts.get(position).getPublisher_id().equals("0")) {
                                startActivity(new Intent(context, ProfileActivity.class)
                                        .putExtra("user_id", this.followingPosts.get(position).getPublisher_id()));
                                break;
                            } else {
                                showToast(context, "This profile is anonymous");
                            }
                    }
                    // Returns true for every item, which marks the click as handled.
                    return true;
                }

        );

        menu.show();
    }

    @Override
    public void unfollowSuccess(String message, String requestId)

    {
        ShareInfo.getInstance().showToast(context, message);

        // Removes the entry at the index stored by the last click. For example, unfollowing the
        // third of three posts removes index 2, leaves a size of 2 and keeps the empty view
        // hidden.
        followingPosts.remove(position);
        adapter.notifyDataSetChanged();
        if (followingPosts.size() == 0) {
            activityFollowingBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            activityFollowingBinding.emptyView.emptyViewMessage.setText("You are not following any post");

        } else {
            activityFollowingBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void unfollowError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }
}
