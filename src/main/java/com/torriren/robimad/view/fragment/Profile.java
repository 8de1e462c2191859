/*
 * Shows the user's profile screen: it loads profile info through UserManagement, fills in the
 * name, email and avatar, and lists the user's posts in a RecyclerView. From each row the user can
 * like a post, open its comments, or use a popup to edit, delete, mark sold, bought or donated, or
 * cancel a ride. Every request reports back asynchronously through the listener interfaces the
 * class implements, and startLoading and endLoading pick which progress UI to toggle from the
 * request id. Row actions store the tapped index in the position field, and later callbacks such
 * as itemSoldSuccess and donatedSuccess read that index from postInfos. Each successful profile
 * load replaces postInfos, and when there are posts it also replaces the adapter.
 */
package com.torriren.robimad.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.FragmentProfileBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.dataset.ProfileInfo;
import com.torriren.robimad.model.dataset.UserImageUploadModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.EditProfileActivity;
import com.torriren.robimad.view.activity.ImageActivity;
import com.torriren.robimad.view.activity.SellProductActivity;
import com.torriren.robimad.view.activity.ShareRideActivity;
import com.torriren.robimad.view.activity.WantToSellActivity;
import com.torriren.robimad.view.adapter.ProfileRecyclerAdapter;
import com.torriren.robimad.view.custom.CustomTextView;
import com.torriren.robimad.viewmodel.listener.CancelRideListener;
import com.torriren.robimad.viewmodel.listener.DeletePostListener;
import com.torriren.robimad.viewmodel.listener.DonatedSuccessListener;
import com.torriren.robimad.viewmodel.listener.GetProfileInfoListener;
import com.torriren.robimad.viewmodel.listener.ImageGetListener;
import com.torriren.robimad.viewmodel.listener.ItemSoldListener;
import com.torriren.robimad.viewmodel.listener.SubmitLikeListener;
import com.torriren.robimad.viewmodel.listener.UserImageListener;
import com.torriren.robimad.viewmodel.management.PostManagement;
import com.torriren.robimad.viewmodel.management.UserImageManagement;
import com.torriren.robimad.viewmodel.management.UserManagement;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * One instance is the listener for profile, like, upload, delete, sold, ride and donate requests,
 * and the adapter calls back into itemClicked and showPopUp. This fragment therefore receives
 * every start, end and result callback for the requests it starts.
 */
public class Profile extends Fragment implements ProfileRecyclerAdapter.ClickListener, GetProfileInfoListener, SubmitLikeListener, SwipeRefreshLayout.OnRefreshListener, UserImageListener, DeletePostListener, ItemSoldListener, CancelRideListener, DonatedSuccessListener {

    private FragmentProfileBinding profileBinding;
    private Context context;
    private ArrayList<PostInfo> postInfos;
    private ProfileRecyclerAdapter adapter;
    private PostManagement postManagement;
    private UserManagement userManagement;
    private UserImageManagement userImageManagement;
    /**
     * These stay empty until getProfileInfoSuccess fills them. The adapter built in onCreateView
     * gets the empty strings, and only adapters built afterwards receive the real name and id.
     */
    private String userName = "", userId = "";
    /**
     * Holds the file path of the last picked or captured image, which is what gets uploaded.
     */
    private String imagePaths;
    /**
     * Kept so that userImageUploadSuccess can show the local image at once instead of loading it
     * again from the returned link.
     */
    private Bitmap bitmap;
    /**
     * Each showProgressDialog call replaces this reference, so hideProgressDialog dismisses only
     * the dialog shown most recently.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until profile info arrives; setPostings then passes it to the adapters it builds.
     */
    private String image_url;
    /**
     * Holds the ride-cancel reason dialog. deleteSuccess and deleteError dismiss it, so the dialog
     * stays open until the delete request reports back.
     */
    private AlertDialog alertDialog;
    /**
     * Kept as a field because donatedSuccess and donatedError dismiss it after the request
     * returns.
     */
    private AlertDialog donateConfirmDialog;
    private View interestedBtn;
    private CustomTextView interestedTitleTv;
    private ImageView interestedImage;


    /**
     * Index of the row last used through itemClicked or showPopUp. donateItem, itemSoldSuccess and
     * donatedSuccess read this index from postInfos, so it must still point at the same post when
     * the response arrives.
     */
    private int position;


