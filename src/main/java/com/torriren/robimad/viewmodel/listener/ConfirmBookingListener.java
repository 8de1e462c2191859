package com.torriren.robimad.viewmodel.listener;

/**
 * On success, confirmBookingSuccess receives a message and the request id; on error, an error
 * message and the request id.
 */
public interface ConfirmBookingListener extends BaseApiCallListener {
    void confirmBookingSuccess(String message, String requestId);
    void confirmBookingError(String errorMessage, String requestId);
}
