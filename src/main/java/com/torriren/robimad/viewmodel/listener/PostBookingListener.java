package com.torriren.robimad.viewmodel.listener;

/**
 * Booking request result: message plus request id, or error message plus request id.
 */
public interface PostBookingListener extends BaseApiCallListener {
    void bookingSuccess(String message, String requestId);
    void bookingError(String errorMessage, String requestId);
}
