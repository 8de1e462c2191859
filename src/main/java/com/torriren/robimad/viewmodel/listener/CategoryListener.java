/*
 * Category request outcome: CategoryModel on success, code and message on validation error, int
 * status and message on failure.
 */
package com.torriren.robimad.viewmodel.listener;

import com.torriren.robimad.model.dataset.CategoryModel;

public interface CategoryListener extends BaseApiCallListener {
    void categorySuccess(CategoryModel categoryModel);
    void categoryValidationError(String code, String message);
    void categoryFail(int status, String message);

}
