package com.torriren.robimad.viewmodel.listener;

/**
 * Follow success gives status and message; errors give code and message.
 */
public interface FollowPostListener extends BaseApiCallListener {
    void followSuccess(String status, String msg);
    void followError(String code, String message);
}
