package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.FollowingPost;

import java.util.ArrayList;

/**
 * Saved posts arrive as FollowingPost items, with a string beside them.
 */
public interface GetSavedPostListListener extends BaseApiCallListener  {
    void getSavedPostListSuccess(ArrayList<FollowingPost> postList, String s);
    void getSavedPostListError(String status, String error_msg);
}
