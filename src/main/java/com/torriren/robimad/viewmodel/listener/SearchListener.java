package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.SearchResponse;

/**
 * Success passes the request id along with the SearchResponse.
 */
public interface SearchListener extends BaseApiCallListener {
    void searchSuccess(SearchResponse searchResponse, String requestId);
    void searchError(String errorMessage, String requestId);
}
