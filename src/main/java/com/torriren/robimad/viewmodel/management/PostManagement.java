/*
 * Wraps the server calls for posts, likes, comments, follows, saves, bookings and item status
 * behind one object that sends them through a single ApiHandler and routes its callbacks back to
 * per-operation listeners. Each public request method stores the caller's listener in an instance
 * field and draws a fresh id from ShareInfo into a static field. It then builds a parameter map
 * and passes it to apiHandler.httpRequest with the base URL, a path and a mode string. The four
 * overridden ApiHandler callbacks compare the incoming request id with those static fields in a
 * fixed else-if order and call the matching listener's loading, success or error method. An
 * operation's id and listener are set before its request is sent, and a newer call of the same
 * operation replaces both.
 */
package com.torriren.robimad.viewmodel.management;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torriren.robimad.R;
import com.torriren.robimad.model.datamodel.ApiHandler;
import com.torriren.robimad.model.dataset.BookingInfo;
import com.torriren.robimad.model.dataset.CommentInfo;
import com.torriren.robimad.model.dataset.FollowingPost;
import com.torriren.robimad.model.dataset.PostBookingInfo;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.CancelRideListener;
import com.torriren.robimad.viewmodel.listener.ConfirmBookingListener;
import com.torriren.robimad.viewmodel.listener.DeleteBookingListener;
import com.torriren.robimad.viewmodel.listener.DeleteCommentListener;
import com.torriren.robimad.viewmodel.listener.DeletePostListener;
import com.torriren.robimad.viewmodel.listener.DonatedSuccessListener;
import com.torriren.robimad.viewmodel.listener.FollowPostListener;
import com.torriren.robimad.viewmodel.listener.GetAllBookingsListener;
import com.torriren.robimad.viewmodel.listener.GetAllCommentListener;
import com.torriren.robimad.viewmodel.listener.GetFollowingPostListListener;
import com.torriren.robimad.viewmodel.listener.GetPostBookingListener;
import com.torriren.robimad.viewmodel.listener.GetPostInformationListener;
import com.torriren.robimad.viewmodel.listener.GetPostListListener;
import com.torriren.robimad.viewmodel.listener.GetSavedPostListListener;
import com.torriren.robimad.viewmodel.listener.ItemSoldListener;
import com.torriren.robimad.viewmodel.listener.PostBookingListener;
import com.torriren.robimad.viewmodel.listener.SavePostListener;
import com.torriren.robimad.viewmodel.listener.SubmitLikeListener;
import com.torriren.robimad.viewmodel.listener.SubmitPostRequestListener;
import com.torriren.robimad.viewmodel.listener.UnfollowListener;
import com.torriren.robimad.viewmodel.listener.UnsaveListener;
import com.torriren.robimad.viewmodel.listener.UpdateCommentListener;
import com.torriren.robimad.viewmodel.listener.UpdatePostingListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no queue of pending requests: for each operation it holds only the latest id and listener,
 * so a response is delivered only while its id still equals the stored one. For example, calling
 * getPostInformation twice leaves GET_POST_REQUEST_ID at the second id. When the first response
 * arrives, its id matches no field, every callback chain falls through, and nothing is called.
 */
public class PostManagement {

    // Request id of the latest call per operation, used to route the ApiHandler callbacks
    public static String SUBMIT_LIKE_REQUEST_ID;
    /**
     * Unlike shares submitLikeListener with like, and both ids are tested in the same branch of
     * every callback. likeSuccess and likeError receive no id, so only startLoading and endLoading
     * tell the listener which of the two calls is reporting.
     */
    public static String SUBMIT_UNLIKE_REQUEST_ID;
    /**
     * Each id stays null until its request method first runs. Since request_id.equals(null) is
     * false, an operation that was never started cannot capture a callback.
     */
    public static String GET_POST_REQUEST_ID;

    /**
     * The filtered and unfiltered list ids both route to getPostListListener, and its success and
     * error calls carry the id so the listener can tell the two apart. Because all these fields
     * are static, every PostManagement instance reads and writes the same ids, and one instance
     * starting an operation replaces the id another instance stored for it.
     */
    public static String GET_POST_LIST_REQUEST_ID;
    public static String GET_POST_LIST_BY_FILTER_REQUEST_ID;
    public static String SUBMIT_POST_REQUEST_ID;
    public static String GET_ALL_COMMENT_REQUEST_ID;
    public static String GET_FOLLOWING_POST_LIST_REQUEST_ID;
    public static String GET_SAVED_POST_LIST_REQUEST_ID;
    public static String UNFOLLOW_REQUEST_ID;
    public static String UNSAVE_REQUEST_ID;
    public static String FOLLOW_POST_REQUEST_ID;
    public static String POST_BOOKING_REQUEST_ID;
    public static String GET_POST_BOOKING_REQUEST_ID;
    public static String SAVE_POST_REQUEST_ID;
    public static String UPDATE_POSTING_REQUEST_ID;
    public static String DELETE_POST_REQUEST_ID;
    public static String DELETE_BOOKING_REQUEST_ID;
    public static String GET_ALL_BOOKING_REQUEST_ID;
    public static String CONFIRM_BOOKING_REQUEST_ID;
    public static String ITEM_SOLD_REQUEST_ID;
    public static String CANCEL_RIDE_REQUEST_ID;
    public static String ITEM_DONATED_REQUEST_ID;

