package com.torriren.robimad.viewmodel.listener;

/**
 * Posting update result: status and message, or status and error message.
 */
public interface UpdatePostingListener extends BaseApiCallListener{
    void UpdatePostingSuccess(String status, String msg);
    void UpdatePostingError(String status, String error_msg);
}
