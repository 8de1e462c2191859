package com.torriren.robimad.viewmodel.listener;

/**
 * Unsave result: status and message, or status and error message.
 */
public interface UnsaveListener extends BaseApiCallListener {
    void unsaveSuccess(String status, String msg);
    void unsaveError(String status, String error_msg);
}
