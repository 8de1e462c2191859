/*
 * Every public method stores a request id from ShareInfo and its listener in fields before it
 * calls httpRequest. The callbacks then compare the incoming id with those four fields in a fixed
 * order. A fetch result is parsed into GetPostCommentModel with Gson, while submit, update and
 * delete pass on only the response's "message" string. Only submit checks its input before
 * sending.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.GetPostCommentModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.DeleteCommentListener;
import com.torriren.robimad.viewmodel.listener.GetPostCommentListener;
import com.torriren.robimad.viewmodel.listener.SubmitCommentListener;
import com.torriren.robimad.viewmodel.listener.UpdateCommentListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs comment fetch, submit, update and delete. Each has its own request id and listener,
 * and callbacks are routed by matching the id.
 */
public class CommentManagement {

    public ApiHandler apiHandler;
    public Context context;

    /**
     * Request ids of the latest fetch, submit, update and delete. Each is set only by its own
     * method and stays null until that method runs.
     */
    public String GET_POST_COMMENT;
    public String SUBMIT_COMMENT_REQUEST_ID;
    public String UPDATE_COMMENT;
    public String DELETE_COMMENT;


    /**
     * Each listener is set in the same method call as its id, so the pair always refers to the
     * same latest request of that kind.
     */
    public GetPostCommentListener getPostCommentListener;
    private SubmitCommentListener submitCommentListener;
    private UpdateCommentListener updateCommentListener;
    private DeleteCommentListener deleteCommentListener;


    public CommentManagement(Context context) {
        this.context = context;

        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String id) {
                // An id that is still null never matches, so callbacks for operations not
                // yet started fall through. Each id is replaced by the next call of its method, so
                // only the latest request of each kind is reported.
                if (id.equals(GET_POST_COMMENT)) {
                    getPostCommentListener.startLoading(id);
                } else if (id.equals(UPDATE_COMMENT)) {
                    updateCommentListener.startLoading(id);
                } else if (id.equals(DELETE_COMMENT)) {
                    deleteCommentListener.startLoading(id);
                } else if (id.equals(SUBMIT_COMMENT_REQUEST_ID)) {
                    submitCommentListener.startLoading(id);
                }
            }

            @Override
            public void endApiCall(String id) {
                if (id.equals(GET_POST_COMMENT)) {
                    getPostCommentListener.endLoading(id);
                } else if (id.equals(UPDATE_COMMENT)) {
                    updateCommentListener.endLoading(id);
                } else if (id.equals(DELETE_COMMENT)) {
                    deleteCommentListener.endLoading(id);
                } else if (id.equals(SUBMIT_COMMENT_REQUEST_ID)) {
                    submitCommentListener.endLoading(id);
                }
            }

            @Override
            public void successResponse(String id, Map params, JSONObject response) {
                // Only the fetch needs a model. The other three read a single "message" field.
                Gson gson = new Gson();
                if (id.equals(GET_POST_COMMENT)) {
                    GetPostCommentModel getPostCommentModel = gson.fromJson(response.toString(), GetPostCommentModel.class);
                    getPostCommentListener.getPostCommentSuccess(getPostCommentModel);
                } else if (id.equals(DELETE_COMMENT)) {
                    // If the response has no "message" string, getString throws JSONException, the
                    // trace is printed and deleteCommentSuccess is not called. The update and
                    // submit branches below behave the same way.
                    try {
                        deleteCommentListener.deleteCommentSuccess(response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (id.equals(UPDATE_COMMENT)) {
                    try {
                        updateCommentListener.updateCommentSuccess(response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (id.equals(SUBMIT_COMMENT_REQUEST_ID)) {
                    try {
                        submitCommentListener.commentSuccess(response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failResponse(String id, int responseCode, String error) {
                // Submit failures pass only the error text to commentError. The other three also
                // pass the response code.
                if (id.equals(GET_POST_COMMENT)) {
                    getPostCommentListener.getPostCommentFail(responseCode, error);
                } else if (id.equals(UPDATE_COMMENT)) {
                    updateCommentListener.updateCommentFail(responseCode, error);
                } else if (id.equals(DELETE_COMMENT)) {
                    deleteCommentListener.deleteCommentFail(responseCode, error);
                } else if (id.equals(SUBMIT_COMMENT_REQUEST_ID)) {
                    submitCommentListener.commentError(error);
                }
            }
        };
    }


    /**
     * Fetches the comments of one post with a GET to "comments/get/" followed by postId. No
     * parameters are sent.
     */
    public void getPostComment(String postId, GetPostCommentListener getPostCommentListener) {
        GET_POST_COMMENT = ShareInfo.getInstance().getRequestId();
        this.getPostCommentListener = getPostCommentListener;


        HashMap<String, String> params = new HashMap<>();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "comments/get/" + postId, "get", GET_POST_COMMENT, params);
    }


    /**
     * The comment to change is named in the path, "comments/" plus id. Post, parent and new text
     * go as POST parameters. The id argument is the comment id and is separate from the request id
     * stored in UPDATE_COMMENT.
     */
    public void updateComment(String id, String postId, String parentCommentId, String comment, UpdateCommentListener updateCommentListener) {
        UPDATE_COMMENT = ShareInfo.getInstance().getRequestId();
        this.updateCommentListener = updateCommentListener;


        HashMap<String, String> params = new HashMap<>();
        params.put("post_id", postId);
        params.put("parent_comment_id", parentCommentId);
        params.put("comment_text", comment);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "comments/" + id, "post", UPDATE_COMMENT, params);
    }


    /**
     * Deletion is a GET on "comments/delete/" plus commentId with empty parameters. On success the
     * listener gets the server's message.
     */
    public void deleteComment(String commentId, DeleteCommentListener deleteCommentListener) {
        DELETE_COMMENT = ShareInfo.getInstance().getRequestId();
        this.deleteCommentListener = deleteCommentListener;


        HashMap<String, String> params = new HashMap<>();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "comments/delete/" + commentId, "get", DELETE_COMMENT, params);
    }


    public void submitComment(String postId, String parentCommentId, String commentText, String anonymous, SubmitCommentListener submitCommentListener) {
        // The id and listener are stored before validation because validateFields reports through
        // submitCommentListener. The listener must therefore be non-null even when the text is
        // empty.
        SUBMIT_COMMENT_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        this.submitCommentListener = submitCommentListener;

        // When validation fails, no request is sent. SUBMIT_COMMENT_REQUEST_ID has still changed,
        // so no callback will carry it, and late callbacks from a previous submit no longer match
        // either.
        if (validateFields(commentText)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("post_id", postId);
            params.put("parent_comment_id", parentCommentId);
            params.put("comment_text", commentText);
            params.put("is_anonymous", anonymous);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "comments", "post", SUBMIT_COMMENT_REQUEST_ID, params);
        }
    }


    /**
     * Returns false for null or empty text after sending the validation error, otherwise true.
     * Whitespace-only text such as " " passes, because TextUtils.isEmpty checks only for null or
     * zero length.
     */
    private boolean validateFields(String commentText) {

        if (TextUtils.isEmpty(commentText)) {
            submitCommentListener.postCommentValidationError("amount", "Please enter comment");
            return false;
        }

        return true;
    }
}
