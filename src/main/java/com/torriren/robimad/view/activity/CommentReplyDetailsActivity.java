/*
 * Shows one parent comment with its replies and lets the user post a reply to it. The caller
 * passes the replies already filtered by parent; after a reply succeeds, commentSuccess fetches
 * every comment of the post again and getPostCommentSuccess keeps the replies whose parent id
 * matches, refilling the same list object the adapter was built with. A new reply shows first as a
 * "Posting..." placeholder that the reload or commentError removes.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivitySpecificPostDetailsBinding;
import com.torriren.robimad.model.dataset.GetPostCommentModel;
import com.torriren.robimad.model.dataset.ParrentComment;
import com.torriren.robimad.model.dataset.ReplyComment;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.adapter.CommentReplyDetailsRecyclerAdapter;
import com.torriren.robimad.viewmodel.listener.GetPostCommentListener;
import com.torriren.robimad.viewmodel.listener.SubmitCommentListener;
import com.torriren.robimad.viewmodel.management.CommentManagement;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyDetailsActivity extends BaseActivity implements CommentReplyDetailsRecyclerAdapter.ClickListener, SubmitCommentListener, GetPostCommentListener {

    private CommentReplyDetailsRecyclerAdapter adapter;
    /**
     * Replaced in viewRelatedTask by the "replyList" extra, the list the adapter is built on;
     * later changes clear and add to it in place.
     */
    private List<ReplyComment> replyCommentList = new ArrayList<>();
    private ActivitySpecificPostDetailsBinding specificPostDetailsBinding;
    private Context context;
    private ParrentComment parrentComment;
    private int postID;
    private CommentManagement commentManagement;
    /**
     * "1" when the anonymous box is ticked, "0" otherwise; sent with each reply.
     */
    private String checkValue = "0";
    private boolean replyFound = false;
    /**
     * True until a reply succeeds; while true, a comments fetch opens the progress dialog.
     */
    private boolean firstTimeLoad = true;
    private int position;
    private ArrayList<ReplyComment> replyCommentsTemp;
    private List<ParrentComment> parrentCommentsList;
    /**
     * The reply last added locally; commentError removes it and restores its text.
     */
    private ReplyComment replayCommenttemp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        specificPostDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_specific_post_details);
        context = this;
    }

    /**
     * Expects the "replyList" and "parrent" extras: without either, the size check or the header
     * setup fails on null. postID falls back to 0.
     */
    @Override
    public void viewRelatedTask() {
        postID = getIntent().getIntExtra("postID", 0);
        commentManagement = new CommentManagement(this);
        replyCommentList = (List<ReplyComment>) getIntent().getSerializableExtra("replyList");
        Log.e("replyCommentList", String.valueOf(new Gson().toJson(replyCommentList)));
        parrentComment = (ParrentComment) getIntent().getSerializableExtra("parrent");
        position = getIntent().getIntExtra("position", 0);
        specificPostDetailsBinding.userName.setText(parrentComment.getUserName());
        specificPostDetailsBinding.comment.setText(parrentComment.getCommentText());
        specificPostDetailsBinding.date.setText(parrentComment.getCommentTime());
        specificPostDetailsBinding.specificPostRecycler.setLayoutManager(new LinearLayoutManager(context));
        specificPostDetailsBinding.specificPostRecycler.setHasFixedSize(true);
        adapter = new CommentReplyDetailsRecyclerAdapter(context, replyCommentList);
        specificPostDetailsBinding.specificPostRecycler.setAdapter(adapter);
        adapter.setClickListener(this);
        if (replyCommentList.size() > 0) {
            specificPostDetailsBinding.emptyCommentLayout.setVisibility(View.GONE);
        } else {
            specificPostDetailsBinding.emptyCommentLayout.setVisibility(View.VISIBLE);
        }

        // Glide shows the placeholder drawable while loading and also when the image fails to
        // load.
        Glide.with(context)
                .load(parrentComment.getUserImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.user_profile_placeholder)
                        .error(R.drawable.user_profile_placeholder)).into(specificPostDetailsBinding.userImage);


        // Kept in step with the box, including when commentSuccess unticks it.
        specificPostDetailsBinding.anonymousCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                checkValue = "1";
            } else {
                checkValue = "0";
            }

            Log.e("Tarek", "viewRelatedTask: " + checkValue);
        });

        specificPostDetailsBinding.submit.setOnClickListener(view -> submitReply());
    }

    /**
     * Shows a "Posting..." placeholder tied to the parent id before the request. commentSuccess
     * refetches, and the reloaded list drops the placeholder; commentError removes it.
     */
    private void submitReply() {
        if (!TextUtils.isEmpty(specificPostDetailsBinding.reply.getText())) {
            hideKeyboard();
            replayCommenttemp = new ReplyComment();
            replayCommenttemp.setCommentText(specificPostDetailsBinding.reply.getText().toString());
            replayCommenttemp.setUserImage(ShareInfo.getInstance().getUserProfileImage(context));
            replayCommenttemp.setParentCommentId(String.valueOf(parrentComment.getId()));
            replayCommenttemp.setUserName(ShareInfo.getInstance().getName(context));
            replayCommenttemp.setPosted(false);
            replayCommenttemp.setCommentTime("Posting...");
            replayCommenttemp.setUserId(ShareInfo.getInstance().getUserID(context));
            // Added to the adapter's own list, so notifyDataSetChanged shows the pending reply at
            // once, and the empty-state layout is hidden.
            replyCommentList.add(replayCommenttemp);
            specificPostDetailsBinding.emptyCommentLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // The parent comment id goes where the comments screen sends "0", so the request names
            // this parent comment.
            commentManagement.submitComment(String.valueOf(postID), String.valueOf(parrentComment.getId()), specificPostDetailsBinding.reply.getText().toString(), checkValue, this);
            specificPostDetailsBinding.reply.setText("");
        } else {
            ShareInfo.getInstance().showToast(context, "Enter reply to submit");
        }
    }

    @Override
    public void itemClicked(View view, int position, int id) {

    }

    /**
     * Resets the form and refetches; firstTimeLoad becomes false first, so that reload runs
     * without the dialog.
     */
    @Override
    public void commentSuccess(String message) {
        specificPostDetailsBinding.anonymousCheck.setChecked(false);
        specificPostDetailsBinding.reply.setText("");
        firstTimeLoad = false;
        commentManagement.getPostComment(String.valueOf(postID), this);
    }

    @Override
    public void postCommentValidationError(String code, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    /**
     * The refused reply's placeholder leaves the list and its text goes back into the field.
     */
    @Override
    public void commentError(String message) {
        // Removing the last entry brings the empty-state layout back.
        replyCommentList.remove(replayCommenttemp);
        if (replyCommentList.size() == 0) {
            specificPostDetailsBinding.emptyCommentLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        specificPostDetailsBinding.reply.setText(replayCommenttemp.getCommentText());
        ShareInfo.getInstance().showToast(context, message);
    }

    /**
     * A fetch opens the dialog only while firstTimeLoad is true; submit and update show nothing,
     * and any other id opens it.
     */
    @Override
    public void startLoading(String id) {
        if (id.equals(commentManagement.GET_POST_COMMENT)) {
            if (firstTimeLoad) {
                progressDialog("Please wait...");
            }
        } else if (!id.equals(commentManagement.SUBMIT_COMMENT_REQUEST_ID) && !id.equals(commentManagement.UPDATE_COMMENT)) {
            progressDialog("Please wait...");
        }

    }

    /**
     * Both branches close the dialog, so every request end calls hideProgressDialog.
     */
    @Override
    public void endLoading(String id) {
        if (id.equals(commentManagement.GET_POST_COMMENT)) {
            hideProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * The fetch returns every reply of the post, and only those whose parentCommentId parses to
     * this parent's id are kept. Example: parent id 42 with replies under "42", "17" and "42"
     * keeps two. The response list must be an ArrayList for the cast, and a non-numeric parent id
     * throws.
     */
    @Override
    public void getPostCommentSuccess(GetPostCommentModel getPostCommentModel) {
        ArrayList<ReplyComment> replyComment = (ArrayList<ReplyComment>) getPostCommentModel.getData().getReplyComment();
        // Clearing in place also drops the "Posting..." placeholder and keeps the list object the
        // adapter was built with.
        replyCommentList.clear();

        for (int j = 0; j < replyComment.size(); j++) {
            if (Integer.parseInt(replyComment.get(j).getParentCommentId()) == parrentComment.getId()) {
                replyFound = true;
                replyCommentList.add(replyComment.get(j));
            }
        }

        if (replyCommentList.size() > 0) {
            specificPostDetailsBinding.emptyCommentLayout.setVisibility(View.GONE);
        } else {
            specificPostDetailsBinding.emptyCommentLayout.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPostCommentFail(int code, String message) {

    }

    @Override
    public void getPostCommentValidationError(String code, String message) {

    }
}
