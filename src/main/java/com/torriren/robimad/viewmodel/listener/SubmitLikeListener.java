/*
 * Like submission outcome: a message on success, or an error message otherwise.
 */
package com.torriren.robimad.viewmodel.listener;

public interface SubmitLikeListener extends BaseApiCallListener {
    void likeSuccess(String msg);
    void likeError(String error_msg);
}
