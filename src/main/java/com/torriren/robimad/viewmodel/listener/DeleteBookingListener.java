package com.torriren.robimad.viewmodel.listener;

/**
 * Booking deletion result: message plus request id, or error plus request id.
 */
public interface DeleteBookingListener extends BaseApiCallListener {
    void deleteBookingSuccess(String message, String requestId);
    void deleteBookingError(String errorMessage, String requestId);
}
