package com.torriren.robimad.viewmodel.listener;

/**
 * Booking request result: status plus message, or status plus error message.
 */
public interface PostBookingListener extends BaseApiCallListener {
    void bookingSuccess(String status, String msg);
    void bookingError(String status, String error_msg);
}
