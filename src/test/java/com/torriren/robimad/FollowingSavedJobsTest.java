/*
 * Checks the Following and Saved screens reached from the More tab against the server's follows
 * and saves sets, whose entries are the viewer id, a colon and a post id, such as 1:6. The four
 * job tests open a list, wait for its rows, check their order and texts, and then open a post or
 * use a row's popup menu. The rule tests first add an anonymous post or empty a set. Rows come
 * from row, which keeps advancing the main looper in short steps until the recycler has bound the
 * requested position, because each list fills only after the server answers.
 */
package com.torriren.robimad;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.robimad.view.activity.FollowingActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.PostDetailsActivity;
import com.torriren.robimad.view.activity.ProfileActivity;
import com.torriren.robimad.view.activity.SavedActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 13: the posts I follow and the posts I saved, from the More tab. */
public class FollowingSavedJobsTest extends AppTestCase {

    // ---- one test per job ----

    @Test
    public void j25_followingListsThePostsIFollowAndOpensOne() {
        FollowingActivity following = open(R.id.followPost);
        RecyclerView list = following.findViewById(R.id.savedRecycler);
        // The adapter count is polled because the list is only filled once the server's answer has
        // been delivered.
        waitUntil("followed posts", () -> list.getAdapter().getItemCount() == 3);   // latest followed first
        assertEquals("Wooden study table with drawer", text(row(list, 0), R.id.post_title_tv));
        assertEquals("Karim Ahmed", text(row(list, 0), R.id.user_name_tv));
        assertEquals("Shared CNG to Motijheel", text(row(list, 1), R.id.post_title_tv));
        assertEquals("Dhanmondi to Uttara after class", text(row(list, 2), R.id.post_title_tv));
        // notificationClick is the tappable area of a row; tapping row 1 must open the details
        // screen for post 23.
        row(list, 1).findViewById(R.id.notificationClick).performClick();
        PostDetailsActivity details = next();
        assertEquals("23", details.getIntent().getStringExtra("post_id"));
        waitUntil("the post's details", () -> shows(details.getWindow().getDecorView(), "Shared CNG to Motijheel"));
    }

