/*
 * Loads the notification list and marks single notifications as read over the API, passing
 * loading, success and error events to listeners the caller supplies. Each public call stores its
 * listener, takes a fresh id from ShareInfo and hands it to the ApiHandler. The ApiHandler
 * subclass built in the constructor compares each callback's id with the two stored ids to choose
 * the listener to notify. The ids and listeners are per instance, so this object tracks one
 * request of each kind at a time.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.Notification;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.NotificationListener;
import com.torriren.robimad.viewmodel.listener.NotificationReadListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManagement {

    private ApiHandler apiHandler;

    private NotificationListener notificationListener;
    private NotificationReadListener notificationReadListener;
    /**
     * A newer call on this instance replaces an id, and callbacks for the older request then
     * match no branch and are dropped.
     */
    public String NOTIFICATION_REQUEST_ID;
    public String READ_NOTIFICATION_REQUEST_ID;

    public NotificationManagement(Context context) {
        // Callbacks are routed through an if-else chain on apiId, so an id matching neither stored
        // id is ignored; if both ids were equal, the notification-list branch would take the
        // event.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String apiId) {
                if (apiId.equals(NOTIFICATION_REQUEST_ID)) {
                    notificationListener.startLoading(apiId);
                } else if (apiId.equals(READ_NOTIFICATION_REQUEST_ID)) {
                    notificationReadListener.startLoading(apiId);
                }
            }

            @Override
            public void endApiCall(String apiId) {
                if (apiId.equals(NOTIFICATION_REQUEST_ID)) {
                    notificationListener.endLoading(apiId);
                } else if (apiId.equals(READ_NOTIFICATION_REQUEST_ID)) {
                    notificationReadListener.endLoading(apiId);
                }
            }

            @Override
            public void successResponse(String apiId, Map requestData, JSONObject response) {
                if (apiId.equals(NOTIFICATION_REQUEST_ID)) {
                    ArrayList<Notification> notificationList = new ArrayList<>();
                    // TypeToken keeps the ArrayList<Notification> element type, which a plain
                    // class literal would lose to erasure, so Gson builds Notification objects
                    // rather than generic maps.
                    Type collectionType = new TypeToken<ArrayList<Notification>>() {
                    }.getType();
                    // If data is missing or is not an array, getJSONArray throws; the exception is
                    // only printed, and neither notificationSuccess nor notificationError is
                    // called.
                    try {
                        if (response.getJSONArray("data").toString() != null) {

                            notificationList = new Gson().fromJson(response.getJSONArray("data").toString(), collectionType);
                            notificationListener.notificationSuccess(notificationList, NOTIFICATION_REQUEST_ID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (apiId.equals(READ_NOTIFICATION_REQUEST_ID)) {
                    String message = "";
                    try {
                        // A response without a message field ends the same way: the stack trace is
                        // printed and no read callback fires.
                        message = response.getString("message");
                        notificationReadListener.notificationReadSuccess(message, READ_NOTIFICATION_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void failResponse(String apiId, int responseCode, String errorMessage) {
                if (apiId.equals(NOTIFICATION_REQUEST_ID)) {
                    notificationListener.notificationError(errorMessage, NOTIFICATION_REQUEST_ID);
                } else if (apiId.equals(READ_NOTIFICATION_REQUEST_ID)) {
                    notificationReadListener.notificationReadError(errorMessage, READ_NOTIFICATION_REQUEST_ID);
                }
            }
        };
    }

    /**
     * Sends a GET to notifications with an empty parameter map and always returns true; the
     * outcome arrives later through the listener.
     */
    public boolean getAllNotification(NotificationListener notificationListener) {
        this.notificationListener = notificationListener;
        NOTIFICATION_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        Map<String, String> requestData = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "notifications", "get", NOTIFICATION_REQUEST_ID, requestData);
        return true;
    }

    public boolean readNotification(String notificationId, NotificationReadListener notificationReadListener) {
        this.notificationReadListener = notificationReadListener;
        READ_NOTIFICATION_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        Map<String, String> requestData = new HashMap<>();

        // The notification id goes into the path, so id 42 posts to read-notifications/42 with no
        // body fields.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "read-notifications/" + notificationId, "post", READ_NOTIFICATION_REQUEST_ID, requestData);
        return true;
    }
}
