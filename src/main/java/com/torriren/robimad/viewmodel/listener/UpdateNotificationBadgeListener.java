/*
 * Delivers a new notification count through update, with no loading hooks.
 */
package com.torriren.robimad.viewmodel.listener;

public interface UpdateNotificationBadgeListener {
    void update(int notificationCount);
}