    @Test
    public void j22_unfollowFromTheMenuTakesThePostOffTheListAndTheServer() {
        FollowingActivity following = open(R.id.followPost);
        RecyclerView list = following.findViewById(R.id.savedRecycler);
        waitUntil("followed posts", () -> list.getAdapter().getItemCount() == 3);
        // Both items must be offered, in this order, and pick then chooses from this same popup.
        assertEquals(Arrays.asList("Unfollow", "View Profile"), menu(row(list, 0)));
        pick("Unfollow");
        waitUntil("unfollowed", () -> "Post unfollowed successfully".equals(toast()));
        // Row 0 was post 6 for viewer 1, so its entry must be gone from the server and not only
        // from the list.
        assertFalse(server.data().follows.contains("1:6"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Shared CNG to Motijheel", text(row(list, 0), R.id.post_title_tv));

        // The menu opens on the new row 0, which moved up when the first post was removed; its
        // publisher is expected to be user 3.
        menu(row(list, 0));
        pick("View Profile");
        ProfileActivity nadia = next();
        assertEquals("3", nadia.getIntent().getStringExtra("user_id"));
        waitUntil("Nadia's profile", () -> "Nadia Islam".equals(String.valueOf(nadia.getSupportActionBar().getTitle())));
    }

    @Test
    public void j26_savedListsThePostsISavedAndOpensOne() {
        SavedActivity saved = open(R.id.savedPost);
        RecyclerView list = saved.findViewById(R.id.savedRecycler);
        waitUntil("saved posts", () -> list.getAdapter().getItemCount() == 3);   // latest saved first
        assertEquals("Winter clothes to donate", text(row(list, 0), R.id.post_title_tv));
        assertEquals("Farhan Kabir", text(row(list, 1), R.id.user_name_tv));
        assertEquals("Wireless headphones, barely used", text(row(list, 2), R.id.post_title_tv));
        row(list, 0).findViewById(R.id.notificationClick).performClick();
        PostDetailsActivity details = next();
        assertEquals("10", details.getIntent().getStringExtra("post_id"));
        waitUntil("the post's details", () -> shows(details.getWindow().getDecorView(), "Winter clothes to donate"));
    }

    @Test
    public void j24_removeFromTheMenuTakesThePostOffTheListAndTheServer() {
        SavedActivity saved = open(R.id.savedPost);
        RecyclerView list = saved.findViewById(R.id.savedRecycler);
        waitUntil("saved posts", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Remove", "View Profile"), menu(row(list, 0)));
        pick("Remove");
        waitUntil("removed", () -> "Post removed from saved list".equals(toast()));
        assertFalse(server.data().saves.contains("1:10"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Looking for a roommate from next month", text(row(list, 0), R.id.post_title_tv));

        menu(row(list, 0));
        pick("View Profile");
        ProfileActivity farhan = next();
        assertEquals("4", farhan.getIntent().getStringExtra("user_id"));
        waitUntil("Farhan's profile", () -> "Farhan Kabir".equals(String.valueOf(farhan.getSupportActionBar().getTitle())));
    }

    // ---- rules, branches and error paths ----

    @Test
    public void anAnonymousPublisherHasNoProfileToOpen() {
        // Both entries are added before login, so each list loads four posts with the anonymous
        // one in row 0.
        server.data().follows.add("1:13");   // Karim's anonymous post
        server.data().saves.add("1:13");
        MainActivity main = login("rahim@example.com", "secret123");
        // The same checks run first on Following and then on Saved, going back through the More
        // tab each time.
        for (int entry : new int[]{R.id.followPost, R.id.savedPost}) {
            tab(main, 4).findViewById(entry).performClick();
            Activity screen = next();
            RecyclerView list = screen.findViewById(R.id.savedRecycler);
            waitUntil("the anonymous post", () -> list.getAdapter().getItemCount() == 4);
            assertEquals("Anonymous", text(row(list, 0), R.id.user_name_tv));
            menu(row(list, 0));
            pick("View Profile");
            assertEquals("This profile is anonymous", toast());
            // getNextStartedActivity reads and removes any queued start, so null here means View
            // Profile only toasted and opened nothing.
            assertNull(app().getNextStartedActivity());
        }
    }

    @Test
    public void anEmptyListShowsTheEmptyView() {
        // Only saves is emptied; follows keeps its three entries for the second half of the test.
        server.data().saves.clear();
        MainActivity main = login("rahim@example.com", "secret123");
        tab(main, 4).findViewById(R.id.savedPost).performClick();
        SavedActivity saved = next();
        waitUntil("empty saved list", () -> saved.findViewById(R.id.emptyView).isShown());
        assertEquals("You haven't saved any post", text(saved.getWindow().getDecorView(), R.id.empty_view_message));

        tab(main, 4).findViewById(R.id.followPost).performClick();
        FollowingActivity following = next();
        RecyclerView list = following.findViewById(R.id.savedRecycler);
        waitUntil("followed posts", () -> list.getAdapter().getItemCount() == 3);
        assertFalse(following.findViewById(R.id.emptyView).isShown());
        // Row 0 is always removed, and each pass waits until the count drops by one, so the next
        // menu opens on a row the adapter has already rebound. remaining is copied into its own
        // local because the lambda cannot capture the changing loop variable.
        for (int left = 3; left > 0; left--) {
            menu(row(list, 0));
            pick("Unfollow");
            int remaining = left - 1;
            waitUntil("unfollowed", () -> list.getAdapter().getItemCount() == remaining);
        }
        // The empty view appears only once the last followed post is gone.
        assertTrue(following.findViewById(R.id.emptyView).isShown());
        assertEquals("You are not following any post", text(following.getWindow().getDecorView(), R.id.empty_view_message));
        // No follow entry of viewer 1 may remain on the server either.
        assertTrue(server.data().follows.stream().noneMatch(f -> f.startsWith("1:")));
    }

    // ---- helpers ----

    /** Logs in as the main viewer and opens a row of the More tab. */
    private static <T extends Activity> T open(int moreRow) {
        // Every call signs in afresh; the generic return lets callers assign the opened screen to
        // its own activity type without a cast.
        tab(login("rahim@example.com", "secret123"), 4).findViewById(moreRow).performClick();
        return next();
    }

    private static View tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        // Selecting the tab and idling lets the pager attach that page before its view is fetched
        // through the pager's adapter.
        idle();
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(index).getView();
    }

    private static View row(RecyclerView list, int position) {
        // Polls instead of failing at once, since the holder is null until the adapter exists and
        // has bound this position.
        waitUntil("row " + position, () -> shown(list, position) != null);
        // shown is called again because waitUntil only reports the condition and does not return
        // the view it found.
        return shown(list, position);
    }

    private static View shown(RecyclerView list, int position) {
        // Each poll first advances the paused main looper by 20 ms so posted layout work and
        // delivered server answers run. A missing adapter counts as not shown instead of throwing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.getAdapter() == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> menu(View row) {
        // Taps the row's option icon, lets the popup appear, and returns its item titles so the
        // caller can check them or go on to pick one.
        row.findViewById(R.id.option_menu_iv).performClick();
        idle();
        return titles();
    }
}
