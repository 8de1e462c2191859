package com.torriren.robimad.model.dataset;

import java.util.List;

/**
 * A user's profile with the posts they wrote, taken from the "data" object of the reply.
 */
public class ProfileInfo {
    private int id;
    private String name;
    private String email;
    private String phone;
    private String image;
    private List<PostInfo> posts;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public List<PostInfo> getPosts() {
        return posts;
    }
}
