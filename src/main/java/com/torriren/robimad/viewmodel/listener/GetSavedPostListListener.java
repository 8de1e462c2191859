package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.FollowingPost;

import java.util.ArrayList;

/**
 * Saved posts arrive as FollowingPost items, with the request id beside them.
 */
public interface GetSavedPostListListener extends BaseApiCallListener  {
    void getSavedPostListSuccess(ArrayList<FollowingPost> postList, String requestId);
    void getSavedPostListError(String errorMessage, String requestId);
}
