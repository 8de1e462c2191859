package com.torriren.robimad.viewmodel.listener;

/**
 * Problem report result: message and request id, or error message and request id.
 */
public interface ReportProblemListener extends BaseApiCallListener {
    void reportProblemSuccess(String message, String requestId);
    void reportProblemError(String errorMessage, String requestId);
}
