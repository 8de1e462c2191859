/*
 * Drives the logged-in app through its profile screens: the main screen's Profile tab, other
 * users' ProfileActivity pages, and changing the picture, name and password. Each test logs in,
 * then acts through real views by clicking, typing, picking menu entries and delivering activity
 * results. It then checks both what the screen shows and what server.data() or server.user holds.
 * Lists and server replies arrive later than the clicks that ask for them, so the helpers select
 * or open a screen, idle the main looper and wait on a condition before reading any view. Picture
 * changes go through pickPicture and then assertUploaded, and edits go through editDialog and the
 * dialog's submit button.
 */
package com.torriren.robimad;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.InterstedPeopleActivity;
import com.torriren.robimad.view.activity.LoginActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.ProfileActivity;
import com.torriren.robimad.view.fragment.Profile;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12: my profile, other users' profiles, my picture, my name and my password. */
public class ProfileJobsTest extends AppTestCase {

    /**
     * Every test logs in with this account, and the password tests compare
     * server.user(RAHIM).password against PASSWORD to tell whether a change took effect.
     */
    private static final String RAHIM = "rahim@example.com", PASSWORD = "secret123";

    // ---- one test per job ----

    @Test
    public void j48_profileTabShowsMyCardAndMyPostsWithTheMenuForTheirKind() {
        // myProfile returns only once the post list has at least one item, so the count of 8 is
        // read from the loaded list.
        View tab = myProfile(login(RAHIM, PASSWORD));
        RecyclerView posts = tab.findViewById(R.id.profileRecycler);
        assertEquals(8, posts.getAdapter().getItemCount());
        assertEquals("Rahim Uddin", text(tab, R.id.user_name_tv));
        assertEquals("rahim@example.com", text(tab, R.id.user_phone_tv));
        ImageView picture = tab.findViewById(R.id.setUserImage);
        // The placeholder's intrinsic width is the reference: the picture counts as loaded once
        // the drawable's width differs from it, because the image arrives after the list.
        int placeholder = picture.getResources().getDrawable(R.drawable.user_profile_placeholder, null).getIntrinsicWidth();
        waitUntil("my picture in place of the placeholder", () -> picture.getDrawable().getIntrinsicWidth() != placeholder);
        assertEquals("Android phone", text(row(posts, 0), R.id.itemName));
        assertEquals(Arrays.asList("Edit", "Delete", "Mark as sold"), menu(row(posts, 0)));
        // A ride's fields sit inside secondLayout of its row, so the ride's place and menu are
        // looked up there rather than on the row itself.
        View ride = row(posts, 1).findViewById(R.id.secondLayout);
        assertEquals("Gulshan to Campus", text(ride, R.id.place));
        assertEquals(Arrays.asList("Edit", "Cancel Ride"), menu(ride));
        assertEquals(Arrays.asList("Edit", "Delete"), menu(row(posts, 2)));   // general
        assertEquals(Arrays.asList("Edit", "Delete"), menu(row(posts, 7)));   // sold already
    }

    @Test
    public void j17_myOwnProfileFromHomeOrSearchIsTheProfileTab() {
        // Tapping my own picture on tab 0, or my own name in the people search, must switch the
        // pager to page 2 instead of starting ProfileActivity; the null next-started activity at
        // the end shows that nothing was launched.
        MainActivity main = login(RAHIM, PASSWORD);
        ViewPager pager = main.findViewById(R.id.viewPager);
        tab(main, 0).findViewById(R.id.userImg).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // person runs the search on tab 1, which moves the pager away from 2, so the second check
        // shows that the click brings it back.
        person(main, "Rahim Uddin").performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertNull(app().getNextStartedActivity());
    }

