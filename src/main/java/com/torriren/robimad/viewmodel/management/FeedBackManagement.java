/*
 * Sends user feedback and problem reports, each as a POST of user_id and details. The server's
 * "message" or error text is passed back together with the request id. feedback and reportProblem
 * each store their listener and a request id, then hand the request to ApiHandler. ApiHandler's
 * callbacks route each response by comparing the incoming id with the two stored ids. The ids are
 * static, while the listeners and the ApiHandler belong to each instance.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;

import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.FeedbackListener;
import com.torriren.robimad.viewmodel.listener.ReportProblemListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackManagement {

    private ApiHandler apiHandler;

    /**
     * Static, so every FeedBackManagement instance compares against the same value. A feedback
     * call on one instance replaces the id that all instances match against. Callbacks for an
     * older feedback request on any instance are then dropped.
     */
    public static String FEEDBACK_REQUEST_ID;
    private FeedbackListener feedbackListener;

    /**
     * Shared across instances in the same way as FEEDBACK_REQUEST_ID.
     */
    public static String REPORT_PROBLEM_REQUEST_ID;
    private ReportProblemListener reportProblemListener;


    public FeedBackManagement(Context context) {


        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String id) {
                if (id.equals(FEEDBACK_REQUEST_ID)) {
                    feedbackListener.startLoading(id);
                } else if (id.equals(REPORT_PROBLEM_REQUEST_ID)) {
                    reportProblemListener.startLoading(id);
                }
            }

            @Override
            public void endApiCall(String id) {
                if (id.equals(FEEDBACK_REQUEST_ID)) {
                    feedbackListener.endLoading(id);
                } else if (id.equals(REPORT_PROBLEM_REQUEST_ID)) {
                    reportProblemListener.endLoading(id);
                }
            }

            @Override
            public void successResponse(String id, Map params, JSONObject response) {
                if (id.equals(FEEDBACK_REQUEST_ID)) {
                    // A response without a "message" string throws JSONException. The trace is
                    // printed and no success callback follows.
                    try {
                        // The listener gets the static id rather than the callback id. The two are
                        // equal here, because this branch was chosen by that match.
                        feedbackListener.feedbackSuccess(response.getString("message"), FEEDBACK_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (id.equals(REPORT_PROBLEM_REQUEST_ID)) {
                    try {
                        reportProblemListener.reportProblemSuccess(response.getString("message"), REPORT_PROBLEM_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failResponse(String id, int responseCode, String error) {
                if (id.equals(FEEDBACK_REQUEST_ID)) {
                    feedbackListener.feedbackError(error, FEEDBACK_REQUEST_ID);
                } else if (id.equals(REPORT_PROBLEM_REQUEST_ID)) {
                    reportProblemListener.reportProblemError(error, REPORT_PROBLEM_REQUEST_ID);
                }
            }
        };
    }


    /**
     * Always returns true. The result says nothing about the outcome, which arrives later through
     * the listener, and userId and details are sent without any checks.
     */
    public boolean feedback(String userId, String details, FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;

        FEEDBACK_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        HashMap<String, String> feedbackParam = new HashMap<>();
        feedbackParam.put("user_id", userId);
        feedbackParam.put("details", details);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "feedback", "post", FEEDBACK_REQUEST_ID, feedbackParam);

        return true;
    }


    /**
     * Same flow as feedback, with the "reportProblem" endpoint and its own id and listener.
     */
    public boolean reportProblem(String userId, String details, ReportProblemListener reportProblemListener) {
        this.reportProblemListener = reportProblemListener;

        REPORT_PROBLEM_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        HashMap<String, String> reportProblemParam = new HashMap<>();
        reportProblemParam.put("user_id", userId);
        reportProblemParam.put("details", details);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "reportProblem", "post", REPORT_PROBLEM_REQUEST_ID, reportProblemParam);

        return true;
    }
}
