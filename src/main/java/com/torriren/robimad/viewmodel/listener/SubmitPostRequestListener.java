/*
 * Post submission outcome: the resulting PostInfo on success, a message on error, and a separate
 * message-only callback for validation errors.
 */
package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.PostInfo;

public interface SubmitPostRequestListener extends BaseApiCallListener {
    void submitPostRequestListenerSuccess(PostInfo postInfo);
    void submitPostRequestListenerError(String message);
    void submitPostRequestListenerValidateError(String message);

}
