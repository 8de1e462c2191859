/*
 * Image retrieval result, with no loading hooks: a file and bitmap on success, whose handler may
 * throw FileNotFoundException, or a reason code on failure.
 */
package com.torriren.robimad.viewmodel.listener;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;

public interface ImageGetListener {
    void successfullyGetImage(File imgeFile, Bitmap bitmap) throws FileNotFoundException;
    void failToGetImage(String reasonCode);
}
