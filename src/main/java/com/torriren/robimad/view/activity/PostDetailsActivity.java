/*
 * Shows one post, fetched by the id passed in the launching intent, and lets the user like it,
 * open its comments, follow, save, book, mark it sold or bought, cancel a ride or delete it.
 * viewRelatedTask asks PostManagement for the post. getPostInformationSuccess then fills one of
 * two included layouts according to the category id and attaches every click handler. The activity
 * is the listener for every PostManagement request, so startLoading and endLoading choose a
 * shimmer or a progress dialog by request id. The success callbacks write flags back into the
 * shared post_info, which the popup menu and later clicks read. post_info stays null, and no
 * handlers exist, until the fetch succeeds.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityPostDetailsBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.model.util.TimeAgoClass;
import com.torriren.robimad.view.adapter.MultiImageViewPager;
import com.torriren.robimad.viewmodel.listener.DeleteBookingListener;
import com.torriren.robimad.viewmodel.listener.DeletePostListener;
import com.torriren.robimad.viewmodel.listener.FollowPostListener;
import com.torriren.robimad.viewmodel.listener.GetPostInformationListener;
import com.torriren.robimad.viewmodel.listener.ItemSoldListener;
import com.torriren.robimad.viewmodel.listener.PostBookingListener;
import com.torriren.robimad.viewmodel.listener.SavePostListener;
import com.torriren.robimad.viewmodel.listener.SubmitLikeListener;
import com.torriren.robimad.viewmodel.listener.UnfollowListener;
import com.torriren.robimad.viewmodel.listener.UnsaveListener;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.text.ParseException;
import java.util.Date;

public class PostDetailsActivity extends BaseActivity implements GetPostInformationListener, SubmitLikeListener, FollowPostListener, SavePostListener, UnfollowListener, UnsaveListener, PostBookingListener, DeleteBookingListener, DeletePostListener, ItemSoldListener {

    /**
     * Generated binding for activity_post_details. firstLayout serves category "1" and every
     * category other than "2", secondLayout serves category "2", and postShimmerViewContainer
     * covers the initial fetch.
     */
    ActivityPostDetailsBinding activityPostDetailsBinding;
    private Context context;
    /**
     * Last fetched post, assigned only in getPostInformationSuccess. Click handlers and success
     * callbacks read and mutate its fields, such as like count, alreadyLike, is_saved, is_followed
     * and booking_status, so the view and the next popup menu reflect local changes without
     * another fetch.
     */
    private PostInfo post_info;
    private PostManagement postManagement;
    /**
     * Id read from the intent extra "post_id". Booking requests send this value, while like,
     * follow, save, sold and delete requests send String.valueOf(post_info.getPost().getId())
     * instead.
     */
    private String post_id;
    /**
     * Reason dialog for cancelling a ride, kept in a field so the close icon's listener can reach
     * it at click time. Each call to showRideCancelReasonDialog replaces it.
     */
    private AlertDialog alertDialog;
    /**
     * Parsed server timestamps. A failed parse leaves the previous value in place, which is null
     * on the first load. startTime is also left unchanged when the post has no start time.
     */
    private Date postDateTime, startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding. Every later access to
        // activityPostDetailsBinding depends on this assignment.
        activityPostDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_post_details);
        context = PostDetailsActivity.this;
        // Every request below goes through this one instance, which is built with the activity as
        // its context.
        postManagement = new PostManagement(context);
    }

    @Override
    public void viewRelatedTask() {
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // into the request. The result comes back through getPostInformationSuccess or
        // getPostInformationError, with this activity as the listener.
        post_id = getIntent().getStringExtra("post_id");
        postManagement.getPostInformation(post_id, this);
        // setSupportActionBar has to come before getSupportActionBar so that the title and up
        // button apply to the binding's toolbar.
        setSupportActionBar(activityPostDetailsBinding.toolbar.toolbar);
        getSupportActionBar().setTitle("Post Details");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void getPostInformationSuccess(PostInfo post_info, String requestId) {
        this.post_info = post_info;
        // The category id is compared as a String, so it must be non-null here.
        if (post_info.getCategory().getId().equals("1")) {

            // Only one of the two included layouts is visible at a time, and each branch sets
            // both.
            activityPostDetailsBinding.firstLayout.layoutOne.setVisibility(View.VISIBLE);
            activityPostDetailsBinding.secondLayout.layoutTwo.setVisibility(View.GONE);

            activityPostDetailsBinding.firstLayout.itemName.setVisibility(View.VISIBLE);
            activityPostDetailsBinding.firstLayout.firstDot.setVisibility(View.VISIBLE);

            activityPostDetailsBinding.firstLayout.itemName.setText(post_info.getPost().getTitle());
            activityPostDetailsBinding.firstLayout.userName.setText(post_info.getPublisher().getName());
            Glide.with(context).load(PostDetailsActivity.this.post_info.getPublisher().getImage()).apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder)).into(activityPostDetailsBinding.firstLayout.userImage);
            //Setting if post is bought or sold
            if (post_info.getPost().getBuy_or_sell().equals("1")) {
                if (post_info.getPost().getIs_bought() != null && post_info.getPost().getIs_bought().equals("1")) {
                    activityPostDetailsBinding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                    activityPostDetailsBinding.firstLayout.isSoldTv.setText("Bought");
                    activityPostDetailsBinding.firstLayout.totalComment.setEnabled(false);
                }
            } else if (post_info.getPost().getBuy_or_sell().equals("2")) {
                // is_sold is null-checked before it is compared. An is_sold of null or "0" leaves
                // the badge untouched.
                if (post_info.getPost().getIs_sold() != null) {
                    if (post_info.getPost().getIs_sold().equals("1")) {
                        activityPostDetailsBinding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                        activityPostDetailsBinding.firstLayout.isSoldTv.setText("Sold");
                        activityPostDetailsBinding.firstLayout.totalComment.setEnabled(false);
                    }
                }
            }

            if (post_info.getPost().getBuy_or_sell().equals("1")) {
                activityPostDetailsBinding.firstLayout.categoryName.setText("Buy");
            } else if (post_info.getPost().getBuy_or_sell().equals("2")) {
                activityPostDetailsBinding.firstLayout.categoryName.setText("Sell");
            }


            // String.valueOf turns a null subcategory name into the literal text "null" instead of
            // failing.
            activityPostDetailsBinding.firstLayout.subCategoryName.setText(String.valueOf(post_info.getSubcategory().getName()));
            activityPostDetailsBinding.firstLayout.description.setText(post_info.getPost().getDetails());
            activityPostDetailsBinding.firstLayout.amount.setText(post_info.getPost().getPrice());
            try {
                // On ParseException only the stack trace is printed. postDateTime keeps its
                // earlier value, which is null on the first load, and that value is still passed
                // to TimeAgoClass.getTime below.
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(post_info.getPost().getPostingTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            activityPostDetailsBinding.firstLayout.date.setText(TimeAgoClass.getTime(postDateTime));
            activityPostDetailsBinding.firstLayout.totalLike.setText(post_info.getPost().getLike());
            activityPostDetailsBinding.firstLayout.totalComment.setText(post_info.getPost().getComment() + " Comments");
            // The pager and its container are set only when there is at least one image. With an
            // empty list, viewPagerLayoutOne keeps the visibility it already has.
            if (post_info.getPost().getImages().size() > 0) {
                activityPostDetailsBinding.firstLayout.viewPagerLayoutOne.setVisibility(View.VISIBLE);
                activityPostDetailsBinding.firstLayout.imagePager.setAdapter(new MultiImageViewPager(context, post_info.getPost().getImages(), activityPostDetailsBinding.firstLayout.imagePager));
            }
            // is_liked seeds the local alreadyLike flag that the like toggle reads. A value other
            // than 0 or 1 leaves both the flag and the icon unchanged.
            if (post_info.getPost().getIs_liked() == 1) {
                post_info.setAlreadyLike(true);
                activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (post_info.getPost().getIs_liked() == 0) {
                post_info.setAlreadyLike(false);
                activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.ic_like);
            }
            // Optimistic toggle. The count string and icon change before the request is sent, and
            // likeSuccess and likeError do nothing, so the local state stands whatever the server
            // answers. For example, a like of "12" becomes "13" on tap and returns to "12" on the
            // next tap. The like string must parse as a decimal integer, or Integer.parseInt
            // throws.
            activityPostDetailsBinding.firstLayout.hitLike.setOnClickListener(view -> {
                if (!post_info.isAlreadyLike()) {
                    post_info.setAlreadyLike(true);
                    post_info.getPost().setLike(String.valueOf(Integer.parseInt(post_info.getPost().getLike()) + 1));
                    // Liking sends the current user id with the post id, while unliking sends only
                    // the post id.
                    postManagement.submitLike(ShareInfo.getInstance().getUserID(context), String.valueOf(post_info.getPost().getId()), PostDetailsActivity.this);
                    activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
                    activityPostDetailsBinding.firstLayout.totalLike.setText(post_info.getPost().getLike());
                } else {
                    post_info.setAlreadyLike(false);
                    post_info.getPost().setLike(String.valueOf(Integer.parseInt(post_info.getPost().getLike()) - 1));
                    postManagement.submitUnlike(String.valueOf(post_info.getPost().getId()), PostDetailsActivity.this);
                    activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.ic_like);
                    activityPostDetailsBinding.firstLayout.totalLike.setText(post_info.getPost().getLike());
                }
            });

            // "totalLikes" carries the current local count, including any taps made on this
            // screen.
            activityPostDetailsBinding.firstLayout.totalComment.setOnClickListener(view -> {
                Intent intent = new Intent(context, CommentDetailsActivity.class);
                intent.putExtra("postID", post_info.getPost().getId());
                intent.putExtra("totalLikes", post_info.getPost().getLike());
                startActivity(intent);
            });
            // The publisher id decides which menu items show. The post id is sent as a String to
            // the menu's requests.
            activityPostDetailsBinding.firstLayout.popUpSelection.setOnClickListener(view -> {
                showPopUpMenu(activityPostDetailsBinding.firstLayout.popUpSelection, post_info.getPublisher().getId(), String.valueOf(post_info.getPost().getId()));
            });
        } else if (post_info.getCategory().getId().equals("2")) {

            activityPostDetailsBinding.secondLayout.layoutTwo.setVisibility(View.VISIBLE);
            activityPostDetailsBinding.firstLayout.layoutOne.setVisibility(View.GONE);
            // The count is the size of the bookedBy list, so three entries show "3 people
            // interested".
            activityPostDetailsBinding.secondLayout.interstedCountTv.setText(post_info.getPost().getBookedBy().size() + " people interested");
            // The publisher sees no interested button, and the count stays clickable to open the
            // interested-people list. Everyone else gets the button, and the count is disabled so
            // it cannot open that list.
            if (post_info.getPublisher().getId().equals(ShareInfo.getInstance().getUserID(context))) {
                activityPostDetailsBinding.secondLayout.interestedIn.setVisibility(View.GONE);
                activityPostDetailsBinding.secondLayout.interstedCountTv.setEnabled(true);
            } else {

                activityPostDetailsBinding.secondLayout.interestedIn.setVisibility(View.VISIBLE);
                activityPostDetailsBinding.secondLayout.interstedCountTv.setEnabled(false);

                // With booking open, status 1 gets the pending look and status 2 the accepted look
                // with a tick. Any other status keeps the layout's default look. With booking
                // closed, the button is disabled, so its click handler never runs.
                if (post_info.getPost().getIsbookingClosed() != 1) {
                    activityPostDetailsBinding.secondLayout.interestedIn.setEnabled(true);
                    if (post_info.getPost().getBooking_status() == 1) {
                        activityPostDetailsBinding.secondLayout.interestedIn.setBackgroundResource(R.drawable.book_now_background);
                        activityPostDetailsBinding.secondLayout.intTitle.setTextColor(Color.WHITE);
                        activityPostDetailsBinding.secondLayout.intTitle.setText("Pending");
                        // setImageTintList needs API 21, which is why this method is annotated
                        // LOLLIPOP.
                        activityPostDetailsBinding.secondLayout.interestedImg.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    } else if (post_info.getPost().getBooking_status() == 2) {
                        activityPostDetailsBinding.secondLayout.interestedIn.setBackgroundResource(R.drawable.border_accepted);
                        activityPostDetailsBinding.secondLayout.intTitle.setTextColor(Color.WHITE);
                        activityPostDetailsBinding.secondLayout.intTitle.setText("Accepted");
                        activityPostDetailsBinding.secondLayout.interestedImg.setVisibility(View.VISIBLE);
                        activityPostDetailsBinding.secondLayout.interestedImg.setImageResource(R.drawable.tick);
                        activityPostDetailsBinding.secondLayout.interestedImg.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    }
                } else if (post_info.getPost().getIsbookingClosed() == 1) {
                    activityPostDetailsBinding.secondLayout.interestedIn.setEnabled(false);
                    activityPostDetailsBinding.secondLayout.intTitle.setText("Unavaiable");
                }
            }

            //Getting Other viewing element of Car Pool
            activityPostDetailsBinding.secondLayout.userName.setText(post_info.getPublisher().getName());
            Glide.with(context).load(PostDetailsActivity.this.post_info.getPublisher().getImage()).apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder)).into(activityPostDetailsBinding.secondLayout.userImage);

            try {
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(post_info.getPost().getPostingTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            activityPostDetailsBinding.secondLayout.date.setText(TimeAgoClass.getTime(postDateTime));

            try {
                // A missing start time skips the parse. startTime then keeps its earlier value, so
                // on the first load the time text is left unset.
                if (post_info.getPost().getStart_time() != null) {
                    startTime = ShareInfo.postDateTimeServerFormat.parse(post_info.getPost().getStart_time());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (startTime != null) {
                // Parsed with the server format and shown with the display format.
                activityPostDetailsBinding.secondLayout.time.setText(ShareInfo.postDateTimeFormat.format(startTime));
            }
            activityPostDetailsBinding.secondLayout.totalLike.setText(post_info.getPost().getLike());
            activityPostDetailsBinding.secondLayout.totalComment.setText(post_info.getPost().getComment() + " Comments");

            // String concatenation, so vehicle "Car" with 3 seats reads "Car - 3 seats available".
            activityPostDetailsBinding.secondLayout.rideDetails.setText(post_info.getPost().getVehicle() + " - " + post_info.getPost().getAvailable_seat() + " " + "seats available");
            // Pickup and destination must both be non-null for getName to be called.
            activityPostDetailsBinding.secondLayout.place.setText(post_info.getPost().getPickup().getName() + " To " + post_info.getPost().getDestination().getName());
            activityPostDetailsBinding.secondLayout.details.setText(post_info.getPost().getDetails());

            if (post_info.getPost().getImages().size() > 0) {
                activityPostDetailsBinding.secondLayout.viewPagerLayoutTwo.setVisibility(View.VISIBLE);
                activityPostDetailsBinding.secondLayout.imagePager.setAdapter(new MultiImageViewPager(context, post_info.getPost().getImages(), activityPostDetailsBinding.secondLayout.imagePager));
            }
            if (post_info.getPost().getIs_liked() == 1) {
                post_info.setAlreadyLike(true);
                activityPostDetailsBinding.secondLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (post_info.getPost().getIs_liked() == 0) {
                post_info.setAlreadyLike(false);
                activityPostDetailsBinding.secondLayout.likeImg.setImageResource(R.drawable.ic_like);
            }
            // Same optimistic toggle as in the first layout, but it updates secondLayout's icon
            // and count.
            activityPostDetailsBinding.secondLayout.hitLike.setOnClickListener(view -> {
                if (!post_info.isAlreadyLike()) {
                    post_info.setAlreadyLike(true);
                    post_info.getPost().setLike(String.valueOf(Integer.parseInt(post_info.getPost().getLike()) + 1));
                    postManagement.submitLike(ShareInfo.getInstance().getUserID(context), String.valueOf(post_info.getPost().getId()), PostDetailsActivity.this);
                    activityPostDetailsBinding.secondLayout.likeImg.setImageResource(R.drawable.passion_1);
                    activityPostDetailsBinding.secondLayout.totalLike.setText(post_info.getPost().getLike());
                } else {
                    post_info.setAlreadyLike(false);
                    post_info.getPost().setLike(String.valueOf(Integer.parseInt(post_info.getPost().getLike()) - 1));
                    postManagement.submitUnlike(String.valueOf(post_info.getPost().getId()), PostDetailsActivity.this);
                    activityPostDetailsBinding.secondLayout.likeImg.setImageResource(R.drawable.ic_like);
                    activityPostDetailsBinding.secondLayout.totalLike.setText(post_info.getPost().getLike());
                }
            });
            activityPostDetailsBinding.secondLayout.totalComment.setOnClickListener(view -> {
                Intent intent = new Intent(context, CommentDetailsActivity.class);
                intent.putExtra("postID", post_info.getPost().getId());
                intent.putExtra("totalLikes", post_info.getPost().getLike());
                startActivity(intent);
            });

            activityPostDetailsBinding.secondLayout.popUpSelection.setOnClickListener(view -> {
                showPopUpMenu(activityPostDetailsBinding.secondLayout.popUpSelection, post_info.getPublisher().getId(), String.valueOf(post_info.getPost().getId()));
            });

            activityPostDetailsBinding.secondLayout.interstedCountTv.setOnClickListener(view -> {
                // Passes the bookedBy list as the extra "booked_by_list". Only the publisher can
                // reach this, because the count is disabled for other users.
                startActivity(new Intent(context, InterstedPeopleActivity.class).putExtra("booked_by_list", post_info.getPost().getBookedBy()));
            });

            // Booking status: 0 = not booked, 1 = pending, otherwise accepted
            activityPostDetailsBinding.secondLayout.interestedIn.setOnClickListener(view -> {
                // Each tap reads the live booking_status. bookingSuccess sets it to 1 and
                // deleteBookingSuccess sets it back to 0, so successive successful taps alternate
                // between booking and withdrawing. Both requests send post_id from the intent, not
                // the id inside post_info.
                if (post_info.getPost().getBooking_status() == 0) {
                    postManagement.postBooking(post_id, ShareInfo.getInstance().getUserID(context), PostDetailsActivity.this);
                } else if (post_info.getPost().getBooking_status() == 1) {
                    postManagement.deleteBooking(post_id, this);
                } else {
                    ShareInfo.getInstance().showToast(context, "Cannot cancel the ride now");
                }
            });
        } else {
            // Fallback for every category other than "1" and "2". It reuses firstLayout, hides the
            // amount and shows the category name where the Buy/Sell label would go.
            activityPostDetailsBinding.firstLayout.layoutOne.setVisibility(View.VISIBLE);
            activityPostDetailsBinding.secondLayout.layoutTwo.setVisibility(View.GONE);

            activityPostDetailsBinding.firstLayout.userName.setText(post_info.getPublisher().getName());
            Glide.with(context).load(PostDetailsActivity.this.post_info.getPublisher().getImage()).apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder)).into(activityPostDetailsBinding.firstLayout.userImage);
            // Category "4" drops the subcategory and its separator dot. is_donated "1" shows a
            // Donated badge and disables the comment link.
            if (post_info.getCategory().getId().equals("4")) {
                activityPostDetailsBinding.firstLayout.secondDot.setVisibility(View.GONE);
                activityPostDetailsBinding.firstLayout.subCategoryName.setVisibility(View.GONE);
                if (post_info.getPost().getIs_donated().equals("1")) {
                    activityPostDetailsBinding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                    activityPostDetailsBinding.firstLayout.isSoldTv.setText("Donated");
                    activityPostDetailsBinding.firstLayout.totalComment.setEnabled(false);
                }
            }
            try {
                // Same parse fallback as above: on failure postDateTime keeps its previous value.
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(post_info.getPost().getPostingTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            activityPostDetailsBinding.firstLayout.date.setText(TimeAgoClass.getTime(postDateTime));
            activityPostDetailsBinding.firstLayout.itemName.setText(post_info.getPost().getTitle());
            activityPostDetailsBinding.firstLayout.description.setText(post_info.getPost().getDetails());
            activityPostDetailsBinding.firstLayout.amount.setVisibility(View.GONE);
            activityPostDetailsBinding.firstLayout.totalLike.setText(post_info.getPost().getLike());
            activityPostDetailsBinding.firstLayout.totalComment.setText(post_info.getPost().getComment() + " Comments");
            activityPostDetailsBinding.firstLayout.categoryName.setText(post_info.getCategory().getName());

            if (post_info.getPost().getImages().size() > 0) {
                activityPostDetailsBinding.firstLayout.viewPagerLayoutOne.setVisibility(View.VISIBLE);
                activityPostDetailsBinding.firstLayout.imagePager.setAdapter(new MultiImageViewPager(context, post_info.getPost().getImages(), activityPostDetailsBinding.firstLayout.imagePager));
            }

            if (post_info.getPost().getIs_liked() == 1) {
                post_info.setAlreadyLike(true);
                activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (post_info.getPost().getIs_liked() == 0) {
                post_info.setAlreadyLike(false);
                activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.ic_like);
            }
            // Same optimistic like toggle, applied to firstLayout.
            activityPostDetailsBinding.firstLayout.hitLike.setOnClickListener(view -> {
                if (!post_info.isAlreadyLike()) {
                    post_info.setAlreadyLike(true);
                    post_info.getPost().setLike(String.valueOf(Integer.parseInt(post_info.getPost().getLike()) + 1));
                    postManagement.submitLike(ShareInfo.getInstance().getUserID(context), String.valueOf(post_info.getPost().getId()), PostDetailsActivity.this);
                    activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
                    activityPostDetailsBinding.firstLayout.totalLike.setText(post_info.getPost().getLike());
                } else {
                    post_info.setAlreadyLike(false);
                    post_info.getPost().setLike(String.valueOf(Integer.parseInt(post_info.getPost().getLike()) - 1));
                    postManagement.submitUnlike(String.valueOf(post_info.getPost().getId()), PostDetailsActivity.this);
                    activityPostDetailsBinding.firstLayout.likeImg.setImageResource(R.drawable.ic_like);
                    activityPostDetailsBinding.firstLayout.totalLike.setText(post_info.getPost().getLike());
                }
            });
            activityPostDetailsBinding.firstLayout.totalComment.setOnClickListener(view -> {
                Intent intent = new Intent(context, CommentDetailsActivity.class);
                intent.putExtra("postID", post_info.getPost().getId());
                intent.putExtra("totalLikes", post_info.getPost().getLike());
                startActivity(intent);
            });

            activityPostDetailsBinding.firstLayout.popUpSelection.setOnClickListener(view -> {
                showPopUpMenu(activityPostDetailsBinding.firstLayout.popUpSelection, post_info.getPublisher().getId(), String.valueOf(post_info.getPost().getId()));
            });
        }
    }

    /**
     * On failure only a toast is shown. post_info stays null and no click handlers are attached.
     */
    @Override
    public void getPostInformationError(String message, String requestId) {
        showToast(context, message);
    }

    @Override
    public void startLoading(String reqId) {
        // The post fetch uses the shimmer. Like and unlike requests show no indicator, so toggling
        // stays responsive. Every other request id opens the blocking progress dialog.
        if (reqId.equals(PostManagement.GET_POST_REQUEST_ID)) {
            activityPostDetailsBinding.postShimmerViewContainer.startShimmerAnimation();
            activityPostDetailsBinding.postShimmerViewContainer.setVisibility(View.VISIBLE);
        } else if (!reqId.equals(PostManagement.SUBMIT_LIKE_REQUEST_ID) && !reqId.equals(PostManagement.SUBMIT_UNLIKE_REQUEST_ID)) {
            progressDialog("please wait");
        }
    }

    /**
     * Asks for a cancellation reason. setCancelable(false) stops back and outside taps from
     * closing it, so the close icon is the way out. Submit does not dismiss it; it stays open
     * while the request runs, and a successful delete then leaves the screen.
     */
    public void showRideCancelReasonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.raw_dialog_ride_cancel_reason, null);
        builder.setView(view);

        //init view
        EditText reason_et = view.findViewById(R.id.reason_et);
        TextView submit_btn = view.findViewById(R.id.submitButton);
        ImageView close_btn_iv = view.findViewById(R.id.close_btn_iv);

        // The listener reads the alertDialog field when clicked, by which time create() below has
        // assigned it.
        close_btn_iv.setOnClickListener(view1 -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });


        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        submit_btn.setOnClickListener(view1 -> {
            // An empty reason shows an inline error and sends nothing. A non-empty reason goes to
            // deletePost, so cancelling a ride uses the delete request with a reason, while the
            // menu's plain delete passes null.
            if (!TextUtils.isEmpty(reason_et.getText().toString())) {
                deletePost(reason_et.getText().toString());
            } else {
                reason_et.setError("Please provide your reasoning");
            }
        });

    }

    @Override
    public void endLoading(String reqId) {
        // Any id other than the post fetch calls hideProgressDialog, including the like and unlike
        // ids that never opened one.
        if (reqId.equals(PostManagement.GET_POST_REQUEST_ID)) {
            activityPostDetailsBinding.postShimmerViewContainer.stopShimmerAnimation();
            activityPostDetailsBinding.postShimmerViewContainer.setVisibility(View.GONE);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Left empty. The like toggle has already updated the view before the request.
     */
    @Override
    public void likeSuccess(String message) {

    }

    /**
     * Left empty, so a failed like or unlike is not rolled back in the view.
     */
    @Override
    public void likeError(String error) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here, so the toolbar shows only what the superclass adds.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like back. The item still falls through to super's
            // result.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the overflow menu each time it opens, from the current post_info flags. The owner
     * gets edit and delete instead of follow and save, plus sold or bought while the item is still
     * "0", and on a ride delete is swapped for cancel_ride. Other users see unfollow or remove in
     * place of follow or save when those flags are 1. Items not touched here keep the visibility
     * set in R.menu.pop_up.
     */
    private void showPopUpMenu(View v, String publisherID, String postId) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.getMenuInflater().inflate(R.menu.pop_up, popup.getMenu());

        // Ownership is decided by comparing the publisher id with the stored current user id.
        if (publisherID.equals(ShareInfo.getInstance().getUserID(context))) {
            popup.getMenu().findItem(R.id.follow).setVisible(false);
            popup.getMenu().findItem(R.id.savePost).setVisible(false);
            popup.getMenu().findItem(R.id.edit).setVisible(true);
            popup.getMenu().findItem(R.id.delete).setVisible(true);

            if (post_info.getCategory().getId().equals("1")) {
                // Only an unfinished item offers the action. For example, a sell post with is_sold
                // "1" shows neither sold nor bought.
                if (post_info.getPost().getBuy_or_sell().equals("2")) {
                    if (post_info.getPost().getIs_sold().equals("0")) {
                        popup.getMenu().findItem(R.id.sold).setVisible(true);
                    }
                } else if (post_info.getPost().getBuy_or_sell().equals("1")) {
                    if (post_info.getPost().getIs_bought().equals("0")) {
                        popup.getMenu().findItem(R.id.bought).setVisible(true);
                    }
                }
            } else if (post_info.getCategory().getId().equals("2")) {
                popup.getMenu().findItem(R.id.delete).setVisible(false);
                popup.getMenu().findItem(R.id.cancel_ride).setVisible(true);
            }

        } else {
            // These flags are updated by the follow, unfollow, save and unsave callbacks. After
            // saveSuccess sets is_saved to 1, the next menu shows remove instead of save.
            if (post_info.getPost().getIs_followed() == 1) {
                popup.getMenu().findItem(R.id.follow).setVisible(false);
                popup.getMenu().findItem(R.id.unfollow).setVisible(true);
            }
            if (post_info.getPost().getIs_saved() == 1) {
                popup.getMenu().findItem(R.id.savePost).setVisible(false);
                popup.getMenu().findItem(R.id.remove).setVisible(true);
            }
        }
        // Every branch returns true, marking the click as handled. The edit branch sends nothing.
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.follow) {
                postManagement.followPost(ShareInfo.getInstance().getUserID(context), String.valueOf(postId), PostDetailsActivity.this);
            } else if (item.getItemId() == R.id.savePost) {
                postManagement.savePost(ShareInfo.getInstance().getUserID(context), String.valueOf(postId), PostDetailsActivity.this);
            } else if (item.getItemId() == R.id.unfollow) {
                // unfollowPosts takes the post id first and the user id second, the reverse of
                // followPost.
                postManagement.unfollowPosts(String.valueOf(postId), ShareInfo.getInstance().getUserID(context), this);
            } else if (item.getItemId() == R.id.remove) {
                postManagement.unsavePosts(String.valueOf(postId), PostDetailsActivity.this);
            } else if (item.getItemId() == R.id.edit) {

            } else if (item.getItemId() == R.id.delete) {
                // Plain delete goes out immediately, with no confirmation and a null reason.
                postManagement.deletePost(String.valueOf(postId), null, this);
            } else if (item.getItemId() == R.id.sold || item.getItemId() == R.id.bought) {

                // Sold and bought share this confirmation, including its "sold" wording. Only the
                // positive button sends the request.
                AlertDialog deleteAlertDialog = new AlertDialog.Builder(context).create();
                deleteAlertDialog.setTitle("Confirmation");
                deleteAlertDialog.setMessage("Are you sure this item is sold?");
                deleteAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                deleteAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        itemSold();
                    }
                });
                deleteAlertDialog.show();

            } else if (item.getItemId() == R.id.cancel_ride) {

                // Confirming opens the reason dialog, and only submitting a non-empty reason there
                // sends the cancellation.
                AlertDialog deleteAlertDialog = new AlertDialog.Builder(context).create();
                deleteAlertDialog.setTitle("Confirmation");
                deleteAlertDialog.setMessage("Are you sure want to cancel the ride?");
                deleteAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                deleteAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showRideCancelReasonDialog();
                    }
                });
                deleteAlertDialog.show();

            }

            return true;
        });

        popup.show();
    }

    //Call item sold API
    final void itemSold() {
        // Sends the id inside post_info. itemSoldSuccess decides from buy_or_sell whether the post
        // becomes sold or bought.
        postManagement.itemSold(String.valueOf(post_info.getPost().getId()), this);
    }

    private void deletePost(String reason) {
        // Reused by the ride cancellation flow with the user's reason.
        postManagement.deletePost(String.valueOf(post_info.getPost().getId()), reason, this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void bookingSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
        if (message.equals("Success")) {
            post_info.getPost().setBooking_status(1);
            activityPostDetailsBinding.secondLayout.interestedIn.setBackgroundResource(R.drawable.book_now_background);
            activityPostDetailsBinding.secondLayout.intTitle.setTextColor(Color.WHITE);
            activityPostDetailsBinding.secondLayout.intTitle.setText("Pending");
            activityPostDetailsBinding.secondLayout.interestedImg.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        }
    }

    @Override
    public void bookingError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void saveSuccess(String message) {
        ShareInfo.getInstance().showToast(context, message);
        post_info.getPost().setIs_saved(1);
    }

    @Override
    public void saveError(String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void followSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
        post_info.getPost().setIs_followed(1);
    }

    @Override
    public void followError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void unfollowSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
        post_info.getPost().setIs_followed(0);
    }

    @Override
    public void unfollowError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void unsaveSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
        post_info.getPost().setIs_saved(0);
    }

    @Override
    public void unsaveError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void deleteBookingSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
        if (message.equals("Success")) {
            post_info.getPost().setBooking_status(0);
            activityPostDetailsBinding.secondLayout.interestedIn.setBackgroundResource(R.drawable.border);
            activityPostDetailsBinding.secondLayout.intTitle.setTextColor(getResources().getColor(R.color.text_color));
            activityPostDetailsBinding.secondLayout.intTitle.setText("Interested");
        }
    }

    @Override
    public void deleteBookingError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void deleteSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
        onBackPressed();
        finish();
    }

    @Override
    public void deleteError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void itemSoldSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
        activityPostDetailsBinding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
        if (post_info.getPost().getBuy_or_sell().equals("1")) {
            post_info.getPost().setIs_bought("1");
            activityPostDetailsBinding.firstLayout.isSoldTv.setText("Bought");
        } else {
            post_info.getPost().setIs_sold("1");
            activityPostDetailsBinding.firstLayout.isSoldTv.setText("Sold");
        }
    }

    @Override
    public void itemSoldError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }
}
