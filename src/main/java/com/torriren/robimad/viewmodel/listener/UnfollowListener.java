package com.torriren.robimad.viewmodel.listener;

/**
 * Unfollow result: status and message, or status and error message.
 */
public interface UnfollowListener extends BaseApiCallListener {
    void unfollowSuccess(String status, String msg);
    void unfollowError(String status, String error_msg);
}
