/*
 * Request type names that ApiHandler.httpRequest compares, ignoring case, to choose which Retrofit
 * endpoint to call.
 */
package com.torriren.robimad.model.configuration;

public class RequestType {

    public static final String GET_REQUEST = "get";
    public static final String POST_REQUEST = "post";
    public static final String IMAGE_REQUEST = "img";
    public static final String MULTI_IMAGE_REQUEST = "multiImg";

}