    /**
     * Used by validateFields to turn string resource ids into the validation messages, and handed
     * to the ApiHandler.
     */
    private Context context;
    /**
     * Created once in the constructor. Every request method sends through it, and its overridden
     * callbacks are the only readers of the listener fields below.
     */
    private ApiHandler apiHandler;
    /**
     * Each listener field is overwritten every time its request method runs, so the most recent
     * caller of an operation receives that operation's callbacks.
     */
    private SubmitLikeListener submitLikeListener;
    private GetPostInformationListener getPostInformationListener;
    /**
     * Shared by getFilterPostList and getAllPostList: calling either one replaces the listener the
     * other set.
     */
    private GetPostListListener getPostListListener;
    /**
     * Set directly by submitPost and, through a cast, by updatePost. validateFields sends its
     * messages here in both cases.
     */
    private SubmitPostRequestListener submitPostRequestListener;
    private GetAllCommentListener getAllCommentListener;
    private GetFollowingPostListListener getFollowingPostListListener;
    private GetSavedPostListListener getSavedPostListListener;
    private FollowPostListener followPostListener;
    private PostBookingListener postBookingListener;
    private GetPostBookingListener getPostBookingListener;
    private SavePostListener savePostListener;
    /**
     * Receives updatePost's server success and error callbacks. Validation failures for an update
     * go to submitPostRequestListener instead.
     */
    private UpdatePostingListener updatePostingListener;
    private DeletePostListener deletePostListener;
    private DeleteBookingListener deleteBookingListener;
    private GetAllBookingsListener getAllBookingsListener;
    private ConfirmBookingListener confirmBookingListener;
    private UnfollowListener unfollowListener;
    private UnsaveListener unsaveListener;
    private ItemSoldListener itemSoldListener;
    private CancelRideListener cancelRideListener;
    private DonatedSuccessListener donatedSuccessListener;
    private UpdateCommentListener updateCommentListener;
    private DeleteCommentListener deleteCommentListener;

    /**
     * Builds the ApiHandler subclass at once so its routing exists before any request method is
     * called. The constructor itself sends nothing.
     */
    public PostManagement(Context context) {
        this.context = context;

        // The anonymous subclass belongs to this instance, so its callbacks read this instance's
        // listener fields but the ids shared by every instance.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String request_id) {
                // The first branch whose id matches wins, so order matters only if two fields hold
                // the same id. Like and unlike are checked first, then the operations in the order
                // listed. With no final else, an id that matches no field is ignored.
                if (request_id.equals(SUBMIT_LIKE_REQUEST_ID) || request_id.equals(SUBMIT_UNLIKE_REQUEST_ID))
                    submitLikeListener.startLoading(request_id);
                else if (request_id.equals(GET_POST_REQUEST_ID))
                    getPostInformationListener.startLoading(request_id);
                else if (request_id.equals(GET_POST_LIST_BY_FILTER_REQUEST_ID))
                    getPostListListener.startLoading(request_id);
                else if (request_id.equals(GET_POST_LIST_REQUEST_ID))
                    getPostListListener.startLoading(request_id);
                else if (request_id.equals(SUBMIT_POST_REQUEST_ID))
                    submitPostRequestListener.startLoading(request_id);
                else if (request_id.equals(GET_ALL_COMMENT_REQUEST_ID))
                    getAllCommentListener.startLoading(request_id);
                else if (request_id.equals(GET_FOLLOWING_POST_LIST_REQUEST_ID))
                    getFollowingPostListListener.startLoading(request_id);
                else if (request_id.equals(GET_SAVED_POST_LIST_REQUEST_ID))
                    getSavedPostListListener.startLoading(request_id);
                else if (request_id.equals(FOLLOW_POST_REQUEST_ID))
                    followPostListener.startLoading(request_id);
                else if (request_id.equals(SAVE_POST_REQUEST_ID))
                    savePostListener.startLoading(request_id);
                else if (request_id.equals(UPDATE_POSTING_REQUEST_ID))
                    updatePostingListener.startLoading(request_id);
                else if (request_id.equals(DELETE_POST_REQUEST_ID))
                    deletePostListener.startLoading(request_id);
                else if (request_id.equals(POST_BOOKING_REQUEST_ID))
                    postBookingListener.startLoading(request_id);
                else if (request_id.equals(GET_POST_BOOKING_REQUEST_ID))
                    getPostBookingListener.startLoading(request_id);
                else if (request_id.equals(DELETE_BOOKING_REQUEST_ID))
                    deleteBookingListener.startLoading(request_id);
                else if (request_id.equals(GET_ALL_BOOKING_REQUEST_ID))
                    getAllBookingsListener.startLoading(request_id);
                else if (request_id.equals(CONFIRM_BOOKING_REQUEST_ID))
                    confirmBookingListener.startLoading(request_id);
                else if (request_id.equals(UNFOLLOW_REQUEST_ID))
                    unfollowListener.startLoading(request_id);
                else if (request_id.equals(UNSAVE_REQUEST_ID))
                    unsaveListener.startLoading(request_id);
                else if (request_id.equals(ITEM_SOLD_REQUEST_ID))
                    itemSoldListener.startLoading(request_id);
                else if (request_id.equals(CANCEL_RIDE_REQUEST_ID))
                    cancelRideListener.startLoading(request_id);
                else if (request_id.equals(ITEM_DONATED_REQUEST_ID))
                    donatedSuccessListener.startLoading(request_id);
            }

