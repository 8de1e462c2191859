/*
 * Post comment fetch outcome: a GetPostCommentModel on success, code and message on validation
 * error, int status and message on failure.
 */
package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.GetPostCommentModel;

public interface GetPostCommentListener extends BaseApiCallListener {
    void getPostCommentSuccess(GetPostCommentModel getPostCommentModel);
    void getPostCommentValidationError(String code, String message);
    void getPostCommentFail(int status, String message);


}
