/*
 * Comment submission outcome: a message on success, an error message on failure, and code and
 * message on validation error.
 */
package com.torriren.robimad.viewmodel.listener;

public interface SubmitCommentListener extends BaseApiCallListener {
    void commentSuccess(String msg);
    void commentError(String error_msg);
    void postCommentValidationError(String code, String message);


}
