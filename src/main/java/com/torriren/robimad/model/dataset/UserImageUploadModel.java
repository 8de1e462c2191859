package com.torriren.robimad.model.dataset;

/**
 * The body of the profile picture upload reply; "data" holds the new image's URL.
 */
public class UserImageUploadModel {
    private String message;
    private Image data;

    public String getMessage() {
        return message;
    }

    public Image getData() {
        return data;
    }
}
