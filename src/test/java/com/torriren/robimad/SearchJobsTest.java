/*
 * Runs the Search tab end to end from login. It types a text and fires the keyboard's search
 * action, then checks the post and people result lists, the empty view's messages, and actions on
 * found posts and people. searchTab finds the Search fragment among the main screen's fragments.
 * search treats a new adapter on the post list as the sign that results arrived, and row and text
 * then read the laid-out rows, while server.data() shows what each action changed on the server.
 */
package com.torriren.robimad;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.ProfileActivity;
import com.torriren.robimad.view.fragment.Search;
import com.torriren.robimad.viewmodel.management.SearchManagement;

import org.junit.Test;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs of the Search tab (issue 15), each run from the app's start. */
public class SearchJobsTest extends AppTestCase {

    /** J47: a text finds the matching posts and people on the server and lists both. */
    @Test
    public void searchListsTheMatchingPostsAndPeople() {
        View tab = searchTab();
        // "ri" matches five posts and a single person, Karim.
        RecyclerView posts = search(tab, "ri");
        assertEquals(5, posts.getAdapter().getItemCount());
        View ride = row(posts, 0).findViewById(R.id.secondLayout);
        // Row 0 is a ride, laid out in secondLayout, and row 1 is an item, laid out in
        // firstLayout; each layout has its own views.
        assertEquals("Farhan Kabir: Mirpur To Savar", text(ride, R.id.userName) + ": " + text(ride, R.id.place));
        assertEquals("Algorithms book", text(row(posts, 1).findViewById(R.id.firstLayout), R.id.itemName));
        RecyclerView people = tab.findViewById(R.id.peopleSearchRecycler);
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("Karim Ahmed", text(row(people, 0), R.id.userName));
        // Once results arrive, both sections are shown and the empty view and progress bar are
        // hidden.
        assertTrue(tab.findViewById(R.id.post_search_result_container).isShown());
        assertTrue(tab.findViewById(R.id.people_search_result_container).isShown());
        assertFalse(tab.findViewById(R.id.emptyView).isShown());
        assertFalse(tab.findViewById(R.id.progress_bar).isShown());
    }

    /**
     * J47: a blank text shows the field's error and sends nothing; a section without matches is
     * hidden, no match at all shows the empty view, and a failed search shows why.
     */
    @Test
    public void blankTextIsRefusedAndNoMatchShowsTheEmptyView() {
        View tab = searchTab();
        EditText field = tab.findViewById(R.id.searchProducts);
        // SEARCH_REQUEST_ID is static, so an unchanged value after the blank search is taken to
        // mean that no new search was issued.
        String lastSearch = SearchManagement.SEARCH_REQUEST_ID;
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("Enter keyword for search", String.valueOf(field.getError()));
        assertEquals(lastSearch, SearchManagement.SEARCH_REQUEST_ID);
        // Before any search has run, the empty view shows its prompt.
        assertEquals("Search any post or profile", text(tab.findViewById(R.id.emptyView), R.id.empty_view_message));

        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match, the wait is on the empty view's message, and both result sections end up
        // hidden.
        waitUntil("no result", () -> "No result found".equals(text(tab.findViewById(R.id.emptyView), R.id.empty_view_message)));
        assertTrue(tab.findViewById(R.id.emptyView).isShown());
        assertFalse(tab.findViewById(R.id.post_search_result_container).isShown());
        assertFalse(tab.findViewById(R.id.people_search_result_container).isShown());

        // "ide" matches posts but no people, so only the people section is hidden.
        search(tab, "ide");
        assertTrue(tab.findViewById(R.id.post_search_result_container).isShown());
        assertFalse(tab.findViewById(R.id.people_search_result_container).isShown());
        // Stopping the server makes the next search fail, and the empty view then explains why.
        server.stop();
        field.setText("ri");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the failure", () -> "No internet connection".equals(text(tab.findViewById(R.id.emptyView), R.id.empty_view_message)));
        assertTrue(tab.findViewById(R.id.emptyView).isShown());
    }

    /** J20 from Search (B38): like, then unlike, a found post; the server follows both. */
    @Test
    public void likeAndUnlikeAFoundPost() {
        View ride = row(search(searchTab(), "ri"), 0).findViewById(R.id.secondLayout);
        // performClick returns true only when a click listener ran. The count flips on the screen
        // at once, while the server's "1:19" entry (user 1, post 19, the ride at row 0) is
        // awaited.
        assertTrue(ride.findViewById(R.id.hitLike).performClick());
        assertEquals("1", text(ride, R.id.totalLike));
        waitUntil("the like", () -> server.data().likes.contains("1:19"));
        assertTrue(ride.findViewById(R.id.hitLike).performClick());
        assertEquals("0", text(ride, R.id.totalLike));
        waitUntil("the unlike", () -> !server.data().likes.contains("1:19"));
    }