    @Test
    public void j18_anotherUsersProfileFromAPublisherShowsTheirDetailsAndPosts() {
        MainActivity main = login(RAHIM, PASSWORD);
        RecyclerView feed = tab(main, 0).findViewById(R.id.itemCategoryRecycler);
        // Feed row 2 is a ride, so the publisher link is found inside secondLayout; clicking it
        // starts ProfileActivity for that post's owner.
        row(feed, 2).findViewById(R.id.secondLayout).findViewById(R.id.userProfileVisit).performClick();   // post 22, Karim's ride
        ProfileActivity karim = next();
        RecyclerView posts = karim.findViewById(R.id.profileRecycler);
        // Karim's posts load after the activity starts, so the count of 6 is awaited rather than
        // asserted at once.
        waitUntil("Karim's posts", () -> posts.getAdapter().getItemCount() == 6);
        assertEquals("Karim Ahmed", text(karim.getWindow().getDecorView(), R.id.user_name_tv));
        assertEquals("karim@example.com", text(karim.getWindow().getDecorView(), R.id.user_phone_tv));
        assertEquals("Karim Ahmed", karim.getSupportActionBar().getTitle());
        assertEquals("Headphones", text(row(posts, 1), R.id.itemName));
        // On another user's post, the menu offers only Follow and Save Post instead of the owner's
        // actions.
        assertEquals(Arrays.asList("Follow", "Save Post"), menu(row(posts, 1)));
        pick("Follow");
        waitUntil("followed", () -> "Post followed successfully".equals(toast()));
        // Follows are stored as "user:post" strings, so "1:17" pairs the logged-in user 1 with
        // post 17, the Headphones row.
        assertTrue(server.data().follows.contains("1:17"));
    }

    @Test
    public void j19_callMenuDialsTheirPhoneOrSaysThereIsNone() {
        MainActivity main = login(RAHIM, PASSWORD);
        // Clicking the options item through the shadow needs no real tap. Karim has a phone, so a
        // dial intent with his number as a tel: URI is started. Nadia has none, so only a toast
        // appears and no activity starts.
        shadowOf(visit(main, "Karim Ahmed")).clickMenuItem(R.id.call_menu);
        Intent dial = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:01722222222"), dial.getData());
        shadowOf(visit(main, "Nadia Islam")).clickMenuItem(R.id.call_menu);
        assertEquals("phone no not available", toast());
        assertNull(app().getNextStartedActivity());
    }

    @Test
    public void j49_aPictureFromTheGalleryIsUploadedAndShown() throws IOException {
        MainActivity main = login(RAHIM, PASSWORD);
        View tab = myProfile(main);
        // pickPicture grants the storage permission, checks that the chooser offers Capture and
        // Browse, and returns the intent started for Browse.
        Intent gallery = pickPicture(tab, Manifest.permission.READ_EXTERNAL_STORAGE, "Browse");
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        byte[] png = png(40, 30);
        File picked = new File(main.getCacheDir(), "picked.png");
        // Writing real PNG bytes to a file in the cache dir lets the upload later be compared with
        // them byte for byte.
        Files.write(picked.toPath(), png);
        // receiveResult hands main the gallery's reply with the file URI as its data, and the app
        // reads the picture from that URI.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertUploaded(main, tab, png);
    }

