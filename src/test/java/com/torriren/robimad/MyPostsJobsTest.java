/*
 * Drives post creation and post management through the app's screens. The sell, ride and general
 * forms are reached from Home's want-to-sell button, photos are added by answering the gallery and
 * camera intents with generated PNG files, and my posts are managed through popup menus in the
 * profile tab or on a post's details. Each test ends by reading the server's Db records (the
 * newest post, a post by id, notifications) and the rebuilt rows. Rows are fetched by forcing the
 * recycler to measure and lay out at a fixed width so the holder for a position exists. elsewhere
 * posts a form with another user's token to change server state under the running app, as a second
 * phone would.
 */
package com.torriren.robimad;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.PostDetailsActivity;
import com.torriren.robimad.view.activity.SellProductActivity;
import com.torriren.robimad.view.activity.ShareRideActivity;
import com.torriren.robimad.view.activity.WantToSellActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J39-J46: creating and managing my posts, from the app's start against the stand-in server. */
public class MyPostsJobsTest extends AppTestCase {

    @Test
    public void generalPostWithGalleryAndCameraPhotosAppearsOnHome() throws IOException {
        // home returns only after both the feed and the category strip have loaded.
        MainActivity main = home("rahim@example.com");
        click(main, R.id.wantToSell);
        WantToSellActivity sell = next();
        // Row 2 of the kind list opens a sub-category dialog instead of a new screen, and row 1 of
        // that dialog is picked.
        click(row(sell.findViewById(R.id.itemListRecycler), 2), R.id.mainLayout);
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.subCategoryRecyclerView), 1), R.id.mainLayout);
        type(sell, R.id.edtInput, "Book fair on Sunday");
        pickFromGallery(sell, R.id.add_pic);
        pickFromCamera(sell, R.id.add_pic);
        // Each picked photo adds one thumbnail to second_root_layout.
        assertEquals(2, ((ViewGroup) sell.findViewById(R.id.second_root_layout)).getChildCount());
        click(sell, R.id.submit);

        // The submit returns to the tabs, where row 0 of the feed must be the new post.
        View first = row(feed(next()), 0).findViewById(R.id.firstLayout);
        Db.Post post = newest();
        // The fields are joined into one string so a single assert shows every mismatch; user 1 is
        // the account logged in by home.
        assertEquals("3/32/Book fair on Sunday/1", post.category_id + "/" + post.subcategory_id + "/" + post.details + "/" + post.user_id);
        assertEquals(2, post.images.size());
        // The second image name must be a file the server holds as an upload.
        assertTrue(server.data().uploads.containsKey(post.images.get(1)));
        assertEquals("Book fair on Sunday", text(first, R.id.description));
        assertEquals(2, ((ViewPager) first.findViewById(R.id.imagePager)).getAdapter().getCount());
    }

    @Test
    public void itemForSaleIsPostedAnonymouslyWithItsSubCategoryAndPhoto() throws IOException {
        MainActivity main = home("rahim@example.com");
        click(main, R.id.wantToSell);
        // Row 0 of the kind list opens the sell form as its own screen.
        click(row(((Activity) next()).findViewById(R.id.itemListRecycler), 0), R.id.mainLayout);
        SellProductActivity sell = next();
        type(sell, R.id.title, "Graphing calculator");
        type(sell, R.id.productPrice, "1500");
        type(sell, R.id.locationDetails, "Main gate");
        type(sell, R.id.productDetails, "Scientific model, works well");
        ((Spinner) sell.findViewById(R.id.categorySpinner)).setSelection(2);
        ((Spinner) sell.findViewById(R.id.buy_or_sell_sp)).setSelection(1);
        ((CompoundButton) sell.findViewById(R.id.anonymouslyCheck)).setChecked(true);
        pickFromGallery(sell, R.id.add_pic);
        click(sell, R.id.submit);

        View first = row(feed(next()), 0).findViewById(R.id.firstLayout);
        Db.Post post = newest();
        // The expected string carries the ids the two spinner selections and the anonymous box
        // must produce, followed by the typed texts.
        assertEquals("1/12/2/1/Graphing calculator/1500/Main gate/Scientific model, works well", post.category_id + "/"
                + post.subcategory_id + "/" + post.buy_or_sell + "/" + post.is_anonymous + "/" + post.title + "/"
                + post.price + "/" + post.pickup_name + "/" + post.details);
        assertEquals(1, post.images.size());
        assertEquals("Graphing calculator", text(first, R.id.itemName));
        // The row's category label reads Sell for this post.
        assertEquals("Sell", text(first, R.id.categoryName));
    }

    @Test
    public void rideIsSharedAndAppearsAsARideRow() {
        MainActivity main = home("rahim@example.com");
        click(main, R.id.wantToSell);
        click(row(((Activity) next()).findViewById(R.id.itemListRecycler), 1), R.id.mainLayout);
        ShareRideActivity ride = next();
        // Tomorrow makes the picked 10:30 certain to be in the future, so the time is not refused.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pickDateAndTime(ride, tomorrow, 10, 30);
        type(ride, R.id.pickUpLocation, "Uttara");
        type(ride, R.id.destination, "Campus");
        ((Spinner) ride.findViewById(R.id.vehicleSpinner)).setSelection(3);
        // idle lets the spinner's selection be delivered before the next field is typed.
        idle();
        type(ride, R.id.availableSeats, "3");
        type(ride, R.id.description, "Leaving after lunch");
        click(ride, R.id.submit);

        View first = row(feed(next()), 0).findViewById(R.id.secondLayout);
        Db.Post post = newest();
        assertEquals("2/Uttara/Campus/Micro/3/Leaving after lunch", post.category_id + "/" + post.pickup_name + "/"
                + post.destination_name + "/" + post.vehicle + "/" + post.available_seat + "/" + post.details);
        // The start is sent as the picked date and time with zero seconds, in yyyy-MM-dd HH:mm:ss
        // form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime()) + " 10:30:00", post.start_time);
        assertTrue(first.isShown());
        assertEquals("Uttara To Campus", text(first, R.id.place));
        assertEquals("Micro - 3 seats available", text(first, R.id.rideDetails));
    }

    /** A ride's time is refused only when past on the picked date, and a refused time is not sent. */
    @Test
    public void rideTimeIsCheckedOnThePickedDateAndARefusedOneIsNotSent() throws InterruptedException {
        // Midnight is picked twice: on the same day of the month in a later month, which must
        // pass, and today, which must be refused.
        Calendar today = Calendar.getInstance();
        while (today.get(Calendar.HOUR_OF_DAY) == 0 && today.get(Calendar.MINUTE) == 0) {   // 00:00 is past a minute later
            Thread.sleep(1000);
            today = Calendar.getInstance();
        }
        Calendar later;   // the same day of the month, in a later month
        int months = 0;
        // Adds one more month each pass until the day of the month matches today's. From the 31st,
        // for example, one month on is clamped to a shorter month's last day, so the loop goes on
        // to the next month with a 31st. A check that compared only the day of the month or only
        // the time would pass the same way.
        do {
            later = (Calendar) today.clone();
            later.add(Calendar.MONTH, ++months);
        } while (later.get(Calendar.DATE) != today.get(Calendar.DATE));
        MainActivity main = home("rahim@example.com");
        click(main, R.id.wantToSell);
        RecyclerView kinds = ((Activity) next()).findViewById(R.id.itemListRecycler);
        click(row(kinds, 1), R.id.mainLayout);
        ShareRideActivity ride = next();
        // Clears earlier toasts, so null below means the later date's midnight raised none.
        ShadowToast.reset();
        pickDateAndTime(ride, later, 0, 0);
        assertNull(toast());
        // The accepted midnight is shown on a 12-hour clock.
        assertEquals("12:00 AM", text(ride.getWindow().getDecorView(), R.id.pickTime));
        click(ride, R.id.cancel);

        // Timestamp taken before the refused pick, in the format the server stores. The string
        // comparison works because both use fixed-width fields from largest to smallest, and a
        // start not earlier than this shows the refused midnight was not sent.
        String opened = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
        click(row(kinds, 1), R.id.mainLayout);
        ride = next();
        pickDateAndTime(ride, today, 0, 0);
        assertEquals("Invalid Time", toast());
        type(ride, R.id.pickUpLocation, "Uttara");
        type(ride, R.id.destination, "Campus");
        type(ride, R.id.vehicle, "Car");
        type(ride, R.id.availableSeats, "3");
        type(ride, R.id.description, "Leaving soon");
        click(ride, R.id.submit);
        next();
        String start = newest().start_time;
        assertTrue(start + " is before the form opened, " + opened, start.compareTo(opened) >= 0);
    }

    /** PostManagement's validation: the first missing field of each kind is named and nothing is sent. */
    @Test
    public void missingFieldsGiveEachKindsMessageAndSendNothing() {
        MainActivity main = home("rahim@example.com");
        // Post count before any submit, compared at the end to show no attempt reached the server.
        int posts = server.data().posts.size();
        click(main, R.id.wantToSell);
        WantToSellActivity general = next();
        click(general, R.id.submit);
        // With no category picked, the general form names the category first.
        assertEquals("Please select a category", toast());
        // Row 4 needs no sub-category, so details is the next missing field.
        click(row(general.findViewById(R.id.itemListRecycler), 4), R.id.mainLayout);
        click(general, R.id.submit);
        assertEquals("Please enter details", toast());

        click(row(general.findViewById(R.id.itemListRecycler), 0), R.id.mainLayout);
        SellProductActivity sell = next();
        // The sub-category spinner's initial selection counts as none.
        submitExpecting(sell, "Please select a sub category");
        ((Spinner) sell.findViewById(R.id.categorySpinner)).setSelection(1);
        submitExpecting(sell, "Please enter title");
        type(sell, R.id.title, "Desk lamp");
        submitExpecting(sell, "Please enter price");
        type(sell, R.id.productPrice, "300");
        submitExpecting(sell, "Please enter details");

        click(row(general.findViewById(R.id.itemListRecycler), 1), R.id.mainLayout);
        ShareRideActivity ride = next();
        submitExpecting(ride, "Please enter pickup location");
        type(ride, R.id.pickUpLocation, "Banani");
        submitExpecting(ride, "Please enter destination");
        type(ride, R.id.destination, "Campus");
        submitExpecting(ride, "Please enter vehicle");
        type(ride, R.id.vehicle, "Car");
        submitExpecting(ride, "Please enter available seats");
        type(ride, R.id.availableSeats, "2");
        submitExpecting(ride, "Please enter details");
        assertEquals(posts, server.data().posts.size());

        // The same rules on an edit, which reports through the same listener
        menu(main, 1, R.id.secondLayout, R.id.edit);
        ShareRideActivity edit = next();
        // Clearing the seats on the edit form gives the same message as on a new post, and post 21
        // keeps 3 seats on the server.
        type(edit, R.id.availableSeats, "");
        submitExpecting(edit, "Please enter available seats");
        assertEquals("3", server.data().post(21).available_seat);
    }

    /** A sub-category picked under one category is not sent with another category that has none. */
    @Test
    public void aSubCategoryIsNotSentWithAnotherCategory() {
        MainActivity main = home("rahim@example.com");
        click(main, R.id.wantToSell);
        WantToSellActivity sell = next();
        click(row(sell.findViewById(R.id.itemListRecycler), 2), R.id.mainLayout);
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.subCategoryRecyclerView), 1), R.id.mainLayout);
        // Switches to row 4 after a sub-category was picked under row 2; the post must go out with
        // subcategory_id 0.
        click(row(sell.findViewById(R.id.itemListRecycler), 4), R.id.mainLayout);
        type(sell, R.id.edtInput, "Room near campus");
        click(sell, R.id.submit);
        next();
        assertEquals("5/0/Room near campus", newest().category_id + "/" + newest().subcategory_id + "/" + newest().details);
    }

    @Test
    public void myPostsOfEachKindAreEditedFromMyProfile() {
        MainActivity main = home("rahim@example.com");
        // Read first, so the test can show that an edit of the seats alone leaves the ride's start
        // time unchanged.
        String start = server.data().post(21).start_time;
        menu(main, 1, R.id.secondLayout, R.id.edit);
        ShareRideActivity ride = next();
        type(ride, R.id.availableSeats, "2");
        click(ride, R.id.submit);
        main = next();
        assertEquals("2", server.data().post(21).available_seat);
        assertEquals(start, server.data().post(21).start_time);
        // The profile row is rebuilt with the new seat count.
        assertEquals("Car - 2 seats available", text(profileRow(main, 1).findViewById(R.id.secondLayout), R.id.rideDetails));

        menu(main, 0, R.id.firstLayout, R.id.edit);
        SellProductActivity sell = next();
        assertEquals("Android phone", text(sell.getWindow().getDecorView(), R.id.title));
        type(sell, R.id.productPrice, "8500");
        click(sell, R.id.submit);
        main = next();
        Db.Post phone = server.data().post(24);
        // The edit keeps the sub-category, buy_or_sell and title loaded into the form and changes
        // only the price.
        assertEquals("8500/12/2/Android phone", phone.price + "/" + phone.subcategory_id + "/" + phone.buy_or_sell + "/" + phone.title);
        // The amount is shown with the currency sign before the number.
        assertEquals("৳8500", text(profileRow(main, 0).findViewById(R.id.firstLayout), R.id.amount));

        menu(main, 2, R.id.firstLayout, R.id.edit);
        WantToSellActivity general = next();
        type(general, R.id.edtInput, "Found a black wallet in room 301");
        click(general, R.id.submit);
        main = next();
        Db.Post wallet = server.data().post(18);
        assertEquals("3/31/Found a black wallet in room 301", wallet.category_id + "/" + wallet.subcategory_id + "/" + wallet.details);
        assertEquals("Found a black wallet in room 301", text(profileRow(main, 2).findViewById(R.id.firstLayout), R.id.description));
    }

    @Test
    public void myPostIsDeletedFromMyProfileAfterConfirming() {
        MainActivity main = home("rahim@example.com");
        menu(main, 2, R.id.firstLayout, R.id.delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        RecyclerView list = main.findViewById(R.id.profileRecycler);
        // The profile had eight rows; seven means the deleted post has left the list.
        waitUntil("the profile without the post", () -> list.getAdapter().getItemCount() == 7);
        assertEquals("Post deleted successfully", toast());
        assertTrue(server.data().post(18).deleted);
        for (int i = 0; i < 7; i++) {
            assertNotEquals("Found a wallet in room 301", text(row(list, i), R.id.description));
        }
    }

    @Test
    public void myRideIsCancelledFromMyProfileWithAReasonTheBookersAreTold() {
        MainActivity main = home("rahim@example.com");
        menu(main, 1, R.id.secondLayout, R.id.cancel_ride);
        // Confirming the cancel opens a second dialog that asks for the reason.
        answer(DialogInterface.BUTTON_POSITIVE);
        Dialog reason = ShadowDialog.getLatestDialog();
        // Id 0 clicks the submit button itself; an empty reason gives a field error and cancels
        // nothing.
        click(reason.findViewById(R.id.submitButton), 0);
        assertEquals("Please provide your reasoning", ((EditText) reason.findViewById(R.id.reason_et)).getError().toString());
        assertFalse(server.data().post(21).deleted);
        ((EditText) reason.findViewById(R.id.reason_et)).setText("Car broke down");
        click(reason.findViewById(R.id.submitButton), 0);
        RecyclerView list = main.findViewById(R.id.profileRecycler);
        waitUntil("the profile without the ride", () -> list.getAdapter().getItemCount() == 7);
        assertEquals("Ride cancelled successfully", toast());
        assertFalse(reason.isShowing());
        // The ride must be deleted, keep the reason, and the reason must reach its bookers as
        // notifications.
        assertCancelledAndToldBookers("Car broke down");
    }

    @Test
    public void myRideIsCancelledFromItsDetailsWithTheReasonSent() {
        MainActivity main = home("rahim@example.com");
        // Tab 3 holds the notifications; row 3 leads to the ride's details.
        RecyclerView notifications = tab(main, 3, R.id.notificationRecycler);
        click(row(notifications, 3), R.id.notification_main_ll);
        PostDetailsActivity details = next();
        View ride = details.findViewById(R.id.secondLayout);
        // Waits until the details screen has bound the post and set its menu button's listener,
        // which only happens after the server answers.
        waitUntil("the ride", () -> ride.findViewById(R.id.popUpSelection).hasOnClickListeners());
        click(ride, R.id.popUpSelection);
        choose(R.id.cancel_ride);
        answer(DialogInterface.BUTTON_POSITIVE);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.reason_et)).setText("Exam moved to the morning");
        click(reason.findViewById(R.id.submitButton), 0);
        // Cancelling from the details screen also closes that screen.
        waitUntil("the details to close", details::isFinishing);
        assertEquals("Ride cancelled successfully", toast());
        assertCancelledAndToldBookers("Exam moved to the morning");
    }

    @Test
    public void mySellPostIsMarkedSoldFromMyProfile() {
        MainActivity main = home("rahim@example.com");
        menu(main, 0, R.id.firstLayout, R.id.sold);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the sold badge", () -> profileRow(main, 0).findViewById(R.id.is_sold_tv).isShown());
        assertEquals("Sold", text(profileRow(main, 0), R.id.is_sold_tv));
        assertEquals("1", server.data().post(24).is_sold);
        assertEquals("0", server.data().post(24).is_bought);
    }

    /** B48, B49: the post's own menu offers "bought" for a buy post, and it marks it. */
    @Test
    public void myBuyPostIsMarkedBoughtFromItsDetails() throws IOException {
        // Another user comments on post 20 from a second phone, which gives its owner the
        // notification at row 0 that leads to the post.
        elsewhere("karim@example.com", "comments", "post_id", "20", "comment_text", "I have one");
        MainActivity main = home("nadia@example.com");
        click(row(tab(main, 3, R.id.notificationRecycler), 0), R.id.notification_main_ll);
        CommentDetailsActivity comments = next();
        click(comments, R.id.view_post_tv);
        PostDetailsActivity details = next();
        View post = details.findViewById(R.id.firstLayout);
        waitUntil("the post", () -> post.findViewById(R.id.popUpSelection).hasOnClickListeners());
        click(post, R.id.popUpSelection);
        // The menu on a buy post offers no sold item, only bought.
        assertFalse(shown(R.id.sold));
        choose(R.id.bought);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the bought badge", () -> post.findViewById(R.id.is_sold_tv).isShown());
        assertEquals("Bought", text(post, R.id.is_sold_tv));
        // Only is_bought is set on the server for this buy post.
        assertEquals("1", server.data().post(20).is_bought);
    }

    @Test
    public void myDonationIsMarkedDonatedFromMyProfile() {
        MainActivity main = home("nadia@example.com");
        menu(main, 2, R.id.firstLayout, R.id.item_donated);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the donated badge", () -> profileRow(main, 2).findViewById(R.id.is_sold_tv).isShown());
        assertEquals("Donated", text(profileRow(main, 2), R.id.is_sold_tv));
        assertEquals("Marked as donated", toast());
        assertEquals("1", server.data().post(16).is_donated);
    }

    /** The limit of four pictures, and a removed picture is not sent. */
    @Test
    public void atMostFourPhotosAndARemovedOneIsNotSent() throws IOException {
        MainActivity main = home("rahim@example.com");
        click(main, R.id.wantToSell);
        WantToSellActivity sell = next();
        click(row(sell.findViewById(R.id.itemListRecycler), 4), R.id.mainLayout);
        type(sell, R.id.edtInput, "Room for rent");
        for (int i = 0; i < 4; i++) {
            // Four photos fill every slot.
            pickFromGallery(sell, R.id.add_pic);
        }
        ViewGroup photos = sell.findViewById(R.id.second_root_layout);
        assertEquals(4, photos.getChildCount());
        click(sell, R.id.add_pic);
        // At four photos the button only toasts and starts no picker.
        assertEquals("Can not add more than 4 images", toast());
        assertNull(app().peekNextStartedActivity());
        ((ViewGroup) ((ViewGroup) photos.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        assertEquals(3, photos.getChildCount());
        click(sell, R.id.submit);
        next();
        assertEquals("5/Room for rent", newest().category_id + "/" + newest().details);
        // Only the three remaining photos are sent.
        assertEquals(3, newest().images.size());
    }

    /** Each action's error callback, when the post is gone from the server. */
    @Test
    public void actionsOnAPostGoneFromTheServerShowItsMessage() throws IOException {
        MainActivity main = home("rahim@example.com");
        // Loads the profile first, so the row is still shown after the post is gone from the
        // server.
        profileRow(main, 0);
        // Deletes post 24 on the server with its owner's own token, so each following action on it
        // is refused.
        elsewhere("rahim@example.com", "postings/delete/24");
        menu(main, 0, R.id.firstLayout, R.id.sold);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the error", () -> "Post not found".equals(toast()));
        // A refused sold action leaves the badge hidden.
        assertFalse(profileRow(main, 0).findViewById(R.id.is_sold_tv).isShown());

        // Clears toasts so each wait sees the message of the next action, not the one before.
        ShadowToast.reset();
        menu(main, 0, R.id.firstLayout, R.id.delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the error", () -> "Post not found".equals(toast()));
        // All eight rows stay after a refused delete.
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.profileRecycler)).getAdapter().getItemCount());

        ShadowToast.reset();
        menu(main, 0, R.id.firstLayout, R.id.edit);
        SellProductActivity sell = next();
        click(sell, R.id.submit);
        waitUntil("the error", () -> "Post not found".equals(toast()));
        // A refused edit keeps the form open and starts no screen, and the price on the server
        // stays as it was.
        assertNull(app().peekNextStartedActivity());
        assertEquals("9000", server.data().post(24).price);
    }

    // ---- helpers ----

    /** Logs in and waits for Home's categories and posts. */
    private static MainActivity home(String email) {
        // Signs in with the seeded password, then waits for the feed and the category strip, each
        // filled from its own server answer.
        MainActivity main = login(email, "secret123");
        feed(main);
        RecyclerView categories = main.findViewById(R.id.itemType);
        waitUntil("the categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        return main;
    }

    private static RecyclerView feed(MainActivity main) {
        RecyclerView feed = main.findViewById(R.id.itemCategoryRecycler);
        waitUntil("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** Opens a tab and waits for its list. */
    private static RecyclerView tab(MainActivity main, int index, int list) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(index);
        // idle lets the pager attach the page before its list is looked up.
        idle();
        RecyclerView view = main.findViewById(list);
        // Waits for at least one item, since the list is filled after the server answers.
        waitUntil("the list of tab " + index, () -> view.getAdapter() != null && view.getAdapter().getItemCount() > 0);
        return view;
    }

    private static View profileRow(MainActivity main, int position) {
        // Tab 2 is my profile, whose recycler lists my own posts.
        return row(tab(main, 2, R.id.profileRecycler), position);
    }

    /** Opens the menu of my post at this row of my profile and chooses the item. */
    private static void menu(MainActivity main, int position, int layout, int item) {
        // Taps the menu button inside the given row layout, then chooses the item from the popup.
        click(profileRow(main, position).findViewById(layout), R.id.popUpSelection);
        choose(item);
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static void submitExpecting(Activity screen, String message) {
        // Clears toasts so an old message cannot pass; a refused submit must also start no screen.
        ShadowToast.reset();
        click(screen, R.id.submit);
        assertEquals(message, toast());
        assertNull(app().peekNextStartedActivity());
    }

    private void assertCancelledAndToldBookers(String reason) {
        Db.Post ride = server.data().post(21);
        assertTrue(ride.deleted);
        assertEquals(reason, ride.cancel_reason);
        List<Integer> told = new ArrayList<>();
        // Collects the user ids of post 21's notifications that carry this cancel text, in the
        // order the server stored them. The list must equal users 2 and 3, so each is told exactly
        // once and nobody else.
        for (Db.Notification n : server.data().notifications) {
            if (n.post_id == 21 && n.message.equals("Rahim Uddin cancelled the ride: " + reason)) {
                told.add(n.user_id);
            }
        }
        assertEquals(Arrays.asList(2, 3), told);
    }

    /** What someone does on another phone: a form posted to the server with that user's own token. */
    private void elsewhere(String email, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // form holds names and values in pairs, name first.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // issueToken gives a token for that user, so the server applies the change as that user;
        // try-with-resources closes the response.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + server.issueToken(email)).post(body.build()).build()).execute()) {
            // The server must answer with code 200 in its JSON body.
            assertTrue(answer.body().string().contains("\"code\":200"));
        }
    }

    private Db.Post newest() {
        // Keeps the post with the largest id, that is the last one created; the result is null
        // when the server holds no posts.
        Db.Post last = null;
        for (Db.Post p : server.data().posts) {
            if (last == null || p.id > last.id) {
                last = p;
            }
        }
        return last;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls to the position, then measures at exactly 1080 px wide with unspecified height
        // and lays out at the measured height. This makes the recycler bind rows it would not
        // create on an unlaid-out view, and the assert fails if the holder still does not exist.
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Clicks the view with this id under the parent, or the parent itself for id 0. */
    private static void click(View parent, int id) {
        View view = id == 0 ? parent : parent.findViewById(id);
        // performClick returns false when the view has no click listener, so an unresponsive view
        // fails with its id.
        assertTrue("clickable " + id, view.performClick());
        idle();
    }

    /** Whether the popup menu on screen shows the item with this id. */
    private static boolean shown(int itemId) {
        // Scans the popup list's items by menu id, which lets a test prove an item is absent.
        ListView list = popup();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                return true;
            }
        }
        return false;
    }

    private static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB bitmap of the given size, compressed to PNG bytes.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Picks this date and then this time in the ride's dialogs. */
    private static void pickDateAndTime(ShareRideActivity ride, Calendar date, int hour, int minute) {
        click(ride, R.id.pickDate);
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in both Calendar and updateDate; pressing the positive button
        // delivers the date to the ride form.
        dates.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(ride, R.id.pickTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set only after the date, so the form judges it against the picked date.
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the add-photo button, "Browse", and answers the gallery with a picture. */
    private static void pickFromGallery(Activity screen, int button) throws IOException {
        // Both permissions are granted first so the chooser appears instead of a permission
        // request.
        app().grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(screen, button);
        choose(R.id.browse);
        // getNextStartedActivity removes the picker intent from the queue, and the result is
        // delivered against that same intent.
        Intent picker = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(png(40, 60));
        }
        // A 40x60 PNG in the cache directory, returned as a file uri in the result data, the way a
        // gallery answers.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Taps the add-photo button, "Capture", and answers the camera by writing a picture where it asks. */
    private static void pickFromCamera(Activity screen, int button) throws IOException {
        app().grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(screen, button);
        choose(R.id.capture);
        Intent camera = app().getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes to the shared file; the test writes the file the uri names.
        assertEquals("com.torriren.robimad.fileprovider", output.getAuthority());
        // The file is written to the app's external files directory under the uri's last path
        // segment, 60x40 so it differs from the gallery picture.
        try (OutputStream out = new FileOutputStream(new File(screen.getExternalFilesDir(null), output.getLastPathSegment()))) {
            out.write(png(60, 40));
        }
        // The camera result carries no data; the app reads the file it named in EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }
}
