package com.torriren.robimad.viewmodel.listener;

/**
 * OTP resend result: both the success and fail callbacks carry a status and a message.
 */
public interface ResendOtpListener extends BaseApiCallListener {
    void resendOtpSuccess(String status, String msg);
    void resendOtpFail(String status, String msg);
}
