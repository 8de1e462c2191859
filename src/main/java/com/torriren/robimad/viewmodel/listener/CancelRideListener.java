package com.torriren.robimad.viewmodel.listener;

/**
 * Ride cancellation result: message and request id on success, error message and request id
 * otherwise.
 */
public interface CancelRideListener extends BaseApiCallListener {
    void cancelRideSuccess(String message, String requestId);
    void cancelRideError(String errorMessage, String requestId);
}
