package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.BookingInfo;

/**
 * Success delivers a BookingInfo and the request id; errors give error message and request id.
 */
public interface GetAllBookingsListener extends BaseApiCallListener {
    void getAllBookingsSuccess(BookingInfo bookingInfo, String requestId);
    void getAllBookingsError(String errorMessage, String requestId);
}
