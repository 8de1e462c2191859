package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.PostInfo;

import java.util.ArrayList;

/**
 * Success passes next_page_url along with the posts, for loading further pages.
 */
public interface GetPostListListener extends BaseApiCallListener {
    void getPostListSuccess(ArrayList<PostInfo> postList, String next_page_url);
    void getPostListError(String status, String error_msg);
}
