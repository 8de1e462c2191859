/*
 * Shared constants: the base address for uploaded images, and request codes for camera, gallery
 * and storage permissions, all five values distinct.
 */
package com.torriren.robimad.model.util;

public class LibStaticData {

    public static final String IMAGE_PATH = "http://media.example/uploads/";

    /*
    Request codes for camera, gallery and storage permission
    */
    public static final int IMAGE_CAPTURE_PERMISSION = 300;
    public static final int CAMERA_REQUEST = 400;
    public static final int GALLERY_IMAGE_REQUEST = 301;
    public static final int WRITE_EXTERNAL_STORAGE = 302;
    public static final int WRITE_EXTERNAL_STORAGE_FOR_GALLERY = 303;
}
