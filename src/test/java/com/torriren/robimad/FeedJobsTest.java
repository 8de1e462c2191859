/*
 * Drives the logged-in main screen under Robolectric against a stub server whose data most tests
 * change before loading, checking the Home feed, its category filter, paging, likes, follows,
 * saves and the post details screen reached from several lists. Each test logs in through rahim(),
 * then waits through loadedHome or loaded for the data to arrive before it reads any view. Helpers
 * fetch rows by adapter position, gather TextView texts into lists so one assertEquals covers a
 * whole row, and turn a category cell into a short string. Server effects are read back from the
 * stub's sets of colon-joined id pairs such as "1:20".
 */
package com.torriren.robimad;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torriren.robimad.model.dataset.CategoryModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.PostDetailsActivity;
import com.torriren.robimad.view.activity.PostImageViewerActivity;
import com.torriren.robimad.view.fragment.Home;
import com.torriren.robimad.viewmodel.listener.CategoryListener;
import com.torriren.robimad.viewmodel.listener.SubmitLikeListener;
import com.torriren.robimad.viewmodel.management.CategoryManagement;
import com.torriren.robimad.viewmodel.management.PostManagement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the Home feed and of a post's details (issue 8), each run from the app's start. */
public class FeedJobsTest extends AppTestCase {

    /** J13: categories with counts and badges, and the newest posts in their four row forms. */
    @Test
    public void homeShowsCategoriesAndNewestPostsInTheirRowForms() {
        // Clearing this one start time is what the later checks rely on: the third feed row (a
        // ride) must show an empty time, while the second ride row keeps a non-empty one.
        server.data().post(22).start_time = "";   // a ride without a start time, just below one with it
        View home = loadedHome(rahim());
        RecyclerView grid = home.findViewById(R.id.itemType);
        // The grid holds five categories on the server but shows only four until "Show More" is
        // pressed, as the filtering test shows when Housing appears as the fifth.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Each string comes from category(): name, total posts in brackets, then the new-post
        // badge count, or "-" when the badge layout is hidden, as for General.
        assertEquals("Buy/Sell [9] 2", category(grid, 0));
        assertEquals("Ride Sharing [6] 3", category(grid, 1));
        assertEquals("General [4] -", category(grid, 2));
        assertEquals("Donation [3] 1", category(grid, 3));
        assertTrue(home.findViewById(R.id.moreButton).isShown());
        // Once both lists have loaded, the shimmer placeholder and the progress bar must both be
        // gone.
        assertFalse(home.findViewById(R.id.post_shimmer_view_container).isShown());
        assertFalse(home.findViewById(R.id.main_progress).isShown());

        RecyclerView feed = home.findViewById(R.id.itemCategoryRecycler);
        // The first page carries ten posts; later pages are appended by scrolling.
        assertEquals(10, feed.getAdapter().getItemCount());
        // Buy/Sell, General and Donation posts fill the row's firstLayout, so first() reads them;
        // rides use secondLayout and are read through row().
        View sell = first(feed, 0);
        assertEquals(Arrays.asList("Rahim Uddin", "1 hour ago", "Android phone", "Sell", "Electronics",
                "\u09F39000", "2", "2 Comments"), texts(sell, R.id.userName, R.id.date, R.id.itemName,
                R.id.categoryName, R.id.subCategoryName, R.id.amount, R.id.totalLike, R.id.totalComment));
        View ride = row(feed, 1).findViewById(R.id.secondLayout);
        assertEquals(Arrays.asList("Nadia Islam", "2 hours ago", "Campus To Motijheel", "CNG - 3 seats available",
                "Accepted", "1", "0 Comments"), texts(ride, R.id.userName, R.id.date, R.id.place,
                R.id.rideDetails, R.id.intTitle, R.id.totalLike, R.id.totalComment));
        // Only checked for being non-empty, so the test does not depend on how the start time is
        // formatted.
        assertFalse(text(ride, R.id.time).isEmpty());
        assertEquals("", text(row(feed, 2).findViewById(R.id.secondLayout), R.id.time));
        View general = first(feed, 6);
        assertEquals(Arrays.asList("Rahim Uddin", "General", "Lost & Found", "Found a wallet in room 301", "0"),
                texts(general, R.id.userName, R.id.categoryName, R.id.subCategoryName, R.id.description, R.id.totalLike));
        View donation = first(feed, 8);
        assertEquals(Arrays.asList("Nadia Islam", "Donation", "Story books for the library corner", "0 Comments"),
                texts(donation, R.id.userName, R.id.categoryName, R.id.description, R.id.totalComment));
        // Donation rows keep the same layout but hide the sub-category and the amount.
        assertFalse(donation.findViewById(R.id.subCategoryName).isShown());
        assertFalse(donation.findViewById(R.id.amount).isShown());
    }

