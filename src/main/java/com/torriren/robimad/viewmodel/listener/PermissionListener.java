package com.torriren.robimad.viewmodel.listener;

/**
 * Has no loading hooks; a denial reports its request code to the caller.
 */
public interface PermissionListener {
    void permissionGranted();

    void permissionDenied(int requestCode);
}
