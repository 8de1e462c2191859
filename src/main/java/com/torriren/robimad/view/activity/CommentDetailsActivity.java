/*
 * Shows the top-level comments of one post and lets the user add, edit and delete a comment or
 * open its replies. Every change goes through CommentManagement, and each delete, update or submit
 * success starts a fresh getPostComment, whose getPostCommentSuccess swaps the lists and adapter
 * contents for the server's data. New comments, and edits made in edit mode, appear at once as
 * entries marked not posted until that reload replaces them. startLoading and endLoading map
 * request ids to the inline progress bar or a progress dialog, and firstTimeLoad keeps refetches
 * after a submit or update from showing the bar.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityCommentDetailsBinding;
import com.torriren.robimad.model.dataset.GetPostCommentModel;
import com.torriren.robimad.model.dataset.ParrentComment;
import com.torriren.robimad.model.dataset.ReplyComment;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.adapter.CommentDetailsRecyclerAdapter;
import com.torriren.robimad.view.custom.CustomEdittext;
import com.torriren.robimad.viewmodel.listener.DeleteCommentListener;
import com.torriren.robimad.viewmodel.listener.GetPostCommentListener;
import com.torriren.robimad.viewmodel.listener.SubmitCommentListener;
import com.torriren.robimad.viewmodel.listener.UpdateCommentListener;
import com.torriren.robimad.viewmodel.management.CommentManagement;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailsActivity extends BaseActivity implements CommentDetailsRecyclerAdapter.ClickListener,
        GetPostCommentListener, DeleteCommentListener, UpdateCommentListener, SubmitCommentListener {

    private CommentDetailsRecyclerAdapter adapter;
    /**
     * "1" when the anonymous box is ticked, "0" otherwise; sent with every new comment.
     */
    private String checkValue = "0";
    /**
     * Post whose comments are shown; read from the "postID" int extra, 0 when absent.
     */
    private int postID;
    /**
     * Set once the replies screen is opened and never cleared, so every later onResume refetches
     * the comments.
     */
    private boolean backPressed = false;
    private Context context;
    /**
     * Top-level comments as last loaded, plus any pending placeholder; replaced by the server list
     * on each successful fetch.
     */
    private List<ParrentComment> parentCommentList = new ArrayList<>();
    /**
     * All replies of the post from the last fetch; itemClicked filters it per parent before
     * opening the replies screen.
     */
    private List<ReplyComment> replyList = new ArrayList<>();
    private ActivityCommentDetailsBinding commentDetailsBinding;
    private CommentManagement commentManagement;
    /**
     * True until a comment is submitted or updated successfully; while true, a comments fetch
     * shows the inline progress bar.
     */
    private boolean firstTimeLoad = true;
    private String totalLikes;
    /**
     * Last fetch result; the edit branch of itemClicked reads comment ids from it, so an edit
     * needs a completed fetch first.
     */
    private GetPostCommentModel mGetPostCommentModel;
    private String editedCommentText;
    /**
     * The comment last added or edited locally; commentError uses it to remove the placeholder and
     * restore its text.
     */
    private ParrentComment parrentCommenttemp;
    private boolean fromNotification;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_details);
        context = this;
    }

    /**
     * Reads the intent extras, attaches the adapter to parentCommentList and starts the first
     * comments fetch; the "view post" link appears only when the screen was opened from a
     * notification.
     */
    @Override
    public void viewRelatedTask() {

        postID = getIntent().getIntExtra("postID", 0);
        fromNotification = getIntent().getBooleanExtra("fromNotification", false);
        commentDetailsBinding.commentListRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        commentDetailsBinding.commentListRecycler.setHasFixedSize(true);
        adapter = new CommentDetailsRecyclerAdapter(context, parentCommentList);
        commentDetailsBinding.commentListRecycler.setAdapter(adapter);
        adapter.setClickListener(this);

        if (fromNotification) {
            commentDetailsBinding.viewPostTv.setVisibility(View.VISIBLE);
        } else {
            commentDetailsBinding.viewPostTv.setVisibility(View.GONE);
        }

        totalLikes = getIntent().getStringExtra("totalLikes");
        Log.e("Tarek", "viewRelatedTask: " + postID);

        commentDetailsBinding.totalLike.setText(totalLikes);

        commentManagement = new CommentManagement(this);
        commentManagement.getPostComment(String.valueOf(postID), this);

        // Keeps checkValue in step with the box, including when commentSuccess unticks it.
        commentDetailsBinding.anonymousCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                checkValue = "1";
            } else {
                checkValue = "0";
            }

            Log.e("Tarek", "viewRelatedTask: " + checkValue);
        });

        commentDetailsBinding.submit.setOnClickListener(view -> postSubmit());

        commentDetailsBinding.viewPostTv.setOnClickListener(v -> startActivity(new Intent(CommentDetailsActivity.this,
                PostDetailsActivity.class).putExtra("post_id", String.valueOf(postID))));

    }

    /**
     * Adds a placeholder with posted=false and time "Posting..." before the request.
     * commentSuccess refetches, and the loaded list replaces the placeholder; commentError
     * removes it.
     */
    private void postSubmit() {
        if (!TextUtils.isEmpty(commentDetailsBinding.comment.getText())) {
            hideKeyboard();

            if (parentCommentList.size() == 0) {
                parentCommentList = new ArrayList<>();
            }

            parrentCommenttemp = new ParrentComment();
            parrentCommenttemp.setCommentText(commentDetailsBinding.comment.getText().toString());
            parrentCommenttemp.setUserImage(ShareInfo.getInstance().getUserProfileImage(context));
            parrentCommenttemp.setUserName(ShareInfo.getInstance().getName(context));
            parrentCommenttemp.setPosted(false);
            parrentCommenttemp.setCommentTime("Posting...");
            parrentCommenttemp.setUserId(ShareInfo.getInstance().getUserID(context));
            parentCommentList.add(parrentCommenttemp);
            // refreshView hides the empty-state layout now that the list has an entry, and addAll
            // passes the whole list, placeholder included, to the adapter.
            refreshView();
            Log.e("parentCommentList", String.valueOf(parentCommentList.size()) + " size");
            adapter.addAll(parentCommentList);
            Log.e("parentCommentList", String.valueOf(adapter.getItemCount()) + " getItemCount");
            // The second argument is where the replies screen sends the parent comment id; here it
            // is always "0". The text is read before the next line clears the field.
            commentManagement.submitComment(String.valueOf(postID), "0", commentDetailsBinding.comment.getText().toString(), checkValue, this);
            commentDetailsBinding.comment.setText("");
        } else {
            ShareInfo.getInstance().showToast(context, "Enter comment to submit");
        }
    }

    private void refreshView() {
        Log.e("parentCommentList", String.valueOf(parentCommentList.size()) + " after refresh");
        if (parentCommentList.size() > 0) {
            commentDetailsBinding.emptyCommentLayout.setVisibility(View.GONE);
        } else {
            commentDetailsBinding.emptyCommentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter callback dispatched on the id string: "popUp" opens the edit/delete menu, "reply"
     * opens the replies screen, "submit" sends an edited comment. The list parameter shadows the
     * field, so the edit branch writes through this.parentCommentList.
     */
    @Override
    public void itemClicked(View view, View view2, View view3, String id, int position, final List<ParrentComment> parentCommentList) {
        if (id.equals("popUp")) {
            showPopUpMenu(view, view2, view3, position,  parentCommentList);
        } else if (id.equals("reply")) {
            ArrayList<ReplyComment> replyCommentsTemp = new ArrayList<>();
            // replyList is empty until getPostCommentSuccess fills it. Parent ids arrive as strings
            // and are parsed for comparison, and parseInt throws on a non-numeric id.
            for (ReplyComment replyComment : replyList) {
                if (Integer.parseInt(replyComment.getParentCommentId()) == parentCommentList.get(position).getId()) {
                    Log.e("match", replyComment.getParentCommentId() + " " + parentCommentList.get(position).getId());
                    replyCommentsTemp.add(replyComment);
                }
            }
            // Makes onResume refetch on return, so replies added on the next screen appear in
            // later filters.
            backPressed = true;

            Log.e("Tarek", "itemClicked: found");
            // replyCommentsTemp is an ArrayList so it can go into the intent as a Serializable
            // extra; the parent comment is passed the same way.
            startActivity(new Intent(this, CommentReplyDetailsActivity.class)
                    .putExtra("replyList", replyCommentsTemp)
                    .putExtra("parrent", parentCommentList.get(position))
                    .putExtra("postID", postID));
        } else if (id.equals("submit")) {
            hideKeyboard();
            // When the comment view is enabled (the Edit menu item enables it), the fetched entry
            // is shown as "Updating..." and a new adapter is installed over the field list;
            // otherwise the request is sent without a placeholder.
            if (view3.isEnabled()) {

                // This is the object held in the fetched model's list, so the model also carries
                // the new text and status.
                parrentCommenttemp = mGetPostCommentModel.getData().getParrentComment().get(position);
                parrentCommenttemp.setCommentText(((CustomEdittext) view2).getText().toString());
                parrentCommenttemp.setUserImage(ShareInfo.getInstance().getUserProfileImage(context));
                parrentCommenttemp.setUserName(ShareInfo.getInstance().getName(context));
                parrentCommenttemp.setPosted(false);
                parrentCommenttemp.setCommentTime("Updating...");
                parrentCommenttemp.setUserId(ShareInfo.getInstance().getUserID(context));
                this.parentCommentList.set(position, parrentCommenttemp);
                adapter = new CommentDetailsRecyclerAdapter(context, this.parentCommentList);
                commentDetailsBinding.commentListRecycler.setAdapter(adapter);
                adapter.setClickListener(this);

            }

            editedCommentText = ((CustomEdittext) view2).getText().toString();
            // The id and parent id come from the fetched model at the same position, so position
            // must index both the model list and the adapter's list.
            commentManagement.updateComment(String.valueOf(mGetPostCommentModel.getData().getParrentComment().get(position).getId()), String.valueOf(postID), mGetPostCommentModel.getData().getParrentComment().get(position).getParentCommentId(), editedCommentText, this);

            view.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPostCommentSuccess(GetPostCommentModel getPostCommentModel) {
        // Keeps the whole response for later edits and swaps both lists for the server's, which
        // drops any local placeholder.
        mGetPostCommentModel = getPostCommentModel;
        replyList = getPostCommentModel.getData().getReplyComment();
        parentCommentList = getPostCommentModel.getData().getParrentComment();
        refreshView();
        adapter.addAll(parentCommentList);
        Log.e("parentCommentList", String.valueOf(adapter.getItemCount()) + " getItemCount");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPostCommentValidationError(String code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void getPostCommentFail(int code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    /**
     * A comments fetch shows the inline progress bar while firstTimeLoad is true; the nested
     * checks below are reached only for a fetch after firstTimeLoad has turned false.
     */
    @Override
    public void startLoading(String id) {
        if (id.equals(commentManagement.GET_POST_COMMENT)) {
            if (firstTimeLoad) {
                commentDetailsBinding.progressBar.setVisibility(View.VISIBLE);
            } else if (id.equals(commentManagement.DELETE_COMMENT)) {
                progressDialog("Please wait...");
            } else if (!id.equals(commentManagement.UPDATE_COMMENT) && !id.equals(commentManagement.SUBMIT_COMMENT_REQUEST_ID)) {
                id.equals(commentManagement.UPDATE_COMMENT);
            }
        }
    }

    /**
     * A fetch hides the inline bar; delete, update and submit ids close the progress dialog.
     */
    @Override
    public void endLoading(String id) {
        if (id.equals(commentManagement.GET_POST_COMMENT)) {
            commentDetailsBinding.progressBar.setVisibility(View.GONE);
        } else if (id.equals(commentManagement.DELETE_COMMENT)) {
            hideProgressDialog();
        } else if (id.equals(commentManagement.UPDATE_COMMENT)) {
            hideProgressDialog();
        } else if (id.equals(commentManagement.SUBMIT_COMMENT_REQUEST_ID)) {
            hideProgressDialog();
        }
    }

    /**
     * Only Edit and Delete are visible. Edit enables the comment field, shows the submit view and
     * hides the menu anchor; Delete sends the id of the comment at position, and
     * deleteCommentSuccess then refetches.
     */
    private void showPopUpMenu(View popUpView, View submitView, final View commentView, final Integer position, final List<ParrentComment> parentCommentList) {
        PopupMenu popupMenu = new PopupMenu(context, popUpView);
        popupMenu.getMenuInflater().inflate(R.menu.pop_up, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.edit).setVisible(true);
        popupMenu.getMenu().findItem(R.id.delete).setVisible(true);
        popupMenu.getMenu().findItem(R.id.savePost).setVisible(false);
        popupMenu.getMenu().findItem(R.id.follow).setVisible(false);
        popupMenu.setOnMenuItemClickListener(item -> {
            // Items are matched by their title text, so the titles in R.menu.pop_up must read
            // exactly "Edit" and "Delete".
            if (item.getTitle().equals("Edit")) {
                commentView.setEnabled(true);
                submitView.setVisibility(View.VISIBLE);
                popUpView.setVisibility(View.GONE);
            } else if (item.getTitle().equals("Delete")) {
                commentManagement.deleteComment(String.valueOf(parentCommentList.get(position).getId()), CommentDetailsActivity.this);
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * This refetch leaves firstTimeLoad as it is, so the progress bar shows if nothing has been
     * submitted or updated yet.
     */
    @Override
    public void deleteCommentSuccess(String message) {
        commentManagement.getPostComment(String.valueOf(postID), this);
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void deleteCommentValidationError(String code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void deleteCommentFail(int code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    /**
     * Clearing firstTimeLoad first means the reload that replaces the "Updating..." entry runs
     * without the progress bar.
     */
    @Override
    public void updateCommentSuccess(String message) {
        firstTimeLoad = false;
        commentManagement.getPostComment(String.valueOf(postID), this);
    }

    @Override
    public void updateCommentValidationError(String code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void updateCommentFail(int code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // backPressed stays false until the replies screen is opened, so resumes before that start
        // no fetch here.
        if (backPressed) {
            Log.e("Tarek", "onResume: api called");
            commentManagement.getPostComment(String.valueOf(postID), this);
        }
    }

    @Override
    public void commentSuccess(String message) {
        // Unticking the box also resets checkValue to "0" through its change listener; the reload
        // then replaces the "Posting..." placeholder.
        commentDetailsBinding.anonymousCheck.setChecked(false);
        commentDetailsBinding.comment.setText("");
        firstTimeLoad = false;
        commentManagement.getPostComment(String.valueOf(postID), this);
    }

    @Override
    public void postCommentValidationError(String code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    /**
     * The refused comment's placeholder leaves the list and its text goes back into the field.
     */
    @Override
    public void commentError(String message) {
        // parrentCommenttemp is whichever comment was last added or edited here, so that is the
        // entry removed.
        parentCommentList.remove(parrentCommenttemp);
        refreshView();
        adapter.addAll(parentCommentList);
        commentDetailsBinding.comment.setText(parrentCommenttemp.getCommentText());
        ShareInfo.getInstance().showToast(context, message);
    }
}
