/*
 * Picks one picture from the gallery or the camera for a subclass. Each request stores its
 * listener and target file, asks for the needed runtime permission, then starts the picker.
 * onActivityResult copies a gallery pick into the target file (the camera writes there itself),
 * decodes it scaled down to fit MAX_SIDE, and hands the file and bitmap to the listener. Only one
 * request is tracked at a time, so a new call replaces the pending listener and file.
 */
package com.torriren.robimad.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.torriren.robimad.model.util.LibStaticData;
import com.torriren.robimad.viewmodel.listener.ImageGetListener;
import com.torriren.robimad.viewmodel.listener.PermissionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that picks pictures from the gallery or the camera. The picked picture is handed on
 * as a file of this app with its bitmap.
 */
public abstract class ImageActivity extends BaseActivity {

    /**
     * Upper bound in pixels for the decoded bitmap's longer side.
     */
    private static final int MAX_SIDE = 1024;

    private ImageGetListener imageGetListener;
    private PermissionListener permissionListener;
    private File imageFile;

    public void getImageFromGallery(String fileName, ImageGetListener listener) {
        imageGetListener = listener;
        // The target file sits in the app's external files folder under the given name plus .jpg,
        // and both camera and gallery results end up in it.
        imageFile = new File(getExternalFilesDir(null), fileName + ".jpg");
        askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, LibStaticData.WRITE_EXTERNAL_STORAGE_FOR_GALLERY,
                new PermissionListener() {
                    @Override
                    public void permissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, LibStaticData.GALLERY_IMAGE_REQUEST);
                    }

                    @Override
                    public void permissionDenied(int resultCode) {
                        listener.failToGetImage("permission_denied");
                    }
                });
    }

    public void getImageFromCamera(String fileName, ImageGetListener listener) {
        imageGetListener = listener;
        imageFile = new File(getExternalFilesDir(null), fileName + ".jpg");
        askPermission(Manifest.permission.CAMERA, LibStaticData.IMAGE_CAPTURE_PERMISSION, new PermissionListener() {
            @Override
            public void permissionGranted() {
                // The camera app gets a content URI from the app's FileProvider with write
                // permission, so it saves the full-size photo straight into imageFile.
                Uri uri = FileProvider.getUriForFile(ImageActivity.this, getPackageName() + ".fileprovider", imageFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, LibStaticData.CAMERA_REQUEST);
            }

            @Override
            public void permissionDenied(int resultCode) {
                listener.failToGetImage("permission_denied");
            }
        });
    }

    private void askPermission(String permission, int requestCode, PermissionListener listener) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.permissionGranted();
        } else {
            // Only the last listener asked for is kept, and onRequestPermissionsResult calls it
            // once and then clears it.
            permissionListener = listener;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionListener == null) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionListener.permissionGranted();
        } else {
            permissionListener.permissionDenied(requestCode);
        }
        permissionListener = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != LibStaticData.GALLERY_IMAGE_REQUEST && requestCode != LibStaticData.CAMERA_REQUEST
                || imageGetListener == null) {
            return;
        }
        // The listener is cleared before any callback, so a repeated or late result for the same
        // request is ignored.
        ImageGetListener listener = imageGetListener;
        imageGetListener = null;
        if (resultCode != RESULT_OK) {
            listener.failToGetImage("cancelled");
            return;
        }
        try {
            if (requestCode == LibStaticData.GALLERY_IMAGE_REQUEST) {
                // For a gallery pick the chosen content is streamed into imageFile; for the
                // camera, the camera app has already written that file.
                copy(getContentResolver().openInputStream(data.getData()), imageFile);
            }
            Bitmap bitmap = decode(imageFile);
            // BitmapFactory gives null for content it cannot decode, and that case is reported as
            // not_an_image.
            if (bitmap == null) {
                listener.failToGetImage("not_an_image");
            } else {
                listener.successfullyGetImage(imageFile, bitmap);
            }
        } catch (IOException | RuntimeException e) {
            // A failed stream, a missing file or a runtime error such as a null result intent ends
            // here with the exception's message.
            listener.failToGetImage(e.getMessage());
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        if (in == null) {
            // A null stream from the resolver is turned into an exception, so the caller reports a
            // failure.
            throw new FileNotFoundException(file.getName());
        }
        // Try-with-resources closes both streams, even when a read or a write throws.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Decodes the picture, halving it until neither side is over MAX_SIDE. */
    private static Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the size into outWidth and outHeight and allocates no pixels.
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // Example: a 3000 x 2000 picture tries 1 (3000), then 2 (1500), then 4 (750), so it is
        // decoded at about 750 x 500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    public Bitmap rotateBitmap(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The matrix rotates about the origin, and createBitmap sizes the result to the rotated
        // bounds and filters the pixels.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
