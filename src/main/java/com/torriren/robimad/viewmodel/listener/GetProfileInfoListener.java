package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.ProfileInfo;

/**
 * Success delivers ProfileInfo and the request id; errors give error message and request id.
 */
public interface GetProfileInfoListener extends BaseApiCallListener {
    void getProfileInfoSuccess(ProfileInfo profileInfo, String requestId);
    void getProfileInfoError(String errorMessage, String requestId);
}
