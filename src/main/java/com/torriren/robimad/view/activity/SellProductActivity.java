/*
 * Builds the buy or sell post form from the category list passed in the intent. Category "1"'s
 * sub-categories fill one spinner and Buy and Sell fill another, and in edit mode the chosen post
 * fills in the fields. Pictures arrive through ImageActivity as thumbnails whose files are
 * collected in imageFiles. submit turns the fields and files into a multipart request for
 * PostManagement, and a success callback restarts MainActivity as a fresh task.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivitySellProductBinding;
import com.torriren.robimad.model.dataset.CategoryModel;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.ImageGetListener;
import com.torriren.robimad.viewmodel.listener.SubmitPostRequestListener;
import com.torriren.robimad.viewmodel.listener.UpdatePostingListener;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Creates a buy or sell post (category "1") with title, price, location, details, a
 * sub-category and up to four pictures. With the "flag" extra "1" it edits the post at
 * "position" in "postInfoData" instead.
 */
public class SellProductActivity extends ImageActivity implements SubmitPostRequestListener, UpdatePostingListener, ImageGetListener {

    private ActivitySellProductBinding sellProductBinding;
    private PostManagement postManagement;
    private Context context;
    /**
     * The sub-categories of category "1". The spinner shows them after a "Select Sub Category"
     * slot, so spinner position i is subcategories.get(i - 1).
     */
    private List<CategoryModel.Subcategory> subcategories = new ArrayList<>();
    /**
     * Files are kept in thumbnail order, and a clear icon removes its own file, so index i here
     * becomes form field image[i] at submit.
     */
    private ArrayList<File> imageFiles = new ArrayList<>();
    private ArrayList<PostInfo> postInforData;
    private int position;
    /**
     * The mode comes from the intent; only "1" means edit, and any other value, or none, creates a
     * new post.
     */
    private String flag = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, before onPostCreate triggers viewRelatedTask, which uses
        // it.
        sellProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_sell_product);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        flag = getIntent().getStringExtra("flag");
        // If several entries have id "1" the last one wins; if none does, subcategories stays the
        // empty list and the spinner shows only its prompt.
        List<CategoryModel.Datum> datumList = (List<CategoryModel.Datum>) getIntent().getSerializableExtra("category");
        for (CategoryModel.Datum datum : datumList) {
            if (datum.getId().equals("1")) {
                subcategories = datum.getSubcategories();
            }
        }
        postManagement = new PostManagement(this);
        // Both adapters must be set before the edit branch below calls setSelection on them.
        initBuyOrSell();
        initSubCategory();

        if (flag != null && flag.equals("1")) {
            // A missing position defaults to 0, the first post in the list.
            position = getIntent().getIntExtra("position", 0);
            postInforData = (ArrayList<PostInfo>) getIntent().getSerializableExtra("postInfoData");
            PostInfo postInfo = postInforData.get(position);
            sellProductBinding.titleTv.setText("Edit Product");
            sellProductBinding.title.setText(postInfo.getPost().getTitle());
            sellProductBinding.productPrice.setText(postInfo.getPost().getPrice());
            sellProductBinding.locationDetails.setText(postInfo.getPost().getPickup().getName());
            sellProductBinding.productDetails.setText(postInfo.getPost().getDetails());
            // "2" selects slot 1 (Sell); any other value selects slot 0 (Buy).
            sellProductBinding.buyOrSellSp.setSelection(postInfo.getPost().getBuy_or_sell().equals("2") ? 1 : 0);
            // updatePost sends no activity_type_id, so buy or sell cannot be changed on edit.
            sellProductBinding.buyOrSellSp.setEnabled(false);
            // The post's sub-category carries only its name, so the spinner slot is found by name.
            for (int i = 0; i < subcategories.size(); i++) {
                // Example: with sub-categories [A, B] and a post in B, i is 1 and slot 2 is
                // chosen; if no name matches, the prompt slot 0 stays selected.
                if (subcategories.get(i).getName().equals(postInfo.getSubcategory().getName())) {
                    sellProductBinding.categorySpinner.setSelection(i + 1);
                }
            }
        }

        // Cancel only closes the form, and nothing that was picked is sent.
        sellProductBinding.cancel.setOnClickListener(view -> finish());
        sellProductBinding.addPic.setOnClickListener(view -> {
            // The cap counts the thumbnails currently shown, so clearing one lets another be
            // added.
            if (imageFiles.size() == 4) {
                showToast(context, "Can not add more than 4 images");
            } else {
                showPopUpMenu(sellProductBinding.addPic);
            }
        });
        sellProductBinding.submit.setOnClickListener(view -> submit());
    }

    private void initBuyOrSell() {
        List<String> buySellList = new ArrayList<>();
        buySellList.add("Buy");
        buySellList.add("Sell");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.custom_spinner, buySellList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sellProductBinding.buyOrSellSp.setAdapter(dataAdapter);
    }

    private void initSubCategory() {
        List<String> subCategoryNames = new ArrayList<>();
        subCategoryNames.add("Select Sub Category");
        for (CategoryModel.Subcategory subcategory : subcategories) {
            subCategoryNames.add(subcategory.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.custom_spinner, subCategoryNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sellProductBinding.categorySpinner.setAdapter(dataAdapter);
    }

    /**
     * The spinners are read here. Slot 0 of the sub-category spinner sends "", which the
     * manager's validation rejects with sub_cat_check. Buy is "1" and Sell is "2".
     */
    private void submit() {
        ArrayList<MultipartBody.Part> multiplePart = new ArrayList<>();
        for (int i = 0; i < imageFiles.size(); i++) {
            // Each file is sent as it is, with a generic multipart media type.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFiles.get(i));
            // Field names follow list order: after the first of three pictures is cleared, the
            // remaining two go as image[0] and image[1].
            multiplePart.add(MultipartBody.Part.createFormData("image[" + i + "]", imageFiles.get(i).getName(), requestFile));
        }
        int subCategoryPosition = sellProductBinding.categorySpinner.getSelectedItemPosition();
        // Example: spinner slot 2 maps to subcategories.get(1).
        String subCategoryId = subCategoryPosition > 0 ? subcategories.get(subCategoryPosition - 1).getId() : "";
        String buyOrSell = sellProductBinding.buyOrSellSp.getSelectedItemPosition() == 1 ? "2" : "1";
        // Anonymous posting is sent as "1", otherwise "0".
        String isAnonymous = sellProductBinding.anonymouslyCheck.isChecked() ? "1" : "0";
        String userId = ShareInfo.getInstance().getUserID(context);
        String title = sellProductBinding.title.getText().toString();
        String price = sellProductBinding.productPrice.getText().toString();
        String location = sellProductBinding.locationDetails.getText().toString();
        String details = sellProductBinding.productDetails.getText().toString();

        // The location travels in pickup_name; the other ride fields are sent empty.
        if (flag != null && flag.equals("1")) {
            // An edit sends the existing post's id as text and category "1", with the same field
            // values read above.
            postManagement.updatePost("Buy-Sell", userId, String.valueOf(postInforData.get(position).getPost().getId()),
                    "1", subCategoryId, details, price, "0", "", location, "", "", "", "", "", "", "",
                    isAnonymous, title, multiplePart, this);
        } else {
            // A new post carries the buy or sell value chosen in the spinner.
            postManagement.submitPost("Buy-Sell", userId, "1", buyOrSell, subCategoryId, details, price, "0", "",
                    location, "", "", "", "", "", "", "", isAnonymous, title, multiplePart, this);
        }
    }

    private void showPopUpMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.pop_up, popup.getMenu());
        // The shared pop_up menu is narrowed to its two picture actions.
        popup.getMenu().findItem(R.id.browse).setVisible(true);
        popup.getMenu().findItem(R.id.capture).setVisible(true);
        popup.getMenu().findItem(R.id.savePost).setVisible(false);
        popup.getMenu().findItem(R.id.follow).setVisible(false);
        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.capture) {
                // The current time in milliseconds names the file, so each pick gets its own file
                // and earlier ones are not overwritten.
                getImageFromCamera("" + System.currentTimeMillis(), this);
            } else if (menuItem.getItemId() == R.id.browse) {
                getImageFromGallery("" + System.currentTimeMillis(), this);
            }
            return true;
        });
        popup.show();
    }

    @Override
    public void successfullyGetImage(File file, Bitmap bitmap) {
        // Each thumbnail is appended after the earlier ones in the second root layout.
        sellProductBinding.secondRootLayout.addView(createNewImageView(bitmap, file));
    }

    @Override
    public void failToGetImage(String error) {

    }

    /**
     * A 100 dp high thumbnail, as wide as the picture's ratio gives, with a clear icon that
     * removes both the thumbnail and its file from the upload.
     */
    private FrameLayout createNewImageView(Bitmap bitmap, File file) {
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The width keeps the aspect ratio, and multiplying before dividing keeps precision: a 750
        // x 500 bitmap gives 100 * 750 / 500 = 150 dp.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ShareInfo.getInstance().dpToPx(100 * bitmap.getWidth() / bitmap.getHeight()),
                ShareInfo.getInstance().dpToPx(100)));

        ImageView clearImg = new ImageView(this);
        clearImg.setImageResource(R.drawable.error);
        // These sizes and the padding below are raw pixels, not converted from dp.
        clearImg.setLayoutParams(new FrameLayout.LayoutParams(40, 40, Gravity.END));

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setPadding(16, 16, 0, 0);
        frameLayout.addView(imageView);
        frameLayout.addView(clearImg);

        // The file joins the upload list as soon as its thumbnail is built.
        imageFiles.add(file);
        clearImg.setOnClickListener(view -> {
            // The file is removed by equals, which for File compares paths.
            imageFiles.remove(file);
            sellProductBinding.secondRootLayout.removeView(frameLayout);
        });
        return frameLayout;
    }

    @Override
    public void submitPostRequestListenerSuccess(PostInfo postInfo) {
        showToast(context, "Successfully posted");
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task drops this form and the screens below it from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void submitPostRequestListenerError(String message) {
        showToast(context, message);
    }

    @Override
    public void submitPostRequestListenerValidateError(String message) {
        showToast(context, message);
    }

    @Override
    public void UpdatePostingSuccess(String message, String id) {
        // A successful update shows the server's message and returns to a fresh MainActivity, just
        // as a new post does.
        showToast(context, message);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void UpdatePostingError(String message, String id) {
        showToast(context, message);
    }

    @Override
    public void startLoading(String requestId) {
        // Submit and update share one dialog message, and the request id is not checked.
        progressDialog("Please wait...");
    }

    @Override
    public void endLoading(String requestId) {
        hideProgressDialog();
    }
}
