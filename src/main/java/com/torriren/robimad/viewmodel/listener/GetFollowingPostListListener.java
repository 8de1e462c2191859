package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.FollowingPost;

import java.util.ArrayList;

/**
 * Success delivers FollowingPost items and the request id; errors give message and request id.
 */
public interface GetFollowingPostListListener extends BaseApiCallListener {
    void getFollowingPostListSuccess(ArrayList<FollowingPost> postList, String requestId);
    void getFollowingPostListError(String errorMessage, String requestId);
}
