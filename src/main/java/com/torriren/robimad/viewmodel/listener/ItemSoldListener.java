package com.torriren.robimad.viewmodel.listener;

/**
 * Item sold result: status plus message, or status plus error message.
 */
public interface ItemSoldListener extends BaseApiCallListener {
    void itemSoldSuccess(String status, String msg);
    void itemSoldError(String status, String error_msg);
}
