package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.PostBookingInfo;

/**
 * Success delivers a PostBookingInfo and a string; errors give status and message.
 */
public interface GetPostBookingListener extends BaseApiCallListener {
    void getPostBookingSuccess(PostBookingInfo bookingInfo, String s);
    void getPostBookingError(String status, String error_msg);
}
