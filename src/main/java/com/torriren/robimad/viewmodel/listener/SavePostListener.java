/*
 * Save post outcome: a message on success, or an error message otherwise.
 */
package com.torriren.robimad.viewmodel.listener;

public interface SavePostListener extends BaseApiCallListener {
    void saveSuccess(String msg);
    void saveError(String error_msg);
}
