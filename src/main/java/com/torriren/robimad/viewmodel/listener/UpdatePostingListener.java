package com.torriren.robimad.viewmodel.listener;

/**
 * Posting update result: message and request id, or error message and request id.
 */
public interface UpdatePostingListener extends BaseApiCallListener{
    void UpdatePostingSuccess(String message, String requestId);
    void UpdatePostingError(String errorMessage, String requestId);
}
