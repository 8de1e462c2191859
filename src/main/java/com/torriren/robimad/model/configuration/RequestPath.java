/*
 * Relative endpoint paths passed as the path argument of ApiHandler.httpRequest. That method
 * inserts them unescaped into the Retrofit "{url}" template, so a slash inside a value still works
 * as a path separator.
 */
package com.torriren.robimad.model.configuration;

public class RequestPath {

    //Authentication Path
    public static final String PATH_LOGIN = "login";
    public static final String PATH_LOGOUT = "logout";
    public static final String PATH_FORGET_PASSWORD = "forget-password";
    public static final String PATH_FORGET_PASSWORD_CHANGE_PASSWORD = "forget-password/change-password";
    public static final String PATH_RESEND_OTP = "re-generate-otp";
    public static final String PATH_OTHER_USER_INFO = "get-userinfo";
    public static final String PATH_NAME = "name";
    public static final String PATH_PASSWORD = "password";

    //Search Path
    public static final String PATH_SEARCH = "search";

    //Profile Path
    public static final String PATH_PROFILE_INFO = "profile-info";
    public static final String PATH_FOLLOW = "follow";
    public static final String PATH_UNFOLLOW = "unfollow";

    //Post List Path
    public static final String PATH_POSTING = "postings";
    public static final String PATH_SAVED_POSTS = "savedPost";
    public static final String PATH_FOLLOWING_POSTS = "followingPost";
    /**
     * Values ending in a slash are prefixes that need a segment appended, for example PATH_DONATED
     * + "7" gives "donated/7".
     */
    public static final String PATH_DONATED = "donated/";
    public static final String PATH_ITEM_SOLD = "sold/";
    public static final String PATH_DELETE = "postings/delete/";
    /**
     * DELETE_COMMENT, GET_POST_COMMENT and UPDATE_COMMENT all sit under "comments/" and each needs
     * an appended segment.
     */
    public static final String DELETE_COMMENT = "comments/delete/";
    public static final String GET_POST_COMMENT = "comments/get/";
    public static final String UPDATE_COMMENT = "comments/";

    //Booking Path
    public static final String PATH_POST_BOOKING = "bookings";
    public static final String PATH_CANCEL_BOOKING = "bookings/delete/";
    /**
     * Unlike PATH_CANCEL_BOOKING, this is a complete path with no trailing slash.
     */
    public static final String PATH_CONFIRM_BOOKING = "bookings/ride/confirm";

    //Like Unlike Path
    public static final String PATH_LIKES = "likes";
    public static final String PATH_UNLIKES = "unlike";

    //Save Path
    public static final String PATH_SAVE = "save";
    public static final String PATH_UNSAVE = "unsave";

    //Comment Path
    public static final String PATH_COMMENTS = "comments";
    /**
     * Holds the same value as PATH_COMMENTS, so either name reaches the same path.
     */
    public static final String POST_COMMENT = "comments";

    //Category Path
    public static final String PATH_CATEGORIES = "categories";

    //Read Notification
    public static final String PATH_READ_NOTIFICATION = "read-notifications/";


    //FeedBack Path
    public static final String PATH_FEEDBACK = "feedback";

    //Report Problem Path
    public static final String PATH_REPORT_PROBLEM = "reportProblem";


    //Notification Path
    public static final String PATH_NOTIFICATIONS = "notifications";

    //User Took Image Path
    public static final String USER_IMAGE_UPLOAD = "profile-pic";


    //Notification Token
    public static final String TOKEN_SEND = "device-reg";
}
