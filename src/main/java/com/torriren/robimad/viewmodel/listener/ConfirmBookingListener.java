package com.torriren.robimad.viewmodel.listener;

/**
 * On success, confirmBookingSuccess receives an id and a message; on error, a status and an error
 * message.
 */
public interface ConfirmBookingListener extends BaseApiCallListener {
    void confirmBookingSuccess(String id, String msg);
    void confirmBookingError(String status, String error_msg);
}
