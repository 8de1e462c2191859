package com.torriren.robimad.viewmodel.listener;

/**
 * Has no loading hooks; a denial reports its result code to the caller.
 */
public interface PermissionListener {
    void permissionGranted();

    void permissionDenied(int resultCode);
}
