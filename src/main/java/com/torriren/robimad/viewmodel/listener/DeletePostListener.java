package com.torriren.robimad.viewmodel.listener;

/**
 * Post deletion result: status plus message, or status plus error.
 */
public interface DeletePostListener extends BaseApiCallListener {
    void deleteSuccess(String status, String msg);
    void deleteError(String status, String error_msg);
}
