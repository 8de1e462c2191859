package com.torriren.robimad.viewmodel.listener;

/**
 * Unsave result: message and request id, or error message and request id.
 */
public interface UnsaveListener extends BaseApiCallListener {
    void unsaveSuccess(String message, String requestId);
    void unsaveError(String errorMessage, String requestId);
}
