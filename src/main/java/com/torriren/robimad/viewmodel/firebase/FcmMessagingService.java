/*
 * Receives Firebase Cloud Messaging events. Each refreshed registration token is saved and sent to
 * the server with the stored email, and each incoming data message becomes a system notification.
 * onMessageReceived pulls title, body and url from the data map and passes them to
 * showNotification, which picks the tap target by whether any activity is resumed. The chosen
 * Intent is held in the intent field, set either by initNotification or by the background branch,
 * and must be assigned before its flags are added and it is wrapped in a PendingIntent. The
 * service is also its own TokenSendListener and only logs the outcome.
 */
package com.torriren.robimad.viewmodel.firebase;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torriren.robimad.R;
import com.torriren.robimad.model.dataset.TokenSendModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.PostDetailsActivity;
import com.torriren.robimad.view.activity.SplashActivity;
import com.torriren.robimad.viewmodel.listener.TokenSendListener;
import com.torriren.robimad.viewmodel.management.TokenSendManagement;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public class FcmMessagingService extends FirebaseMessagingService implements TokenSendListener {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * The same id creates the channel and is passed to the builder; the two must match so that
     * notifications land in this channel on API 26 and above.
     */
    private String NOTIFICATION_CHANNEL_ID = "my_channel_id_01";
    private String fcmToken;
    /**
     * Carries the tap target from initNotification or the background branch to the PendingIntent
     * built in showNotification; it is overwritten for every message.
     */
    Intent intent;
    private TokenSendManagement tokenSendManagement;

    @Override
    public void onNewToken(String fcm_token) {
        super.onNewToken(fcm_token);
        Log.e("fcm_token", "NEW_FCM_TOKEN received");
        fcmToken = fcm_token;

        ShareInfo.getInstance().saveFCMToken(getApplicationContext(), fcm_token);
        // A refreshed token is registered at once, not only at the next MainActivity creation.
        tokenSendManagement = new TokenSendManagement(getApplicationContext());
        // The result comes back to this service's TokenSendListener methods. A new
        // TokenSendManagement is built for each refreshed token, using the email ShareInfo holds.
        tokenSendManagement.sendToken(ShareInfo.getInstance().getEmail(getApplicationContext()), fcm_token, this);
    }

    @Override
    public void tokenSendSuccess(TokenSendModel tokenSendModel) {
        Log.e(TAG, "tokenSendSuccess: success");
    }

    @Override
    public void tokenSendFail(int status, String error) {
        Log.e(TAG, "tokenSendFail: failed");
    }

    /**
     * Validation errors and both loading hooks are left empty, so a rejected send produces nothing
     * beyond the log lines above.
     */
    @Override
    public void tokenSendValidationError(String cause, String error) {

    }

    @Override
    public void startLoading(String loadingCause) {

    }

    @Override
    public void endLoading(String loadingCause) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logs the message, its data map as JSON and the three keys used below. Only the data map
        // is read, so a title or body sent in a notification payload is not shown by this code.
        Log.d(TAG, String.valueOf(remoteMessage));

        Log.d(TAG, String.valueOf(new Gson().toJson(remoteMessage.getData())));

        Log.d(TAG, String.valueOf(remoteMessage.getData().get("body")));
        Log.d(TAG, String.valueOf(remoteMessage.getData().get("title")));
        Log.d(TAG, String.valueOf(remoteMessage.getData().get("url")));


        // A key absent from the data map arrives here as null; a null url is turned into Uri.EMPTY
        // further down.
        showNotification(remoteMessage.getData().get("title"),
                remoteMessage.getData().get("body"),
                remoteMessage.getData().get("url"));
    }


    private void showNotification(String title, String body, String url) {

        // A resumed activity means the app is in the foreground, so the tap opens the post or its
        // comments directly. Otherwise the target is saved and the app starts through
        // an entry activity.
        if (getActivity() != null) {
            initNotification(url);
        } else {
            // With no resumed activity, the url's host and its postid query value are stored
            // through ShareInfo with the flag "1", and the url is attached as the intent's data.
            // Example: a url with host commentdetails and query postid=12 saves "commentdetails"
            // and "12".
            Uri data = url == null ? Uri.EMPTY : Uri.parse(url);

            String listName = data.getHost();
            ShareInfo.getInstance().saveFCMStatus(getApplicationContext(), "1", listName, data.getQueryParameter("postid"));
            // SplashActivity is used unless isApplicationBroughtToBackground reports another
            // package's activity on top, in which case MainActivity is opened.
            intent = new Intent(getApplicationContext(), (!isApplicationBroughtToBackground()) ? SplashActivity.class
                    : MainActivity.class);
            intent.setData(data);
        }

        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished and that instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire once. Request code 0 and notification id 0
        // are shared, so each new message replaces the previous notification, and
        // FLAG_UPDATE_CURRENT gives a pending intent still unsent this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // For creating the notification in Oreo API 26 of higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Creating a channel whose id already exists only updates its name and description, so
            // the importance, lights and vibration set here take effect when the channel is first
            // created.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Timings in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // On API 26 and above the channel's sound is used and the builder's setSound is ignored,
        // so this sound applies only below that level.
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Building the notification
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.robi_logo)
                .setColor(Color.parseColor("#b9005e"))
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(sound) // This sets the sound to play
                .setContentIntent(pendingIntent)
                .build();

        // Showing the notification
        notificationManager.notify(0, notification);
    }

    /**
     * Sets the intent field to the post for the host postdetails, to its comments for
     * commentdetails, and to the main screen for any other host or a missing url.
     */
    private void initNotification(String url) {
        Uri data = url == null ? Uri.EMPTY : Uri.parse(url);

        String listName = data.getHost();
        // Example: a url with host postdetails and query postid=12 gives PostDetailsActivity with
        // the extra post_id set to "12".
        if ("postdetails".equals(listName)) {
            intent = new Intent(getApplicationContext(), PostDetailsActivity.class);
            // String.valueOf turns a missing postid into the text "null". Post links use the extra
            // "post_id"; comment links open the comments with the int "postID" plus
            // fromNotification.
            intent.putExtra("post_id", String.valueOf(data.getQueryParameter("postid")));

        } else if ("commentdetails".equals(listName)) {
            intent = new Intent(getApplicationContext(), CommentDetailsActivity.class);
            // Integer.parseInt needs postid to be a decimal integer; for example, "12" becomes the
            // int 12.
            intent.putExtra("postID", Integer.parseInt(data.getQueryParameter("postid")));
            intent.putExtra("fromNotification", true);
        } else {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        }
    }

    /**
     * Finds a resumed activity by reflection on android.app.ActivityThread. It gets the current
     * thread object, reads its mActivities map of activity records, and returns the activity of
     * the first record whose paused field is false, in the map's iteration order. It returns null
     * when the map is null, when every record is paused, or when a class, method or field lookup
     * or access fails; those exceptions are printed, not thrown.
     */
    public static Activity getActivity() {
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");

            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            if (activities == null)
                return null;
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Asks ActivityManager for at most one running task, the top one. It returns true only when
     * that task's top activity belongs to another package; an empty list or any exception while
     * querying yields false.
     */
    private boolean isApplicationBroughtToBackground() {
        try {
            ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(getApplicationContext().getPackageName())) {
                    return true;
                }
            }
        } catch (Exception ex) {

        }

        return false;
    }

}
