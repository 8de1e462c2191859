/*
 * Sends three kinds of account requests, renaming the user, changing or resetting a password, and
 * fetching profile data, and routes each request's events to its own listener. Every public method
 * stores its listener, takes a new id from ShareInfo into a static field and calls the ApiHandler.
 * The subclass built in the constructor compares each callback's id with the three stored ids in
 * turn. Because the ids are static, all instances share them, so a newer call of one kind, from
 * any instance, makes callbacks for the older one match nothing. All four request methods return
 * true once the request is handed off.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;

import com.google.gson.Gson;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.ProfileInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.GetProfileInfoListener;
import com.torriren.robimad.viewmodel.listener.NameChangeRequestListener;
import com.torriren.robimad.viewmodel.listener.PasswordChangeRequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserManagement {

    private ApiHandler apiHandler;

    private NameChangeRequestListener nameChangeRequestListener;
    public static String NAME_CHANGE_REQUEST_ID;

    private PasswordChangeRequestListener passwordChangeRequestListener;
    public static String PASSWORD_CHANGE_REQUEST_ID;

    private GetProfileInfoListener getProfileInfoListener;
    public static String GET_PROFILE_INFO_REQUEST_ID;

    public UserManagement(Context context) {
        apiHandler = new ApiHandler(context) {
            // The chain checks the name id, then the password id, then the profile id, so if two
            // stored ids were equal the earlier branch takes the event.
            @Override
            public void startApiCall(String apiId) {
                if (apiId.equals(NAME_CHANGE_REQUEST_ID)) {
                    nameChangeRequestListener.startLoading(apiId);
                } else if (apiId.equals(PASSWORD_CHANGE_REQUEST_ID)) {
                    passwordChangeRequestListener.startLoading(apiId);
                } else if (apiId.equals(GET_PROFILE_INFO_REQUEST_ID)) {
                    getProfileInfoListener.startLoading(apiId);
                }
            }

            @Override
            public void endApiCall(String apiId) {
                if (apiId.equals(NAME_CHANGE_REQUEST_ID)) {
                    nameChangeRequestListener.endLoading(apiId);
                } else if (apiId.equals(PASSWORD_CHANGE_REQUEST_ID)) {
                    passwordChangeRequestListener.endLoading(apiId);
                } else if (apiId.equals(GET_PROFILE_INFO_REQUEST_ID)) {
                    getProfileInfoListener.endLoading(apiId);
                }
            }

            @Override
            public void successResponse(String apiId, Map requestData, JSONObject response) {
                if (apiId.equals(NAME_CHANGE_REQUEST_ID)) {
                    String message = "";
                    // A missing message field throws JSONException; it is only printed, so neither
                    // the success nor the error callback reaches the listener.
                    try {
                        message  = response.getString("message");
                        nameChangeRequestListener.NameChangeRequestSuccess(message, NAME_CHANGE_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (apiId.equals(PASSWORD_CHANGE_REQUEST_ID)) {
                    String message = "";
                    try {
                        message  = response.getString("message");
                        passwordChangeRequestListener.PasswordChangeRequestSuccess(message, PASSWORD_CHANGE_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (apiId.equals(GET_PROFILE_INFO_REQUEST_ID)) {
                    try {
                        // Profile fields are read from the data object; if data is absent or is
                        // not an object, the exception is printed and no profile callback fires.
                        ProfileInfo profileInfo = new Gson().fromJson(response.getJSONObject("data").toString(), ProfileInfo.class);
                        getProfileInfoListener.getProfileInfoSuccess(profileInfo, GET_PROFILE_INFO_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failResponse(String apiId, int responseCode, String errorMessage) {
                if (apiId.equals(NAME_CHANGE_REQUEST_ID)) {
                    nameChangeRequestListener.NameChangeRequestError(errorMessage, NAME_CHANGE_REQUEST_ID);
                } else if (apiId.equals(PASSWORD_CHANGE_REQUEST_ID)) {
                    passwordChangeRequestListener.PasswordChangeRequestError(errorMessage, PASSWORD_CHANGE_REQUEST_ID);
                } else if (apiId.equals(GET_PROFILE_INFO_REQUEST_ID)) {
                    getProfileInfoListener.getProfileInfoError(errorMessage, GET_PROFILE_INFO_REQUEST_ID);
                }
            }
        };
    }

    /**
     * Posts the new name under the key name to the name endpoint.
     */
    public boolean nameChange(String name, NameChangeRequestListener nameChangeRequestListener) {
        this.nameChangeRequestListener = nameChangeRequestListener;
        NAME_CHANGE_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        Map<String, String> requestData = new HashMap<>();
        requestData.put("name", name);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "name", "post", NAME_CHANGE_REQUEST_ID, requestData);
        return true;
    }

    /**
     * A null oldPassword or otp is left out of the body. A non-null email picks the reset route;
     * otherwise the plain password route is used.
     */
    public boolean passwordChange(String oldPassword, String newPassword, String confirmPassword, String otp, String email, PasswordChangeRequestListener passwordChangeRequestListener) {
        this.passwordChangeRequestListener = passwordChangeRequestListener;
        PASSWORD_CHANGE_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        Map<String, String> requestData = new HashMap<>();
        if (oldPassword != null) {
            requestData.put("old_password", oldPassword);
        }
        if (otp != null) {
            requestData.put("otp", otp);
        }
        // Example: with email and otp set and oldPassword null, the body holds otp, email,
        // new_password and new_password_confirmation and goes to forget-password/change-password.
        if (email != null) {
            requestData.put("email", email);
            requestData.put("new_password", newPassword);
            requestData.put("new_password_confirmation", confirmPassword);

            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "forget-password/change-password", "post", PASSWORD_CHANGE_REQUEST_ID, requestData);
        } else {
            // Example: with oldPassword set and otp and email null, old_password, new_password and
            // new_password_confirmation are posted to password.
            requestData.put("new_password", newPassword);
            requestData.put("new_password_confirmation", confirmPassword);

            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "password", "post", PASSWORD_CHANGE_REQUEST_ID, requestData);
        }


        return true;
    }

    /**
     * Fetches profile data from profile-info with no parameters. This overload and the one below
     * share the same id field and listener slot, so whichever is called last receives the
     * callbacks.
     */
    public boolean getProfileInfo(GetProfileInfoListener getProfileInfoListener){
        this.getProfileInfoListener = getProfileInfoListener;
        GET_PROFILE_INFO_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        Map<String, String> requestData = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "profile-info", "get", GET_PROFILE_INFO_REQUEST_ID, requestData);
        return true;
    }

    public boolean getProfileInfo(String userId, GetProfileInfoListener getProfileInfoListener){
        this.getProfileInfoListener = getProfileInfoListener;
        GET_PROFILE_INFO_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        Map<String, String> requestData = new HashMap<>();

        // The user id is appended to the path, so user 7 becomes get-userinfo/7; the response is
        // parsed the same way as for the other overload.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "get-userinfo/" + userId, "get", GET_PROFILE_INFO_REQUEST_ID, requestData);
        return true;
    }
}
