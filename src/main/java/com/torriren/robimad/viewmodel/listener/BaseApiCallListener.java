/*
 * Shared loading hooks: startLoading and endLoading each take a message string.
 */
package com.torriren.robimad.viewmodel.listener;

public interface BaseApiCallListener {
    void startLoading(String message);
    void endLoading(String message);
}