    @Test
    public void j50_tappingAProfilePictureShowsItFullScreen() {
        MainActivity main = login(RAHIM, PASSWORD);
        // Both my own picture and a visited profile's picture open a full-screen viewer whose
        // photo_view must hold a decoded bitmap.
        myProfile(main).findViewById(R.id.setUserImage).performClick();
        assertTrue(((ImageView) next().findViewById(R.id.photo_view)).getDrawable() instanceof BitmapDrawable);
        visit(main, "Karim Ahmed").findViewById(R.id.setUserImage).performClick();
        assertTrue(((ImageView) next().findViewById(R.id.photo_view)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void j51_aNewNameIsSavedOnTheServerAndShownOnTheProfile() {
        MainActivity main = login(RAHIM, PASSWORD);
        View tab = myProfile(main);
        // editDialog opens Edit Profile, taps the name row and returns the dialog that row shows.
        Dialog dialog = editDialog(tab, R.id.change_name_container);
        ((TextView) dialog.findViewById(R.id.name_et)).setText("Rahim Chowdhury");
        dialog.findViewById(R.id.submitButton).performClick();
        // On success the dialog closes and the server record carries the new name.
        waitUntil("name changed", () -> "Name successfully changed".equals(toast()));
        assertFalse(dialog.isShowing());
        // Next, the Profile fragment at pager page 2 gets onRefresh called on it directly, and the
        // name view is awaited because the reload is asynchronous.
        assertEquals("Rahim Chowdhury", server.user(RAHIM).name);
        ((Profile) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(2)).onRefresh();   // pull to refresh
        waitUntil("new name on the profile", () -> text(tab, R.id.user_name_tv).equals("Rahim Chowdhury"));
    }

    @Test
    public void j52_theNewPasswordIsSavedAndLogsIn() {
        MainActivity main = login(RAHIM, PASSWORD);
        // The password dialog is opened from tab 2; passwords fills its three fields, submits and
        // idles.
        Dialog dialog = editDialog(tab(main, 2), R.id.change_password_container);
        passwords(dialog, PASSWORD, "newpass1", "newpass1");
        waitUntil("password changed", () -> "Password successfully changed".equals(toast()));
        assertFalse(dialog.isShowing());
        assertEquals("newpass1", server.user(RAHIM).password);
        // Logging out from tab 4 and logging in again with the new password shows that the server
        // accepts it, not just that the record changed.
        tab(main, 4).findViewById(R.id.logOut).performClick();
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.email, RAHIM);
        type(login, R.id.password, "newpass1");
        click(login, R.id.login_button);
        assertTrue(next() instanceof MainActivity);
    }

    // ---- rules, branches and error paths ----

    @Test
    public void aCameraPictureIsUploadedThroughTheAppsFileProvider() throws IOException {
        MainActivity main = login(RAHIM, PASSWORD);
        View tab = myProfile(main);
        Intent camera = pickPicture(tab, Manifest.permission.CAMERA, "Capture");
        // The capture intent carries EXTRA_OUTPUT, a content URI from the app's file provider, and
        // the test writes the PNG to it as a camera app would.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        byte[] png = png(24, 48);
        // Written through the app's file provider, as a camera app would. Flushed, not closed:
        // closing a provider's descriptor makes Robolectric reach into java.io, closed on this JDK.
        OutputStream out = main.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        out.write(png);
        out.flush();
        // The result has no data intent, so the picture can only come from the EXTRA_OUTPUT file;
        // assertUploaded then checks that those exact bytes were uploaded.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        assertUploaded(main, tab, png);
    }

    @Test
    public void rowActionsOnAnotherProfileReachTheServer() {
        // Each tap on interestedIn toggles the booking: the title flips between Pending and
        // Interested, and the server's bookings list loses or regains the entry for post 22 and
        // user 1.
        ProfileActivity karim = visit(login(RAHIM, PASSWORD), "Karim Ahmed");
        RecyclerView posts = karim.findViewById(R.id.profileRecycler);
        View ride = row(posts, 0).findViewById(R.id.secondLayout);   // post 22, my request pending
        assertEquals("Pending", text(ride, R.id.intTitle));
        ride.findViewById(R.id.interestedIn).performClick();
        waitUntil("request cancelled", () -> "Interested".equals(text(ride, R.id.intTitle)));
        assertTrue(server.data().bookings.stream().noneMatch(b -> b.post_id == 22 && b.user_id == 1));
        ride.findViewById(R.id.interestedIn).performClick();
        waitUntil("requested again", () -> "Pending".equals(text(ride, R.id.intTitle)));
        assertTrue(server.data().bookings.stream().anyMatch(b -> b.post_id == 22 && b.user_id == 1));

        View headphones = row(posts, 1);   // post 17, liked by me
        // The like count changes on the screen at once, so it is asserted right away, while the
        // server's likes set is awaited.
        headphones.findViewById(R.id.hitLike).performClick();
        assertEquals("0", text(headphones, R.id.totalLike));
        waitUntil("unliked", () -> !server.data().likes.contains("1:17"));
        headphones.findViewById(R.id.hitLike).performClick();
        assertEquals("1", text(headphones, R.id.totalLike));
        waitUntil("liked", () -> server.data().likes.contains("1:17"));

        // Only menu's side effect is wanted here, since it opens the row's popup so that pick can
        // choose Save Post from it.
        menu(row(posts, 3));   // post 6
        pick("Save Post");
        waitUntil("saved", () -> "Post saved successfully".equals(toast()));
        assertTrue(server.data().saves.contains("1:6"));

        // Tapping the comment count starts CommentDetailsActivity with the post id in the "postID"
        // extra, which is 17 for the Headphones row.
        headphones.findViewById(R.id.totalComment).performClick();
        Intent comments = app().getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(17, comments.getIntExtra("postID", 0));
    }

    @Test
    public void anotherUsersProfileOpensFromTheInterestedPeople() {
        RecyclerView mine = myProfile(login(RAHIM, PASSWORD)).findViewById(R.id.profileRecycler);
        row(mine, 1).findViewById(R.id.intersted_count_tv).performClick();   // post 21: Karim and Nadia
        InterstedPeopleActivity interested = next();
        // Row 0 of the interested list is Karim; tapping its root_ll opens his ProfileActivity,
        // and his email appearing confirms which profile loaded.
        row(interested.findViewById(R.id.IntrestedRecycler), 0).findViewById(R.id.root_ll).performClick();
        ProfileActivity karim = next();
        waitUntil("Karim's profile", () -> "karim@example.com".equals(text(karim.getWindow().getDecorView(), R.id.user_phone_tv)));
    }

    @Test
    public void aBlankNameIsRefusedInlineOrWithTheServersMessage() {
        // An empty name is refused inline with an error on name_et, and the dialog stays open.
        // Whitespace passes that check but the server refuses it, so the dialog closes with the
        // server's message and the stored name is unchanged.
        Dialog dialog = editDialog(tab(login(RAHIM, PASSWORD), 2), R.id.change_name_container);
        dialog.findViewById(R.id.submitButton).performClick();
        assertEquals("Please provide your name", error(dialog, R.id.name_et));
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.name_et)).setText("   ");
        dialog.findViewById(R.id.submitButton).performClick();
        waitUntil("server refusal", () -> "The name field is required.".equals(toast()));
        assertFalse(dialog.isShowing());
        assertEquals("Rahim Uddin", server.user(RAHIM).name);
    }

