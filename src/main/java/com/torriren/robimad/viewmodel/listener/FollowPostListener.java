package com.torriren.robimad.viewmodel.listener;

/**
 * Follow success gives message and request id; errors give error message and request id.
 */
public interface FollowPostListener extends BaseApiCallListener {
    void followSuccess(String message, String requestId);
    void followError(String errorMessage, String requestId);
}
