package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.CommentInfo;

import java.util.ArrayList;

/**
 * Success delivers the comment list and the request id; errors give error message and request id.
 */
public interface GetAllCommentListener extends BaseApiCallListener {
    void getAllCommentSuccess(ArrayList<CommentInfo> commentList, String requestId);
    void getAllCommentError(String errorMessage, String requestId);
}
