/*
 * A single callback, onBottomLayoutReady, with no arguments and no loading hooks.
 */
package com.torriren.robimad.viewmodel.listener;

public interface RecyclerviewLastIndexDetectionListener {
    void onBottomLayoutReady();
}
