package com.torriren.robimad.viewmodel.listener;

/**
 * Donation result: status plus message, or status plus error message.
 */
public interface DonatedSuccessListener extends BaseApiCallListener {
    void donatedSuccess(String status, String msg);
    void donatedError(String status, String error_msg);
}
