package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.BookingInfo;

/**
 * Success delivers a BookingInfo and a string; errors give status and message.
 */
public interface GetAllBookingsListener extends BaseApiCallListener {
    void getAllCommentSuccess(BookingInfo bookingInfo, String s);
    void getAllCommentError(String status, String error_msg);
}
