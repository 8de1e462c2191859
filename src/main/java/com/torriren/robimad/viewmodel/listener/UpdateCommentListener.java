/*
 * Comment update outcome: a message on success, code and message on validation error, int status
 * and message on failure.
 */
package com.torriren.robimad.viewmodel.listener;

public interface UpdateCommentListener extends BaseApiCallListener {
    void updateCommentSuccess(String messege);
    void updateCommentValidationError(String code, String message);
    void updateCommentFail(int status, String message);


}
