package com.torriren.robimad.viewmodel.listener;

/**
 * Mark-as-read result: status and message, or status and error message.
 */
public interface NotificationReadListener extends BaseApiCallListener {
    void notificationReadSuccess(String status, String msg);
    void notificationReadError(String status, String error_msg);
}