            // Repeats startApiCall's branches in the same order but calls endLoading. When an
            // operation is added, both chains need the new branch, or its listener would get a
            // start without an end, or the reverse.
            @Override
            public void endApiCall(String request_id) {
                // Like and unlike again share one branch, so the listener's endLoading learns
                // which call finished only from the id argument.
                if (request_id.equals(SUBMIT_LIKE_REQUEST_ID) || request_id.equals(SUBMIT_UNLIKE_REQUEST_ID))
                    submitLikeListener.endLoading(request_id);
                else if (request_id.equals(GET_POST_REQUEST_ID))
                    getPostInformationListener.endLoading(request_id);
                else if (request_id.equals(GET_POST_LIST_BY_FILTER_REQUEST_ID))
                    getPostListListener.endLoading(request_id);
                else if (request_id.equals(GET_POST_LIST_REQUEST_ID))
                    getPostListListener.endLoading(request_id);
                else if (request_id.equals(SUBMIT_POST_REQUEST_ID))
                    submitPostRequestListener.endLoading(request_id);
                else if (request_id.equals(GET_ALL_COMMENT_REQUEST_ID))
                    getAllCommentListener.endLoading(request_id);
                else if (request_id.equals(GET_FOLLOWING_POST_LIST_REQUEST_ID))
                    getFollowingPostListListener.endLoading(request_id);
                else if (request_id.equals(GET_SAVED_POST_LIST_REQUEST_ID))
                    getSavedPostListListener.endLoading(request_id);
                else if (request_id.equals(FOLLOW_POST_REQUEST_ID))
                    followPostListener.endLoading(request_id);
                else if (request_id.equals(SAVE_POST_REQUEST_ID))
                    savePostListener.endLoading(request_id);
                else if (request_id.equals(UPDATE_POSTING_REQUEST_ID))
                    updatePostingListener.endLoading(request_id);
                else if (request_id.equals(DELETE_POST_REQUEST_ID))
                    deletePostListener.endLoading(request_id);
                else if (request_id.equals(POST_BOOKING_REQUEST_ID))
                    postBookingListener.endLoading(request_id);
                else if (request_id.equals(GET_POST_BOOKING_REQUEST_ID))
                    getPostBookingListener.endLoading(request_id);
                else if (request_id.equals(DELETE_BOOKING_REQUEST_ID))
                    deleteBookingListener.endLoading(request_id);
                else if (request_id.equals(GET_ALL_BOOKING_REQUEST_ID))
                    getAllBookingsListener.endLoading(request_id);
                else if (request_id.equals(CONFIRM_BOOKING_REQUEST_ID))
                    confirmBookingListener.endLoading(request_id);
                else if (request_id.equals(UNFOLLOW_REQUEST_ID))
                    unfollowListener.endLoading(request_id);
                else if (request_id.equals(UNSAVE_REQUEST_ID))
                    unsaveListener.endLoading(request_id);
                else if (request_id.equals(ITEM_SOLD_REQUEST_ID))
                    itemSoldListener.endLoading(request_id);
                else if (request_id.equals(CANCEL_RIDE_REQUEST_ID))
                    cancelRideListener.endLoading(request_id);
                else if (request_id.equals(ITEM_DONATED_REQUEST_ID))
                    donatedSuccessListener.endLoading(request_id);
            }