    /**
     * Takes no arguments; all data is fetched once the view is created.
     */
    public static Profile newInstance() {
        return new Profile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        View view = profileBinding.getRoot();

        // Stored for the callbacks, which run after this method and use it for toasts, Glide and
        // new adapters.
        context = getActivity();
        postInfos = new ArrayList<>();
        postManagement = new PostManagement(context);
        userManagement = new UserManagement(context);

        if (profileBinding.profileSwipeToRefresh != null) {
            // A pull gesture now calls onRefresh, which reloads the whole profile.
            profileBinding.profileSwipeToRefresh.setOnRefreshListener(this);
        }
        // Starts the profile request. Its result goes to getProfileInfoSuccess or
        // getProfileInfoError, and setPostings later replaces the adapter attached below whenever
        // there are posts.
        userManagement.getProfileInfo(this);
        userImageManagement = new UserImageManagement(context);
        profileBinding.profileRecycler.setHasFixedSize(true);
        // Starting adapter over the empty list, so the recycler has an adapter before data
        // arrives; at this point userName and userId are empty and image_url is null.
        adapter = new ProfileRecyclerAdapter(context, postInfos, this, userName, userId, image_url);
        profileBinding.profileRecycler.setLayoutManager(new LinearLayoutManager(context));
        profileBinding.profileRecycler.setAdapter(adapter);
        adapter.setClickListener(this);
        // Scroll gestures are not handed to a nested-scrolling parent.
        profileBinding.profileRecycler.setNestedScrollingEnabled(false);

        profileBinding.editIconIv.setOnClickListener(v -> startActivity(new Intent(context, EditProfileActivity.class)));
        // The avatar button opens the image-source popup, where Browse and Capture lead to
        // fromGallery and fromCamera.
        profileBinding.changeImage.setOnClickListener(v -> {
            showPopUpMenu(profileBinding.changeImage, "changeImage");
        });
        profileBinding.setUserImage.setOnClickListener(view1 -> {
            // Tapping the avatar passes the ImageView itself to ShareInfo.viewImage.
            ShareInfo.getInstance().viewImage(context, profileBinding.setUserImage);
        });

        return view;
    }


