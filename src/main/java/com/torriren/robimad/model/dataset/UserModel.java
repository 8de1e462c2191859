/*
 * One entry of the search reply's user list, exposing its id, name and image through getters only.
 */
package com.torriren.robimad.model.dataset;

/**
 * A user found by search.
 */
public class UserModel {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
