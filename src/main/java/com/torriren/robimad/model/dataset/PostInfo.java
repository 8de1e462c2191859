/*
 * Holds one post reply in four parts, post, publisher, category and subcategory, plus the
 * client-side alreadyLike flag. Setters exist only for values the app changes after an action: the
 * like count, the bought, sold and donated flags, follow, save, booking status and a booking's
 * confirmation. Every nested type is Serializable, so a whole PostInfo can go into a Bundle. This
 * holds because Post's lists contain only Serializable Image and BookedBy elements.
 */
package com.torriren.robimad.model.dataset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One post with its publisher and category. The values in Post that start with is_, and
 * booking_status, are computed for the viewing user. alreadyLike is client state only.
 */
public class PostInfo implements Serializable {
    private Post post;
    private Publisher publisher;
    private Category category;
    private Subcategory subcategory;
    /**
     * Separate from post.is_liked, which has no setter; it defaults to false.
     */
    private boolean alreadyLike;

    public Post getPost() {
        return post;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    public Category getCategory() {
        return category;
    }

    public Subcategory getSubcategory() {
        return subcategory;
    }

    public boolean isAlreadyLike() {
        return alreadyLike;
    }

    public void setAlreadyLike(boolean alreadyLike) {
        this.alreadyLike = alreadyLike;
    }

    /**
     * The post itself. Flags such as is_sold are "0"/"1" strings; the per-viewer ones are ints.
     * Times are "yyyy-MM-dd HH:mm:ss". The ride fields are set for ride posts only.
     */
    public static class Post implements Serializable {
        private int id;
        private String title;
        private String details;
        /**
         * Price as text; no currency or number format is applied here.
         */
        private String price;
        private String buy_or_sell;
        /**
         * is_bought, is_sold and is_donated all hold "0" or "1". The setters must keep that form:
         * setIs_sold("1"), not "true".
         */
        private String is_bought;
        private String is_sold;
        private String is_donated;
        /**
         * Kept as text; callers parse it with the "yyyy-MM-dd HH:mm:ss" pattern.
         */
        private String postingTime;
        /**
         * Like count as text. setLike replaces the whole value, so a caller must parse, add and
         * format, turning "4" into "5".
         */
        private String like;
        /**
         * Comment count as text, with no setter.
         */
        private String comment;
        /**
         * Null or empty when the post has no images.
         */
        private List<Image> images;
        /**
         * Set by the server for the viewer and never changed here; the outer alreadyLike carries
         * client-side changes.
         */
        private int is_liked;
        /**
         * The int 0 or 1, unlike the string flags above; setIs_followed(1) marks the post as
         * followed.
         */
        private int is_followed;
        private int is_saved;
        /**
         * Computed for the viewing user. setBooking_status writes the new value after a booking
         * action.
         */
        private int booking_status;
        /**
         * No setter, so it only changes when the post is fetched again.
         */
        private int isbookingClosed;
        /**
         * Declared as ArrayList, a Serializable type, so the Serializable post can carry it.
         */
        private ArrayList<BookedBy> bookedBy;
        /**
         * start_time, vehicle, available_seat, pickup and destination are set only for ride posts
         * and are null otherwise.
         */
        private String start_time;
        private String vehicle;
        /**
         * Seat count as text; parse it before comparing.
         */
        private String available_seat;
        private Place pickup;
        private Place destination;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }

        public String getPrice() {
            return price;
        }

        public String getBuy_or_sell() {
            return buy_or_sell;
        }

        public String getIs_bought() {
            return is_bought;
        }

        public void setIs_bought(String is_bought) {
            this.is_bought = is_bought;
        }

        public String getIs_sold() {
            return is_sold;
        }

        public void setIs_sold(String is_sold) {
            this.is_sold = is_sold;
        }

        public String getIs_donated() {
            return is_donated;
        }

        public void setIs_donated(String is_donated) {
            this.is_donated = is_donated;
        }

        public String getPostingTime() {
            return postingTime;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getComment() {
            return comment;
        }

        public List<Image> getImages() {
            return images;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getIs_saved() {
            return is_saved;
        }

        public void setIs_saved(int is_saved) {
            this.is_saved = is_saved;
        }

        public int getBooking_status() {
            return booking_status;
        }

        public void setBooking_status(int booking_status) {
            this.booking_status = booking_status;
        }

        public int getIsbookingClosed() {
            return isbookingClosed;
        }

        /**
         * Returns the live list, so changes made through it show up in this post.
         */
        public ArrayList<BookedBy> getBookedBy() {
            return bookedBy;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getVehicle() {
            return vehicle;
        }

        public String getAvailable_seat() {
            return available_seat;
        }

        public Place getPickup() {
            return pickup;
        }

        public Place getDestination() {
            return destination;
        }

        /**
         * One booking on a ride: the booking id, the booker and whether the author confirmed it.
         */
        public static class BookedBy implements Serializable {
            /**
             * The booking id, distinct from user_id, which identifies the booker.
             */
            private String id;
            private String user_id;
            private String name;
            private String msisdn;
            private String user_image;
            /**
             * The only BookedBy field with a setter, used once the author confirms the booking.
             */
            private int is_confirmed;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getMsisdn() {
                return msisdn;
            }

            public String getUser_image() {
                return user_image;
            }

            public int getIs_confirmed() {
                return is_confirmed;
            }

            public void setIs_confirmed(int is_confirmed) {
                this.is_confirmed = is_confirmed;
            }
        }

        /**
         * A named place where a ride starts or ends.
         */
        public static class Place implements Serializable {
            /**
             * Display name only; no coordinates are kept.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Who posted. The id is "0" for an anonymous post.
     */
    public static class Publisher implements Serializable {
        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * The post's category: "1" Buy/Sell, "2" Ride sharing, "4" Donation, others General.
     */
    public static class Category implements Serializable {
        /**
         * Compare as text, for example "1".equals(getId()) for Buy/Sell; == on strings would
         * compare references.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The post's subcategory; its name may be null.
     */
    public static class Subcategory implements Serializable {
        /**
         * Callers must check for null before display.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
