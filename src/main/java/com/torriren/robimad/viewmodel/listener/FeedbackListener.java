package com.torriren.robimad.viewmodel.listener;

/**
 * Feedback submission result: status plus message, or status plus error.
 */
public interface FeedbackListener extends BaseApiCallListener {
    void feedbackSuccess(String status, String msg);
    void feedbackError(String status, String error_msg);
}
