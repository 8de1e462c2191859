package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.ProfileInfo;

/**
 * Success delivers ProfileInfo and a string; errors give status and message.
 */
public interface GetProfileInfoListener extends BaseApiCallListener {
    void getProfileInfoSuccess(ProfileInfo profileInfo, String s);
    void getProfileInfoError(String status, String error_msg);
}