            // The params map is not read here. Each branch pulls either the "message" string or
            // the "data" value out of the response. If that key is missing or has the wrong JSON
            // type, JSONException is caught and printed, and the listener gets neither a success
            // nor an error call for that request.
            @Override
            public void successResponse(String request_id, Map params, JSONObject response) {
                if (request_id.equals(SUBMIT_LIKE_REQUEST_ID) || request_id.equals(SUBMIT_UNLIKE_REQUEST_ID)) {
                    try {
                        // getString throws when "message" is absent, which lands in the catch
                        // below, so likeSuccess is skipped.
                        submitLikeListener.likeSuccess(response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(GET_POST_REQUEST_ID)) {
                    try {
                        // Converts the "data" object back to text so Gson can map its fields onto
                        // PostInfo. getJSONObject throws if "data" is missing or is not an object.
                        PostInfo dataObj = new Gson().fromJson(response.getJSONObject("data").toString(), PostInfo.class);
                        getPostInformationListener.getPostInformationSuccess(dataObj, GET_POST_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(GET_POST_LIST_BY_FILTER_REQUEST_ID)){
                    // The anonymous TypeToken subclass keeps the generic List<PostInfo> type at
                    // runtime, so Gson builds PostInfo elements rather than generic maps. For a
                    // List target Gson creates an ArrayList, which makes the assignment below
                    // work.
                    Type listType = new TypeToken<List<PostInfo>>(){}.getType();
                    try {
                        ArrayList<PostInfo> list = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                        // Passing the filter id lets a listener shared with getAllPostList know
                        // which request produced this page of results.
                        getPostListListener.getPostListSuccess(list, GET_POST_LIST_BY_FILTER_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(GET_POST_LIST_REQUEST_ID)){
                    Type listType = new TypeToken<List<PostInfo>>(){}.getType();
                    try {
                        ArrayList<PostInfo> list = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                        // Same parsing as the filtered branch. Only the id handed to the listener
                        // differs.
                        getPostListListener.getPostListSuccess(list, GET_POST_LIST_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if(request_id.equals(SUBMIT_POST_REQUEST_ID)) {
                    try {
                        // The "data" object is parsed as a single PostInfo. If the key is missing,
                        // no success call is made, even though the server reported success.
                        PostInfo dataObj = new Gson().fromJson(response.getJSONObject("data").toString(), PostInfo.class);
                        submitPostRequestListener.submitPostRequestListenerSuccess(dataObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(GET_ALL_COMMENT_REQUEST_ID)){
                    Type listType = new TypeToken<List<CommentInfo>>(){}.getType();
                    try {
                        // Reads "data" as an array of CommentInfo. getJSONArray throws
                        // JSONException when "data" is absent or is not an array, and then the
                        // listener is not called.
                        ArrayList<CommentInfo> list = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                        getAllCommentListener.getAllCommentSuccess(list, GET_ALL_COMMENT_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(GET_FOLLOWING_POST_LIST_REQUEST_ID)){
                    ArrayList<FollowingPost> followingPostList = new ArrayList<>();
                    Type listType = new TypeToken<List<FollowingPost>>(){}.getType();
                    try {
                        if(response.getJSONArray("data").toString() != null) {
                            // Each element of the "data" array becomes a FollowingPost through the
                            // TypeToken built above.
                            ArrayList<FollowingPost> list = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                            getFollowingPostListListener.getFollowingPostListSuccess(list, GET_FOLLOWING_POST_LIST_REQUEST_ID);
                        } else {
                            getFollowingPostListListener.getFollowingPostListSuccess(followingPostList, GET_FOLLOWING_POST_LIST_REQUEST_ID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if (request_id.equals(GET_SAVED_POST_LIST_REQUEST_ID)){
                    ArrayList<FollowingPost> savedPostList = new ArrayList<>();
                    Type listType = new TypeToken<List<FollowingPost>>(){}.getType();
                    try {
                        if(response.getJSONArray("data").toString() != null) {
                            // Saved posts are parsed with the same FollowingPost type as followed
                            // posts, so both listeners receive lists of the same element class.
                            ArrayList<FollowingPost> list = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                            getSavedPostListListener.getSavedPostListSuccess(list, GET_SAVED_POST_LIST_REQUEST_ID);
                        }else{
                            getSavedPostListListener.getSavedPostListSuccess(savedPostList, GET_SAVED_POST_LIST_REQUEST_ID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }  else if (request_id.equals(FOLLOW_POST_REQUEST_ID)){
                    try {
                        // followSuccess gets the server's message text along with the id, so one
                        // listener can serve several kinds of request.
                        followPostListener.followSuccess(response.getString("message"), FOLLOW_POST_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if (request_id.equals(SAVE_POST_REQUEST_ID)){
                    try {
                        // saveSuccess receives only the message, unlike most other operations
                        // here, which also pass their id.
                        savePostListener.saveSuccess(response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(UPDATE_POSTING_REQUEST_ID)){
                    try {
                        // The server's message is forwarded as-is. No post data is parsed on a
                        // successful update.
                        updatePostingListener.UpdatePostingSuccess(response.getString("message"), UPDATE_POSTING_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(DELETE_POST_REQUEST_ID)){
                    try {
                        // Deletion reports only the server's message. Any list the caller holds is
                        // not touched here.
                        deletePostListener.deleteSuccess(response.getString("message"), DELETE_POST_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(POST_BOOKING_REQUEST_ID)){
                    try {
                        // A booking request's result is reported only by message text. No booking
                        // data is parsed from the response.
                        postBookingListener.bookingSuccess(response.getString("message"), POST_BOOKING_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(GET_POST_BOOKING_REQUEST_ID)){
                    PostBookingInfo postBookingInfo = new PostBookingInfo();
                    Type listType = new TypeToken<PostBookingInfo>(){}.getType();
                    try {
                        if(response.getJSONArray("data").toString() != null) {
                            PostBookingInfo list = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                            getPostBookingListener.getPostBookingSuccess(list, GET_POST_BOOKING_REQUEST_ID);
                        } else{
                            getPostBookingListener.getPostBookingSuccess(postBookingInfo, GET_POST_BOOKING_REQUEST_ID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(DELETE_BOOKING_REQUEST_ID)){
                    try {
                        // Same message-only pattern as the other write operations. A missing
                        // "message" skips deleteBookingSuccess.
                        deleteBookingListener.deleteBookingSuccess(response.getString("message"), DELETE_BOOKING_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(GET_ALL_BOOKING_REQUEST_ID)){
                    BookingInfo bookingInfo = new BookingInfo();
                    Type listType = new TypeToken<BookingInfo>(){}.getType();
                    try {
                        if(response.getJSONArray("data").toString() != null) {
                            BookingInfo list = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                            getAllBookingsListener.getAllBookingsSuccess(list, GET_ALL_BOOKING_REQUEST_ID);
                        } else{
                            getAllBookingsListener.getAllBookingsSuccess(bookingInfo, GET_ALL_BOOKING_REQUEST_ID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(CONFIRM_BOOKING_REQUEST_ID)){
                    try {
                        // Confirmation, unfollow, unsave, sold, cancel-ride and donated responses
                        // below all follow this shape: read "message" and pass it with the
                        // matching id.
                        confirmBookingListener.confirmBookingSuccess(response.getString("message"), CONFIRM_BOOKING_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(UNFOLLOW_REQUEST_ID)){
                    try {
                        unfollowListener.unfollowSuccess(response.getString("message"), UNFOLLOW_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }  else if (request_id.equals(UNSAVE_REQUEST_ID)){
                    try {
                        unsaveListener.unsaveSuccess(response.getString("message"), UNSAVE_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(ITEM_SOLD_REQUEST_ID)){
                    try {
                        // Reached for the response to itemSold. Its listener learns only the
                        // server message and the id.
                        itemSoldListener.itemSoldSuccess(response.getString("message"), ITEM_SOLD_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(CANCEL_RIDE_REQUEST_ID)){
                    try {
                        // The shown request methods do not set CANCEL_RIDE_REQUEST_ID, so this
                        // branch matches only once some caller assigns that static field. Until
                        // then it stays null and never equals a response id.
                        cancelRideListener.cancelRideSuccess(response.getString("message"), CANCEL_RIDE_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (request_id.equals(ITEM_DONATED_REQUEST_ID)){
                    try {
                        // Reached for the response to itemDonated. The listener method is named
                        // donatedSuccess even though the interface is DonatedSuccessListener.
                        donatedSuccessListener.donatedSuccess(response.getString("message"), ITEM_DONATED_REQUEST_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failure routing needs no JSON parsing. Only the message and, for most operations,
            // the id are forwarded, and error_code is not passed to any listener.
            @Override
            public void failResponse(String request_id, int error_code, String message) {
                // Like and unlike failures both arrive at likeError with no id, so the listener
                // cannot tell which of the two failed from this call alone.
                if (request_id.equals(SUBMIT_LIKE_REQUEST_ID) || request_id.equals(SUBMIT_UNLIKE_REQUEST_ID))
                    submitLikeListener.likeError(message);
                else if (request_id.equals(GET_POST_REQUEST_ID))
                    getPostInformationListener.getPostInformationError(message, GET_POST_REQUEST_ID);
                else if (request_id.equals(GET_POST_LIST_BY_FILTER_REQUEST_ID))
                    getPostListListener.getPostListError(message, GET_POST_LIST_BY_FILTER_REQUEST_ID);
                else if (request_id.equals(GET_POST_LIST_REQUEST_ID))
                    getPostListListener.getPostListError(message, GET_POST_LIST_REQUEST_ID);
                else if (request_id.equals(SUBMIT_POST_REQUEST_ID))
                    submitPostRequestListener.submitPostRequestListenerError(message);
                else if (request_id.equals(GET_ALL_COMMENT_REQUEST_ID)){
                    // From here on, each error call carries its own id, matching the order of the
                    // success branches above.
                    getAllCommentListener.getAllCommentError(message, GET_ALL_COMMENT_REQUEST_ID);
                } else if (request_id.equals(GET_FOLLOWING_POST_LIST_REQUEST_ID)){
                    getFollowingPostListListener.getFollowingPostListError(message, GET_FOLLOWING_POST_LIST_REQUEST_ID);
                } else if (request_id.equals(GET_SAVED_POST_LIST_REQUEST_ID)){
                    getSavedPostListListener.getSavedPostListError(message, GET_SAVED_POST_LIST_REQUEST_ID);
                } else if (request_id.equals(FOLLOW_POST_REQUEST_ID)){
                    followPostListener.followError(message, FOLLOW_POST_REQUEST_ID);
                } else if (request_id.equals(SAVE_POST_REQUEST_ID)){
                    // saveError takes only the message, like likeError and
                    // submitPostRequestListenerError.
                    savePostListener.saveError(message);
                } else if (request_id.equals(UPDATE_POSTING_REQUEST_ID)){
                    // Server-side failures of updatePost go here, while its field validation
                    // failures were already reported through submitPostRequestListener.
                    updatePostingListener.UpdatePostingError(message, UPDATE_POSTING_REQUEST_ID);
                }else if (request_id.equals(DELETE_POST_REQUEST_ID)){
                    deletePostListener.deleteError(message, DELETE_POST_REQUEST_ID);
                }else if (request_id.equals(POST_BOOKING_REQUEST_ID)){
                    postBookingListener.bookingError(message, POST_BOOKING_REQUEST_ID);
                }else if (request_id.equals(GET_POST_BOOKING_REQUEST_ID)){
                    getPostBookingListener.getPostBookingError(message, GET_POST_BOOKING_REQUEST_ID);
                }else if (request_id.equals(DELETE_BOOKING_REQUEST_ID)){
                    deleteBookingListener.deleteBookingError(message, DELETE_BOOKING_REQUEST_ID);
                }else if (request_id.equals(GET_ALL_BOOKING_REQUEST_ID)){
                    getAllBookingsListener.getAllBookingsError(message, GET_ALL_BOOKING_REQUEST_ID);
                }else if (request_id.equals(CONFIRM_BOOKING_REQUEST_ID)){
                    confirmBookingListener.confirmBookingError(message, CONFIRM_BOOKING_REQUEST_ID);
                }else if (request_id.equals(UNFOLLOW_REQUEST_ID)){
                    unfollowListener.unfollowError(message, UNFOLLOW_REQUEST_ID);
                }else if (request_id.equals(UNSAVE_REQUEST_ID)){
                    unsaveListener.unsaveError(message, UNSAVE_REQUEST_ID);
                }else if (request_id.equals(ITEM_SOLD_REQUEST_ID)){
                    itemSoldListener.itemSoldError(message, ITEM_SOLD_REQUEST_ID);
                }else if (request_id.equals(CANCEL_RIDE_REQUEST_ID)){
                    cancelRideListener.cancelRideError(message, CANCEL_RIDE_REQUEST_ID);
                }else if (request_id.equals(ITEM_DONATED_REQUEST_ID)){
                    // The donated error uses the same id that itemDonated stored, so a stale
                    // donated response is dropped rather than reported.
                    donatedSuccessListener.donatedError(message, ITEM_DONATED_REQUEST_ID);
                }
            }
        };

    }


    /*
     * ------------------
     * submitLike
     * ------------------
     */
    public boolean submitLike(String user_id, String post_id, SubmitLikeListener submitLikeListener) {
        // The listener is stored before the request is sent, so any callback that httpRequest
        // triggers finds it.
        this.submitLikeListener = submitLikeListener;
        // A fresh id replaces the previous like id. A like response still in flight then no longer
        // matches and is ignored.
        SUBMIT_LIKE_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("user_id", user_id);
        requestParam.put("post_id", post_id);

        // Sends user_id and post_id to the "likes" path in "post" mode.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "likes", "post",
                SUBMIT_LIKE_REQUEST_ID, requestParam);
        // Always returns true. The outcome reaches the caller only through the listener.
        return true;
    }

    /*
     * ------------------
     * submitUnlike
     * ------------------
     */
    public boolean submitUnlike(String post_id, SubmitLikeListener submitLikeListener) {
        // Reuses the like listener field, so a pending like and a pending unlike report to
        // whichever listener was passed last.
        this.submitLikeListener = submitLikeListener;
        SUBMIT_UNLIKE_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        // Only post_id is sent. submitLike also sends user_id.
        requestParam.put("post_id", post_id);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "unlike", "post",
                SUBMIT_UNLIKE_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * submitPost
     * ------------------
     */
    public boolean submitPost(String postType, String user_id, String category_id, String activity_type_id, String subcategory_id,
                              String details, String price, String is_price_negotiable, String start_time, String pickup_name,
                              String pickup_lat, String pickup_lan, String destination_name, String destination_lat,
                              String destination_lan, String vehicle, String available_seat, String is_anonymous, String title, ArrayList<MultipartBody.Part> imgPartArray,
                              SubmitPostRequestListener submitPostRequestListener) {
        // The listener and id are set before validateFields runs because validation reports
        // through submitPostRequestListener. In the other order, a first call with bad input would
        // find that field unset.
        this.submitPostRequestListener = submitPostRequestListener;
        SUBMIT_POST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        // Only fields relevant to postType are checked, and only the first empty one is reported.
        boolean valid = validateFields(postType, category_id, subcategory_id, details, price, is_price_negotiable, start_time,
                pickup_name, pickup_lat, pickup_lan, destination_name, destination_lat, destination_lan, vehicle, available_seat,
                is_anonymous, title);
        // When validation fails, no request is sent. The method still returns true, and
        // SUBMIT_POST_REQUEST_ID already holds a new id with no request behind it.
        if(valid){

            // Each text value is wrapped as an OkHttp RequestBody with media type
            // multipart/form-data so it can travel alongside the image parts.
            RequestBody user_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), user_id);
            RequestBody category_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), category_id);
            // activity_type_id is optional: when it is null, the body stays null and the key is
            // left out of the map below.
            RequestBody activity_type_idBody = null;
            if(activity_type_id!=null){
                activity_type_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), activity_type_id);
            }
            RequestBody subcategory_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), subcategory_id);
            RequestBody detailsBody = RequestBody.create(MediaType.parse("multipart/form-data"), details);
            RequestBody priceBody = RequestBody.create(MediaType.parse("multipart/form-data"), price);
            RequestBody is_price_negotiableBody = RequestBody.create(MediaType.parse("multipart/form-data"), is_price_negotiable);
            RequestBody start_timeBody = RequestBody.create(MediaType.parse("multipart/form-data"), start_time);
            RequestBody pickup_nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), pickup_name);
            RequestBody pickup_latBody = RequestBody.create(MediaType.parse("multipart/form-data"), pickup_lat);
            RequestBody pickup_lanBody = RequestBody.create(MediaType.parse("multipart/form-data"), pickup_lan);
            RequestBody destination_nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), destination_name);
            RequestBody destination_latBody = RequestBody.create(MediaType.parse("multipart/form-data"), destination_lat);
            RequestBody destination_lanBody = RequestBody.create(MediaType.parse("multipart/form-data"), destination_lan);
            RequestBody vehicleBody = RequestBody.create(MediaType.parse("multipart/form-data"), vehicle);
            RequestBody available_seatBody = RequestBody.create(MediaType.parse("multipart/form-data"), available_seat);
            RequestBody is_anonymousBody = RequestBody.create(MediaType.parse("multipart/form-data"), is_anonymous);
            RequestBody titleBody = RequestBody.create(MediaType.parse("multipart/form-data"), title);

            // A HashMap keeps no insertion order, so the order in which these fields are handed to
            // ApiHandler is not fixed.
            HashMap<String, RequestBody> requestParam = new HashMap<>();
            requestParam.put("user_id", user_idBody);
            requestParam.put("category_id", category_idBody);
            if(activity_type_idBody!=null){
                requestParam.put("activity_type_id", activity_type_idBody);
            }
            requestParam.put("subcategory_id", subcategory_idBody);
            requestParam.put("details", detailsBody);
            requestParam.put("price", priceBody);
            requestParam.put("is_price_negotiable", is_price_negotiableBody);
            requestParam.put("start_time", start_timeBody);
            requestParam.put("pickup_name", pickup_nameBody);
            requestParam.put("pickup_lat", pickup_latBody);
            requestParam.put("pickup_lan", pickup_lanBody);
            requestParam.put("destination_name", destination_nameBody);
            requestParam.put("destination_lat", destination_latBody);
            requestParam.put("destination_lan", destination_lanBody);
            requestParam.put("vehicle", vehicleBody);
            requestParam.put("available_seat", available_seatBody);
            requestParam.put("is_anonymous", is_anonymousBody);
            requestParam.put("title", titleBody);

            // Uses "multiImg" mode and passes the image parts list in addition to the text-field
            // map.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "postings", "multiImg",
                    SUBMIT_POST_REQUEST_ID, requestParam, imgPartArray);
        }

        // Returns true on both the valid and the invalid path.
        return true;
    }

    /**
     * Checks required fields for three post types, in a fixed order per type. It reports only the
     * first empty field through submitPostRequestListener and returns false. TextUtils.isEmpty
     * treats both null and "" as empty. For example, a Buy-Sell call with subcategory_id "" and
     * title "" reports only sub_cat_check. postType must not be null, because postType.equals
     * would throw. Coordinates, is_price_negotiable and is_anonymous are never checked.
     */
    private boolean validateFields(String postType, String category_id, String subcategory_id,
                                   String details, String price, String is_price_negotiable, String start_time,
                                   String pickup_name, String pickup_lat, String pickup_lan,
                                   String destination_name, String destination_lat, String destination_lan,
                                   String vehicle, String available_seat, String is_anonymous, String title) {

        // For Buy-Sell, the check order is subcategory, title, price, then details. category_id is
        // not checked for this type.
        if(postType.equals("Buy-Sell")){
            if (TextUtils.isEmpty(subcategory_id)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.sub_cat_check));
                return false;
            }else if (TextUtils.isEmpty(title)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.title_check));
                return false;
            }else if (TextUtils.isEmpty(price)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.price_check));
                return false;
            }else if (TextUtils.isEmpty(details)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.details_check));
                return false;
            }
        }else if(postType.equals("Ride-Sharing")){
            // For Ride-Sharing, six fields are checked: pickup, destination, start time, vehicle,
            // seats, then details. Price and coordinates are not required.
            if (TextUtils.isEmpty(pickup_name)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.pickup_check));
                return false;
            }else if (TextUtils.isEmpty(destination_name)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.destination_check));
                return false;
            }else if (TextUtils.isEmpty(start_time)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.time_check));
                return false;
            }else if (TextUtils.isEmpty(vehicle)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.vehicle_check));
                return false;
            }else if (TextUtils.isEmpty(available_seat)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.available_seats_check));
                return false;
            }else if (TextUtils.isEmpty(details)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.details_check));
                return false;
            }
        }else if(postType.equals("General")){
            if (TextUtils.isEmpty(category_id)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.category_check));
                return false;
            }else if (TextUtils.isEmpty(details)) {
                submitPostRequestListener.submitPostRequestListenerValidateError(context.getString(R.string.details_check));
                return false;
            }
        }

        // Also reached when postType matches none of the three strings, so an unknown type passes
        // with no checks at all.
        return true;
    }

    /*
     * ------------------
     * getPostInformation
     * ------------------
     */
    public boolean getPostInformation(String post_id, GetPostInformationListener getPostInformationListener) {
        // Sets the listener and a fresh id before sending, as every request method here does.
        this.getPostInformationListener = getPostInformationListener;
        GET_POST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        // The post id goes into the path, not the params. A null post_id becomes "postings/null"
        // through string concatenation.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "postings/"+post_id, "get",
                GET_POST_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * filter post lst
     * ------------------
     */
    public boolean getFilterPostList(String page, String category_id, String sub_category_id, GetPostListListener getPostListListener) {
        // Shares getPostListListener with getAllPostList, replacing whatever listener that method
        // set.
        this.getPostListListener = getPostListListener;
        GET_POST_LIST_BY_FILTER_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("page", page);
        requestParam.put("category_id", category_id);
        // The argument sub_category_id is sent under the key "subcategory_id", the same key
        // submitPost uses.
        requestParam.put("subcategory_id", sub_category_id);

        // Uses the same path and mode as getAllPostList. The two differ only by their params and
        // by which id field receives the response.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "postings", "get",
                GET_POST_LIST_BY_FILTER_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * get all post lst
     * ------------------
     */
    public boolean getAllPostList(GetPostListListener getPostListListener) {
        // An unfiltered list: this call sends an empty parameter map to "postings".
        this.getPostListListener = getPostListListener;
        GET_POST_LIST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "postings", "get",
                GET_POST_LIST_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Get Post Booking
     * ------------------
     */
    public boolean getPostBooking(String post_id, GetPostBookingListener getPostBookingListener) {
        // The post id is appended to "bookings/" with no params. The response is routed to
        // getPostBookingListener.
        this.getPostBookingListener = getPostBookingListener;
        GET_POST_BOOKING_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bookings/"+post_id, "get",
                GET_POST_BOOKING_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Get Following Post
     * ------------------
     */
    public boolean getFollowingPosts(String user_id, GetFollowingPostListListener getFollowingPostListListener) {
        // The user id is sent as a parameter, not in the path, to the "followingPost" path.
        this.getFollowingPostListListener = getFollowingPostListListener;
        GET_FOLLOWING_POST_LIST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("user_id", user_id);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "followingPost", "get",
                GET_FOLLOWING_POST_LIST_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Get saved post
     * ------------------
     */
    public boolean getSavedPosts(String user_id, GetSavedPostListListener getSavedPostListListener) {
        // Mirrors getFollowingPosts but targets "savedPost". Its response is parsed into
        // FollowingPost elements as well.
        this.getSavedPostListListener = getSavedPostListListener;
        GET_SAVED_POST_LIST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("user_id", user_id);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "savedPost", "get",
                GET_SAVED_POST_LIST_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Follow Post
     * ------------------
     */
    public boolean followPost(String user_id, String post_id, FollowPostListener followPostListener) {
        // Sends user_id and post_id to "follow" in "post" mode. Success and failure both carry
        // FOLLOW_POST_REQUEST_ID.
        this.followPostListener = followPostListener;
        FOLLOW_POST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("user_id", user_id);
        requestParam.put("post_id", post_id);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "follow", "post",
                FOLLOW_POST_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Unfollow Posts
     * ------------------
     */
    public boolean unfollowPosts(String post_id, String user_id, UnfollowListener unfollowListener) {
        // Takes post_id before user_id, the reverse of followPost's argument order, but sends the
        // same two keys.
        this.unfollowListener = unfollowListener;
        UNFOLLOW_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("user_id", user_id);
        requestParam.put("post_id", post_id);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "unfollow", "post",
                UNFOLLOW_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Post Booking
     * ------------------
     */
    public boolean postBooking(String postId, String bookingRequestBy, PostBookingListener postBookingListener) {
        // The booking is identified by the post and the requesting user, sent as "post_id" and
        // "booking_request_by".
        this.postBookingListener = postBookingListener;
        POST_BOOKING_REQUEST_ID = ShareInfo.getInstance().getRequestId();
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("post_id", postId);
        requestParam.put("booking_request_by", bookingRequestBy);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bookings", "post",
                POST_BOOKING_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Save Post
     * ------------------
     */
    public boolean savePost(String user_id, String post_id, SavePostListener savePostListener) {
        // Same two keys as followPost, sent to the "save" path.
        this.savePostListener = savePostListener;
        SAVE_POST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("user_id", user_id);
        requestParam.put("post_id", post_id);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "save", "post",
                SAVE_POST_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Unsave Post
     * ------------------
     */
    public boolean unsavePosts(String post_id, UnsaveListener unsaveListener) {
        // Sends only post_id. savePost also sends user_id.
        this.unsaveListener = unsaveListener;
        UNSAVE_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("post_id", post_id);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "unsave", "post",
                UNSAVE_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * update posting
     * ------------------
     */
    public boolean updatePost(String postType, String user_id, String post_id, String category_id, String subcategory_id,
                              String details, String price, String is_price_negotiable, String start_time, String pickup_name,
                              String pickup_lat, String pickup_lan, String destination_name, String destination_lat,
                              String destination_lan, String vehicle, String available_seat, String is_anonymous, String title,
                              ArrayList<MultipartBody.Part> imgPartArray, UpdatePostingListener updatePostingListener) {
        // Validation errors and server results for an update go to two different listener fields,
        // filled from the same argument.
        this.updatePostingListener = updatePostingListener;
        // validateFields reports through submitPostRequestListener; every screen that edits a post
        // also submits one.
        this.submitPostRequestListener = (SubmitPostRequestListener) updatePostingListener;
        // The id is drawn before validation, so a failed validation still replaces the previous
        // update id.
        UPDATE_POSTING_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        // Uses the same per-type rules as submitPost, including the first-empty-field-only
        // reporting.
        boolean valid = validateFields(postType, category_id, subcategory_id, details, price, is_price_negotiable, start_time,
                pickup_name, pickup_lat, pickup_lan, destination_name, destination_lat, destination_lan, vehicle, available_seat,
                is_anonymous, title);
        if(valid){

            // Unlike submitPost, no activity_type_id is sent on update. The map otherwise carries
            // the same keys.
            HashMap<String, RequestBody> requestParam = new HashMap<>();

            RequestBody user_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), user_id);
            RequestBody category_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), category_id);
            RequestBody subcategory_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), subcategory_id);
            RequestBody detailsBody = RequestBody.create(MediaType.parse("multipart/form-data"), details);
            RequestBody priceBody = RequestBody.create(MediaType.parse("multipart/form-data"), price);
            RequestBody is_price_negotiableBody = RequestBody.create(MediaType.parse("multipart/form-data"), is_price_negotiable);
            RequestBody start_timeBody = RequestBody.create(MediaType.parse("multipart/form-data"), start_time);
            RequestBody pickup_nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), pickup_name);
            RequestBody pickup_latBody = RequestBody.create(MediaType.parse("multipart/form-data"), pickup_lat);
            RequestBody pickup_lanBody = RequestBody.create(MediaType.parse("multipart/form-data"), pickup_lan);
            RequestBody destination_nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), destination_name);
            RequestBody destination_latBody = RequestBody.create(MediaType.parse("multipart/form-data"), destination_lat);
            RequestBody destination_lanBody = RequestBody.create(MediaType.parse("multipart/form-data"), destination_lan);
            RequestBody vehicleBody = RequestBody.create(MediaType.parse("multipart/form-data"), vehicle);
            RequestBody available_seatBody = RequestBody.create(MediaType.parse("multipart/form-data"), available_seat);
            RequestBody is_anonymousBody = RequestBody.create(MediaType.parse("multipart/form-data"), is_anonymous);
            RequestBody titleBody = RequestBody.create(MediaType.parse("multipart/form-data"), title);

            requestParam.put("user_id", user_idBody);
            requestParam.put("category_id", category_idBody);
            requestParam.put("subcategory_id", subcategory_idBody);
            requestParam.put("details", detailsBody);
            requestParam.put("price", priceBody);
            requestParam.put("is_price_negotiable", is_price_negotiableBody);
            requestParam.put("start_time", start_timeBody);
            requestParam.put("pickup_name", pickup_nameBody);
            requestParam.put("pickup_lat", pickup_latBody);
            requestParam.put("pickup_lan", pickup_lanBody);
            requestParam.put("destination_name", destination_nameBody);
            requestParam.put("destination_lat", destination_latBody);
            requestParam.put("destination_lan", destination_lanBody);
            requestParam.put("vehicle", vehicleBody);
            requestParam.put("available_seat", available_seatBody);
            requestParam.put("is_anonymous", is_anonymousBody);
            requestParam.put("title", titleBody);

            // The post id goes into the path, and the images travel as in submitPost.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "postings/"+post_id, "multiImg",
                    UPDATE_POSTING_REQUEST_ID, requestParam, imgPartArray);
        }

        // Returns true whether or not validation passed.
        return true;
    }

    /*
     * ------------------
     * delete posting
     * ------------------
     */
    public boolean deletePost(String postId, String cancel_reason, DeletePostListener deletePostListener) {
        // Deleting sends an optional reason and puts the post id in the path.
        this.deletePostListener = deletePostListener;
        DELETE_POST_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();
        // When cancel_reason is null, the map is sent empty and only the path identifies the post.
        if(cancel_reason!=null){
            requestParam.put("cancel_reason", cancel_reason);
        }
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "postings/delete/"+postId, "post",
                DELETE_POST_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * get all Booking
     * ------------------
     */
    public boolean getAllBookingList(GetAllBookingsListener getAllBookingsListener) {
        // Same "bookings" path as postBooking, but in "get" mode with no params.
        this.getAllBookingsListener = getAllBookingsListener;
        GET_ALL_BOOKING_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bookings", "get",
                GET_ALL_BOOKING_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * delete booking
     * ------------------
     */
    public boolean deleteBooking(String bookingId, DeleteBookingListener deleteBookingListener) {
        // The booking id goes into the path, and the call uses "get" mode even though it deletes.
        this.deleteBookingListener = deleteBookingListener;
        DELETE_BOOKING_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bookings/delete/"+bookingId, "get",
                DELETE_BOOKING_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Confirm Booking
     * ------------------
     */
    public boolean confirmBooking(String bookingId, ConfirmBookingListener confirmBookingListener) {
        // The booking id is appended to "bookings/ride/confirm/". The response reports only a
        // message.
        this.confirmBookingListener = confirmBookingListener;
        CONFIRM_BOOKING_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bookings/ride/confirm/"+bookingId, "get",
                CONFIRM_BOOKING_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Item Sold
     * ------------------
     */
    public boolean itemSold(String itemId, ItemSoldListener itemSoldListener) {
        // The item id is appended to "sold/" and sent in "get" mode with an empty map.
        this.itemSoldListener = itemSoldListener;
        ITEM_SOLD_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "sold/"+itemId, "get",
                ITEM_SOLD_REQUEST_ID, requestParam);
        return true;
    }

    /*
     * ------------------
     * Item Donated
     * ------------------
     */
    public boolean itemDonated(String itemId, DonatedSuccessListener donatedSuccessListener) {
        // Follows the same pattern as itemSold, with the "donated/" path and its own id and
        // listener.
        this.donatedSuccessListener = donatedSuccessListener;
        ITEM_DONATED_REQUEST_ID = ShareInfo.getInstance().getRequestId();

        HashMap<String, String> requestParam = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "donated/"+itemId, "get",
                ITEM_DONATED_REQUEST_ID, requestParam);
        return true;
    }
}
