package com.torriren.robimad.viewmodel.listener;

/**
 * Problem report result: status and message, or status and error message.
 */
public interface ReportProblemListener extends BaseApiCallListener {
    void reportProblemSuccess(String status, String msg);
    void reportProblemError(String status, String error_msg);
}
