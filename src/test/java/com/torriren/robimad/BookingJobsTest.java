/*
 * Drives ride booking from the app's screens against the seeded server data and checks both the
 * row on screen and what the server stored. Each test logs in, finds a ride row by its text with
 * row() and taps a button with tap(). It then waits on the main looper for the row's label to
 * change and inspects bookings and notifications through booking() and notified(). Some tests edit
 * server.data() to make the server refuse a request. Edits made once the app is running are done
 * under the server's monitor.
 */
package com.torriren.robimad;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.InterstedPeopleActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.fragment.Home;
import com.torriren.robimad.view.fragment.More;
import com.torriren.robimad.view.fragment.Search;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J29-J32: booking a seat on a ride, cancelling it, and the ride owner's list of bookers. */
public class BookingJobsTest extends AppTestCase {

    @Test
    public void interestedOnAnotherUsersRideBooksASeat() {   // J29
        // Post 19 belongs to user 4, whom the booking notifies; Rahim is user 1.
        View ride = row(home(login("rahim@example.com", "secret123")), "Weekend ride to Savar");
        tap(ride, R.id.interestedIn);
        // The label changes only after the server answers, so this wait also waits for the
        // request.
        waitUntil("the booking", () -> "Pending".equals(text(ride, R.id.intTitle)));
        assertEquals(View.GONE, ride.findViewById(R.id.interest_progressbar).getVisibility());
        Db.Booking booking = booking(19, 1);
        assertNotNull(booking);
        // A new booking starts unconfirmed (0).
        assertEquals(0, booking.is_confirmed);
        assertTrue(notified(4, "Rahim Uddin wants to join your ride", 19));
    }

    @Test
    public void cancellingMyPendingBookingRemovesIt() {   // J30
        View ride = row(home(login("rahim@example.com", "secret123")), "Dhanmondi to Uttara after class");
        // The seed already holds user 1's pending booking on post 22, so the same button now
        // cancels it.
        assertEquals("Pending", text(ride, R.id.intTitle));
        tap(ride, R.id.interestedIn);
        waitUntil("the cancel", () -> "Interested".equals(text(ride, R.id.intTitle)));
        assertEquals(View.GONE, ride.findViewById(R.id.interest_progressbar).getVisibility());
        // Cancelling deletes the booking rather than flagging it.
        assertNull(booking(22, 1));
        assertTrue(notified(2, "Rahim Uddin cancelled the ride request", 22));
    }

    @Test
    public void myRideListsWhoIsInterested() {   // J31
        View ride = row(home(login("rahim@example.com", "secret123")), "Going to campus at 9");
        // On Rahim's own ride the row shows how many have booked, and tapping the count opens the
        // list of bookers.
        assertEquals("2 people interested", text(ride, R.id.intersted_count_tv));
        tap(ride, R.id.intersted_count_tv);
        InterstedPeopleActivity people = next();
        assertEquals("2 people interested", text(people.getWindow().getDecorView(), R.id.total_interested_people_count_tv));
        RecyclerView list = people.findViewById(R.id.IntrestedRecycler);
        View karim = row(list, "Karim Ahmed"), nadia = row(list, "Nadia Islam");
        assertEquals("01722222222", text(karim, R.id.user_phone_tv));
        // A booker without a phone gets this fixed text instead.
        assertEquals("User phone not provided from api", text(nadia, R.id.user_phone_tv));
        // Pictures load asynchronously, so both image views are polled.
        waitUntil("the pictures", () -> ((ImageView) karim.findViewById(R.id.user_image_iv)).getDrawable() != null
                && ((ImageView) nadia.findViewById(R.id.user_image_iv)).getDrawable() != null);
        // Karim's booking (user 2) is unconfirmed and Nadia's is confirmed, so the two labels
        // differ.
        assertEquals("Accept", text(karim, R.id.accept_title_tv));
        assertEquals("Accepted", text(nadia, R.id.accept_title_tv));
    }

    @Test
    public void confirmingABookingAcceptsItAndClosesAFullRide() {   // J32
        // Both edits are made before login, before the app has sent any request. The seat count is
        // stored as a string.
        server.data().bookings.removeIf(b -> b.post_id == 21 && b.user_id == 3);   // one seat; Karim's request pending
        server.data().post(21).available_seat = "1";
        View ride = row(home(login("rahim@example.com", "secret123")), "Going to campus at 9");
        tap(ride, R.id.intersted_count_tv);
        Activity people = next();
        View karim = row(people.findViewById(R.id.IntrestedRecycler), "Karim Ahmed");
        tap(karim, R.id.accept_request_ll);
        waitUntil("the confirmation", () -> "Accepted".equals(text(karim, R.id.accept_title_tv)));
        assertEquals("Success", toast());
        assertEquals(1, booking(21, 2).is_confirmed);
        // Confirming notifies the booker, user 2.
        assertTrue(notified(2, "Rahim Uddin confirmed your ride request", 21));
        // The only seat is now confirmed: another rider finds the ride closed.
        ShareInfo.getInstance().saveLoginStatus("0", people);   // signed out
        // With the login status reset, launch() ends on the login screen again, so Nadia can sign
        // in.
        View closed = row(home(login("nadia@example.com", "secret123")), "Going to campus at 9");
        assertEquals("Unavaiable", text(closed, R.id.intTitle));
        // The closed ride's button is disabled as well as relabelled.
        assertFalse(closed.findViewById(R.id.interestedIn).isEnabled());
    }

