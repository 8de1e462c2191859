package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.FollowingPost;

import java.util.ArrayList;

/**
 * Success delivers FollowingPost items and a string; errors give status and message.
 */
public interface GetFollowingPostListListener extends BaseApiCallListener {
    void getFollowingPostListSuccess(ArrayList<FollowingPost> postList, String s);
    void getFollowingPostListError(String status, String error_msg);
}
