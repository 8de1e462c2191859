package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.PostInfo;

/**
 * Success delivers one PostInfo and the request id; errors give error message and request id.
 */
public interface GetPostInformationListener extends BaseApiCallListener {
    void getPostInformationSuccess(PostInfo postInfo, String requestId);
    void getPostInformationError(String errorMessage, String requestId);
}
