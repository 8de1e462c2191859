/*
 * Robolectric tests that log in against the stub server, which `server.data()` exposes as its
 * notifications, comments and devices, and check the notifications tab, push messages and post
 * links against that data. Most tests log in, reach a screen through the pager, a tapped row, a
 * fired push or an explicit link, and compare what it shows with the server rows. The helpers
 * share the flow: `notificationsTab` waits for the first bound row, `row` idles before each
 * lookup, `push` hands a data message to a fresh `FcmMessagingService` and reads back notification
 * id 0, and `tap` fires its content intent and returns the next activity. Row positions and ids
 * rely on the server's seeded data.
 */
package com.torriren.robimad;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.LoginActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.PostDetailsActivity;
import com.torriren.robimad.view.activity.SplashActivity;
import com.torriren.robimad.view.fragment.Notifications;
import com.torriren.robimad.viewmodel.firebase.FcmMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J55-J57 (Notifications tab), J10-J12 (push registration, push messages, post links). */
public class NotificationJobsTest extends AppTestCase {

    /**
     * Both accounts logged in here, rahim and nadia, use this password.
     */
    private static final String PASSWORD = "secret123";

    @Test
    public void j55NotificationsTabListsMineNewestFirstWithUnreadMarked() {
        // notificationsTab returns only once the first row is bound, so the adapter is already
        // filled when its count is compared.
        RecyclerView list = notificationsTab(login("rahim@example.com", PASSWORD));
        List<Db.Notification> mine = new ArrayList<>();
        // User id 1 is rahim, as the device registration in j10 also expects.
        for (Db.Notification n : server.data().notifications) if (n.user_id == 1) mine.add(n);
        // The expected order is newest first, by created_at compared as strings.
        mine.sort((a, b) -> b.created_at.compareTo(a.created_at));
        assertEquals(mine.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < mine.size(); i++) {
            View row = row(list, i);
            assertEquals(mine.get(i).message, ((TextView) row.findViewById(R.id.message_tv)).getText().toString());
            // A row must look unread exactly when its server row has is_seen "0".
            assertEquals(mine.get(i).is_seen.equals("0"), unread(row));
        }
        assertEquals(4, mine.get(0).id);
    }

    /**
     * Marking read and opening the comments both go through one row tap.
     */
    @Test
    public void j56TappingACommentNotificationMarksItReadAndOpensItsComments() {
        RecyclerView list = notificationsTab(login("rahim@example.com", PASSWORD));
        // Index 1 of the server list is a comment notification, and the test expects it at row 2
        // of the sorted screen.
        Db.Notification n = server.data().notifications.get(1);
        assertEquals("commentdetails", n.type);
        assertTrue(row(list, 2).performClick());
        CommentDetailsActivity comments = next();
        // The read is sent to the server in the background, so the test polls the server row
        // instead of asserting it at once.
        waitUntil("the read on the server", () -> n.is_seen.equals("1"));
        // Comment screens take the post id as an int "postID" extra, while post details take a
        // string "post_id".
        assertEquals(n.post_id, comments.getIntent().getIntExtra("postID", 0));
        assertTrue(comments.findViewById(R.id.view_post_tv).isShown());
        waitForComments(comments, n.post_id);
    }

    @Test
    public void j57BadgeShowsTheUnreadCountAndFollowsReads() {
        MainActivity main = login("rahim@example.com", PASSWORD);
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab 3 is the notifications tab, and its icon becomes a BitmapDrawable once the badge has
        // been drawn with a count.
        waitUntil("the badge", () -> tabs.getTabAt(3).getIcon() instanceof BitmapDrawable);
        assertEquals(2, MainActivity.new_notification_count);
        Drawable badge = tabs.getTabAt(3).getIcon();
        RecyclerView list = notificationsTab(main);
        // Row 3 is server index 0, the oldest notification, which is unread at the start.
        assertTrue(row(list, 3).performClick());
        waitUntil("the badge to drop", () -> MainActivity.new_notification_count == 1);
        assertEquals("1", server.data().notifications.get(0).is_seen);
        // Reading a row must replace the tab icon with a newly drawn badge, not just change the
        // static count.
        assertNotSame(badge, tabs.getTabAt(3).getIcon());
        assertFalse(unread(row(list, 3)));
        badge = tabs.getTabAt(3).getIcon();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(0);
        idle();
        // Leaving the tab redraws the badge again, but the count must stay at 1.
        assertNotSame(badge, tabs.getTabAt(3).getIcon());
        assertEquals(1, MainActivity.new_notification_count);
    }

