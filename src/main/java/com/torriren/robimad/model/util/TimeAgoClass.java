/*
 * Turns a past Date into a relative label by subtracting it from the current clock time: a moment,
 * seconds, minutes, hours, "Yesterday at" a clock time, or the full date from
 * ShareInfo.postDateTimeFormat once 48 hours have passed.
 */
package com.torriren.robimad.model.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeAgoClass {
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

    public static String getTime(final Date targetTime) {
        String time = "";
        // Milliseconds elapsed; a future date gives a negative value and lands in the first
        // branch. Example: 90,000 ms divides to 1, giving "1 minute ago".
        long difference = Calendar.getInstance().getTimeInMillis() - targetTime.getTime();

        if (difference < 5 * 1000) {
            time = "A moment ago";
        } else if (difference >= 5 * 1000 && difference < 60 * 1000) {
            final int seconds = (int) (difference / 1000);
            time = seconds + " seconds ago";
        } else if (difference >= 60 * 1000 && difference < 60 * 60 * 1000) {
            final int minute = (int) (difference / (60 * 1000));
            time = minute == 1 ? minute + " minute ago" : minute + " minutes ago";
        } else if (difference >= 60 * 60 * 1000 && difference < 24 * 60 * 60 * 1000) {
            final int hour = (int) (difference / (60 * 60 * 1000));
            time = hour == 1 ? hour + " hour ago" : hour + " hours ago";
        } else if (difference >= 24 * 60 * 60 * 1000 && difference < 48 * 60 * 60 * 1000) {
            time = "Yesterday at " + timeFormat.format(targetTime);
        } else if (difference >= 48 * 60 * 60 * 1000) {
            time = ShareInfo.postDateTimeFormat.format(targetTime);
        }

        return time;
    }
}
