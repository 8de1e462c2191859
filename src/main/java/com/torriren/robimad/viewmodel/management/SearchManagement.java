/*
 * Runs a text search against the API and hands the parsed result to a listener. search stores the
 * listener and a new id in fields, and the ApiHandler callbacks forward only those events whose id
 * equals the stored id. Loading start, end, success and failure each map to one listener method.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;

import com.google.gson.Gson;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.SearchResponse;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.SearchListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SearchManagement {

    private ApiHandler apiHandler;

    private SearchListener searchListener;
    /**
     * Static, so a search on any instance replaces the id for all of them, and callbacks for the
     * earlier request then match nothing.
     */
    public static String SEARCH_REQUEST_ID;

    public SearchManagement(Context context) {
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String apiId) {
                if (apiId.equals(SEARCH_REQUEST_ID)) {
                    searchListener.startLoading(apiId);
                }  
            }

            @Override
            public void endApiCall(String apiId) {
                if (apiId.equals(SEARCH_REQUEST_ID)) {
                    searchListener.endLoading(apiId);
                }                
            }

            @Override
            public void successResponse(String apiId, Map requestData, JSONObject response){
                if (apiId.equals(SEARCH_REQUEST_ID)) {
                    // The whole response object, not a data field, is mapped onto SearchResponse.
                    SearchResponse searchResponse = new Gson().fromJson(response.toString(), SearchResponse.class);
                    searchListener.searchSuccess(searchResponse, SEARCH_REQUEST_ID);
                }
            }

            @Override
            public void failResponse(String apiId, int responseCode, String errorMessage) {
                if (apiId.equals(SEARCH_REQUEST_ID)) {
                    searchListener.searchError(errorMessage, SEARCH_REQUEST_ID);
                }
            }
        };
    }

    /**
     * Posts the text as search_data to search and always returns true; results come back only
     * through the listener.
     */
    public boolean search(String searchData, SearchListener searchListener) {
        this.searchListener = searchListener;
        SEARCH_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        Map<String, String> requestData = new HashMap<>();
        requestData.put("search_data", searchData);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "search", "post", SEARCH_REQUEST_ID, requestData);
        return true;
    }
}