    /** J14: pulling down loads categories and posts again from the server, and the spinner stops. */
    @Test
    public void pullToRefreshLoadsTheFeedAgain() throws Exception {
        View home = loadedHome(rahim());
        RecyclerView feed = home.findViewById(R.id.itemCategoryRecycler);
        // An extra like on the first post raises its count from 2 to 3, which is how the wait
        // below tells the reloaded data from the old.
        server.data().likes.add("4:24");
        // Deleting the first stored post is expected to drop Buy/Sell's total from 9 to 8 after
        // the refresh, proving the categories were fetched again too.
        server.data().posts.get(0).deleted = true;
        SwipeRefreshLayout swipe = home.findViewById(R.id.homeSwipeToRefresh);
        // The refresh listener is a private field with no public trigger, so it is read by
        // reflection and called directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting the spinner running first makes the later "spinner stopped" wait prove that Home
        // itself turned it off when loading ended.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // requests started together must not share an id, or Home takes the post list's loading
        // for the categories' (B13)
        assertNotEquals(ShareInfo.getInstance().getRequestId(), ShareInfo.getInstance().getRequestId());
        // The test goes on only after the first row shows 3 likes, i.e. after the refreshed post
        // list has replaced the old one.
        waitUntil("the reloaded feed", () -> "3".equals(text(first(feed, 0), R.id.totalLike)));
        waitUntil("spinner stopped", () -> !swipe.isRefreshing());
        // 8 rather than 9 confirms the category counts came back from the server after the
        // deletion.
        assertEquals("Buy/Sell [8] 2", category(home.findViewById(R.id.itemType), 0));
        assertFalse(home.findViewById(R.id.main_progress).isShown());
        assertTrue(feed.isShown());
    }

    /** J15: scrolling to the end appends and shows the next page; past the last page no more is asked. */
    @Test
    public void scrollingToTheEndLoadsTheNextPagesUntilTheLast() {
        for (Db.Post post : server.data().posts) {
            post.images.clear();   // no image load to lay the list out again
        }
        View home = loadedHome(rahim());
        RecyclerView feed = home.findViewById(R.id.itemCategoryRecycler);
        NestedScrollView scroll = home.findViewById(R.id.nestedScrollView);
        // Reaching the bottom of the scroll view is what asks for the next page; the feed itself
        // does not scroll.
        scrollToEnd(scroll);
        // Page two adds ten posts, 10 + 10 = 20, and the last of them must be laid out and
        // visible.
        waitUntil("page 2", () -> feed.getAdapter().getItemCount() == 20);
        assertTrue(row(feed, 19).isShown());
        assertEquals("Looking for a roommate from next month", text(first(feed, 10), R.id.description));
        scrollToEnd(scroll);
        // The third page holds only the 4 remaining posts, so the total stops at 24.
        waitUntil("page 3", () -> feed.getAdapter().getItemCount() == 24);
        assertTrue(row(feed, 23).isShown());
        assertEquals("Data Structures book wanted", text(first(feed, 23), R.id.itemName));
        scrollToEnd(scroll);
        // The fourth request returns an empty page, which is told to the user as a toast.
        waitUntil("the empty page", () -> "No data found".equals(toast()));
        // The id of the last post-list request is kept so that an unchanged id after another
        // scroll shows no new request was sent.
        String lastRequest = PostManagement.GET_POST_LIST_BY_FILTER_REQUEST_ID;
        // Going back to the top first makes the next scroll a fresh arrival at the end, which
        // would otherwise ask for a page.
        scroll.scrollTo(0, 0);
        scrollToEnd(scroll);
        assertEquals(lastRequest, PostManagement.GET_POST_LIST_BY_FILTER_REQUEST_ID);
        assertEquals(24, feed.getAdapter().getItemCount());
    }

