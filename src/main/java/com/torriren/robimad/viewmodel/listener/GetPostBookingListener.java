package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.PostBookingInfo;

/**
 * Success delivers a PostBookingInfo and the request id; errors give error message and request id.
 */
public interface GetPostBookingListener extends BaseApiCallListener {
    void getPostBookingSuccess(PostBookingInfo bookingInfo, String requestId);
    void getPostBookingError(String errorMessage, String requestId);
}
