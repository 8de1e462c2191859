package com.torriren.robimad.model.dataset;

import java.io.Serializable;

/**
 * A reply to a comment; parentCommentId holds the parent's id as text. Replies from the
 * server count as posted; one still being sent is created locally with posted false.
 */
public class ReplyComment implements Serializable {
    private String parentCommentId;
    private String commentText;
    private String userId;
    private String userName;
    private String userImage;
    private String commentTime;
    private boolean posted = true;

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public boolean isPosted() {
        return posted;
    }

    public void setPosted(boolean posted) {
        this.posted = posted;
    }
}