    /** J16: a category, then one of its sub-categories, narrows the feed; "All" and show more/less. */
    @Test
    public void categoriesAndSubCategoriesFilterTheFeed() {
        View home = loadedHome(rahim());
        RecyclerView grid = home.findViewById(R.id.itemType);
        RecyclerView feed = home.findViewById(R.id.itemCategoryRecycler);
        // Tapping Buy/Sell filters the feed to its 9 posts, matching the "[9]" in its cell, and
        // swaps the grid for its three sub-categories.
        assertTrue(row(grid, 0).performClick());
        waitUntil("the Buy/Sell posts", () -> feed.getAdapter().getItemCount() == 9);
        assertEquals("Buy/Sell", text(home, R.id.browseText));
        assertEquals("Books [3] -", category(grid, 0));
        assertEquals(3, grid.getAdapter().getItemCount());
        // The first sub-category cell is now Books, whose 3 posts narrow the feed further.
        assertTrue(row(grid, 0).performClick());
        waitUntil("the Books posts", () -> feed.getAdapter().getItemCount() == 3);
        assertEquals("Algorithms book", text(first(feed, 0), R.id.itemName));
        assertEquals("Data Structures book wanted", text(first(feed, 2), R.id.itemName));
        // "All" clears both filters: the feed goes back to its first page of ten and the heading
        // to "Filter By".
        assertTrue(home.findViewById(R.id.allCategoryText).performClick());
        waitUntil("all posts", () -> feed.getAdapter().getItemCount() == 10);
        // Idling lets the grid rebuild with the top-level categories before its cells are read.
        idle();
        assertEquals("Filter By", text(home, R.id.browseText));
        assertEquals("Buy/Sell [9] 2", category(grid, 0));
        // With no filter active, the "All" link is hidden.
        assertFalse(home.findViewById(R.id.allCategoryText).isShown());

        // "Show More" reveals the fifth category and flips its label; a second click takes the
        // grid back to four cells.
        assertTrue(home.findViewById(R.id.moreButton).performClick());
        idle();
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Housing [2] 1", category(grid, 4));
        assertEquals("Show Less", text(home, R.id.showMoreText));
        assertTrue(home.findViewById(R.id.moreButton).performClick());
        idle();
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Show More", text(home, R.id.showMoreText));
    }

    /** J15, J16: a category picked after another's sub-category pages on without that sub-category. */
    @Test
    public void aCategoryPickedAfterASubCategoryLoadsItsOwnNextPage() {
        for (Db.Post post : server.data().posts) {
            post.images.clear();
            // Every post outside Buy/Sell is moved to General (id "3"); with 9 Buy/Sell posts out
            // of 24, General gets 15, a full page of ten and a second page of five.
            if (!post.category_id.equals("1")) {
                post.category_id = "3";   // 15 General posts: two pages
            }
        }
        View home = loadedHome(rahim());
        RecyclerView grid = home.findViewById(R.id.itemType);
        RecyclerView feed = home.findViewById(R.id.itemCategoryRecycler);
        assertTrue(row(grid, 0).performClick());
        waitUntil("the Buy/Sell posts", () -> feed.getAdapter().getItemCount() == 9);
        assertTrue(row(grid, 0).performClick());
        waitUntil("the Books posts", () -> feed.getAdapter().getItemCount() == 3);
        assertTrue(home.findViewById(R.id.allCategoryText).performClick());
        waitUntil("all posts", () -> feed.getAdapter().getItemCount() == 10);
        // The adapter is kept so the wait below can tell when the General list replaces it, since
        // both lists start with ten rows.
        RecyclerView.Adapter<?> all = feed.getAdapter();
        assertTrue(row(grid, 2).performClick());
        waitUntil("the General posts", () -> feed.getAdapter() != all);
        scrollToEnd(home.findViewById(R.id.nestedScrollView));
        // Waiting for either more rows or the empty-page toast lets a wrong page show up as a
        // failed count instead of a timeout.
        waitUntil("page 2", () -> feed.getAdapter().getItemCount() > 10 || "No data found".equals(toast()));
        // 15 is every General post, so page two was requested under General and not under the
        // Books sub-category picked earlier.
        assertEquals(15, feed.getAdapter().getItemCount());
    }

