package com.torriren.robimad.viewmodel.listener;

/**
 * Password change result: message and request id, or error message and request id.
 */
public interface PasswordChangeRequestListener extends BaseApiCallListener {
    void PasswordChangeRequestSuccess(String message, String requestId);
    void PasswordChangeRequestError(String errorMessage, String requestId);
}
