package com.torriren.robimad.viewmodel.listener;

/**
 * Feedback submission result: message plus request id, or error plus request id.
 */
public interface FeedbackListener extends BaseApiCallListener {
    void feedbackSuccess(String message, String requestId);
    void feedbackError(String errorMessage, String requestId);
}
