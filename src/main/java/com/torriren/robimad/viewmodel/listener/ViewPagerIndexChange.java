/*
 * A single no-argument callback, indexChange, with no loading hooks.
 */
package com.torriren.robimad.viewmodel.listener;

public interface ViewPagerIndexChange {
    void indexChange();
}
