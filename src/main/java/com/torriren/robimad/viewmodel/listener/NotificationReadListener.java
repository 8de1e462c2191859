package com.torriren.robimad.viewmodel.listener;

/**
 * Mark-as-read result: message and request id, or error message and request id.
 */
public interface NotificationReadListener extends BaseApiCallListener {
    void notificationReadSuccess(String message, String requestId);
    void notificationReadError(String errorMessage, String requestId);
}
