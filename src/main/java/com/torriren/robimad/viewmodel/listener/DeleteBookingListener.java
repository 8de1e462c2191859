package com.torriren.robimad.viewmodel.listener;

/**
 * Booking deletion result: status plus message, or status plus error.
 */
public interface DeleteBookingListener extends BaseApiCallListener {
    void deleteBookingSuccess(String status, String msg);
    void deleteBookingError(String status, String error_msg);
}
