package com.torriren.robimad.viewmodel.listener;

/**
 * OTP resend result: both the success and fail callbacks carry the request id and a message.
 */
public interface ResendOtpListener extends BaseApiCallListener {
    void resendOtpSuccess(String requestId, String msg);
    void resendOtpFail(String requestId, String msg);
}