    /**
     * J16 edge cases: a category without posts empties the feed (B32), "All" works with fewer than
     * 4 categories (B33), and a category the server no longer has is refused with its message.
     */
    @Test
    public void anEmptyUnknownOrFewCategoriesStillFilterRight() {
        Db db = server.data();
        // Removes the third to fifth stored categories, leaving two on the server before Jobs is
        // added.
        db.categories.subList(2, 5).clear();
        for (Db.Post post : db.posts) {
            // Only posts in categories "1" and "2" stay, so the categories left and the posts
            // agree.
            post.deleted = !post.category_id.equals("1") && !post.category_id.equals("2");
        }
        Db.Category jobs = new Db.Category();
        jobs.id = "6";
        jobs.name = "Jobs";
        // Jobs (id "6") has no posts, which makes it the empty category, and brings the grid to
        // three cells.
        db.categories.add(jobs);
        View home = loadedHome(rahim());
        RecyclerView grid = home.findViewById(R.id.itemType);
        RecyclerView feed = home.findViewById(R.id.itemCategoryRecycler);
        assertEquals(3, grid.getAdapter().getItemCount());
        // With only three categories nothing is held back, so "Show More" stays hidden.
        assertFalse(home.findViewById(R.id.moreButton).isShown());
        assertTrue(row(grid, 2).performClick());
        waitUntil("the empty Jobs list", () -> "No data found".equals(toast()));
        assertEquals(0, feed.getAdapter().getItemCount());
        assertTrue(home.findViewById(R.id.allCategoryText).performClick());
        // The remaining posts still fill a first page of ten, so "All" must work with three
        // categories.
        waitUntil("all posts", () -> feed.getAdapter().getItemCount() == 10);
        idle();
        assertEquals(3, grid.getAdapter().getItemCount());
        // Jobs shows a total of 0 and a hidden badge.
        assertEquals("Jobs [0] -", category(grid, 2));
        // Jobs is gone from the server but still in the grid, so tapping it makes the server
        // refuse with its validation message.
        db.categories.remove(jobs);
        assertTrue(row(grid, 2).performClick());
        waitUntil("the refusal", () -> "The selected category id is invalid.".equals(toast()));
    }

    /** J20: like and unlike a post on Home: icon and count change, and the server follows. */
    @Test
    public void likeAndUnlikeAPostOnHome() {
        View home = loadedHome(rahim());
        View post = first(home.findViewById(R.id.itemCategoryRecycler), 4);
        assertEquals("Want a bookshelf", text(post, R.id.itemName));
        assertTrue(post.findViewById(R.id.hitLike).performClick());
        // The count and icon are checked right after the click, before any wait, so they must
        // change before the server answers.
        assertEquals("1", text(post, R.id.totalLike));
        // icon() yields the resource id the like image's drawable was made from, so the filled and
        // empty icons can be told apart.
        assertEquals(R.drawable.passion_1, icon(post));
        // "1:20" matches submitLike("1", "20") in a later test.
        waitUntil("the like on the server", () -> server.data().likes.contains("1:20"));
        assertTrue(post.findViewById(R.id.hitLike).performClick());
        assertEquals("0", text(post, R.id.totalLike));
        assertEquals(R.drawable.ic_like, icon(post));
        waitUntil("the unlike on the server", () -> !server.data().likes.contains("1:20"));
    }

    /** J13: two screens that ask for the categories at the same time each get them. */
    @Test
    public void twoCategoryRequestsAtOnceEachReachTheirListener() {
        MainActivity main = rahim();
        List<String> heard = new ArrayList<>();
        for (String who : Arrays.asList("first", "second")) {
            // Two separate CategoryManagement instances send their requests together, each with
            // its own listener tagged by name.
            new CategoryManagement(main).getCategory(new CategoryListener() {
                @Override public void categorySuccess(CategoryModel model) { heard.add(who + " " + model.getData().size()); }
                @Override public void categoryValidationError(String code, String message) { }
                // A failure adds its message, which then shows up as a wrong entry in the
                // comparison below.
                @Override public void categoryFail(int status, String message) { heard.add(who + " " + message); }
                @Override public void startLoading(String id) { }
                @Override public void endLoading(String id) { heard.add(who + " end"); }
            });
        }
        // Four entries means each listener heard one success and one end.
        waitUntil("both answers", () -> heard.size() == 4);
        // Sorting by natural order removes the unknown order of the answers; an answer delivered
        // to the wrong listener would leave one name twice.
        heard.sort(null);
        assertEquals(Arrays.asList("first 5", "first end", "second 5", "second end"), heard);
    }

