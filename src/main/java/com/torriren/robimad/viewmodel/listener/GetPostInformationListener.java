package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.PostInfo;

/**
 * Success delivers one PostInfo and a string; errors give status and message.
 */
public interface GetPostInformationListener extends BaseApiCallListener {
    void getPostInformationSuccess(PostInfo postInfo, String s);
    void getPostInformationError(String status, String error_msg);
}
