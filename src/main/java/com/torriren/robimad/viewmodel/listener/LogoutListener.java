package com.torriren.robimad.viewmodel.listener;

/**
 * Logout result: status plus message, or status plus error message.
 */
public interface LogoutListener extends BaseApiCallListener {
    void logoutSuccess(String status, String msg);
    void logoutError(String status, String error_msg);
}
