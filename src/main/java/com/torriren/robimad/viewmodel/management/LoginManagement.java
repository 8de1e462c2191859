/*
 * Handles login, logout, OTP resend and forgot-password requests through a single ApiHandler. Each
 * public method stores a request id from ShareInfo in a static field and its listener in an
 * instance field, then sends a POST with httpRequest. The callbacks check the incoming id against
 * the four ids in turn and forward to the matching listener. Only userLogin checks its input
 * first. A login success is mapped to LoginModel with Gson, while the other successes pass on the
 * "message" string.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torriren.robimad.R;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.LoginModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.ForgetPasswordListener;
import com.torriren.robimad.viewmodel.listener.LoginListener;
import com.torriren.robimad.viewmodel.listener.LogoutListener;
import com.torriren.robimad.viewmodel.listener.ResendOtpListener;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManagement {

    public ApiHandler apiHandler;
    public Context context;

    /**
     * Static, so these ids are shared by every instance. A later call on any instance changes the
     * id that all instances match against, while each instance keeps its own listeners.
     */
    public static String LOGIN_USER_REQUEST_ID;
    public static String LOGOUT_USER_REQUEST_ID;
    public static String RESEND_OTP_REQUEST_ID;

    public LoginListener loginListener;
    public LogoutListener logoutListener;
    public ResendOtpListener resendOtpListener;
    /**
     * Shared across instances like the other ids. It is set by forgetPassword.
     */
    public static String FORGOT_PASSWORD_REQUEST_ID;
    public ForgetPasswordListener forgetPasswordListener;


    public LoginManagement(Context context) {
        this.context = context;

        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String id) {
                if (id.equals(LOGIN_USER_REQUEST_ID)) {
                    loginListener.startLoading(id);
                } else if (id.equals(LOGOUT_USER_REQUEST_ID)) {
                    logoutListener.startLoading(id);
                } else if (id.equals(RESEND_OTP_REQUEST_ID)) {
                    resendOtpListener.startLoading(id);
                } else if (id.equals(FORGOT_PASSWORD_REQUEST_ID)) {
                    forgetPasswordListener.startLoading(id);
                }
            }

            @Override
            public void endApiCall(String id) {
                if (id.equals(LOGIN_USER_REQUEST_ID)) {
                    loginListener.endLoading(id);
                } else if (id.equals(LOGOUT_USER_REQUEST_ID)) {
                    logoutListener.endLoading(id);
                } else if (id.equals(RESEND_OTP_REQUEST_ID)) {
                    resendOtpListener.endLoading(id);
                } else if (id.equals(FORGOT_PASSWORD_REQUEST_ID)) {
                    forgetPasswordListener.endLoading(id);
                }
            }

            @Override
            public void successResponse(String id, Map params, JSONObject response) {
                if (id.equals(LOGIN_USER_REQUEST_ID)) {
                    // Only login responses become a model. Gson maps the whole JSON object onto
                    // LoginModel.
                    Gson gson = new Gson();
                    LoginModel loginModel = gson.fromJson(response.toString(), LoginModel.class);
                    loginListener.loginSuccess(loginModel);
                } else if (id.equals(LOGOUT_USER_REQUEST_ID)) {
                    // A missing "message" makes getString throw. The trace is printed and no
                    // success callback is made. The resend and reset branches behave the same way.
                    try {
                        logoutListener.logoutSuccess(response.getString("message"), LOGOUT_USER_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (id.equals(RESEND_OTP_REQUEST_ID)) {
                    try {
                        resendOtpListener.resendOtpSuccess(RESEND_OTP_REQUEST_ID, response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (id.equals(FORGOT_PASSWORD_REQUEST_ID)) {
                    try {
                        forgetPasswordListener.forgetPasswordSuccess(FORGOT_PASSWORD_REQUEST_ID, response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failResponse(String id, int responseCode, String error) {
                // Login failures carry the response code. Logout, resend and reset pass only the
                // error text together with their id.
                if (id.equals(LOGIN_USER_REQUEST_ID)) {
                    loginListener.loginFail(responseCode, error);
                } else if (id.equals(LOGOUT_USER_REQUEST_ID)) {
                    logoutListener.logoutError(error, LOGOUT_USER_REQUEST_ID);
                } else if (id.equals(RESEND_OTP_REQUEST_ID)) {
                    resendOtpListener.resendOtpFail(RESEND_OTP_REQUEST_ID, error);
                } else if (id.equals(FORGOT_PASSWORD_REQUEST_ID)) {
                    forgetPasswordListener.forgetPasswordFail(FORGOT_PASSWORD_REQUEST_ID, error);
                }
            }
        };
    }


    /**
     * The listener is stored before validateFields because validation errors go to loginListener.
     * If a check fails, no request is sent.
     */
    public void userLogin(String email, String password, LoginListener loginListener) {
        LOGIN_USER_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        this.loginListener = loginListener;

        if (validateFields(email, password)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("email", email);
            params.put("password", password);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "login", "post",LOGIN_USER_REQUEST_ID,  params);
        }
    }


    /**
     * Logout sends an empty POST to the "logout" endpoint. Nothing identifying the user is added
     * here.
     */
    public void userLogout(LogoutListener logoutListener) {
        LOGOUT_USER_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        this.logoutListener = logoutListener;

        HashMap<String, String> params = new HashMap<>();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "logout", "post", LOGOUT_USER_REQUEST_ID, params);
    }


    /**
     * otpType is passed through unchanged as the "otpType" parameter.
     */
    public void resendOtp(String otpType, ResendOtpListener resendOtpListener) {
        RESEND_OTP_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        this.resendOtpListener = resendOtpListener;

        HashMap<String, String> params = new HashMap<>();
        params.put("otpType", otpType);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "re-generate-otp", "post", RESEND_OTP_REQUEST_ID, params);
    }


    /**
     * The email is sent as given. Unlike userLogin, there is no format check.
     */
    public void forgetPassword(String email, ForgetPasswordListener forgetPasswordListener) {
        FORGOT_PASSWORD_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        this.forgetPasswordListener = forgetPasswordListener;

        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "forget-password", "post", FORGOT_PASSWORD_REQUEST_ID, params);
    }


    /**
     * Checks run in order and stop at the first failure, so only one error is reported: an empty
     * email and an empty password give just the "email" error. Messages come from string resources
     * through the context.
     */
    private boolean validateFields(String email, String password) {

        if (TextUtils.isEmpty(email) || !isEmailValid(email)) {
            loginListener.loginValidationError("email", context.getString(R.string.email_validator));
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            loginListener.loginValidationError("password", context.getString(R.string.password_validation));
            return false;
        }

        return true;
    }

    private boolean isEmailValid(String email) {
        String regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }


}