    @Test
    public void refusalsRestoreTheButtonAndAnAcceptedSeatStays() {
        RecyclerView feed = home(login("rahim@example.com", "secret123"));
        View open = row(feed, "Weekend ride to Savar"), pending = row(feed, "Dhanmondi to Uttara after class");
        // The app's requests may read this data at the same time, so the edit holds the server's
        // monitor.
        synchronized (server) {
            server.data().post(19).available_seat = "0";   // filled up meanwhile
        }
        tap(open, R.id.interestedIn);
        waitUntil("the refusal", () -> "Booking is closed for this ride.".equals(toast()));
        // After the refusal the row goes back to Interested with the progress bar hidden, and no
        // booking is stored.
        assertEquals("Interested", text(open, R.id.intTitle));
        assertEquals(View.GONE, open.findViewById(R.id.interest_progressbar).getVisibility());
        assertNull(booking(19, 1));

        synchronized (server) {
            // A confirmed booking makes the server refuse the cancel, so the row stays Pending and
            // the booking is kept.
            booking(22, 1).is_confirmed = 1;   // accepted meanwhile
        }
        tap(pending, R.id.interestedIn);
        waitUntil("the refusal", () -> "Cannot cancel the ride now".equals(toast()));
        assertEquals("Pending", text(pending, R.id.intTitle));
        assertEquals(View.GONE, pending.findViewById(R.id.interest_progressbar).getVisibility());
        assertNotNull(booking(22, 1));

        View accepted = row(feed, "Shared CNG to Motijheel");
        assertEquals("Accepted", text(accepted, R.id.intTitle));
        // An Accepted row refuses without asking the server: exactly one toast is already counted
        // right after the tap, with no wait.
        int shown = ShadowToast.shownToastCount();
        tap(accepted, R.id.interestedIn);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Cannot cancel the ride now", toast());
        assertEquals("Accepted", text(accepted, R.id.intTitle));
        // The refusals left the seed's six bookings untouched.
        assertEquals(6, server.data().bookings.size());
    }

    @Test
    public void postDetailsCancelsAndBooksAgainWithOneToastEach() {
        MainActivity main = login("rahim@example.com", "secret123");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        idle();
        tap(tab(main, More.class), R.id.followPost);
        Activity following = next();
        tap(row(following.findViewById(R.id.savedRecycler), "Dhanmondi to Uttara after class"), R.id.notificationClick);
        // The ride block of the detail screen is secondLayout, and its label is read only once the
        // post has loaded.
        View ride = next().findViewById(R.id.secondLayout);
        waitUntil("the post", () -> "Pending".equals(text(ride, R.id.intTitle)));
        int shown = ShadowToast.shownToastCount();
        tap(ride, R.id.interestedIn);
        waitUntil("the cancel", () -> "Interested".equals(text(ride, R.id.intTitle)));
        // Each action must show exactly one toast.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Success", toast());
        assertNull(booking(22, 1));
        tap(ride, R.id.interestedIn);
        waitUntil("the booking", () -> "Pending".equals(text(ride, R.id.intTitle)));
        assertNotNull(booking(22, 1));
    }

    @Test
    public void profileAndSearchRowsBookAndCancel() {
        MainActivity main = login("rahim@example.com", "secret123");
        // The poster's profile link sits in the ride block of the feed row.
        tap(row(home(main), "Weekend ride to Savar").findViewById(R.id.secondLayout), R.id.userProfileVisit);
        Activity profile = next();
        View ride = row(profile.findViewById(R.id.profileRecycler), "Weekend ride to Savar");
        tap(ride, R.id.interestedIn);
        waitUntil("the booking", () -> "Pending".equals(text(ride, R.id.intTitle)));
        assertEquals(View.GONE, ride.findViewById(R.id.interest_progressbar).getVisibility());
        assertNotNull(booking(19, 1));

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        View search = tab(main, Search.class);
        TextView query = search.findViewById(R.id.searchProducts);
        query.setText("Dhanmondi");
        // Firing the IME search action runs the query as the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = row(search.findViewById(R.id.postSearchRecycler), "Dhanmondi to Uttara after class");
        tap(found, R.id.interestedIn);
        waitUntil("the cancel", () -> "Interested".equals(text(found, R.id.intTitle)));
        assertEquals(View.GONE, found.findViewById(R.id.interest_progressbar).getVisibility());
        assertNull(booking(22, 1));
    }

    // ---- helpers ----

    private static RecyclerView home(MainActivity main) {
        return tab(main, Home.class).findViewById(R.id.itemCategoryRecycler);
    }

    /**
     * Returns the view of the first fragment of this class that the main screen holds, and fails
     * when there is none.
     */
    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void tap(View parent, int id) {
        // performClick returns false when no click listener ran, which fails the test. The idle
        // lets posted work run.
        assertTrue(parent.findViewById(id).performClick());
        idle();
    }

    /**
     * Linear scan of the live server list; null means no such booking, which the cancel tests
     * assert.
     */
    private Db.Booking booking(int postId, int userId) {
        for (Db.Booking b : server.data().bookings) {
            if (b.post_id == postId && b.user_id == userId) {
                return b;
            }
        }
        return null;
    }

    /**
     * Matches recipient, exact message and post; the creator is not checked.
     */
    private boolean notified(int userId, String message, int postId) {
        for (Db.Notification n : server.data().notifications) {
            if (n.user_id == userId && n.message.equals(message) && n.post_id == postId) {
                return true;
            }
        }
        return false;
    }
}