    /** J21, J23 from Search (B40): follow and save a found post from its menu. */
    @Test
    public void followAndSaveAFoundPost() {
        View ride = row(search(searchTab(), "ri"), 0).findViewById(R.id.secondLayout);
        // Each popUpSelection click opens a fresh menu, so it is clicked again before the second
        // pick.
        assertTrue(ride.findViewById(R.id.popUpSelection).performClick());
        pick("Follow");
        waitUntil("the follow", () -> server.data().follows.contains("1:19"));
        waitUntil("its toast", () -> "Post followed successfully".equals(toast()));
        assertTrue(ride.findViewById(R.id.popUpSelection).performClick());
        pick("Save Post");
        waitUntil("the save", () -> server.data().saves.contains("1:19"));
        waitUntil("its toast", () -> "Post saved successfully".equals(toast()));
    }

    /** J29 from Search: "Interested" on a found ride books it ("Pending"); a refusal is told and undone. */
    @Test
    public void bookAFoundRide() {
        View ride = row(search(searchTab(), "ri"), 0).findViewById(R.id.secondLayout);
        assertEquals("Interested", text(ride, R.id.intTitle));
        // A booking for post 19 and user 1 is added first, so the request is refused. The title
        // stays Interested and the progress bar is hidden again.
        Db.Booking earlier = new Db.Booking();
        earlier.post_id = 19;
        earlier.user_id = 1;
        server.data().bookings.add(earlier);
        assertTrue(ride.findViewById(R.id.interestedIn).performClick());
        waitUntil("the refusal", () -> "You have already requested this ride.".equals(toast()));
        assertEquals("Interested", text(ride, R.id.intTitle));
        assertFalse(ride.findViewById(R.id.interest_progressbar).isShown());
        // Once that booking is removed, the same tap succeeds and the title turns Pending.
        server.data().bookings.remove(earlier);
        assertTrue(ride.findViewById(R.id.interestedIn).performClick());
        waitUntil("Pending", () -> "Pending".equals(text(ride, R.id.intTitle)));
        boolean booked = false;
        for (Db.Booking booking : server.data().bookings) {
            // The |= gathers the result over every booking, so a single unconfirmed entry
            // (is_confirmed 0) for this post and user is enough.
            booked |= booking.post_id == 19 && booking.user_id == 1 && booking.is_confirmed == 0;
        }
        assertTrue(booked);
    }

    /** From Search: a post's comments, another person's profile, and mine in the Profile tab. */
    @Test
    public void openCommentsAndProfilesFromTheResults() {
        View tab = searchTab();
        RecyclerView posts = search(tab, "ri");
        // Row 1's comment count opens CommentDetailsActivity for post 15, whose like count there
        // is 0.
        assertTrue(row(posts, 1).findViewById(R.id.firstLayout).findViewById(R.id.totalComment).performClick());
        CommentDetailsActivity comments = next();
        assertEquals(15, comments.getIntent().getIntExtra("postID", 0));
        assertEquals("0", text(comments.getWindow().getDecorView(), R.id.totalLike));

        assertTrue(row(tab.findViewById(R.id.peopleSearchRecycler), 0).performClick());
        ProfileActivity karim = next();
        waitUntil("Karim's profile", () -> "Karim Ahmed".equals(text(karim.getWindow().getDecorView(), R.id.user_name_tv)));

        // "ra" lists me first among people, and tapping my own row switches the main pager to page
        // 2.
        search(tab, "ra");
        RecyclerView people = tab.findViewById(R.id.peopleSearchRecycler);
        assertEquals("Rahim Uddin", text(row(people, 0), R.id.userName));
        assertTrue(row(people, 0).performClick());
        assertEquals(2, ((ViewPager) tab.getRootView().findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Logs in and returns the view of the Search tab, opened. */
    private static View searchTab() {
        MainActivity main = login("rahim@example.com", "secret123");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Search) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Search tab");
    }

    /** Searches for the text from the field's search key and returns the post list once filled. */
    private static RecyclerView search(View tab, String text) {
        EditText field = tab.findViewById(R.id.searchProducts);
        RecyclerView posts = tab.findViewById(R.id.postSearchRecycler);
        // The adapter is read before searching because a finished search installs a new one; the
        // wait ends when it is replaced, and idle then lets the rows lay out.
        RecyclerView.Adapter before = posts.getAdapter();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the results", () -> posts.getAdapter() != before);
        idle();
        return posts;
    }

    private static View row(RecyclerView list, int position) {
        // Unlike a waiting lookup, this only idles once, so a position that is not bound yet
        // throws a NullPointerException.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        // Fails if id is missing under parent or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
