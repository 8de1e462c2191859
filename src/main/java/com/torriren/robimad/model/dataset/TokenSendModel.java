package com.torriren.robimad.model.dataset;

/**
 * The body of the device registration reply. No field of it is read.
 */
public class TokenSendModel {
}