    @Test
    public void wrongOrMismatchedPasswordsAreRefused() {
        // All-empty fields give one inline error per field, and a new password that does not match
        // the confirmation gives an error on the confirm field.
        Dialog dialog = editDialog(tab(login(RAHIM, PASSWORD), 2), R.id.change_password_container);
        passwords(dialog, "", "", "");
        assertEquals("Enter your password", error(dialog, R.id.old_password_et));
        assertEquals("Enter your new password", error(dialog, R.id.new_password_et));
        assertEquals("Confirm your password", error(dialog, R.id.confirm_password_et));
        passwords(dialog, PASSWORD, "newpass1", "newpass2");
        assertEquals("Password not matched", error(dialog, R.id.confirm_password_et));
        passwords(dialog, "wrong123", "newpass1", "newpass1");
        // A wrong old password and a too-short new one reach the server, whose messages appear as
        // toasts while the dialog stays open; the stored password stays PASSWORD throughout.
        waitUntil("wrong old password", () -> "The old password is incorrect.".equals(toast()));
        assertTrue(dialog.isShowing());
        passwords(dialog, PASSWORD, "abc", "abc");
        waitUntil("too short", () -> "The new password must be at least 6 characters.".equals(toast()));
        assertTrue(dialog.isShowing());
        assertEquals(PASSWORD, server.user(RAHIM).password);
    }

    // ---- helpers ----

    /** The Profile tab once my profile has loaded. */
    private static View myProfile(MainActivity main) {
        // The Profile tab is page 2, and waiting for a non-empty post list means callers always
        // get a loaded profile.
        View tab = tab(main, 2);
        waitUntil("my profile", () -> ((RecyclerView) tab.findViewById(R.id.profileRecycler)).getAdapter().getItemCount() > 0);
        return tab;
    }

    /** Searches for a person by name and returns their row in the people results. */
    private static View person(MainActivity main, String name) {
        View search = tab(main, 1);
        TextView query = search.findViewById(R.id.searchProducts);
        query.setText(name);
        // Firing IME_ACTION_SEARCH on the field runs the search the same way the keyboard's search
        // key does.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView people = search.findViewById(R.id.peopleSearchRecycler);
        // The wait checks the name on row 0, not just that a row exists, so a list left by an
        // earlier search is not taken as the result.
        waitUntil("search for " + name, () -> shown(people, 0) != null && name.equals(text(shown(people, 0), R.id.userName)));
        return shown(people, 0);
    }

