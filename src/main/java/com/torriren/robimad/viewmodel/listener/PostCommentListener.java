/*
 * Comment posting outcome: a status string on success, code and message on validation error, int
 * status and message on failure.
 */
package com.torriren.robimad.viewmodel.listener;

public interface PostCommentListener extends BaseApiCallListener {
    void postCommentSuccess(String status);
    void postCommentValidationError(String code, String message);
    void postCommentFail(int status, String message);


}
