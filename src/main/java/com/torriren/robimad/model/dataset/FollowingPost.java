/*
 * Read-only row for the followed or saved posts list: every field is text from the reply, exposed
 * through a getter, with no setters.
 */
package com.torriren.robimad.model.dataset;

/**
 * One row of the followed or saved posts list. publisher_id is "0" for an anonymous post.
 */
public class FollowingPost {
    private String post_id;
    private String publisher_id;
    private String publisher_name;
    private String category_name;
    /**
     * Kept as text; no date parsing is done here.
     */
    private String publiash_date;
    private String details;
    /**
     * A single image link. An empty or null value means the row has no image.
     */
    private String image;

    public String getPost_id() {
        return post_id;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getPubliash_date() {
        return publiash_date;
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }
}
