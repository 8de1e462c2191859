package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.SearchResponse;

/**
 * Success passes next_page_url along with the SearchResponse, for paging.
 */
public interface SearchListener extends BaseApiCallListener {
    void searchSuccess(SearchResponse searchResponse, String next_page_url);
    void searchError(String status, String error_msg);
}
