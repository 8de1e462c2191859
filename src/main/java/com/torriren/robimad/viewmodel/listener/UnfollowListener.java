package com.torriren.robimad.viewmodel.listener;

/**
 * Unfollow result: message and request id, or error message and request id.
 */
public interface UnfollowListener extends BaseApiCallListener {
    void unfollowSuccess(String message, String requestId);
    void unfollowError(String errorMessage, String requestId);
}
