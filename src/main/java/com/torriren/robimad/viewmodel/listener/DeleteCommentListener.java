/*
 * Comment deletion outcome: a message on success, code and message on validation error, int status
 * and message on failure.
 */
package com.torriren.robimad.viewmodel.listener;

public interface DeleteCommentListener extends BaseApiCallListener {
    void deleteCommentSuccess(String message);
    void deleteCommentValidationError(String code, String message);
    void deleteCommentFail(int status, String message);


}
