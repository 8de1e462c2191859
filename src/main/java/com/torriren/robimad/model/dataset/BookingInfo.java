package com.torriren.robimad.model.dataset;

import java.util.ArrayList;

/**
 * The bookings list, parsed straight from the "data" array.
 */
public class BookingInfo extends ArrayList<PostInfo.Post.BookedBy> {
}
