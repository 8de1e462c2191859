package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.CommentInfo;

import java.util.ArrayList;

/**
 * Success delivers the comment list and a string; errors give status and message.
 */
public interface GetAllCommentListener extends BaseApiCallListener {
    void getAllCommentSuccess(ArrayList<CommentInfo> commentList, String p);
    void getAllCommentError(String status, String error_msg);
}
