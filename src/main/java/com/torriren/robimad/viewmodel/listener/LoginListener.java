/*
 * Login outcome: a LoginModel on success, code and message on validation error, int status and
 * message on failure.
 */
package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.LoginModel;

public interface LoginListener extends BaseApiCallListener {
    void loginSuccess(LoginModel loginModel);
    void loginValidationError(String code, String message);
    void loginFail(int status, String message);
}