    /** J20: the answers to a like and to an unlike both reach the listener that sent them. */
    @Test
    public void theAnswersToALikeAndAnUnlikeReachTheirListener() {
        MainActivity main = rahim();
        List<String> heard = new ArrayList<>();
        SubmitLikeListener listener = new SubmitLikeListener() {
            @Override public void likeSuccess(String msg) { heard.add(msg); }
            @Override public void likeError(String error) { heard.add("error " + error); }
            @Override public void startLoading(String id) { heard.add("start"); }
            @Override public void endLoading(String id) { heard.add("end"); }
        };
        PostManagement posts = new PostManagement(main);
        posts.submitLike("1", "20", listener);
        // Waiting for all three entries keeps the like and the unlike from overlapping.
        waitUntil("the like's answer", () -> heard.size() == 3);
        posts.submitUnlike("20", listener);
        waitUntil("the unlike's answer", () -> heard.size() == 6);
        // The order is part of what is checked: each request ends loading before its success
        // message is delivered.
        assertEquals(Arrays.asList("start", "end", "Post liked", "start", "end", "Post unliked"), heard);
    }

    /** J21, J23: follow and save a post from its menu on Home; the server's refusal is told. */
    @Test
    public void followAndSaveAPostFromItsMenuOnHome() {
        MainActivity main = rahim();
        View home = loadedHome(main);
        View post = first(home.findViewById(R.id.itemCategoryRecycler), 4);
        // Opens the post's menu and picks an entry; pick() acts on the menu that menu() opened.
        menu(post);
        pick("Follow");
        waitUntil("the follow", () -> server.data().follows.contains("1:20"));
        waitUntil("its toast", () -> "Post followed successfully".equals(toast()));
        menu(post);
        pick("Save Post");
        waitUntil("the save", () -> server.data().saves.contains("1:20"));
        waitUntil("its toast", () -> "Post saved successfully".equals(toast()));
        // The post is deleted only on the server, so the row still offers Follow and the server
        // answers with its refusal.
        server.data().post(20).deleted = true;
        menu(post);
        pick("Follow");
        waitUntil("the refusal", () -> "Post not found".equals(toast()));
        // Once that main screen is gone, the next one's progress dialog shows in its own window.
        server.data().post(20).deleted = false;
        // Finishing the first main screen and launching another checks that the progress dialog is
        // created for the new screen and not the finished one.
        main.finish();
        MainActivity again = (MainActivity) launch();
        menu(first(loadedHome(again).findViewById(R.id.itemCategoryRecycler), 4));
        pick("Follow");
        // The dialog's context is a wrapper around an activity, so its base context must be the
        // new main screen.
        assertSame(again, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    /** J27: a post opened from the Following list, with its like, unfollow, save, remove and follow. */
    @Test
    public void postDetailsFromTheFollowingListShowAndActOnThePost() {
        // Opens the Following list through the More tab and waits for its three posts.
        RecyclerView list = moreList(rahim(), R.id.followPost);
        assertTrue(row(list, 0).findViewById(R.id.notificationClick).performClick());
        // next() returns the screen that the tap started, here the post details.
        PostDetailsActivity details = next();
        View post = loaded(details, R.id.firstLayout);
        assertEquals("Post Details", details.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Karim Ahmed", "Study table", "Sell", "Furniture", "1500",
                "Wooden study table with drawer", "0", "0 Comments"), texts(post, R.id.userName, R.id.itemName,
                R.id.categoryName, R.id.subCategoryName, R.id.amount, R.id.description, R.id.totalLike, R.id.totalComment));
        // This post has one image in its pager.
        assertEquals(1, ((ViewPager) post.findViewById(R.id.imagePager)).getAdapter().getCount());

        assertTrue(post.findViewById(R.id.hitLike).performClick());
        assertEquals("1", text(post, R.id.totalLike));
        waitUntil("the like", () -> server.data().likes.contains("1:6"));
        // The menu reflects the post's state: followed and not saved gives "Save Post" and
        // "Unfollow".
        assertEquals(Arrays.asList("Save Post", "Unfollow"), menu(post));
        pick("Unfollow");
        waitUntil("the unfollow", () -> !server.data().follows.contains("1:6"));
        waitUntil("its answer", () -> "Post unfollowed successfully".equals(toast()));
        // After the unfollow the menu offers "Follow" again, while "Save Post" is still on offer.
        assertEquals(Arrays.asList("Follow", "Save Post"), menu(post));
        pick("Save Post");
        waitUntil("the save", () -> server.data().saves.contains("1:6"));
        waitUntil("its answer", () -> "Post saved successfully".equals(toast()));
        // Once saved, the save entry becomes "Remove".
        assertEquals(Arrays.asList("Follow", "Remove"), menu(post));
        pick("Remove");
        waitUntil("the removal", () -> !server.data().saves.contains("1:6"));
        waitUntil("its answer", () -> "Post removed from saved list".equals(toast()));
        menu(post);
        pick("Follow");
        waitUntil("the follow", () -> server.data().follows.contains("1:6"));
        waitUntil("its answer", () -> "Post followed successfully".equals(toast()));
    }

    /** J27: post details also open from the Saved list, a notification and the comments screen. */
    @Test
    public void postDetailsOpenFromSavedNotificationsAndComments() {
        MainActivity main = rahim();
        RecyclerView list = moreList(main, R.id.savedPost);
        assertTrue(row(list, 0).findViewById(R.id.notificationClick).performClick());
        View post = loaded(next(), R.id.firstLayout);
        assertEquals(Arrays.asList("Karim Ahmed", "Donation", "Winter clothes to donate"),
                texts(post, R.id.userName, R.id.categoryName, R.id.description));
        // Deleting this post on the server before tapping the second saved row makes its details
        // screen report "Post not found".
        server.data().post(14).deleted = true;
        assertTrue(row(list, 1).findViewById(R.id.notificationClick).performClick());
        next();
        waitUntil("the missing post", () -> "Post not found".equals(toast()));

        // Tab 3 holds the notifications.
        tab(main, 3);
        RecyclerView notices = main.findViewById(R.id.notificationRecycler);
        // The adapter may still be null when the tab first shows, so it is checked before its
        // count.
        waitUntil("the notifications", () -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 4);
        idle();
        assertTrue(row(notices, 1).performClick());
        View ride = loaded(next(), R.id.secondLayout);
        assertEquals(Arrays.asList("Nadia Islam", "Campus To Motijheel", "Accepted"),
                texts(ride, R.id.userName, R.id.place, R.id.intTitle));

        // The first notification opens the comment details screen, whose "view post" link leads on
        // to the post details.
        assertTrue(row(notices, 0).performClick());
        CommentDetailsActivity comments = next();
        click(comments, R.id.view_post_tv);
        View commented = loaded(next(), R.id.firstLayout);
        assertEquals(Arrays.asList("Android phone", "2 Comments"), texts(commented, R.id.itemName, R.id.totalComment));
    }

    /** J28: tapping a post's second image opens the viewer at it, with all three images. */
    @Test
    public void tappingAPostImageOpensTheViewerAtThatImage() {
        View home = loadedHome(rahim());
        ViewPager images = first(home.findViewById(R.id.itemCategoryRecycler), 0).findViewById(R.id.imagePager);
        // Moves the pager to its second page before looking for that page's view.
        images.setCurrentItem(1);
        idle();
        View page = null;
        // ViewPager's children need not be in page order, so the page is found by its "2 / 3"
        // counter rather than by index.
        for (int i = 0; i < images.getChildCount(); i++) {
            if ("2 / 3".equals(text(images.getChildAt(i), R.id.pagerImageCount))) {
                page = images.getChildAt(i);
            }
        }
        assertTrue(page.findViewById(R.id.postImages).performClick());
        PostImageViewerActivity viewer = next();
        ViewPager full = viewer.findViewById(R.id.imageViewPager);
        // The viewer receives all three images and opens at index 1, the image that was tapped.
        assertEquals(3, full.getAdapter().getCount());
        assertEquals(1, full.getCurrentItem());
    }

    /** J9: after moving across all five tabs each still works, and Back leads to Home, then asks. */
    @Test
    public void movingBetweenTheFiveTabsKeepsEachWorking() {
        MainActivity main = rahim();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Visits every tab from the last to the first, so each tab's fragment is created and set
        // aside before the checks below.
        for (int i : new int[]{4, 3, 2, 1, 0}) {
            tab(main, i);
        }
        // The Following list still loads its three posts after all the tab changes.
        assertEquals(3, moreList(main, R.id.followPost).getAdapter().getItemCount());
        tab(main, 2);
        waitUntil("the profile", () -> "Rahim Uddin".equals(text(main.getWindow().getDecorView(), R.id.user_name_tv)));
        tab(main, 0);
        View home = loadedHome(main);
        View post = first(home.findViewById(R.id.itemCategoryRecycler), 4);
        assertTrue(post.findViewById(R.id.hitLike).performClick());
        waitUntil("the like", () -> server.data().likes.contains("1:20"));

        tab(main, 3);
        // Back from a tab other than Home goes to Home (position 0) rather than leaving.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // Back on Home asks for confirmation and does not finish the screen yet.
        main.onBackPressed();
        assertEquals("Are you sure want to exit?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        assertFalse(main.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming, each screen up to and including the main screen, the login screens
        // before it among them, must be finishing.
        for (Activity screen : screens.subList(0, screens.indexOf(main) + 1)) {
            assertTrue(screen + " left behind", screen.isFinishing());
        }
    }

    private static MainActivity rahim() {
        // Logs in with the stub server's test account and returns the main screen it reaches.
        return login("rahim@example.com", "secret123");
    }

    private static void tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(position);
        // Idling lets the pager settle and the new tab's fragment lay out before the caller reads
        // it.
        idle();
    }

    /** Opens the Following or Saved list from the More tab and returns it once it has its 3 posts. */
    private static RecyclerView moreList(MainActivity main, int entry) {
        // Tab 4 is More, where the Following and Saved entries live.
        tab(main, 4);
        click(main, entry);
        // Both lists use the same savedRecycler view, so one lookup serves either entry.
        RecyclerView list = next().findViewById(R.id.savedRecycler);
        waitUntil("the list", () -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    /** The post details' layout of this id once the post has arrived. */
    private static View loaded(Activity details, int layout) {
        View post = details.findViewById(layout);
        // The user name stays empty until the post arrives, so a non-empty name marks the details
        // as loaded.
        waitUntil("the post", () -> !text(post, R.id.userName).isEmpty());
        return post;
    }

    /** The Home tab's view once its categories and first page of posts have arrived. */
    private static View loadedHome(MainActivity main) {
        View home = null;
        // The Home view is found by fragment type, since the pager's fragments carry no fixed
        // position here.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Home) {
                home = fragment.getView();
            }
        }
        RecyclerView grid = home.findViewById(R.id.itemType);
        RecyclerView feed = home.findViewById(R.id.itemCategoryRecycler);
        // Both adapters may be null until their first answers arrive, hence the null checks before
        // the count of ten.
        waitUntil("the feed", () -> grid.getAdapter() != null && feed.getAdapter() != null
                && feed.getAdapter().getItemCount() == 10);
        idle();
        return home;
    }

    private static void scrollToEnd(NestedScrollView scroll) {
        // Idling first makes the measured heights reflect the rows added so far.
        idle();
        // The largest scroll offset is the content height minus the viewport height; for example
        // 3000 minus 800 scrolls to 2200.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Idling afterwards lets the scroll listener run and send the next page request.
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns only holders that are laid out, so pending
        // layout is finished first.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View first(RecyclerView feed, int position) {
        // Reads the row's firstLayout, used by every row form except rides.
        return row(feed, position).findViewById(R.id.firstLayout);
    }

    /** "name [total] new", with "-" for a hidden new-post badge. */
    private static String category(RecyclerView grid, int position) {
        View item = row(grid, position);
        // For example "General [4] -": the count text is read only when the badge layout is shown.
        return text(item, R.id.categoryName) + " " + text(item, R.id.itemCount) + " "
                + (item.findViewById(R.id.couter_layout).isShown() ? text(item, R.id.count) : "-");
    }

    private static int icon(View post) {
        // The Robolectric shadow of the drawable reports the resource id it was created from.
        return shadowOf(((ImageView) post.findViewById(R.id.likeImg)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        // The id must name a TextView inside the parent, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View parent, int... ids) {
        // Texts come back in the order of the ids given, so one list compares a whole row at once.
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(parent, id));
        }
        return out;
    }

    /** Opens the post's menu and returns the titles it shows. */
    private static List<String> menu(View post) {
        // performClick returns true only when a click listener is attached, so a menu button
        // without one fails here.
        assertTrue(post.findViewById(R.id.popUpSelection).performClick());
        return titles();
    }
}
