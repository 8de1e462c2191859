/*
 * Process-wide singleton grouping app helpers: pixel unit conversions, activity transitions,
 * request ids, user and notification data stored as strings in the default SharedPreferences, one
 * reusable progress dialog, a custom toast, logout, and handing an image to PhotoViewActivity.
 * Each saveX/getX pair shares one preference key, and each getter falls back to a default when the
 * key was never written. The dialogs field is the only instance state. The server base address
 * comes from a native method whose library is loaded when the class initializes.
 */
package com.torriren.robimad.model.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torriren.robimad.R;
import com.torriren.robimad.view.activity.LoginActivity;
import com.torriren.robimad.view.activity.PhotoViewActivity;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Random;

public class ShareInfo {

    private static final ShareInfo ourInstance = new ShareInfo();

    private ProgressDialog dialogs;

    private static final String ENGLISH = "en";
    private static final String ARABIC = "ar";
    private static final String KURDISTAN = "ku";

    /**
     * Display format: full weekday, short month, day, and 12-hour time with an AM/PM marker, with
     * names in the default locale.
     */
    public static SimpleDateFormat postDateTimeFormat = new SimpleDateFormat("EEEE, MMM dd hh:mm a");

    /**
     * Server format with a 24-hour clock. These static SimpleDateFormat instances are shared, and
     * SimpleDateFormat keeps mutable state, so only one thread at a time should use them.
     */
    public static SimpleDateFormat postDateTimeServerFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static {
        System.loadLibrary("native-lib");
    }

    public static ShareInfo getInstance() {
        return ourInstance;
    }

    private ShareInfo() {
    }

    /**
     * Divides by the device density and truncates: at density 2.0, 300 px gives 150, and 301 px
     * also gives 150.
     */
    public int getPxToDp(int value) {
        return (int) (value / Resources.getSystem().getDisplayMetrics().density);
    }

    public int dpToPx(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * scaledDensity includes the user's font size setting, so 14 sp at density 2.0 with font scale
     * 1.15 gives 32 px after truncation.
     */
    public int spToPx(float value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    /**
     * context must be an Activity or the cast throws ClassCastException; the transition applies to
     * the startActivity or finish called just before.
     */
    public static void goNextPage(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    public static void goPreviousPage(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.activity_in_back, R.anim.activity_out_back);
    }

    /**
     * Adds a random int, which may be negative, to the current millisecond time: 5000 plus -1200
     * gives "3800". Sums from different calls can coincide.
     */
    public String getRequestId() {

        Random generator = new Random();
        long time = System.currentTimeMillis();
        return String.valueOf(time + generator.nextInt());
    }

    public void saveToken(Context context, String token) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("token", token);
        // commit writes to disk before returning, and every setter here does the same.
        editor.commit();
    }

    public void saveUserID(Context context, String userID) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("userID", userID);
        editor.commit();
    }

    public void saveEmail(Context context, String email) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("email", email);
        editor.commit();
    }

    public void saveUserProfileImage(Context context, String imageUrl) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("image_path", imageUrl);
        editor.commit();
    }

    public String getUserProfileImage(Context context) {
        // Getters in this class return an empty string when the key is absent, except getIsLogin
        // and getFCMToken.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("image_path", "");
    }

    public String getUserID(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("userID", "");
    }

    public String getImage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Image", "");
    }

    public void setImage(Context context, String image) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Image", image);
        editor.commit();
    }

    public String getEmail(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("email", "");
    }

    public String getToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("token", "");
    }

    /**
     * User data is stored through LocalStorage under "user", unlike the preference setters in this
     * class.
     */
    public void setUserInformation(Context context, String data) {
        LocalStorage.getInstance().setData(context, "user", data);
    }

    public void logout(Context context) {
        LocalStorage.getInstance().clearAllData(context);

        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets this start from a non-Activity context, and together with CLEAR_TASK it
        // removes the existing activities so LoginActivity is the only one in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * One dialog is built with the caller's context and reused while calls come from that context.
     * Later calls from it dismiss it and show it again with the new message. A null or empty message shows blank text,
     * the user cannot cancel it, and errors are only logged.
     */
    public void progressDialog(Context context, String message) {
        try {
            // The themed ProgressDialog wraps the caller's context, so its base context is
            // compared by identity with the new one; a different context gets a fresh dialog.
            if (dialogs == null || ((ContextWrapper) dialogs.getContext()).getBaseContext() != context) {
                dialogs = new ProgressDialog(context, R.style.alertDialogStyle);
                dialogs.setProgress(0);
            } else {
                dialogs.dismiss();
            }

            if (TextUtils.isEmpty(message)) {
                dialogs.setMessage("");
            } else {
                dialogs.setMessage(message);
            }

            // Both branches above leave the dialog hidden, so it is shown each time with the
            // latest message.
            if (dialogs != null && (!dialogs.isShowing())) {
                dialogs.setCancelable(false);
                dialogs.show();
            }
        } catch (Exception e) {
            Log.e("ContentValues", "progressDialog: " + e.getMessage());
        }
    }

    public void hideProgressDialog() {
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }

    public void showToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.custom_toast_layout, null);

        TextView textView = view.findViewById(R.id.toastText);

        textView.setText(message);
        toast.setView(view);
        toast.show();
    }

    public String getUserType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("type", "");
    }

    /**
     * Defaults to the four-letter string "null", not a Java null, when no status was saved;
     * ApiHandler stores "0" after a 401.
     */
    public String getIsLogin(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("is_login", "null");
    }

    public void saveLoginStatus(String status, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("is_login", status);
        editor.commit();
    }

    public void saveFCMToken(Context context, String token) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("fcmToken", token);
        editor.commit();
    }

    public String getFCMToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("fcmToken", "null");
    }

    /**
     * The three values are written in one commit under the plain keys "status", "path" and "id",
     * and the three getters below read them back.
     */
    public void saveFCMStatus(Context context, String status, String path, String id) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("status", status);
        editor.putString("path", path);
        editor.putString("id", id);
        editor.commit();
    }

    public String getFCMStatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("status", "");
    }

    public String getFCMPath(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("path", "");
    }

    public String getFCMId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
    }

    /**
     * Implemented in native code from the library loaded by the static block.
     */
    public native String getBaseUrl();

    public void viewImage(Context context, ImageView imageView) {
        // The ImageView must hold a BitmapDrawable, or the cast throws. The bitmap is encoded as
        // lossless PNG, where the quality value 100 has no effect, and then as line-wrapped
        // Base64. It is stored under the "Image" key that getImage reads, before PhotoViewActivity
        // starts.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        String profile = Base64.encodeToString(byteArray, Base64.DEFAULT);
        setImage(context, profile);
        context.startActivity(new Intent(context, PhotoViewActivity.class));
    }

    public void saveName(Context context, String name) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("name", name);
        editor.commit();
    }

    public String getName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("name", "");
    }
}