    /**
     * Builds the avatar menu from R.menu.pop_up, and value picks which items are visible. The only
     * caller passes "changeImage", which leaves Browse and Capture visible. Clicks are matched by
     * title text rather than item id, so the menu resource titles must read exactly "Follow",
     * "Save Post", "Capture" and "Browse".
     */
    private void showPopUpMenu(View view, String value) {

        PopupMenu popup = new PopupMenu(getActivity(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_up, popup.getMenu());

        if (value.equals("changeImage")) {
            popup.getMenu().findItem(R.id.browse).setVisible(true);
            popup.getMenu().findItem(R.id.capture).setVisible(true);
            popup.getMenu().findItem(R.id.savePost).setVisible(false);
            popup.getMenu().findItem(R.id.follow).setVisible(false);
        } else {
            popup.getMenu().findItem(R.id.browse).setVisible(false);
            popup.getMenu().findItem(R.id.capture).setVisible(false);
            popup.getMenu().findItem(R.id.savePost).setVisible(false);
            popup.getMenu().findItem(R.id.follow).setVisible(false);
            popup.getMenu().findItem(R.id.edit).setVisible(true);
            popup.getMenu().findItem(R.id.delete).setVisible(true);

        }

        popup.setOnMenuItemClickListener(item -> {

            // Follow and Save Post only show a toast; no request is sent from here.
            if (item.getTitle().equals("Follow")) {

                ShareInfo.getInstance().showToast(context, "Successfully follow done");

            } else if (item.getTitle().equals("Save Post")) {

                ShareInfo.getInstance().showToast(context, "Successfully saved post");

            } else if (item.getTitle().equals("Capture")) {

                fromCamera(view);

            } else if (item.getTitle().equals("Browse")) {

                fromGallery(view);
            }
            return true;
        });
        popup.show();
    }

    /**
     * The host activity must be an ImageActivity, or the cast throws ClassCastException. The
     * current time in milliseconds, as a string, is passed as the image name. On success the path
     * and bitmap are stored and the upload starts with Profile.this as listener, so its outcome
     * reaches the userImageUpload methods.
     */
    private void fromGallery(View view) {

        ((ImageActivity) getActivity()).getImageFromGallery("" + System.currentTimeMillis(), new ImageGetListener() {

            @Override
            public void successfullyGetImage(File imageFile, Bitmap imageBitmap) throws FileNotFoundException {
                // An exception during the upload call becomes a toast and a log entry and is not
                // rethrown to the image picker.
                try {
                    imagePaths = imageFile.getPath();
                    bitmap = imageBitmap;
                    userImageManagement.userImageUpload(imagePaths, Profile.this);
                } catch (Exception e) {
                    Toast.makeText(context, "Couldn't load image", Toast.LENGTH_LONG).show();
                    Log.e("RegistrationActivity", "exception", e);
                }
            }

            // A failed pick gives the user no message.
            @Override
            public void failToGetImage(String errorMessage) {

            }
        });

    }

    /**
     * Works like fromGallery, with the image taken from the camera instead. It has the same
     * ImageActivity precondition and stores the image in the same fields before the upload.
     */
    private void fromCamera(View view) {

        Log.e("Profile", "showPopUpMenu: camera entered");
        ((ImageActivity) getActivity()).getImageFromCamera("" + System.currentTimeMillis(), new ImageGetListener() {

            @Override
            public void successfullyGetImage(File imageFile, Bitmap imageBitmap) throws FileNotFoundException {
                try {
                    imagePaths = imageFile.getPath();
                    bitmap = imageBitmap;
                    userImageManagement.userImageUpload(imagePaths, Profile.this);
                } catch (Exception e) {
                    Toast.makeText(context, "Couldn't load image", Toast.LENGTH_LONG).show();
                    Log.e("RegistrationActivity", "exception", e);
                }
            }

            @Override
            public void failToGetImage(String errorMessage) {

            }
        });
    }

    @Override
    public void getProfileInfoSuccess(ProfileInfo profileInfos, String msg) {
        // On success the data goes straight to setProfileInfos, and msg is not shown.
        setProfileInfos(profileInfos);
    }

    private void setProfileInfos(ProfileInfo profileInfos) {

        profileBinding.userNameTv.setText(profileInfos.getName());
        // userPhoneTv is given the email value.
        profileBinding.userPhoneTv.setText(profileInfos.getEmail());
        image_url = profileInfos.getImage();
        // Placeholder and error use the same drawable, so a null image URL or a failed load both
        // show the default avatar.
        Glide.with(context).load(image_url)
                .apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder))
                .into(profileBinding.setUserImage);
        // These are set before setPostings runs, so the adapter it builds gets the real name and
        // id. Reordering these lines would hand the adapter stale values.
        userName = profileInfos.getName();
        userId = String.valueOf(profileInfos.getId());
        setPostings(profileInfos);
    }

    /**
     * getPosts must return an ArrayList, or the cast throws ClassCastException, and a null list
     * fails at size(). A non-empty list gets a fresh adapter and layout manager, and postInfos now
     * points at this new list.
     */
    private void setPostings(ProfileInfo profileInfos) {

        postInfos = (ArrayList<PostInfo>) profileInfos.getPosts();

        if (postInfos.size() > 0) {
            profileBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
            adapter = new ProfileRecyclerAdapter(context, postInfos, this, userName, userId, image_url);
            profileBinding.profileRecycler.setLayoutManager(new LinearLayoutManager(context));
            profileBinding.profileRecycler.setAdapter(adapter);
        } else {
            // When the list is empty, the previous adapter stays attached and only the empty-state
            // message appears.
            profileBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            profileBinding.emptyView.emptyViewMessage.setText("You have'nt posted anything yet");
        }
    }

    @Override
    public void getProfileInfoError(String msg, String requestManagerId) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Hides the whole profile content after a failed load.
        profileBinding.profileContainerLl.setVisibility(View.GONE);
    }

    /**
     * The branch is chosen by request id. A profile load shows the top progress bar and shimmer
     * and hides the content. Like and unlike show nothing. An avatar upload shows the small
     * spinner on the picture, and any other request, such as delete, sold or donated, opens a
     * blocking ProgressDialog.
     */
    @Override
    public void startLoading(String requestId) {

        if (requestId.equals(UserManagement.GET_PROFILE_INFO_REQUEST_ID)) {

            profileBinding.progressBar.setVisibility(View.VISIBLE);
            profileBinding.profileContainerLl.setVisibility(View.GONE);
            profileBinding.shimmerViewContainer.startShimmerAnimation();

        } else if (!requestId.equals(PostManagement.SUBMIT_LIKE_REQUEST_ID) && !requestId.equals(PostManagement.SUBMIT_UNLIKE_REQUEST_ID)) {
            if (requestId.equals(UserImageManagement.USER_IMAGE_UPLOAD)) {
                profileBinding.profilePicProgressBar.setVisibility(View.VISIBLE);

            } else {
                showProgressDialog();
            }
        }
    }

    /**
     * Runs when any request ends. An avatar upload only hides its own spinner. Every other id,
     * including like and unlike, shows the content again, hides the bar and shimmer, and dismisses
     * any progress dialog.
     */
    @Override
    public void endLoading(String requestId) {

        // Stops the pull-to-refresh spinner whatever request just ended.
        if (profileBinding.profileSwipeToRefresh.isRefreshing()) {
            profileBinding.profileSwipeToRefresh.setRefreshing(false);
        }

        if (requestId.equals(UserImageManagement.USER_IMAGE_UPLOAD)) {
            profileBinding.profilePicProgressBar.setVisibility(View.GONE);

        } else {

            profileBinding.profileContainerLl.setVisibility(View.VISIBLE);
            profileBinding.progressBar.setVisibility(View.GONE);
            profileBinding.shimmerViewContainer.stopShimmerAnimation();
            profileBinding.shimmerViewContainer.setVisibility(View.GONE);
            hideProgressDialog();
        }
    }



    /**
     * The adapter calls this for taps on a row. position is stored in the field first, so later
     * callbacks can find the row.
     */
    @Override
    public void itemClicked(View view, View mainView, View imageView, int position, ArrayList<PostInfo> postInfoArrayList) {

        this.position = position;
        if (view.getId() == R.id.hitLike) {

            // Acts only when the tapped view and the count view have the expected types; any other
            // pairing is ignored.
            if (view instanceof LinearLayout && mainView instanceof CustomTextView) {

                // The branch comes from isAlreadyLike as stored in the list. The count text is
                // parsed as a double, changed by one and formatted with "%.0f", so "12" becomes
                // "13" in this branch and "11" in the other. Text that is not a number throws
                // NumberFormatException.
                if (postInfoArrayList.get(position).isAlreadyLike()) {
                    ((CustomTextView) mainView).setText(String.valueOf(String.format("%.0f", Double.parseDouble(((CustomTextView) mainView).getText().toString()) + 1)));

                    if (imageView instanceof ImageView) {
                        ((ImageView) imageView).setImageResource(R.drawable.passion_1);

                    }
                    // A like sends the stored user id and the post id, while an unlike below sends
                    // only the post id.
                    postManagement.submitLike(ShareInfo.getInstance().getUserID(context), String.valueOf(postInfoArrayList.get(position).getPost().getId()), this);
                } else {


                    ((CustomTextView) mainView).setText(String.valueOf(String.format("%.0f", Double.parseDouble(((CustomTextView) mainView).getText().toString()) - 1)));

                    if (imageView instanceof ImageView) {
                        ((ImageView) imageView).setImageResource(R.drawable.ic_like);
                    }
                    postManagement.submitUnlike(String.valueOf(postInfoArrayList.get(position).getPost().getId()), this);
                }
            }
        } else if (view.getId() == R.id.totalComment) {

            // Opens the comment screen with the post id and its like count as extras.
            Intent intent = new Intent(context, CommentDetailsActivity.class);
            intent.putExtra("postID", postInfoArrayList.get(position).getPost().getId());
            intent.putExtra("totalLikes", postInfoArrayList.get(position).getPost().getLike());
            startActivity(intent);
        }


    }

    /**
     * Left empty. The count changed in itemClicked is not rolled back if likeError is called.
     */
    @Override
    public void likeSuccess(String msg) {

    }

    @Override
    public void likeError(String errorMessage) {

    }

    /**
     * The adapter calls this to open a row's menu. position is stored in the field so that the
     * sold, donate and delete paths can use it later.
     */
    @Override
    public void showPopUp(View view, int position, ArrayList<PostInfo> postInfoArrayList) {

        PopupMenu popup = new PopupMenu(getActivity(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_up, popup.getMenu());
        this.position = position;

        if (view.getId() == R.id.changeImage) {
            popup.getMenu().findItem(R.id.browse).setVisible(true);
            popup.getMenu().findItem(R.id.capture).setVisible(true);
            popup.getMenu().findItem(R.id.savePost).setVisible(false);
            popup.getMenu().findItem(R.id.follow).setVisible(false);
        } else {

            popup.getMenu().findItem(R.id.browse).setVisible(false);
            popup.getMenu().findItem(R.id.capture).setVisible(false);
            popup.getMenu().findItem(R.id.savePost).setVisible(false);
            popup.getMenu().findItem(R.id.follow).setVisible(false);
            popup.getMenu().findItem(R.id.edit).setVisible(true);
            popup.getMenu().findItem(R.id.delete).setVisible(true);

            
           // Extra items depend on the post's category id. With category "1", buy_or_sell "2" and
           // is_sold "0", Sold is shown; with buy_or_sell "1" and is_bought "0", Bought is shown.
           // Category "2" shows Cancel ride in place of Delete, and category "4" depends on
           // is_donated. Each getter used in these checks must be non-null.
           if (postInfoArrayList.get(position).getCategory().getId().equals("1")) {

                if (postInfoArrayList.get(position).getPost().getBuy_or_sell().equals("2")) {

                    // is_sold may be null, so it is checked before equals. A post already marked
                    // "1" gets no Sold item.
                    if (postInfoArrayList.get(position).getPost().getIs_sold() != null && postInfoArrayList.get(position).getPost().getIs_sold().equals("0")) {

                        popup.getMenu().findItem(R.id.sold).setVisible(true);
                        popup.getMenu().findItem(R.id.bought).setVisible(false);
                    }
                } else if (postInfoArrayList.get(position).getPost().getBuy_or_sell().equals("1")) {
                    if (postInfoArrayList.get(position).getPost().getIs_bought() != null && postInfoArrayList.get(position).getPost().getIs_bought().equals("0")) {

                        popup.getMenu().findItem(R.id.bought).setVisible(true);
                        popup.getMenu().findItem(R.id.sold).setVisible(false);
                    }
                }

            } else if (postInfoArrayList.get(position).getCategory().getId().equals("2")) {

                // Ride posts cannot be deleted from this menu; they go through the cancel-ride
                // flow instead.
                popup.getMenu().findItem(R.id.delete).setVisible(false);
                popup.getMenu().findItem(R.id.cancel_ride).setVisible(true);

            } else if (postInfoArrayList.get(position).getCategory().getId().equals("4")) {

                // Until the item is donated, Donated replaces Delete; once is_donated is not "0",
                // Delete is offered again.
                if (postInfoArrayList.get(position).getPost().getIs_donated().equals("0")) {
                    popup.getMenu().findItem(R.id.item_donated).setVisible(true);
                    popup.getMenu().findItem(R.id.delete).setVisible(false);
                } else {
                    popup.getMenu().findItem(R.id.delete).setVisible(true);
                }

            }
        }

        // The lambda captures the method's position and list, so it acts on the row the menu was
        // opened for.
        popup.setOnMenuItemClickListener(item -> {

            if (item.getItemId() == R.id.edit) {

                if (postInfoArrayList.get(position).getCategory().getId().equals("2")) {

                    Intent intent = new Intent(context, ShareRideActivity.class);
                    // The whole list is sent along with the index and flag "1", and the list's
                    // runtime type must be Serializable for putExtra to accept it.
                    intent.putExtra("postInfoData", (Serializable) postInfoArrayList);
                    intent.putExtra("position", position);
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }

                else if (postInfoArrayList.get(position).getCategory().getId().equals("1")) {

                    Intent intent = new Intent(context, SellProductActivity.class);
                    intent.putExtra("postInfoData", (Serializable) postInfoArrayList);
                    intent.putExtra("position", position);
                    // Reads the static Home.mCategoryModel at click time and passes it as the
                    // "category" extra.
                    intent.putExtra("category", (Serializable) Home.mCategoryModel);
                    intent.putExtra("flag", "1");
                    startActivity(intent);

                }
                else {
                    Intent intent = new Intent(context, WantToSellActivity.class);
                    intent.putExtra("postInfoData", (Serializable) postInfoArrayList);
                    intent.putExtra("position", position);
                    intent.putExtra("category", (Serializable) Home.mCategoryModel);
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }

            } else if (item.getItemId() == R.id.delete) {

                // Nothing is sent until Yes is pressed. A plain delete passes a null reason.
                final android.support.v7.app.AlertDialog confirmationDialog = new android.support.v7.app.AlertDialog.Builder(getActivity()).create();
                confirmationDialog.setTitle("Confirmation");
                confirmationDialog.setMessage("Are you sure want to delete this post?");
                confirmationDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                confirmationDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deletePost(position, null);
                            }
                        });
                confirmationDialog.show();

            } else if (item.getItemId() == R.id.sold || item.getItemId() == R.id.bought) {

                // Sold and Bought share one request. itemSoldSuccess later reads buy_or_sell to
                // decide which flag to set.
                final android.support.v7.app.AlertDialog confirmationDialog = new android.support.v7.app.AlertDialog.Builder(getActivity()).create();
                confirmationDialog.setTitle("Confirmation");
                confirmationDialog.setMessage("Are you sure?");
                confirmationDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                confirmationDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                itemSold(position);
                            }
                        });
                confirmationDialog.show();

            } else if (item.getItemId() == R.id.cancel_ride) {

                // Confirming opens the reason dialog. The cancellation itself is sent through
                // deletePost with that reason, so its results arrive in deleteSuccess and
                // deleteError, not in the cancelRide methods.
                final android.support.v7.app.AlertDialog confirmationDialog = new android.support.v7.app.AlertDialog.Builder(getActivity()).create();
                confirmationDialog.setTitle("Confirmation");
                confirmationDialog.setMessage("Are you sure want to cancel the ride?");
                confirmationDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                confirmationDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showRideCancelReasonDialog();
                            }
                        });
                confirmationDialog.show();

            }
            else if(item.getItemId() == R.id.item_donated)
            {

                // Stored in the field, unlike the other confirmation dialogs, because the donated
                // callbacks call dismiss on it.
                donateConfirmDialog = new android.support.v7.app.AlertDialog.Builder(getActivity()).create();
                donateConfirmDialog.setTitle("Confirmation");
                donateConfirmDialog.setMessage("Are you sure this item is donated?");
                donateConfirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                donateConfirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                donateItem();
                            }
                        });
                donateConfirmDialog.show();

            }

            return true;
        });

        popup.show();

    }

    /**
     * Uses the position field against the postInfos field, not the list that was passed to
     * showPopUp.
     */
    final void donateItem(){

        postManagement.itemDonated(String.valueOf(postInfos.get(position).getPost().getId()), this);

    }



    /**
     * The parameter hides the field of the same name. itemSoldSuccess reads the field, which
     * showPopUp set to the same index.
     */
    final void itemSold(int position) {

        postManagement.itemSold(String.valueOf(postInfos.get(position).getPost().getId()), this);
    }

    /**
     * reason is null for a plain delete and holds the user's text for a ride cancellation.
     */
    final void deletePost(int position, String reason) {

        postManagement.deletePost(String.valueOf(postInfos.get(position).getPost().getId()), reason, this);
    }

    /**
     * Clears the current list in place and notifies the adapter so the rows vanish, then shows the
     * shimmer and reloads everything.
     */
    @Override
    public void onRefresh() {
        postInfos.clear();
        adapter.notifyDataSetChanged();
        profileBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
        userManagement.getProfileInfo(this);
    }

    /**
     * Shows the server message, saves the returned link through ShareInfo, shows the local bitmap,
     * and rebuilds the adapter with the new link so rows that show the owner's image pick it up.
     */
    @Override
    public void userImageUploadSuccess(UserImageUploadModel userImageUploadModel) {

        ShareInfo.getInstance().showToast(context, userImageUploadModel.getMessage());
        ShareInfo.getInstance().saveUserProfileImage(context, userImageUploadModel.getData().getImageLink());
        profileBinding.setUserImage.setImageBitmap(bitmap);
        adapter = new ProfileRecyclerAdapter(context, postInfos, this, userName, userId, userImageUploadModel.getData().getImageLink());
        profileBinding.profileRecycler.setLayoutManager(new LinearLayoutManager(context));
        profileBinding.profileRecycler.setAdapter(adapter);
    }

    @Override
    public void userImageUploadValidationError(String msg, String errorMessage) {
        ShareInfo.getInstance().showToast(context, errorMessage);
    }

    @Override
    public void userImageUploadFail(int errorCode, String msg) {
        ShareInfo.getInstance().showToast(context, msg);
    }

    /**
     * Rather than removing one row, the whole profile is reloaded, and the list is cleared first
     * so the stale rows disappear.
     */
    @Override
    public void deleteSuccess(String msg, String requestManagerId) {

        postInfos.clear();
        adapter.notifyDataSetChanged();
        profileBinding.shimmerViewContainer.startShimmerAnimation();
        profileBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
        userManagement.getProfileInfo(this);
        ShareInfo.getInstance().showToast(context, msg);

        // Closes the ride-cancel reason dialog if one was ever created.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void deleteError(String msg, String requestManagerId) {

        // On failure the list is left unchanged and only the reason dialog is closed.
        ShareInfo.getInstance().showToast(context, msg);

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Creates a new indeterminate spinner dialog on each call and does not check for one already
     * showing.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void hideProgressDialog(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Updates the flag locally instead of reloading. For example, buy_or_sell "2" sets is_sold to
     * "1", so the next showPopUp for that row no longer offers Sold.
     */
    @Override
    public void itemSoldSuccess(String msg, String requestManagerId) {

        if(postInfos.get(position).getPost().getBuy_or_sell().equals("1"))
        {
            postInfos.get(position).getPost().setIs_bought("1");

        }
        else{
            postInfos.get(position).getPost().setIs_sold("1");
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void itemSoldError(String msg, String requestManagerId) {

        // On error the post's flags are left unchanged.
        ShareInfo.getInstance().showToast(context, msg);

    }

    /**
     * Left empty, so booking actions from this list do nothing.
     */
    @Override
    public void bookRide(String rideId, String userId, View itemView, CustomTextView interestedTitleTv, ImageView interestedImage, int position, ProgressBar rideBookProgressBar) {

    }

    /**
     * Builds a non-cancelable dialog, so it closes only through the close icon or a delete
     * callback. Submitting does not close it by itself.
     */
    public void showRideCancelReasonDialog() {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View reasonDialogView = inflater.inflate(R.layout.raw_dialog_ride_cancel_reason, null);
        builder.setView(reasonDialogView);

        EditText reason_et = reasonDialogView.findViewById(R.id.reason_et);
        TextView submit = reasonDialogView.findViewById(R.id.submitButton);
        ImageView close_btn_iv = reasonDialogView.findViewById(R.id.close_btn_iv);
        
        close_btn_iv.setOnClickListener(v -> {

            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });

        // alertDialog is assigned here so that the close icon and the delete callbacks can dismiss
        // it.
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        submit.setOnClickListener(view -> {

            String reason = reason_et.getText().toString();

            // Blank input only shows an inline error and sends nothing. Any non-empty text
            // triggers deletePost with the current position.
            if(!TextUtils.isEmpty(reason))
            {

                deletePost(position, reason);

            }else{

                reason_et.setError("Please provide your reasoning");

            }


        });
    }

    /**
     * Left empty, since ride cancellation in this class goes through deletePost.
     */
    @Override
    public void cancelRideSuccess(String msg, String requestManagerId) {

    }

    @Override
    public void cancelRideError(String msg, String requestManagerId) {

    }

    /**
     * Marks the row donated locally, so the next popup for it shows Delete instead of Donated.
     */
    @Override
    public void donatedSuccess(String msg, String requestManagerId) {

        ShareInfo.getInstance().showToast(context, msg);
        postInfos.get(position).getPost().setIs_donated("1");
        adapter.notifyDataSetChanged();
        // donateConfirmDialog was already dismissed by its Yes button, so this second dismiss has
        // no visible effect.
        donateConfirmDialog.dismiss();
    }

    @Override
    public void donatedError(String msg, String requestManagerId) {

        ShareInfo.getInstance().showToast(context, msg);
        // Only the toast and dismissal happen; the row keeps is_donated "0", so Donated stays
        // available.
        donateConfirmDialog.dismiss();
    }
}
