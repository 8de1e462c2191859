package com.torriren.robimad.viewmodel.listener;

/**
 * Password reset result: status and message, or code and message.
 */
public interface ForgetPasswordListener extends BaseApiCallListener {
    void forgetPasswordSuccess(String status,String msg);
    void forgetPasswordFail(String code,String message);
}
