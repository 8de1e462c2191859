package com.torriren.robimad.viewmodel.listener;

/**
 * Post deletion result: message plus request id, or error plus request id.
 */
public interface DeletePostListener extends BaseApiCallListener {
    void deleteSuccess(String message, String requestId);
    void deleteError(String errorMessage, String requestId);
}
