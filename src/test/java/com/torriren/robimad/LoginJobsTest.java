/*
 * Runs the login flow from the launch screen against the test server. It covers the email and
 * password checks, the forced password change and forgot-password dialogs with their OTPs, the
 * password-rules dialog, logout from the More tab, and the return to the login screen once the
 * server has dropped every token. Tests read server state (tokens, user records, the last OTP sent
 * to an address) and the stored login kept by the ShareInfo singleton. The private helpers open
 * and fill the dialogs through Dialog overloads of type and click, while the Activity versions
 * come from the base class.
 */
package com.torriren.robimad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.LoginActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.viewmodel.listener.ResendOtpListener;
import com.torriren.robimad.viewmodel.management.LoginManagement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2-J8: log in, the password dialogs, log out and the HTTP 401 throw-out, from the app's start. */
public class LoginJobsTest extends AppTestCase {

    /**
     * The seeded account whose login must open the OTP change dialog instead of the tabs.
     */
    private static final String FARHAN = "farhan@example.com";

    @Test
    public void j2LogInOpensTheTabsAndStoresTheLogin() {
        Activity login = launch();
        type(login, R.id.email, "rahim@example.com");
        type(login, R.id.password, "wrong-one");
        click(login, R.id.login_button);
        // The server refuses the wrong password and its own message is shown as the toast; the
        // wait is needed because the answer arrives asynchronously.
        waitUntil("the server's refusal", () -> "These credentials do not match our records.".equals(toast()));
        // peek leaves the start queue untouched; null shows the failed attempt started no screen.
        assertNull(app().peekNextStartedActivity());
        assertFalse(login.isFinishing());

        // Only the password is retyped, because the email field keeps its text from the first try.
        type(login, R.id.password, "secret123");
        click(login, R.id.login_button);
        MainActivity main = next();
        assertTrue(login.isFinishing());
        ShareInfo info = ShareInfo.getInstance();
        assertEquals("1", info.getIsLogin(main));
        // tokens maps each issued token to its user id, so the token stored on the device must
        // belong to user 1.
        assertEquals(Integer.valueOf(1), server.data().tokens.get(info.getToken(main)));
        assertEquals("1", info.getUserID(main));
        assertEquals(server.user("rahim@example.com").name, info.getName(main));
        assertEquals("rahim@example.com", info.getEmail(main));
        // The stored image is the full URL the server builds from the user's image path, not the
        // bare path.
        assertEquals(server.url(server.user("rahim@example.com").image), info.getUserProfileImage(main));
    }

    @Test
    public void anAddressWithALongTopLevelDomainLogsIn() {
        // Changes the seeded user's address on the server, so the client's email check has to
        // accept a top-level domain longer than the usual two or three letters.
        server.user("rahim@example.com").email = "rahim@campus.academy";
        assertEquals("rahim@campus.academy", ShareInfo.getInstance().getEmail(login("rahim@campus.academy", "secret123")));
    }

