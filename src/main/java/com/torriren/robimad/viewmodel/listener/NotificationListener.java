package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.Notification;

import java.util.ArrayList;

/**
 * Success delivers Notification items and a string; errors give status and message.
 */
public interface NotificationListener extends BaseApiCallListener {
    void notificationSuccess(ArrayList<Notification> notifications, String s);
    void notificationError(String status, String error_msg);
}
