package com.torriren.robimad.viewmodel.listener;

/**
 * Logout result: message plus request id, or error message plus request id.
 */
public interface LogoutListener extends BaseApiCallListener {
    void logoutSuccess(String message, String requestId);
    void logoutError(String errorMessage, String requestId);
}
