/*
 * Base class that sends one HTTP request through Retrofit and reports the outcome to four hooks
 * that a subclass implements. httpRequest picks an endpoint from the request type and enqueues the
 * call. It then maps the HTTP status, the status code inside the JSON body, or the failure cause
 * onto successResponse or failResponse, with a numeric code and a display string from resources.
 * The requestId passed in comes back unchanged on every hook, so one handler can tell several
 * requests apart.
 */
package com.torriren.robimad.model.datamodel;

import android.content.Context;
import android.util.Log;

import com.torriren.robimad.R;
import com.torriren.robimad.model.configuration.ApiClient;
import com.torriren.robimad.model.configuration.RequestType;
import com.torriren.robimad.model.util.ShareInfo;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiHandler {

    /**
     * Used to build the Retrofit client and look up error strings, and handed to ShareInfo on an
     * HTTP 401.
     */
    private Context context;

    protected ApiHandler(Context context) {
        this.context = context;
    }

    /**
     * Overload for requests without image parts; imageParts is null, which only the multi-image
     * type reads.
     */
    public void httpRequest(String url, String path, String requestType, String requestId, Map parameterList) {
        httpRequest(url, path, requestType, requestId, parameterList, null);
    }

    /**
     * startApiCall runs first, and endApiCall runs once after the call answers, fails, or cannot
     * be built. parameterList and imageParts reach Retrofit untyped, so their value types must
     * match the chosen endpoint.
     */
    public void httpRequest(String url, String path, String requestType, String requestId, Map parameterList, ArrayList<MultipartBody.Part> imageParts) {
        try {
            Log.e("requestType", String.valueOf(requestType));
            startApiCall(requestId);

            Call<ResponseBody> call = null;
            // An unmatched requestType leaves call null, so enqueue throws and the outer catch
            // reports code 480; a null requestType throws here with the same outcome.
            if (requestType.toLowerCase().equals(RequestType.GET_REQUEST)) {
                call = ApiClient.callRetrofit(context, url, requestId).getRequest(path, parameterList);
            } else if (requestType.toLowerCase().equals(RequestType.POST_REQUEST)) {
                call = ApiClient.callRetrofit(context, url, requestId).postRequest(path, parameterList);
            } else if (requestType.toLowerCase().equals(RequestType.IMAGE_REQUEST)) {
                call = ApiClient.callRetrofit(context, url, requestId).sendDocuments(path, parameterList);
            } else if (requestType.equalsIgnoreCase(RequestType.MULTI_IMAGE_REQUEST)) {
                Log.e("requestType", String.valueOf(requestType));
                call = ApiClient.callRetrofit(context, url, requestId).multiImages(path, imageParts, parameterList);
            }


            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // endApiCall is called ahead of successResponse or failResponse on every
                    // response.
                    endApiCall(requestId);

                    if (response.code() == 200) {
                        try {

                            // A null body or text that is not JSON throws into the catch below and
                            // becomes code 470.
                            String body = response.body().string();
                            Log.e("ContentValues", "onResponse: " + response.toString());
                            JSONObject jsonResponse = new JSONObject(body);

                            // The body carries its own status code besides the HTTP one
                            if (jsonResponse.getInt("code") == 200) {
                                // parameterList is handed back unchanged alongside the parsed
                                // body.
                                successResponse(requestId, parameterList, jsonResponse);
                            } else if (jsonResponse.getInt("code") == 460) {
                                failResponse(requestId, 460, context.getString(R.string.application_update_required));
                            } else if (jsonResponse.getInt("code") == 404) {
                                failResponse(requestId, 404, jsonResponse.getString("message"));
                            } else if (jsonResponse.getInt("code") == 422) {
                                failResponse(requestId, 422, jsonResponse.getString("message"));
                            } else if (jsonResponse.getInt("code") == 403) {
                                failResponse(requestId, 403, context.getString(R.string.application_id_invalid));
                            } else if (jsonResponse.getInt("code") == 401) {
                                failResponse(requestId, 401, context.getString(R.string.access_deny));
                            } else {
                                // Any other body code is reported as 480 with the body's message;
                                // a body without "message" throws and becomes 470 instead.
                                failResponse(requestId, 480, jsonResponse.getString("message"));
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by successResponse or failResponse inside the try
                            // also land here and are reported as 470.
                            Log.e("ContentValues", "onResponse invalid: " + e.getMessage());
                            failResponse(requestId, 470, context.getString(R.string.invalid_json_response));
                        }
                    } else if (response.code() == 401) {
                        failResponse(requestId, 401, context.getString(R.string.access_deny));
                        //Access Deny Response - log the user out
                        ShareInfo.getInstance().logout(context);
                        // Runs after logout has started LoginActivity; is_login becomes "0" in the
                        // default preferences.
                        ShareInfo.getInstance().saveLoginStatus("0", context);
                    } else {
                        // Any other HTTP status, such as 500, is passed through as the code with a
                        // generic network error text.
                        failResponse(requestId, response.code(), context.getString(R.string.network_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    endApiCall(requestId);
                    Log.e("ContentValues", "onFailure: " + t.getMessage());
                    // UnknownHostException is an IOException, so it must be tested before the
                    // IOException branch or it would get the not-connected message. Every failure
                    // here is reported with code 500.
                    if (t instanceof HttpException) {
                        failResponse(requestId, 500, context.getString(R.string.invalid_request));
                    } else if (t instanceof UnknownHostException) {
                        failResponse(requestId, 500, context.getString(R.string.connectivity_error));
                    } else if (t instanceof IOException) {
                        failResponse(requestId, 500, context.getString(R.string.internet_not_connected));
                    } else {
                        failResponse(requestId, 500, context.getString(R.string.unknown_error));
                    }
                }
            });

        } catch (Exception e) {
            Log.e("ContentValues", "httpRequest: " + e.getMessage());
            // Catches only errors thrown while building or enqueueing the call; errors inside the
            // callbacks are handled there.
            endApiCall(requestId);
            failResponse(requestId, 480, e.getMessage() == null ? context.getString(R.string.unknown_error) : e.getMessage());
        }
    }

    public abstract void startApiCall(String requestId);

    public abstract void endApiCall(String requestId);

    public abstract void successResponse(String requestId, Map parameterList, JSONObject response);

    public abstract void failResponse(String requestId, int responseCode, String message);
}
