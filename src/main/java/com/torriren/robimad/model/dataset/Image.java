package com.torriren.robimad.model.dataset;

import java.io.Serializable;

/**
 * One image, given by its absolute URL. Also the "data" of a profile picture upload.
 */
public class Image implements Serializable {
    private String imageLink;

    public String getImageLink() {
        return imageLink;
    }
}
