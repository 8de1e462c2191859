/*
 * Registers a device push token for a user with the API and reports the result to a listener.
 * sendToken stores a new id and the listener, then posts the request. The ApiHandler callbacks
 * forward only events that carry that id, and failures pass the HTTP response code along with the
 * message.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;

import com.google.gson.Gson;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.TokenSendModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.TokenSendListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TokenSendManagement {

    public ApiHandler apiHandler;
    public Context context;
    public TokenSendListener tokenSendListener;
    /**
     * Static, so every instance shares it, and the latest sendToken call decides which request's
     * callbacks are forwarded.
     */
    public static String TOKEN_SEND;


    public TokenSendManagement(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(TOKEN_SEND)) {
                    tokenSendListener.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(TOKEN_SEND)) {
                    tokenSendListener.endLoading(requestId);
                }
            }

            @Override
            public void successResponse(String requestId, Map requestData, JSONObject response) {
                // The response is mapped onto TokenSendModel before the id check, so this parse
                // runs for every successful response this handler receives.
                TokenSendModel tokenSendModel = new Gson().fromJson(response.toString(), TokenSendModel.class);
                if (requestId.equals(TOKEN_SEND)) {
                    tokenSendListener.tokenSendSuccess(tokenSendModel);
                }
            }

            @Override
            public void failResponse(String requestId, int responseCode, String errorMessage) {
                if (requestId.equals(TOKEN_SEND)) {
                    tokenSendListener.tokenSendFail(responseCode, errorMessage);
                }
            }
        };
    }

    /**
     * Posts user_email, fcm_token and a fixed platform value of android to device-reg; returns
     * nothing, so results arrive only through the listener.
     */
    public void sendToken(String email, String fcm_token, TokenSendListener tokenSendListener) {
        this.TOKEN_SEND = ShareInfo.getInstance().getRequestId();
        this.tokenSendListener = tokenSendListener;
        Map<String, String> requestData = new HashMap<>();
        requestData.put("user_email", email);
        requestData.put("fcm_token", fcm_token);
        requestData.put("platform", "android");
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "device-reg", "post", TOKEN_SEND, requestData);
    }
}
