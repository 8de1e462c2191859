package com.torriren.robimad.viewmodel.listener;

/**
 * Donation result: message plus request id, or error message plus request id.
 */
public interface DonatedSuccessListener extends BaseApiCallListener {
    void donatedSuccess(String message, String requestId);
    void donatedError(String errorMessage, String requestId);
}
