/*
 * Drives the report-a-problem and feedback forms from login to server. Both tests hand send the
 * More-tab entry to tap, the texts the screen should show and the server list that should receive
 * the record. send opens the form and submits it empty, which must be refused without reaching the
 * server. It then submits real details and checks the thanks toast, that the form closes while the
 * main screen stays, and that exactly one record with the user id and text was added.
 */
package com.torriren.robimad;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.ReportAProblemActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J53, J54: the problem report and the feedback form, opened from the More tab. */
public class FeedbackJobsTest extends AppTestCase {

    @Test
    public void j53ReportAProblemReachesTheServer() {
        send(R.id.report_a_problem_container, "Report Problem", "Please state your problem in details",
                "The map does not open on ride posts", "Your problem has been reported", server.data().reports);
    }

    @Test
    public void j54FeedbackReachesTheServer() {
        send(R.id.feedback_container, "Feedback", "Please provide feedback",
                "Please add a dark theme", "Thank you for your feedback", server.data().feedback);
    }

    /**
     * Opens the form from the More tab, submits it empty, then with the details, and checks what
     * the screen said and what the server holds.
     */
    private void send(int entry, String title, String emptyError, String details, String thanks,
                      List<Map<String, String>> stored) {
        MainActivity main = login("rahim@example.com", "secret123");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        idle();
        click(main, entry);
        Activity form = next();
        assertTrue(form instanceof ReportAProblemActivity);
        assertEquals(title, ((AppCompatActivity) form).getSupportActionBar().getTitle().toString());
        // The count is taken once the form is open, so both the empty submit and the real one are
        // measured against the same baseline, and the new record is expected at index before.
        int before = stored.size();

        click(form, R.id.submitButton);
        assertEquals(emptyError, ((EditText) form.findViewById(R.id.report_problem_et)).getError().toString());
        assertEquals(before, stored.size());

        type(form, R.id.report_problem_et, details);
        click(form, R.id.submitButton);
        waitUntil("the thanks", () -> thanks.equals(toast()));
        assertTrue(form.isFinishing());
        assertEquals(before + 1, stored.size());
        Map<String, String> record = stored.get(before);
        // The record holds the user id as a string, and the account logged in here is user 1.
        assertEquals("1", record.get("user_id"));
        assertEquals(details, record.get("details"));
        assertFalse(main.isFinishing());
    }
}