    @Test
    public void j10MainScreenAndANewTokenRegisterTheDevice() {
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        // A token issued before login must still be registered, without a user.
        service.onNewToken("token-at-install");
        waitUntil("the anonymous registration", () -> device("token-at-install") != null);
        login("rahim@example.com", PASSWORD);
        // Opening the main screen after login registers the same token again, now with user id 1.
        waitUntil("the registration from the main screen", () -> "1".equals(device("token-at-install").get("user_id")));
        assertEquals("rahim@example.com", device("token-at-install").get("user_email"));
        assertEquals("android", device("token-at-install").get("platform"));
        // A token refreshed while logged in is registered with the user at once.
        service.onNewToken("token-refreshed");
        waitUntil("the refreshed token", () -> device("token-refreshed") != null);
        assertEquals("1", device("token-refreshed").get("user_id"));
        assertEquals("rahim@example.com", device("token-refreshed").get("user_email"));
    }

    @Test
    public void j11PushInFrontShowsANotificationThatOpensThePost() {
        login("rahim@example.com", PASSWORD);
        // an earlier push, not tapped, that the next one replaces
        push("Headphones", "Karim liked your post", "robimad://postdetails?postid=17");
        // Both pushes are read back from notification id 0, so this assertion also shows the
        // second push replaced the first.
        Notification shown = push("Android phone", "Karim liked your post", "robimad://postdetails?postid=24");
        assertEquals("Android phone", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Karim liked your post", shown.extras.getString(Notification.EXTRA_TEXT));
        PostDetailsActivity post = tap(shown);
        waitUntil("the post", () -> post.findViewById(R.id.firstLayout).isShown());
        // Post 24 is "Android phone" in the seeded data.
        assertEquals("Android phone", ((TextView) post.findViewById(R.id.firstLayout).findViewById(R.id.itemName)).getText().toString());
    }

    @Test
    public void pushInFrontWithAnotherLinkOrNoneOpensTheMainScreen() {
        login("rahim@example.com", PASSWORD);
        assertTrue(tap(push("Robimad", "See what is new", "robimad://home")) instanceof MainActivity);
        assertTrue(tap(push("Robimad", "See what is new", null)) instanceof MainActivity);
    }

    @Test
    public void pushWithNoLinkWhileClosedOpensTheApp() {
        // With nobody logged in, a push starts at the splash screen, which moves on to the login
        // screen.
        assertTrue(tap(push("Robimad", "See what is new", null)) instanceof SplashActivity);
        assertTrue(next() instanceof LoginActivity);
    }

    @Test
    public void commentPushInFrontOpensTheCommentsOfItsPost() {
        login("rahim@example.com", PASSWORD);
        CommentDetailsActivity comments = tap(push("Reply", "Nadia replied", "robimad://commentdetails?postid=21"));
        assertTrue(comments.findViewById(R.id.view_post_tv).isShown());
        waitForComments(comments, 21);
    }

    @Test
    public void commentPushWhileClosedOpensItsCommentsAfterSplashAndLogin() {
        Activity splash = tap(push("Reply", "Karim replied", "robimad://commentdetails?postid=24"));
        assertTrue(splash instanceof SplashActivity);
        LoginActivity login = next();
        type(login, R.id.email, "rahim@example.com");
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login_button);
        MainActivity main = next();
        // After login the main screen forwards the pending comment link, so the two next() calls
        // must come in this order.
        CommentDetailsActivity comments = next();
        // By the time the comments open, the FCM status ShareInfo keeps for main is expected to
        // read "0".
        assertEquals("0", ShareInfo.getInstance().getFCMStatus(main));
        assertTrue(comments.findViewById(R.id.view_post_tv).isShown());
        waitForComments(comments, 24);
    }

    @Test
    public void j12LinkToAPostOpensItsDetails() {
        MainActivity main = login("rahim@example.com", PASSWORD);
        // The browsable link puts postdetails in the path under host "app", unlike the push urls,
        // which use it as the host.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("robimad://app/postdetails?postid=24"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = main.getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // Setting the class name on the link makes the start explicit, aimed at the activity the
        // link resolved to.
        main.startActivity(link.setClassName(main, target.activityInfo.name));
        MainActivity linked = next();
        PostDetailsActivity post = next();
        // The main screen passes the link's post id on to post details as the string extra "24".
        assertEquals("24", post.getIntent().getStringExtra("post_id"));
        waitUntil("the post", () -> post.findViewById(R.id.firstLayout).isShown());
        assertEquals("Android phone", ((TextView) post.findViewById(R.id.firstLayout).findViewById(R.id.itemName)).getText().toString());
    }

