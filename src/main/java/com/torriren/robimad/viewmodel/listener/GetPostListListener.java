package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.PostInfo;

import java.util.ArrayList;

/**
 * Success passes the request id with the posts, telling the filtered list from the full one.
 */
public interface GetPostListListener extends BaseApiCallListener {
    void getPostListSuccess(ArrayList<PostInfo> postList, String requestId);
    void getPostListError(String errorMessage, String requestId);
}
