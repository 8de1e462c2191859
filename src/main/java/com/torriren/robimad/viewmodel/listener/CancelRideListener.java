package com.torriren.robimad.viewmodel.listener;

/**
 * Ride cancellation result: status and message on success, status and error otherwise.
 */
public interface CancelRideListener extends BaseApiCallListener {
    void cancelRideSuccess(String status, String msg);
    void cancelRideError(String status, String error_msg);
}
