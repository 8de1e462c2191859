package com.torriren.robimad.viewmodel.listener;

/**
 * Password change result: status and message, or status and error message.
 */
public interface PasswordChangeRequestListener extends BaseApiCallListener {
    void PasswordChangeRequestSuccess(String status, String msg);
    void PasswordChangeRequestError(String status, String error_msg);
}
