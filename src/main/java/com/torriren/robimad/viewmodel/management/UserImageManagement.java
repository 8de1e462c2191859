/*
 * Uploads a profile picture from a local file path as multipart form data and reports progress and
 * results to a listener. userImageUpload stores a new static id and the listener, checks the path,
 * builds a single image part and sends it. The ApiHandler subclass forwards callbacks only when
 * their id matches the stored one. An empty path ends with a validation callback and sends
 * nothing.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.UserImageUploadModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.UserImageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserImageManagement {

    public ApiHandler apiHandler;
    public Context context;
    public UserImageListener userImageListener;
    /**
     * Static, so all instances share one current upload id; a newer upload makes callbacks for an
     * older one match nothing.
     */
    public static String USER_IMAGE_UPLOAD;


    public UserImageManagement(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(USER_IMAGE_UPLOAD)) {
                    userImageListener.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(USER_IMAGE_UPLOAD)) {
                    userImageListener.endLoading(requestId);
                }
            }

            @Override
            public void successResponse(String requestId, Map requestData, JSONObject response) {
                UserImageUploadModel userImageUploadModel = new Gson().fromJson(response.toString(), UserImageUploadModel.class);
                if (requestId.equals(USER_IMAGE_UPLOAD)) {
                    userImageListener.userImageUploadSuccess(userImageUploadModel);
                }
            }

            @Override
            public void failResponse(String requestId, int responseCode, String errorMessage) {
                if (requestId.equals(USER_IMAGE_UPLOAD)) {
                    userImageListener.userImageUploadFail(responseCode, errorMessage);
                }
            }
        };
    }

    public void userImageUpload(String imagePath, UserImageListener userImageListener) {
        this.USER_IMAGE_UPLOAD = ShareInfo.getInstance().getRequestId();
        // The listener must be stored before validateUploadDocument runs, because a failed check
        // reports through it.
        this.userImageListener = userImageListener;
        ArrayList<MultipartBody.Part> multipartFields = new ArrayList<>();

        if (validateUploadDocument(imagePath)) {
            Map<String, String> multipartFiles = new HashMap<>();
            try {
                File file = new File(imagePath);
                // The file goes out under form field image with the fixed file name image.jpg,
                // whatever the source file is called.
                multipartFields.add(MultipartBody.Part
                        .createFormData("image", "image.jpg",
                                RequestBody.create(MediaType.parse("multipart/form-data"), file)));
            } catch (Exception e) {
                // A failure while building the part is logged and not rethrown, so the request
                // below is still sent.
                Log.d("TAG", "ignored image:" + e.getMessage());
            }
            multipartFiles.put("image\"; filename=\"image_" + System.currentTimeMillis() + ".jpg\"", null);


            // The six-argument httpRequest takes the parts list, and its string field map is left
            // empty.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "profile-pic",
                    "multiImg", USER_IMAGE_UPLOAD, new HashMap<String, String>(), multipartFields);
        }

    }

    /**
     * Returns false for a null or empty path after raising docValidation with a prompt message.
     * Returns true for any other string, without checking that the file exists.
     */
    private boolean validateUploadDocument(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            userImageListener.userImageUploadValidationError("docValidation", "Please select image");
            return false;
        } else {
            return true;
        }
    }
}
