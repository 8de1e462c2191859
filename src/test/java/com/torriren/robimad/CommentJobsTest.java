/*
 * Exercises a post's comments against the seeded server data. It covers listing, posting normally
 * and anonymously, editing, deleting, replying, reaching a post from a notification, and the
 * errors for empty or refused input. Most tests open the comments screen from a Home row through
 * comments() and submit through the bar under the list. posted() then waits until the server's
 * copy of a comment replaces its placeholder row. Results are checked on screen and in
 * server.data() through comment() and notified(). One test calls CommentManagement directly to
 * show that two fetches running at once each reach their own listener.
 */
package com.torriren.robimad;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torriren.robimad.model.dataset.GetPostCommentModel;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.CommentReplyDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.PostDetailsActivity;
import com.torriren.robimad.view.fragment.Home;
import com.torriren.robimad.view.fragment.Notifications;
import com.torriren.robimad.viewmodel.listener.GetPostCommentListener;
import com.torriren.robimad.viewmodel.management.CommentManagement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J33-J38: a post's comments, commenting, editing and deleting, replies, and "View post". */
public class CommentJobsTest extends AppTestCase {

    @Test
    public void commentsScreenListsTheServersComments() {   // J33
        // The comment link of this ride post sits in the row's secondLayout; the selling post uses
        // firstLayout.
        CommentDetailsActivity comments = comments(login("rahim@example.com", "secret123"), "Going to campus at 9", R.id.secondLayout);
        // The header counter reads 2, matching the two comments listed below.
        assertEquals("2", text(comments.getWindow().getDecorView(), R.id.totalLike));
        // View post stays hidden when the screen is opened from the feed; it shows when the screen
        // is opened from a notification.
        assertEquals(View.GONE, comments.findViewById(R.id.view_post_tv).getVisibility());
        RecyclerView list = comments.findViewById(R.id.commentListRecycler);
        View karim = row(list, "Is there a seat left?"), anonymous = row(list, "What time exactly?");
        assertEquals("Karim Ahmed", text(karim, R.id.userName));
        assertEquals("4 hours ago", text(karim, R.id.date));
        assertEquals("Anonymous", text(anonymous, R.id.userName));
        // An anonymous comment hides the author's name but still shows its time.
        assertEquals("3 hours ago", text(anonymous, R.id.date));
        // Others' comments offer no edit or delete.
        assertEquals(View.GONE, karim.findViewById(R.id.popUpSelection).getVisibility());
        assertEquals(View.GONE, anonymous.findViewById(R.id.popUpSelection).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void twoScreensFetchingCommentsAtOnceEachGetTheirs() {   // J33, J37
        MainActivity main = login("rahim@example.com", "secret123");
        List<String> heard = new ArrayList<>();
        for (String post : Arrays.asList("21", "24")) {
            // Each of the two managers fetches its own post, 21 and 24, at the same time.
            new CommentManagement(main).getPostComment(post, new GetPostCommentListener() {
                // Success records the number of top-level comments and failure records the
                // message, so a crossed answer shows up as a wrong line.
                @Override public void getPostCommentSuccess(GetPostCommentModel model) { heard.add(post + " " + model.getData().getParrentComment().size()); }
                @Override public void getPostCommentValidationError(String code, String message) { }
                @Override public void getPostCommentFail(int status, String message) { heard.add(post + " " + message); }
                @Override public void startLoading(String id) { }
                @Override public void endLoading(String id) { heard.add(post + " end"); }
            });
        }
        // Four lines: one result and one end for each post.
        waitUntil("both answers", () -> heard.size() == 4);
        // Answers may come in either order, so the list is sorted before comparing; post 21 has
        // two top-level comments and post 24 has one.
        heard.sort(null);
        assertEquals(Arrays.asList("21 2", "21 end", "24 1", "24 end"), heard);
    }

    @Test
    public void commentingAndCommentingAnonymouslyAddsTheComment() {   // J34
        CommentDetailsActivity comments = comments(login("rahim@example.com", "secret123"), "Dhanmondi to Uttara after class", R.id.secondLayout);
        RecyclerView list = comments.findViewById(R.id.commentListRecycler);
        // Post 22 starts with no comments, so the empty layout must show first.
        waitUntil("the empty list", () -> comments.findViewById(R.id.emptyCommentLayout).isShown());
        send(comments, "Is a seat free?");
        View mine = posted(list, "Is a seat free?");
        assertEquals("Rahim Uddin", text(mine, R.id.userName));
        Db.Comment saved = comment("Is a seat free?");
        assertEquals(22, saved.post_id);
        assertEquals(1, saved.user_id);
        // is_anonymous is stored as a string flag.
        assertEquals("0", saved.is_anonymous);
        // The owner, user 2, is notified with Rahim (1) as creator.
        assertTrue(notified(2, 1, "Rahim Uddin commented on your post", 22));

        CheckBox anonymous = comments.findViewById(R.id.anonymousCheck);
        anonymous.performClick();
        send(comments, "Can I bring a bag?");
        assertEquals("Anonymous", text(posted(list, "Can I bring a bag?"), R.id.userName));
        assertEquals("1", comment("Can I bring a bag?").is_anonymous);
        // An anonymous comment's notice has creator 0 and a neutral text. The checkbox clears
        // afterwards, so the next comment is not anonymous.
        assertTrue(notified(2, 0, "Someone commented on your post", 22));
        assertFalse(anonymous.isChecked());
    }

    @Test
    public void editingMyOwnCommentChangesItOnTheServer() {   // J35
        // Karim owns comment 5 on the selling post.
        CommentDetailsActivity comments = comments(login("karim@example.com", "secret123"), "Android phone with 64 GB storage", R.id.firstLayout);
        RecyclerView list = comments.findViewById(R.id.commentListRecycler);
        View mine = row(list, "Is the price negotiable?");
        tap(mine, R.id.popUpSelection);
        // Edit in the row's popup makes that row's own comment field editable, and the row's
        // Submit sends the update.
        choose(R.id.edit);
        TextView field = mine.findViewById(R.id.comment);
        assertTrue(field.isEnabled());
        field.setText("Is the price still negotiable?");
        tap(mine, R.id.submit);
        // Polls the server directly, because the row already shows the typed text before the
        // server saves it.
        waitUntil("the update", () -> "Is the price still negotiable?".equals(server.data().comment(5).comment_text));
        posted(list, "Is the price still negotiable?");
    }

    @Test
    public void deletingMyOwnCommentRemovesItOnTheServer() {   // J36
        MainActivity main = login("karim@example.com", "secret123");
        CommentDetailsActivity comments = comments(main, "Android phone with 64 GB storage", R.id.firstLayout);
        RecyclerView list = comments.findViewById(R.id.commentListRecycler);
        tap(row(list, "Is the price negotiable?"), R.id.popUpSelection);
        choose(R.id.delete);
        waitUntil("the delete", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("Comment deleted successfully", toast());
        assertNull(server.data().comment(5));
        // Removing the only comment brings the empty layout back.
        assertEquals(View.VISIBLE, comments.findViewById(R.id.emptyCommentLayout).getVisibility());

        // Another's comment that moves up into the deleted one's row offers no edit or delete.
        RecyclerView ride = comments(main, "Going to campus at 9", R.id.secondLayout).findViewById(R.id.commentListRecycler);
        tap(row(ride, "Is there a seat left?"), R.id.popUpSelection);
        choose(R.id.delete);
        // One row is left once the server confirms the delete.
        waitUntil("the delete", () -> ride.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, row(ride, "What time exactly?").findViewById(R.id.popUpSelection).getVisibility());
    }

    @Test
    public void repliesScreenListsRepliesAndReplyingAddsOne() {   // J37
        CommentDetailsActivity comments = comments(login("rahim@example.com", "secret123"), "Going to campus at 9", R.id.secondLayout);
        tap(row(comments.findViewById(R.id.commentListRecycler), "Is there a seat left?"), R.id.reply);
        // The replies screen's header shows the parent comment's author.
        CommentReplyDetailsActivity replies = next();
        assertEquals("Karim Ahmed", text(replies.getWindow().getDecorView(), R.id.userName));
        RecyclerView list = replies.findViewById(R.id.specificPostRecycler);
        // The seed holds one reply, written by Rahim.
        assertEquals("Rahim Uddin", text(row(list, "Yes, two seats left"), R.id.userName));
        type(replies, R.id.reply, "Pick-up is at Gulshan 1");
        click(replies, R.id.submit);
        posted(list, "Pick-up is at Gulshan 1");
        // Two rows: the seeded reply and the new one.
        assertEquals(2, list.getAdapter().getItemCount());
        Db.Comment saved = comment("Pick-up is at Gulshan 1");
        // The reply links to parent comment 1 and keeps post 21; Karim (2) is notified as the
        // parent's author.
        assertEquals(1, saved.parent_comment_id);
        assertEquals(21, saved.post_id);
        assertTrue(notified(2, 1, "Rahim Uddin replied to your comment", 21));
    }

    @Test
    public void commentNotificationOffersViewPost() {   // J38
        MainActivity main = login("rahim@example.com", "secret123");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        idle();
        RecyclerView list = tab(main, Notifications.class).findViewById(R.id.notificationRecycler);
        tap(row(list, "Karim Ahmed commented on your post"), R.id.notification_main_ll);
        CommentDetailsActivity comments = next();
        posted(comments.findViewById(R.id.commentListRecycler), "Is the price negotiable?");
        // Opened from a notification, the comments screen offers View post, which leads to the
        // post's detail screen.
        assertTrue(comments.findViewById(R.id.view_post_tv).isShown());
        click(comments, R.id.view_post_tv);
        PostDetailsActivity post = next();
        waitUntil("the post", () -> shows(post.getWindow().getDecorView(), "Android phone with 64 GB storage"));
    }

    @Test
    public void emptyCommentsAndRepliesAreNotSent() {
        CommentDetailsActivity comments = comments(login("rahim@example.com", "secret123"), "Going to campus at 9", R.id.secondLayout);
        View karim = row(comments.findViewById(R.id.commentListRecycler), "Is there a seat left?");
        tap(bar(comments), R.id.submit);
        // Empty input is refused on the device with a toast, before any request.
        assertEquals("Enter comment to submit", toast());
        tap(karim, R.id.reply);
        Activity replies = next();
        click(replies, R.id.submit);
        assertEquals("Enter reply to submit", toast());
        idle();
        // Seven is the seed's comment count, so nothing was sent.
        assertEquals(7, server.data().comments.size());
    }

    @Test
    public void serverRefusalsAreShown() {
        CommentDetailsActivity comments = comments(login("karim@example.com", "secret123"), "Android phone with 64 GB storage", R.id.firstLayout);
        View mine = row(comments.findViewById(R.id.commentListRecycler), "Is the price negotiable?");
        tap(mine, R.id.popUpSelection);
        choose(R.id.edit);
        ((TextView) mine.findViewById(R.id.comment)).setText("");
        tap(mine, R.id.submit);
        // A cleared edit is refused by the server's required-field message, and the stored text is
        // unchanged.
        waitUntil("the refusal", () -> "The comment text field is required.".equals(toast()));
        assertEquals("Is the price negotiable?", server.data().comment(5).comment_text);

        synchronized (server) {
            // With the post deleted, the server refuses new comments on it.
            server.data().post(24).deleted = true;   // removed meanwhile by its author
        }
        send(comments, "Still for sale?");
        waitUntil("the refusal", () -> "Post not found".equals(toast()));
        assertEquals(7, server.data().comments.size());
    }

    /** A comment or reply the server refuses leaves the list, and its text is back in the field. */
    @Test
    public void refusedCommentAndReplyLeaveTheListWithTheirTextKept() {
        CommentDetailsActivity comments = comments(login("rahim@example.com", "secret123"), "Going to campus at 9", R.id.secondLayout);
        RecyclerView list = comments.findViewById(R.id.commentListRecycler);
        // Waiting for the list first makes the deletion happen after loading, so the refusal comes
        // from the server.
        row(list, "Is there a seat left?");
        synchronized (server) {
            server.data().post(21).deleted = true;   // removed meanwhile by its author
        }
        send(comments, "Is a seat still free?");
        waitUntil("the refusal", () -> "Post not found".equals(toast()));
        // The placeholder row is removed again, leaving only the two seeded comments, and the
        // refused text is back in the field.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Is a seat still free?", text(bar(comments), R.id.comment));

        // Clears the earlier "Post not found" toast, so the next wait cannot match it.
        ShadowToast.reset();
        tap(row(list, "Is there a seat left?"), R.id.reply);
        CommentReplyDetailsActivity replies = next();
        type(replies, R.id.reply, "Where is the pick-up?");
        click(replies, R.id.submit);
        waitUntil("the refusal", () -> "Post not found".equals(toast()));
        // Only the seeded reply remains, and the typed reply stays in its field.
        assertEquals(1, ((RecyclerView) replies.findViewById(R.id.specificPostRecycler)).getAdapter().getItemCount());
        assertEquals("Where is the pick-up?", ((TextView) replies.findViewById(R.id.reply)).getText().toString());
        assertEquals(7, server.data().comments.size());
    }

    // ---- helpers ----

    /** Logs in, finds the post's row on Home and opens its comments from the given layout. */
    private static CommentDetailsActivity comments(MainActivity main, String details, int layout) {
        RecyclerView feed = tab(main, Home.class).findViewById(R.id.itemCategoryRecycler);
        // row() waits while the feed is still loading. The count link is looked up inside the
        // given layout of the row.
        tap(row(feed, details).findViewById(layout), R.id.totalComment);
        return next();
    }

    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The bar under the list with the anonymous box, the text field and Submit. */
    private static View bar(Activity comments) {
        // Rows also contain views with the ids comment and submit. Starting from the checkbox's
        // parent keeps the lookups on the bar rather than on a row.
        return (View) comments.findViewById(R.id.anonymousCheck).getParent();
    }

    private static void send(Activity comments, String text) {
        ((TextView) bar(comments).findViewById(R.id.comment)).setText(text);
        tap(bar(comments), R.id.submit);
    }

    /** The row showing this text once the server's copy has replaced the placeholder. */
    private static View posted(RecyclerView list, String text) {
        // A row counts as posted once its date no longer ends with "...". The row is looked up
        // again afterwards, because rows are rebound as the list changes.
        waitUntil("the posted " + text, () -> {
            View row = find(list, text);
            return row != null && !text(row, R.id.date).endsWith("...");
        });
        return find(list, text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void tap(View parent, int id) {
        assertTrue(parent.findViewById(id).performClick());
        idle();
    }

    /**
     * Returns the first comment with exactly this text and fails when there is none, since every
     * caller expects one.
     */
    private Db.Comment comment(String text) {
        for (Db.Comment c : server.data().comments) {
            if (c.comment_text.equals(text)) {
                return c;
            }
        }
        throw new AssertionError("no comment " + text + " on the server");
    }

    /**
     * Unlike the booking test's version, this also checks the creator, which is 0 for anonymous
     * comments.
     */
    private boolean notified(int userId, int by, String message, int postId) {
        for (Db.Notification n : server.data().notifications) {
            if (n.user_id == userId && n.created_by == by && n.message.equals(message) && n.post_id == postId) {
                return true;
            }
        }
        return false;
    }
}
