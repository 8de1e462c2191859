package com.torriren.robimad.model.dataset;

import java.util.List;

/**
 * The body of the comments reply for one post.
 */
public class GetPostCommentModel {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The top-level comments, and all replies of the post in one flat list.
     */
    public static class Data {
        private List<ParrentComment> parrentComment;
        private List<ReplyComment> replyComment;

        public List<ParrentComment> getParrentComment() {
            return parrentComment;
        }

        public List<ReplyComment> getReplyComment() {
            return replyComment;
        }
    }
}
