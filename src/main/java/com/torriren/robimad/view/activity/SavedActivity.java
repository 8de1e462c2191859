/*
 * Lists the current user's saved posts, fetched through PostManagement with the user id from
 * ShareInfo. Tapping a row opens PostDetailsActivity; tapping its option icon opens a popup that
 * can remove the post from the saved list or open the publisher's profile. itemClicked records the
 * tapped index in position, and unsaveSuccess removes that index from savedPosts and redraws. A
 * successful fetch replaces the list and the adapter together.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivitySavedBinding;
import com.torriren.robimad.model.dataset.FollowingPost;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.adapter.FollowingRecyclerAdapter;
import com.torriren.robimad.viewmodel.listener.GetSavedPostListListener;
import com.torriren.robimad.viewmodel.listener.UnsaveListener;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.util.ArrayList;

public class SavedActivity extends BaseActivity implements FollowingRecyclerAdapter.ClickListener, GetSavedPostListListener, UnsaveListener {

    private Context context;
    private ArrayList<FollowingPost> savedPosts;
    private ActivitySavedBinding savedBinding;
    private FollowingRecyclerAdapter adapter;
    private PostManagement postManagement;
    /**
     * Index of the last tapped row, set by itemClicked and used by unsaveSuccess to know which
     * entry to remove.
     */
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedBinding = DataBindingUtil.setContentView(this, R.layout.activity_saved);
        context = this;
        // Starts empty so the adapter built in viewRelatedTask has a list to show before the fetch
        // returns.
        savedPosts = new ArrayList<>();
        postManagement = new PostManagement(context);
    }

    @Override
    public void viewRelatedTask() {
        setSupportActionBar(savedBinding.savedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Saved Post");

        postManagement.getSavedPosts(ShareInfo.getInstance().getUserID(context), this);

        savedBinding.savedRecycler.setHasFixedSize(true);
        adapter = new FollowingRecyclerAdapter(context, savedPosts, this);
        savedBinding.savedRecycler.setLayoutManager(new LinearLayoutManager(context));
        savedBinding.savedRecycler.setAdapter(adapter);
        // The listener is also passed to the constructor; it is set a second time here.
        adapter.setClickListener(this);

    }


    @Override
    public void itemClicked(View view, int position, String clickActionId, ArrayList<FollowingPost> followingPosts) {
        this.position = position;
        if (view.getId() == R.id.option_menu_iv) {
            showPopUpMenu(view, position, followingPosts);
        } else {
            startActivity(new Intent(context, PostDetailsActivity.class)
                    .putExtra("post_id", savedPosts.get(position).getPost_id()));
        }
    }

    private void showPopUpMenu(View view, int position, ArrayList<FollowingPost> followingPosts) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.pop_up, popupMenu.getMenu());
        // Reuses the pop_up menu resource, hiding save and follow and showing only remove and view
        // profile.
        popupMenu.getMenu().findItem(R.id.savePost).setVisible(false);
        popupMenu.getMenu().findItem(R.id.follow).setVisible(false);
        popupMenu.getMenu().findItem(R.id.remove).setVisible(true);
        popupMenu.getMenu().findItem(R.id.view_profile).setVisible(true);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.remove) {
                // Sends the unsave request by post id; unsaveSuccess later removes the entry at
                // the index stored by itemClicked.
                postManagement.unsavePosts(savedPosts.get(position).getPost_id(), SavedActivity.this);

            } else if (item.getItemId() == R.id.view_profile) {
                // A publisher id of "0" marks an anonymous post, which gets a toast instead of a
                // profile screen.
                if (!followingPosts.get(position).getPublisher_id().equals("0")) {
                    startActivity(new Intent(context, ProfileActivity.class)
                            .putExtra("user_id", savedPosts.get(position).getPublisher_id()));
                } else {
                    showToast(context, "This profile is anonymous");
                }
            }
            return true;
        });
        popupMenu.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; other items go to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void getSavedPostListSuccess(ArrayList<FollowingPost> savedPosts, String requestId) {
        this.savedPosts = savedPosts;
        if (this.savedPosts.size() > 0) {
            savedBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
            adapter = new FollowingRecyclerAdapter(context, this.savedPosts, this);
            savedBinding.savedRecycler.setLayoutManager(new LinearLayoutManager(context));
            savedBinding.savedRecycler.setAdapter(adapter);
        } else {
            savedBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            savedBinding.emptyView.emptyViewMessage.setText("You haven't saved any post");
        }
    }

    @Override
    public void getSavedPostListError(String error, String requestId) {
        showToast(context, error);
    }

    @Override
    public void startLoading(String requestId) {
        if (requestId.equals(PostManagement.GET_SAVED_POST_LIST_REQUEST_ID)) {
            savedBinding.followingShimmerViewContainer.startShimmerAnimation();
            savedBinding.followingShimmerViewContainer.setVisibility(View.VISIBLE);
        } else if (requestId.equals(PostManagement.UNSAVE_REQUEST_ID)) {
            progressDialog("Please wait");
        }
    }

    @Override
    public void endLoading(String requestId) {
        if (requestId.equals(PostManagement.GET_SAVED_POST_LIST_REQUEST_ID)) {
            savedBinding.followingShimmerViewContainer.stopShimmerAnimation();
            savedBinding.followingShimmerViewContainer.setVisibility(View.GONE);
        } else if (requestId.equals(PostManagement.UNSAVE_REQUEST_ID)) {
            hideProgressDialog();
        }
    }

    @Override
    public void unsaveSuccess(String status, String requestId) {
        ShareInfo.getInstance().showToast(context, status);
        savedPosts.remove(position);
        adapter.notifyDataSetChanged();
        if (savedPosts.size() == 0) {
            savedBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            savedBinding.emptyView.emptyViewMessage.setText("You haven't saved any post");
        } else {
            savedBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void unsaveError(String error, String requestId) {
        ShareInfo.getInstance().showToast(context, error);
    }
}
