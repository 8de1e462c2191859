/*
 * Builds a screen for writing a general post with up to four images and a chosen category. It
 * either creates a new post or, when the launching intent carries flag "1", updates an existing
 * post taken from a passed list. viewRelatedTask needs the binding that onCreate sets; it wires a
 * bottom sheet listing categories, a sub-category dialog, and an add button that leads through a
 * popup to the gallery or camera. Each picked image becomes a thumbnail plus an entry in
 * multipleFileUploads, which the submit handler turns into multipart parts for PostManagement.
 * categoryId and subCategoryId are written by the pickers and read at submit, and PostManagement
 * reports back through the listener methods.
 */
package com.torriren.robimad.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityWantToSellBinding;
import com.torriren.robimad.databinding.SubCategoryDialogBinding;
import com.torriren.robimad.model.dataset.CategoryModel;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.dataset.basic.MultipleFileUpload;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.adapter.ItemListRecyclerAdapter;
import com.torriren.robimad.view.adapter.SubCategoryDialogRecyclerAdapter;
import com.torriren.robimad.viewmodel.listener.ImageGetListener;
import com.torriren.robimad.viewmodel.listener.SubmitPostRequestListener;
import com.torriren.robimad.viewmodel.listener.UpdatePostingListener;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WantToSellActivity extends ImageActivity implements ItemListRecyclerAdapter.ClickListener, SubmitPostRequestListener, UpdatePostingListener, SubCategoryDialogRecyclerAdapter.ClickListener {

    private ActivityWantToSellBinding wantToSellBinding;
    private PostManagement postManagement;
    private Context context;
    private BottomSheetBehavior sheetBehavior;
    private int height;
    /**
     * subCategoryId starts as "0", the value sent when no sub-category was picked. categoryId
     * stays null on a new post until a category is clicked.
     */
    private String categoryId, subCategoryId = "0";
    private String imagePaths;
    private Bitmap bitmap;

    /**
     * runtimeImageViewCount is one more than the number of thumbnails shown. addedImagePosition
     * only grows, so every image gets a distinct tag. uploadPosition is scratch space for the
     * removal loop.
     */
    private int runtimeImageViewCount = 1, addedImagePosition = 0, uploadPosition;
    /**
     * Set by a category pick and cleared by the next collapse, which then uses a half-screen peek
     * height instead of 300 px.
     */
    private boolean flag = false;
    private List<CategoryModel.Datum> datumList;
    private List<String> buySellList = new ArrayList<>();
    private File myFile;
    private MultipartBody.Part imagePart;
    /**
     * Files in the order they were added, each paired with the tag of its thumbnail's remove icon.
     */
    private ArrayList<MultipleFileUpload> multipleFileUploads = new ArrayList<>();
    /**
     * Rebuilt from multipleFileUploads on each submit.
     */
    private ArrayList<MultipartBody.Part> multiplePart = new ArrayList<>();
    private ArrayList<PostInfo> postInforData;
    private ItemListRecyclerAdapter adapter;
    private SubCategoryDialogRecyclerAdapter subCategoryAdapter;
    private Dialog subCategoryDialog;
    private int position;
    private String flags = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before viewRelatedTask, which reads views through this binding.
        wantToSellBinding = DataBindingUtil.setContentView(this, R.layout.activity_want_to_sell);
        context = this;
    }

    @Override
    public void viewRelatedTask() {

        // A value of "1" selects the edit path; any other value or no extra creates a new post.
        flags = getIntent().getStringExtra("flag");

        if (flags != null && flags.equals("1")){
            position = getIntent().getIntExtra("position",0);
            // On this path the intent must carry both postInfoData and category extras. If either
            // is missing, the get call or the loop below throws.
            postInforData = (ArrayList)getIntent().getSerializableExtra("postInfoData");
            wantToSellBinding.mainContent.edtInput.setText(postInforData.get(position).getPost().getDetails());
            datumList = (List<CategoryModel.Datum>) getIntent().getSerializableExtra("category");
            // The post keeps its category and, found by name, its sub-category unless others are
            // picked.
            categoryId = postInforData.get(position).getCategory().getId();
            for (CategoryModel.Datum datum : datumList) {
                for (CategoryModel.Subcategory subcategory : datum.getSubcategories()) {
                    if (datum.getId().equals(categoryId) && subcategory.getName().equals(postInforData.get(position).getSubcategory().getName())) {
                        subCategoryId = subcategory.getId();
                    }
                }
            }

        }
        else {
            datumList = (List<CategoryModel.Datum>) getIntent().getSerializableExtra("category");

        }
        postManagement = new PostManagement(this);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen height in pixels. It is used as the sheet's first peek height and halved after a
        // category pick.
        height = displaymetrics.heightPixels;
        wantToSellBinding.mainContent.cancel.setOnClickListener(view -> finish());
        
        wantToSellBinding.mainContent.submit.setOnClickListener(view -> {
            finish();
            showToast(context,"Post successfully submitted");
        });
        // The category list and the sheet behaviour are only set up when categories were passed
        // in.
        if (datumList != null) {
            wantToSellBinding.bottomSheet.itemListRecycler.setHasFixedSize(true);
            adapter = new ItemListRecyclerAdapter(context, datumList);
            wantToSellBinding.bottomSheet.itemListRecycler.setLayoutManager(new LinearLayoutManager(context));
            wantToSellBinding.bottomSheet.itemListRecycler.setAdapter(adapter);
            adapter.setClickListener(this);
            wantToSellBinding.bottomSheet.itemListRecycler.setNestedScrollingEnabled(false);
            // Starts the sheet peeking at the full screen height; the collapse callback lowers it
            // afterwards.
            initBottomSheet(height, "");
        }

        wantToSellBinding.mainContent.submit.setOnClickListener(view -> {
            // Parts are rebuilt on every submit so a retry does not send the images twice
            multiplePart.clear();

            if(flags != null && flags.equals("1")){
                // Each file becomes a part named image[i] by list index, so removals renumber the
                // rest. For example, with tags 0, 1 and 2, removing 1 sends the files as image[0]
                // and image[1].
                for (int i = 0; i < multipleFileUploads.size(); i++) {
                    myFile = multipleFileUploads.get(i).getFile();
                    Log.d("TAG", "File path: " + myFile.getAbsolutePath());
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
                    imagePart = MultipartBody.Part.createFormData("image[" + i + "]", myFile.getName(), requestFile);
                    multiplePart.add(imagePart);
                }
                // The flag "1" path updates the post at `position` in the passed list, with the
                // category and sub-category it had unless others were picked.
                postManagement.updatePost("General", ShareInfo.getInstance().getUserID(context), String.valueOf(postInforData.get(position).getPost().getId()), categoryId, subCategoryId, wantToSellBinding.mainContent.edtInput.getText().toString(), "", "0", "", "", "", "", "", "", "", "", "", "", "", multiplePart, this);

            }else {
                for (int i = 0; i < multipleFileUploads.size(); i++) {
                    myFile = multipleFileUploads.get(i).getFile();
                    Log.d("TAG", "File path: " + myFile.getAbsolutePath());
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), myFile);
                    imagePart = MultipartBody.Part.createFormData("image[" + i + "]", myFile.getName(), requestFile);
                    multiplePart.add(imagePart);
                }
                // On the new-post path categoryId is still null unless a category was clicked, and
                // the sub-category is "0" unless one was picked from the dialog.
                postManagement.submitPost("General", ShareInfo.getInstance().getUserID(context), categoryId, null, subCategoryId, wantToSellBinding.mainContent.edtInput.getText().toString(), "", "0", "", "", "", "", "", "", "", "", "", "", "", multiplePart, this);

            }
        });

        wantToSellBinding.bottomSheet.addPic.setOnClickListener(view -> {
            // The counter starts at 1 and rises by one per added image, so 5 means four thumbnails
            // are already shown.
            if (runtimeImageViewCount == 5) {
                showToast(context, "Can not add more than 4 images");
            } else {
                showPopUpMenu(wantToSellBinding.bottomSheet.addPic, "changeImage");
            }
        });

        // While the finger is down the parent may not intercept touches, so the text field can
        // scroll its own content. The parent is released on ACTION_UP, and returning false lets
        // the field still handle the event.
        wantToSellBinding.mainContent.edtInput.setOnTouchListener((v, event) -> {
            if (v.getId() == wantToSellBinding.mainContent.edtInput.getId()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
    }

    /**
     * Makes the sheet non-hideable and adjusts its peek height and header views on state changes.
     * The peek height passed here holds only until the first collapse.
     */
    private void initBottomSheet(int peekHeight, String textViewToSetPrice) {
        sheetBehavior = BottomSheetBehavior.from(wantToSellBinding.bottomSheet.bottomSheet);
        sheetBehavior.setPeekHeight(peekHeight);
        sheetBehavior.setHideable(false);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {

                Log.e("newState", String.valueOf(newState));

                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // A plain collapse peeks at 300 px. A collapse that follows a category
                        // pick peeks at half the screen height, e.g. 960 px on a 1920 px screen.
                        if (!flag) {
                            sheetBehavior.setPeekHeight(300);
                        } else {
                            flag = false;
                            sheetBehavior.setPeekHeight(height / 2);
                        }
                        wantToSellBinding.bottomSheet.imageLayout.setVisibility(View.VISIBLE);
                        wantToSellBinding.bottomSheet.arrowUp.setVisibility(View.VISIBLE);
                        break;
                    // When fully expanded, the image strip and the up arrow are hidden; the next
                    // collapse shows them again.
                    case BottomSheetBehavior.STATE_EXPANDED: {

                        wantToSellBinding.bottomSheet.imageLayout.setVisibility(View.GONE);
                        wantToSellBinding.bottomSheet.arrowUp.setVisibility(View.GONE);

                    }
                    break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
    }


    /**
     * Rows 0 and 1 open other screens instead of selecting a category; only later rows set
     * categoryId. The sell-product screen gets this activity's own category list, not the list
     * passed in.
     */
    @Override
    public void itemClicked(View view, int position, String url, List<CategoryModel.Datum> datumList) {
        if (position == 0) {
            Intent sellProductActivity = new Intent(this, SellProductActivity.class);
            sellProductActivity.putExtra("category", (Serializable) this.datumList);
            startActivity(sellProductActivity);
        } else if (position == 1) {
            Intent shareRideActivity = new Intent(this, ShareRideActivity.class);
            startActivity(shareRideActivity);
        } else {
            flag = true;
            categoryId = datumList.get(position).getId();
            // A sub-category of the category picked before does not carry over.
            subCategoryId = "0";
            // Collapsing here triggers the callback with flag set, giving a half-screen peek.
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            adapter.updateView(true, position);
            adapter.notifyDataSetChanged();
            // When a category has no subcategories, no dialog opens and subCategoryId stays "0".
            if (datumList.get(position).getSubcategories().size() > 0) {
                initSubCategoryDialog(datumList.get(position).getSubcategories());
            }
        }
    }

    /**
     * Builds a fresh dialog on each category pick and stores it in subCategoryDialog, so the click
     * handler dismisses the most recent one.
     */
    private void initSubCategoryDialog(List<CategoryModel.Subcategory> subcategories) {
        subCategoryDialog = new Dialog(context,R.style.customDialog);
        subCategoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subCategoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SubCategoryDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.sub_category_dialog,null,false);
        subCategoryDialog.setContentView(binding.getRoot());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        height = displaymetrics.heightPixels;
        // Caps the list at half the screen height. It also rewrites the height field with the same
        // screen measure.
        binding.subCategoryRecyclerView.getLayoutParams().height = height/2;
        binding.subCategoryRecyclerView.setHasFixedSize(true);
        subCategoryAdapter = new SubCategoryDialogRecyclerAdapter(context,subcategories);
        binding.subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.subCategoryRecyclerView.setAdapter(subCategoryAdapter);
        subCategoryAdapter.setClickListener(this);
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subCategoryDialog.dismiss();
            }
        });
        subCategoryDialog.show();
        // Back presses and outside touches no longer close the dialog; only the cancel button or
        // picking a sub-category does.
        subCategoryDialog.setCancelable(false);


    }

    /**
     * Wraps the bitmap and a remove icon in a frame, records the file for upload, and advances
     * both counters. The caller must add the returned frame to the strip.
     */
    private FrameLayout createNewImageView(Bitmap bitmap, int clearIconRes, File file) {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        double imgW1 = bitmap.getWidth();
        double imgH1 = bitmap.getHeight();
        // Width as a percentage of height, used as the dp width at a fixed 100 dp height. For
        // example, a 300x400 bitmap gives 75, i.e. 75 dp by 100 dp.
        double ratio = imgW1 * 1.0 / imgH1 * 100;
        final LinearLayout.LayoutParams lParamsfinalWorkImage = new LinearLayout.LayoutParams(dpToPx((int) ratio), dpToPx(100));
        // These 40x40 sizes are raw pixels, unlike the dp-converted image size.
        final LinearLayout.LayoutParams lParamsClear = new LinearLayout.LayoutParams(40, 40);

        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(lParamsfinalWorkImage);

        final ImageView clearImg = new ImageView(this);
        clearImg.setImageResource(clearIconRes);
        clearImg.setAdjustViewBounds(true);
        lParamsClear.gravity = Gravity.RIGHT;
        clearImg.setScaleType(ImageView.ScaleType.FIT_XY);
        clearImg.setLayoutParams(lParamsClear);
        LinearLayout linearLayout = new LinearLayout(this);// create a parent layout
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(dpToPx((int) ratio), LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.RIGHT);
        linearLayout.addView(clearImg);

        // The tag is read when the icon is clicked and matched against the position stored in
        // multipleFileUploads.
        clearImg.setTag(addedImagePosition);

        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams frmParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(frmParam);
        frameLayout.addView(imageView);/*add the imageView widget*/
        frameLayout.addView(linearLayout);/*add the parent widget*/

        Log.e("Asif", "createNewTextView: " + 0);
        if (runtimeImageViewCount != 1 || runtimeImageViewCount % 4 != 0) {
            frameLayout.setPadding(16, 16, 0, 0);
        }

        // The record gets the same tag value as the icon. The tag must be taken before the
        // increment below.
        multipleFileUploads.add(new MultipleFileUpload(file, addedImagePosition));
        addedImagePosition++;
        runtimeImageViewCount++;
        clearImg.setOnClickListener(view -> initRemoveImage(frameLayout, clearImg.getTag()));
        return frameLayout;
    }

    /**
     * Finds the upload record whose position equals the clicked icon's tag, drops it, lowers the
     * count, and detaches the frame. Tags never repeat, so at most one record matches.
     */
    private void initRemoveImage(FrameLayout frameLayout, Object tag) {

        for (int i = 0; i < multipleFileUploads.size(); i++) {
            uploadPosition = multipleFileUploads.get(i).getPosition();
            if (uploadPosition == (Integer) tag) {
                multipleFileUploads.remove(multipleFileUploads.get(i));
                runtimeImageViewCount = runtimeImageViewCount - 1;
                ((ViewManager) frameLayout.getParent()).removeView(frameLayout);
                Log.e("Asif", "createNewTextView: " + multipleFileUploads.size());
            }

        }
    }

    /**
     * With "changeImage" only Browse and Capture are shown. Clicks are dispatched by item title,
     * so the titles in the pop_up menu must match these literals exactly.
     */
    private void showPopUpMenu(View view, String flag) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.pop_up, popup.getMenu());
        if (flag.equals("changeImage")) {
            popup.getMenu().findItem(R.id.browse).setVisible(true);
            popup.getMenu().findItem(R.id.capture).setVisible(true);
            popup.getMenu().findItem(R.id.savePost).setVisible(false);
            popup.getMenu().findItem(R.id.follow).setVisible(false);
        }

        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getTitle().equals("Follow")) {
                ShareInfo.getInstance().showToast(context, "Successfully follow done");

            } else if (menuItem.getTitle().equals("Save Post")) {
                ShareInfo.getInstance().showToast(context, "Successfully saved post");
            } else if (menuItem.getTitle().equals("Capture")) {
                fromCamera(view);
            } else if (menuItem.getTitle().equals("Browse")) {
                fromGallery(view);
            }
            return true;
        });
        popup.show();
    }

    /**
     * Asks the base class for a gallery image named after the current time. On success the
     * thumbnail is appended to the strip; any exception there becomes a toast and a log entry. A
     * failure callback does nothing.
     */
    private void fromGallery(View view) {
        getImageFromGallery("" + System.currentTimeMillis(), new ImageGetListener() {
            @Override
            public void successfullyGetImage(File file, Bitmap bitmap) throws FileNotFoundException {
                try {
                    imagePaths = file.getPath();
                    WantToSellActivity.this.bitmap = bitmap;
                    String path_array[] = imagePaths.split("\\.");
                    String extension = path_array[path_array.length - 1];
                    // Bitmaps wider than tall are passed through rotateBitmap with 90 before
                    // display; square and taller ones are shown as they are. The uploaded file
                    // itself is unchanged.
                    if (WantToSellActivity.this.bitmap.getWidth() > WantToSellActivity.this.bitmap.getHeight()) {
                        wantToSellBinding.bottomSheet.secondRootLayout.addView(createNewImageView(rotateBitmap(WantToSellActivity.this.bitmap, 90), (R.drawable.error), file));
                    } else {
                        wantToSellBinding.bottomSheet.secondRootLayout.addView(createNewImageView(WantToSellActivity.this.bitmap, (R.drawable.error), file));
                    }
                } catch (Exception e) {
                    Toast.makeText(WantToSellActivity.this, "Couldn't load image", Toast.LENGTH_LONG).show();
                    Log.e("RegistrationActivity", "exception", e);
                }
            }

            @Override
            public void failToGetImage(String error) {

            }
        });
    }

    /**
     * Same flow as fromGallery, with the image taken from the camera.
     */
    private void fromCamera(View view) {
        Log.e("Asif", "showPopUpMenu: camera entered");
        getImageFromCamera("" + System.currentTimeMillis(), new ImageGetListener() {
            @Override
            public void successfullyGetImage(File file, Bitmap bitmap) throws FileNotFoundException {
                try {
                    imagePaths = file.getPath();
                    WantToSellActivity.this.bitmap = bitmap;
                    String path_array[] = imagePaths.split("\\.");
                    String extension = path_array[path_array.length - 1];
                    if (WantToSellActivity.this.bitmap.getWidth() > WantToSellActivity.this.bitmap.getHeight()) {
                        wantToSellBinding.bottomSheet.secondRootLayout.addView(createNewImageView(rotateBitmap(WantToSellActivity.this.bitmap, 90), (R.drawable.error), file));
                    } else {
                        wantToSellBinding.bottomSheet.secondRootLayout.addView(createNewImageView(WantToSellActivity.this.bitmap, (R.drawable.error), file));
                    }
                } catch (Exception e) {
                    Toast.makeText(WantToSellActivity.this, "Couldn't load image", Toast.LENGTH_LONG).show();
                    Log.e("RegistrationActivity", "exception", e);
                }
            }

            @Override
            public void failToGetImage(String error) {

            }
        });
    }

    private int convertDPToPixels(int dp) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return dp * (int) displayMetrics.density;
    }
    /**
     * Uses the system display density. For example, at density 2.0, 100 dp becomes 200 px;
     * fractions are truncated.
     */
    public int dpToPx(final int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Restarts MainActivity as a new task with the old task cleared, so back does not return to
     * this form.
     */
    @Override
    public void submitPostRequestListenerSuccess(PostInfo response) {
        ShareInfo.getInstance().showToast(context, "Successfully posted");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void submitPostRequestListenerError(String response) {
        // Shows the error text from PostManagement as it is; the form keeps its images and text,
        // so the user can submit again.
        ShareInfo.getInstance().showToast(context, response);
    }

    @Override
    public void submitPostRequestListenerValidateError(String message) {
        showToast(context, message);
    }

    @Override
    public void startLoading(String requestId) {
        if (requestId.equals(PostManagement.UPDATE_POSTING_REQUEST_ID)) {
            progressDialog("Please wait...");
        } else progressDialog("Please wait...");
    }

    @Override
    public void endLoading(String requestId) {
        if (requestId.equals(PostManagement.UPDATE_POSTING_REQUEST_ID)) {
            hideProgressDialog();
        } else hideProgressDialog();
    }

    @Override
    public void UpdatePostingSuccess(String message, String requestId) {
        showToast(context, message);
        Intent intent = new Intent(this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void UpdatePostingError(String message, String requestId) {
        showToast(context, message);
    }

    @Override
    public void subCategoryItemClicked(View view, int position, String url, List<CategoryModel.Subcategory> subcategoryList) {
        subCategoryId = subcategoryList.get(position).getId();
        subCategoryAdapter.updateView(true,position);
        subCategoryAdapter.notifyDataSetChanged();
        subCategoryDialog.dismiss();
    }

}