    @Test
    public void loginChecksTheFieldsOneAtATimeAndSendsNothing() {
        Activity login = launch();
        // Each case holds email, password and expected toast. The first three fail on the email
        // whatever the password: empty, no dot after the at sign, and a space in place of it. Only
        // a valid email with an empty password reaches the password message.
        String[][] cases = {
                {"", "secret123", "Please enter a valid email address"},
                {"rahim@example", "secret123", "Please enter a valid email address"},
                {"rahim example.com", "", "Please enter a valid email address"},
                {"rahim@example.com", "", "Please enter your password"},
        };
        for (String[] c : cases) {
            type(login, R.id.email, c[0]);
            type(login, R.id.password, c[1]);
            click(login, R.id.login_button);
            // The failing pair is named in the assert message so a mismatch shows which case
            // broke.
            assertEquals(c[0] + "/" + c[1], c[2], toast());
        }
        // No token was issued, no screen started and no dialog shown, so every case was stopped on
        // the client.
        assertTrue(server.data().tokens.isEmpty());
        assertNull(app().peekNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void j3ForcedChangeTakesTheOtpAndOpensTheTabs() {
        Dialog change = loginAsFarhan();
        String otp = server.lastOtp(FARHAN);
        // Picks a six-digit code certain to differ from the real OTP, so the first submit is
        // refused whatever code the server generated.
        submitChange(change, otp.equals("000000") ? "111111" : "000000", "newpass1", "newpass1");
        waitUntil("the refusal", () -> "Otp doesn't match".equals(toast()));
        // A refused OTP keeps the dialog open for another try.
        assertTrue(change.isShowing());

        submitChange(change, otp, "newpass1", "newpass1");
        waitUntil("the change", () -> "Password successfully changed".equals(toast()));
        MainActivity main = next();
        assertFalse(change.isShowing());
        assertEquals("1", ShareInfo.getInstance().getIsLogin(main));
        assertEquals("newpass1", server.user(FARHAN).password);
        // The server resets force_pass_change to 0, so the next login no longer asks for a change.
        assertEquals(0, server.user(FARHAN).force_pass_change);

        // Clears the stored login flag before signing in again with the new password.
        ShareInfo.getInstance().saveLoginStatus("0", main);
        login(FARHAN, "newpass1");
    }

    @Test
    public void j4ResendAfterTheCountdownGivesANewOtp() {
        Dialog change = loginAsFarhan();
        TextView resend = change.findViewById(R.id.resend_tv);
        String old = server.lastOtp(FARHAN);
        assertFalse(resend.isEnabled());
        // The resend link starts disabled for a countdown; 61 seconds of main-looper time is
        // enough to run it out and enable the link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());

        assertTrue(resend.performClick());
        waitUntil("the resend answer", () -> "Success".equals(toast()));
        // A successful resend starts the countdown again and disables the link.
        assertFalse(resend.isEnabled());
        String fresh = server.lastOtp(FARHAN);
        assertNotEquals(old, fresh);

        // After a resend the old OTP is refused and only the fresh one is accepted.
        submitChange(change, old, "newpass1", "newpass1");
        waitUntil("the refusal", () -> "Otp doesn't match".equals(toast()));
        submitChange(change, fresh, "newpass1", "newpass1");
        assertTrue(next() instanceof MainActivity);
        assertEquals("newpass1", server.user(FARHAN).password);
    }

    @Test
    public void j4AResendThatCannotReachTheServerIsToldAsAFailure() {
        Dialog change = loginAsFarhan();
        List<String> heard = new ArrayList<>();
        // Records each result callback as text, so the test can check which one ran and with what
        // message; the loading callbacks are ignored.
        ResendOtpListener listener = new ResendOtpListener() {
            @Override public void resendOtpSuccess(String id, String msg) { heard.add("success " + msg); }
            @Override public void resendOtpFail(String id, String msg) { heard.add("fail " + msg); }
            @Override public void startLoading(String id) { }
            @Override public void endLoading(String id) { }
        };
        // With the server stopped the request gets no answer, and resendOtp must report that
        // through resendOtpFail with the no-connection string.
        server.stop();
        // Calls the management class directly with the dialog's context, without going through the
        // dialog's link.
        new LoginManagement(change.getContext()).resendOtp("change_password", listener);
        waitUntil("the answer", () -> !heard.isEmpty());
        // Exactly one callback, a failure; a success reported as well would make the list longer.
        assertEquals(Arrays.asList("fail " + change.getContext().getString(R.string.internet_not_connected)), heard);
    }

    @Test
    public void j5ForgotPasswordResetsItByOtp() {
        LoginActivity login = (LoginActivity) launch();
        // An unknown address goes to the server and is refused, and the dialog stays open, so the
        // same one is reused with a known address.
        Dialog forgot = openForgot(login, "nobody@example.com");
        waitUntil("the server's message", () -> "We can't find a user with that email address.".equals(toast()));
        assertTrue(forgot.isShowing());

        type(forgot, R.id.email_et, "karim@example.com");
        click(forgot, R.id.submitButton);
        // Until the server answers, the latest dialog is still the forgot dialog; the change
        // dialog is recognised by its otp_et field.
        waitUntil("the change dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.otp_et) != null);
        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("Otp send successfully", toast());
        assertFalse(forgot.isShowing());
        assertEquals("Change Password", ((TextView) change.findViewById(R.id.dialog_title_tv)).getText().toString());

        submitChange(change, server.lastOtp("karim@example.com"), "karimnew1", "karimnew1");
        waitUntil("the change", () -> "Password successfully changed".equals(toast()));
        assertFalse(change.isShowing());
        assertEquals("karimnew1", server.user("karim@example.com").password);
        // Unlike the forced change, a reset from the forgot dialog starts no screen and does not
        // log in; the user still signs in through the login form below.
        assertNull(app().peekNextStartedActivity());
        assertNotEquals("1", ShareInfo.getInstance().getIsLogin(login));

        type(login, R.id.email, "karim@example.com");
        type(login, R.id.password, "karimnew1");
        click(login, R.id.login_button);
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void aSecondForgotInTheSameSessionOpensTheChangeDialogAgain() {
        LoginActivity login = (LoginActivity) launch();
        // Runs the whole reset twice on one login screen; the second pass must open a new change
        // dialog and reach the server again.
        for (String pw : new String[]{"karimnew1", "karimnew2"}) {
            openForgot(login, "karim@example.com");
            waitUntil("the change dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.otp_et) != null);
            submitChange(ShadowDialog.getLatestDialog(), server.lastOtp("karim@example.com"), pw, pw);
            // Waits on the server's stored password instead of a toast, since the toast text is
            // the same both times.
            waitUntil("the change", () -> pw.equals(server.user("karim@example.com").password));
        }
    }

    @Test
    public void forgotDialogChecksTheEmailAndAForcedChangeAfterItStillOpensTheTabs() {
        LoginActivity login = (LoginActivity) launch();
        // An empty address is caught in the dialog and shown as a field error, not a toast.
        Dialog forgot = openForgot(login, "");
        assertEquals("Enter email address", ((EditText) forgot.findViewById(R.id.email_et)).getError().toString());
        type(forgot, R.id.email_et, "karim.example.com");
        click(forgot, R.id.submitButton);
        assertEquals("Enter a valid email address", ((EditText) forgot.findViewById(R.id.email_et)).getError().toString());
        // No OTP exists for the account, so neither invalid entry reached the server.
        assertNull(server.lastOtp("karim@example.com"));
        // A hyphen, a digit and capital letters in the domain pass the client check, so the
        // request goes out and the server refuses the unknown address.
        type(forgot, R.id.email_et, "nobody@mail-2.Example.com");
        click(forgot, R.id.submitButton);
        waitUntil("the server's message", () -> "We can't find a user with that email address.".equals(toast()));
        type(forgot, R.id.email_et, "karim@example.com");
        // Closing with a valid address typed sends nothing and only dismisses the dialog.
        click(forgot, R.id.close_btn_iv);
        assertFalse(forgot.isShowing());

        // A forced-change login after the forgot dialog was used must still end on the tabs.
        type(login, R.id.email, FARHAN);
        type(login, R.id.password, "secret123");
        click(login, R.id.login_button);
        waitUntil("the change dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.otp_et) != null);
        submitChange(ShadowDialog.getLatestDialog(), server.lastOtp(FARHAN), "newpass1", "newpass1");
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void changeDialogShowsEveryFieldErrorThenTheServersRule() {
        Dialog change = loginAsFarhan();
        String otp = server.lastOtp(FARHAN);
        // All three fields empty: each gets its own error from a single submit, not only the
        // first.
        submitChange(change, "", "", "");
        assertEquals("Enter your password", error(change, R.id.new_password_et));
        assertEquals("Confirm your password", error(change, R.id.confirm_password_et));
        assertEquals("Please enter OTP", error(change, R.id.otp_et));
        // Different passwords flag the confirm field even when the OTP is valid.
        submitChange(change, otp, "newpass1", "newpass2");
        assertEquals("Password not matched", error(change, R.id.confirm_password_et));
        // An empty OTP with matching passwords is also stopped on the client, so the server keeps
        // the original password.
        submitChange(change, "", "newpass1", "newpass1");
        assertEquals("secret123", server.user(FARHAN).password);

        // A three-letter password passes every client check and reaches the server, whose length
        // rule refuses it while the dialog stays open.
        submitChange(change, otp, "abc", "abc");
        waitUntil("the server's rule", () -> "The new password must be at least 6 characters.".equals(toast()));
        assertTrue(change.isShowing());
        assertEquals("secret123", server.user(FARHAN).password);
    }

    @Test
    public void j6InstructionButtonShowsThePasswordRules() {
        Dialog change = loginAsFarhan();
        // The instruction button opens a plain dialog whose android.R.id.message view holds the
        // password rules string.
        assertTrue(change.findViewById(R.id.instruction_btn).performClick());
        idle();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_convention),
                ((TextView) rules.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void j7LogOutFromMoreEndsTheSession() {
        MainActivity main = login("rahim@example.com", "secret123");
        // Read before logging out, because logging out empties the stored token.
        String token = ShareInfo.getInstance().getToken(main);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        idle();
        click(main, R.id.logOut);
        // Polls for the queued start because the login screen only opens after the server answers
        // the logout.
        waitUntil("the login screen", () -> app().peekNextStartedActivity() != null);
        Intent intent = app().peekNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Masks the flags so only NEW_TASK and CLEAR_TASK are compared: both must be set, whatever
        // other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("Logout successful", toast());
        // The server has dropped the token, and the device now stores an empty token.
        assertFalse(server.data().tokens.containsKey(token));
        assertEquals("0", ShareInfo.getInstance().getIsLogin(main));
        assertEquals("", ShareInfo.getInstance().getToken(main));
        Activity login = next();
        // A click listener on the button shows the login screen reached by logout was set up and
        // can be used.
        assertTrue(login.findViewById(R.id.login_button).hasOnClickListeners());
    }

    @Test
    public void j8AnEndedTokenBringsTheLoginScreenBack() {
        MainActivity main = login("rahim@example.com", "secret123");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        // Clearing every token makes the next authorised request come back as HTTP 401.
        server.data().tokens.clear();
        EditText search = main.findViewById(R.id.searchProducts);
        search.setText("bike");
        // Sends the search action the way the keyboard would, which makes the request with the now
        // unknown token.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        // The message view is found through the parent of search_layout_ll so the search page's
        // own empty view is read; it must show the access-denied string.
        TextView message = ((View) main.findViewById(R.id.search_layout_ll).getParent()).findViewById(R.id.empty_view_message);
        assertEquals(main.getString(R.string.access_deny), message.getText().toString());
        assertEquals("0", ShareInfo.getInstance().getIsLogin(main));
        assertTrue(login.findViewById(R.id.login_button).hasOnClickListeners());
    }

    /** Logs in as the user who must change the password and returns the OTP dialog. */
    private Dialog loginAsFarhan() {
        Activity login = launch();
        type(login, R.id.email, FARHAN);
        type(login, R.id.password, "secret123");
        click(login, R.id.login_button);
        // The latest dialog is null until the server answers the login, hence the null check
        // before findViewById.
        waitUntil("the change dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_et) != null);
        // A forced change must not open the tabs before the password is changed.
        assertNull(app().peekNextStartedActivity());
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog openForgot(Activity login, String email) {
        click(login, R.id.forgot_password_tv);
        // Read right after the click, before the submit can replace it as the latest dialog.
        Dialog forgot = ShadowDialog.getLatestDialog();
        type(forgot, R.id.email_et, email);
        click(forgot, R.id.submitButton);
        return forgot;
    }

    private static void submitChange(Dialog change, String otp, String password, String confirm) {
        type(change, R.id.otp_et, otp);
        type(change, R.id.new_password_et, password);
        type(change, R.id.confirm_password_et, confirm);
        click(change, R.id.submitButton);
    }

    /**
     * Views inside a dialog are found through the dialog, not through the activity behind it.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        // Fails when the view has no click listener; idle then runs what the click posted.
        assertTrue(dialog.findViewById(id).performClick());
        idle();
    }

    private static String error(Dialog dialog, int id) {
        CharSequence error = ((TextView) dialog.findViewById(id)).getError();
        // Returns null when the field has no error, so a missing error compares as null instead of
        // throwing.
        return error == null ? null : error.toString();
    }
}
