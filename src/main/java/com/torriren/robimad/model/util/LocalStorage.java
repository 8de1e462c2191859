package com.torriren.robimad.model.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The stored session: strings kept in a file of their own, and the logged-in user's keys that
 * ShareInfo keeps in the default preferences. The push token is kept across a logout.
 */
public class LocalStorage {

    private static final LocalStorage ourInstance = new LocalStorage();

    private static final String FILE = "local_storage";

    private static final String[] SESSION_KEYS = {"token", "userID", "email", "name", "image_path", "Image"};

    public static LocalStorage getInstance() {
        return ourInstance;
    }

    private LocalStorage() {
    }

    public void setData(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public void clearAllData(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().commit();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.commit();
    }
}
