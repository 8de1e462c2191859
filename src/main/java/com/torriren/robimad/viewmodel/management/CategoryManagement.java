/*
 * Fetches the category list for one caller at a time. getCategory takes a request id from
 * ShareInfo and stores it with the listener. It then asks ApiHandler for the "categories" endpoint
 * with no parameters. ApiHandler reports back through the four overridden callbacks, which forward
 * to the listener only when the id matches the stored one. No callback reaches a listener until
 * getCategory has run.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;

import com.google.gson.Gson;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.CategoryModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.CategoryListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CategoryManagement {

    private ApiHandler apiHandler;
    private Context context;

    /**
     * Id of the latest category request. It is null until getCategory runs, so no callback can
     * match before then.
     */
    public String CATEGORY;
    private CategoryListener categoryListener;


    public CategoryManagement(Context context) {
        this.context = context;

        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String id) {
                // CATEGORY belongs to this instance and is replaced on every getCategory call, so
                // only callbacks for its latest request reach the listener. Callbacks carrying an
                // older id fall through.
                if (id.equals(CATEGORY)) {
                    categoryListener.startLoading(id);
                }
            }

            @Override
            public void endApiCall(String id) {
                if (id.equals(CATEGORY)) {
                    categoryListener.endLoading(id);
                }
            }

            @Override
            public void successResponse(String id, Map params, JSONObject response) {
                // Gson maps the response onto CategoryModel before the id check. A stale response
                // is therefore still parsed and then dropped.
                Gson gson = new Gson();
                CategoryModel categoryModel = gson.fromJson(response.toString(), CategoryModel.class);

                if (id.equals(CATEGORY)) {
                    categoryListener.categorySuccess(categoryModel);
                }
            }

            @Override
            public void failResponse(String id, int responseCode, String error) {
                if (id.equals(CATEGORY)) {
                    categoryListener.categoryFail(responseCode, error);
                }
            }
        };
    }


    /**
     * CATEGORY and the listener are replaced before the request is sent. A new call therefore
     * supersedes the previous one, whose callbacks no longer match and are discarded.
     */
    public void getCategory(CategoryListener categoryListener) {
        CATEGORY = ShareInfo.getInstance().getRequestId();
        this.categoryListener = categoryListener;

        HashMap<String, String> params = new HashMap<>();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "categories", "get", CATEGORY, params);
    }
}