    /** Opens a person's profile from the people search results and waits for it to load. */
    private static ProfileActivity visit(MainActivity main, String name) {
        person(main, name).performClick();
        ProfileActivity profile = next();
        // The action bar title equal to the name is the signal that the visited profile has
        // loaded.
        waitUntil("profile of " + name, () -> name.equals(String.valueOf(profile.getSupportActionBar().getTitle())));
        return profile;
    }

    /** Grants the permission, picks Capture or Browse under the picture and returns the started intent. */
    private static Intent pickPicture(View tab, String permission, String how) {
        // The permission is granted before the click; titles() then gives the chooser's entries in
        // order, and pick selects the one named by how.
        app().grantPermissions(permission);
        tab.findViewById(R.id.changeImage).performClick();
        assertEquals(Arrays.asList("Capture", "Browse"), titles());
        pick(how);
        return app().getNextStartedActivity();
    }

    /**
     * Waits for the success toast, then checks that the server's image path starts with
     * "users/1_", that the stored upload equals the sent bytes, that ShareInfo holds the server
     * URL of that path, and that the shown bitmap has the sent size; for example, png(40, 30) must
     * show as 40x30.
     */
    private void assertUploaded(MainActivity main, View tab, byte[] png) {
        waitUntil("upload", () -> "Profile picture updated".equals(toast()));
        Db.User me = server.user(RAHIM);
        assertTrue(me.image, me.image.startsWith("users/1_"));
        assertArrayEquals(png, server.data().uploads.get(me.image));
        assertEquals(server.url(me.image), ShareInfo.getInstance().getUserProfileImage(main));
        Bitmap shown = ((BitmapDrawable) ((ImageView) tab.findViewById(R.id.setUserImage)).getDrawable()).getBitmap();
        Bitmap sent = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Comparing one "WxH" string puts both dimensions into a failure message.
        assertEquals(sent.getWidth() + "x" + sent.getHeight(), shown.getWidth() + "x" + shown.getHeight());
    }

    /** Opens Edit Profile from the Profile tab and the dialog behind one of its rows. */
    private static Dialog editDialog(View profileTab, int rowId) {
        // The edit icon starts the Edit Profile activity, next() returns it, click taps the row
        // there, and ShadowDialog.getLatestDialog returns the dialog that row opened.
        profileTab.findViewById(R.id.edit_icon_iv).performClick();
        click(next(), rowId);
        return ShadowDialog.getLatestDialog();
    }

    private static void passwords(Dialog dialog, String old, String fresh, String confirm) {
        ((TextView) dialog.findViewById(R.id.old_password_et)).setText(old);
        ((TextView) dialog.findViewById(R.id.new_password_et)).setText(fresh);
        ((TextView) dialog.findViewById(R.id.confirm_password_et)).setText(confirm);
        dialog.findViewById(R.id.submitButton).performClick();
        // idle runs the main looper so inline errors are already set when callers read them;
        // server replies still need waitUntil.
        idle();
    }

    private static String error(Dialog dialog, int id) {
        // String.valueOf turns a missing error into "null", so a field without an error fails the
        // comparison instead of throwing.
        return String.valueOf(((TextView) dialog.findViewById(id)).getError());
    }

    private static byte[] png(int width, int height) {
        // Produces a solid red image of the given size as real decodable PNG bytes, so decoding
        // them back gives width x height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Selects a tab of the main screen and returns its page. */
    private static View tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        // Idling lets the tab selection move the pager and create the page's view before getView
        // is read.
        idle();
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(index).getView();
    }

    /** The row at this position once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        // Each check goes through shown, which advances the looper, so the wait also gives the
        // list time to lay out.
        waitUntil("row " + position, () -> shown(list, position) != null);
        return shown(list, position);
    }

    private static View shown(RecyclerView list, int position) {
        // Advancing the main looper by 20 ms runs pending layout and posted work. The result is
        // null while the list has no adapter or the position is not bound yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.getAdapter() == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View root, int id) {
        // Fails with an exception if id is missing under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens a post row's menu and returns the titles it offers. */
    private static List<String> menu(View row) {
        // popUpSelection opens the row's popup menu, and idling lets it show before titles() reads
        // its entries.
        row.findViewById(R.id.popUpSelection).performClick();
        idle();
        return titles();
    }
}
