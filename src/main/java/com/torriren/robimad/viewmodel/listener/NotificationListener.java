package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.Notification;

import java.util.ArrayList;

/**
 * Success delivers Notification items and the request id; errors give error message and request id.
 */
public interface NotificationListener extends BaseApiCallListener {
    void notificationSuccess(ArrayList<Notification> notifications, String requestId);
    void notificationError(String errorMessage, String requestId);
}
