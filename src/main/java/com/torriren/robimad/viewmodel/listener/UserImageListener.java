/*
 * User image upload outcome: UserImageUploadModel on success, code and message on validation
 * error, int status and message on failure.
 */
package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.UserImageUploadModel;

public interface UserImageListener extends BaseApiCallListener {
    void userImageUploadSuccess(UserImageUploadModel userImageUploadModel);
    void userImageUploadValidationError(String code, String message);
    void userImageUploadFail(int status, String message);
}
