package com.torriren.robimad.model.dataset;

import java.io.Serializable;

/**
 * One notification for the user. isSeen is "0" until it is read; type says what to open for
 * post_id: "postdetails" or "commentdetails".
 */
public class Notification implements Serializable {
    private String id;
    private String message;
    private String published_time;
    private String created_by_image;
    private String isSeen;
    private String post_id;
    private String type;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPublished_time() {
        return published_time;
    }

    public String getCreated_by_image() {
        return created_by_image;
    }

    public String getIsSeen() {
        return isSeen;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getType() {
        return type;
    }
}