    @Test
    public void postNotificationOpensThePostAndAFailedReadShowsTheServerMessage() {
        RecyclerView list = notificationsTab(login("rahim@example.com", PASSWORD));
        // Server index 0 is a post notification, shown at row 3.
        Db.Notification ride = server.data().notifications.get(0);
        assertTrue(row(list, 3).performClick());
        PostDetailsActivity post = next();
        assertEquals(String.valueOf(ride.post_id), post.getIntent().getStringExtra("post_id"));
        waitUntil("the read on the server", () -> ride.is_seen.equals("1"));
        // This post's details fill secondLayout, not firstLayout as post 24 does.
        waitUntil("the ride", () -> post.findViewById(R.id.secondLayout).isShown());
        // Deleting id 3, shown at row 1, makes the next mark-read fail, so the server's error text
        // must show as a toast.
        server.data().notifications.removeIf(n -> n.id == 3);
        assertTrue(row(list, 1).performClick());
        waitUntil("the error toast", () -> "Notification not found".equals(toast()));
    }

    @Test
    public void emptyListShowsTheEmptyViewUntilARefreshBringsOne() {
        // Nadia has no seeded notifications, so notificationsTab, which waits for a first row,
        // can't be used here.
        MainActivity main = login("nadia@example.com", PASSWORD);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        Notifications tab = null;
        // The fragment is fetched so that onRefresh can be called the way a pull to refresh would
        // call it.
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof Notifications) tab = (Notifications) f;
        RecyclerView list = tab.getView().findViewById(R.id.notificationRecycler);
        TextView empty = tab.getView().findViewById(R.id.empty_view_message);
        waitUntil("the empty view", () -> empty.isShown());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("You don't have any notification", empty.getText().toString());
        // a notification for her arrives on the server; she pulls the list to refresh
        server.data().notifications.get(4).user_id = 3;
        tab.onRefresh();
        waitUntil("the new row", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(empty.isShown());
        // After the refresh the badge count follows the one unread row.
        assertEquals(1, MainActivity.new_notification_count);
    }

    // ---- helpers ----

    private static RecyclerView notificationsTab(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Page 3 of the pager holds the notifications list.
        RecyclerView list = main.findViewById(R.id.notificationRecycler);
        // This waits for the adapter, at least one item and a bound first holder, so it never
        // returns for an empty list.
        waitUntil("the notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending layout bind the row, because findViewHolderForAdapterPosition
        // returns null for an unbound position.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A row counts as unread only if its background is a ColorDrawable with the unseen color, and
     * any other background counts as read.
     */
    private static boolean unread(View row) {
        return row.getBackground() instanceof ColorDrawable && ((ColorDrawable) row.getBackground()).getColor()
                == row.getResources().getColor(R.color.unseen_notification_background);
    }

    /** Waits until the screen lists the post's top-level comments held by the server. */
    private void waitForComments(CommentDetailsActivity comments, int postId) {
        assertEquals(postId, comments.getIntent().getIntExtra("postID", 0));
        int parents = 0;
        for (Db.Comment c : server.data().comments) if (c.post_id == postId && c.parent_comment_id == 0) parents++;
        // The count is copied into a final local so the lambda can capture it.
        int expected = parents;
        RecyclerView list = comments.findViewById(R.id.commentListRecycler);
        waitUntil("the comments", () -> list.getAdapter().getItemCount() == expected);
    }

    private Map<String, String> device(String token) {
        // Returns the first device with this token, or null, which lets j10 poll until the
        // registration arrives.
        for (Map<String, String> d : server.data().devices) if (token.equals(d.get("fcm_token"))) return d;
        return null;
    }

    private static Notification push(String title, String body, String url) {
        Map<String, String> data = new java.util.HashMap<>();
        data.put("title", title);
        data.put("body", body);
        // The url key is left out when null, which tests the path for pushes without a link.
        if (url != null) data.put("url", url);
        // A new service is built for each push, so no service state carries over between messages.
        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only id 0 is read, so a later push that reuses that id replaces the earlier one.
        return shadowOf(manager).getNotification(0);
    }

    private static <T extends Activity> T tap(Notification notification) {
        try {
            // Sending the content intent does what a user tapping the notification would.
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // A canceled intent fails the test instead of being a checked exception for each
            // caller.
            throw new AssertionError(e);
        }
        // The caller's expected activity type sets T, so the wrong activity fails with a cast
        // error.
        return next();
    }
}
