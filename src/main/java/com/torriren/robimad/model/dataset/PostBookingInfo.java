package com.torriren.robimad.model.dataset;

import java.util.ArrayList;

/**
 * The bookings of one post, parsed straight from the "data" array.
 */
public class PostBookingInfo extends ArrayList<PostInfo.Post.BookedBy> {
}
