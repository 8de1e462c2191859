/*
 * Token registration outcome: TokenSendModel on success, code and message on validation error, int
 * status and message on failure; FcmMessagingService implements it.
 */
package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.TokenSendModel;

public interface TokenSendListener extends BaseApiCallListener {
    void tokenSendSuccess(TokenSendModel tokenSendModel);
    void tokenSendValidationError(String code, String message);
    void tokenSendFail(int status, String message);

}
