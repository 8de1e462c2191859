/*
 * Retrofit interface with four generic endpoints; ApiHandler.httpRequest picks one by request
 * type, and each returns an unstarted Call carrying the raw ResponseBody, so the caller does the
 * parsing.
 */
package com.torriren.robimad.model.configuration;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AllNetworkCalls {

    /**
     * encoded = true inserts the path as given, so slashes such as the one in "comments/delete/"
     * stay path separators instead of being escaped; the map becomes the query string.
     */
    @GET("{url}")
    Call<ResponseBody> getRequest(@Path(value = "url", encoded = true) String url,
                                  @QueryMap Map<String, String> parmas);

    @FormUrlEncoded
    @POST("{url}")
    Call<ResponseBody> postRequest(@Path(value = "url", encoded = true) String url,
                                   @FieldMap Map<String, String> parmas);

    @Multipart
    @POST("{url}")
    Call<ResponseBody> sendDocuments(@Path(value = "url", encoded = true) String url,
                                     @PartMap Map<String, RequestBody> params);


    /**
     * Sends the prebuilt image parts and the named text parts in one multipart body.
     */
    @Multipart
    @POST("{url}")
    Call<ResponseBody> multiImages(@Path(value = "url", encoded = true) String url,
                                   @Part ArrayList<MultipartBody.Part> requestImage,
                                   @PartMap Map<String, RequestBody> params);

}
