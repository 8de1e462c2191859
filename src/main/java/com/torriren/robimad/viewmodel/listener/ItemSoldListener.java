package com.torriren.robimad.viewmodel.listener;

/**
 * Item sold result: message plus request id, or error message plus request id.
 */
public interface ItemSoldListener extends BaseApiCallListener {
    void itemSoldSuccess(String message, String requestId);
    void itemSoldError(String errorMessage, String requestId);
}
