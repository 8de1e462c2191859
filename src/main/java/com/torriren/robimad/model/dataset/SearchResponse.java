package com.torriren.robimad.model.dataset;

import java.util.List;

/**
 * The body of the search reply: matching posts and matching users.
 */
public class SearchResponse {
    private List<PostInfo> postInfos;
    private List<UserModel> userModels;

    public List<PostInfo> getPostInfos() {
        return postInfos;
    }

    public List<UserModel> getUserModels() {
        return userModels;
    }
}
