package com.torriren.robimad.viewmodel.listener;

/**
 * Name change request result: message and request id, or error and request id.
 */
public interface NameChangeRequestListener extends BaseApiCallListener {
    void NameChangeRequestSuccess(String message, String requestId);
    void NameChangeRequestError(String errorMessage, String requestId);
}
