package com.torriren.robimad.viewmodel.listener;

/**
 * Name change request result: status and message, or status and error.
 */
public interface NameChangeRequestListener extends BaseApiCallListener {
    void NameChangeRequestSuccess(String status, String msg);
    void NameChangeRequestError(String status, String error_msg);
}
