package com.torriren.robimad.viewmodel.listener;

/**
 * Password reset result: request id and message, or request id and error message.
 */
public interface ForgetPasswordListener extends BaseApiCallListener {
    void forgetPasswordSuccess(String requestId,String msg);
    void forgetPasswordFail(String requestId,String message);
}
