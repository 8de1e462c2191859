/*
 * One screen serves both problem reports and feedback, chosen by the "view_id" intent extra: only
 * R.id.report_a_problem_container selects the report mode, and the default -1 or any other id
 * selects feedback. The mode sets the title and hint, and on submit it chooses between
 * FeedBackManagement.reportProblem and feedback. Empty text is refused with a field error. A
 * successful send shows the returned status and leaves the screen; an error is only shown.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityReportAProblemBinding;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.FeedbackListener;
import com.torriren.robimad.viewmodel.listener.ReportProblemListener;
import com.torriren.robimad.viewmodel.management.FeedBackManagement;

import java.util.ArrayList;

public class ReportAProblemActivity extends BaseActivity implements ReportProblemListener, FeedbackListener {

    /**
     * Holds the "view_id" extra and decides the mode both when the screen is set up and when
     * submit is tapped.
     */
    private int view_id;
    private String user_id;
    private FeedBackManagement feedBackManagement;
    private String problem_details;
    private Context context;
    private ArrayList<String> vehicleList = new ArrayList<>();
    private ActivityReportAProblemBinding reportProblemBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportProblemBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_a_problem);
        context = this;
        // The management object is created here, so it exists before viewRelatedTask wires up the
        // submit button.
        feedBackManagement = new FeedBackManagement(context);
    }

    @Override
    public void viewRelatedTask() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // -1 is the value when the extra is missing, which falls into the feedback branch.
        view_id = getIntent().getIntExtra("view_id", -1);

        if (view_id == R.id.report_a_problem_container) {
            getSupportActionBar().setTitle("Report Problem");
            reportProblemBinding.reportProblemEt.setHint("Report your problem...");
        } else {
            getSupportActionBar().setTitle("Feedback");
            reportProblemBinding.reportProblemEt.setHint("Write your feedback...");
        }


        user_id = ShareInfo.getInstance().getUserID(context);
        // The text is read at tap time, and the same view_id check picks which request to send.
        reportProblemBinding.submitButton.setOnClickListener(view -> {
            problem_details = reportProblemBinding.reportProblemEt.getText().toString();
            if (view_id == R.id.report_a_problem_container) {
                // TextUtils.isEmpty rejects only an empty string, so text made of spaces is still
                // sent.
                if (!TextUtils.isEmpty(problem_details)) {
                    feedBackManagement.reportProblem(user_id, problem_details, this);
                } else {
                    reportProblemBinding.reportProblemEt.setError("Please state your problem in details");
                }
            } else {
                if (!TextUtils.isEmpty(problem_details)) {
                    feedBackManagement.feedback(user_id, problem_details, this);
                } else {
                    reportProblemBinding.reportProblemEt.setError("Please provide feedback");
                }
            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates no menu and simply defers to the base class.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void reportProblemSuccess(String status, String requestId) {
        showToast(context, status);
        onBackPressed();
    }

    @Override
    public void reportProblemError(String error, String requestId) {
        showToast(context, error);
    }

    @Override
    public void startLoading(String requestId) {
        progressDialog("please wait");
    }

    @Override
    public void endLoading(String requestId) {
        hideProgressDialog();
    }

    @Override
    public void feedbackSuccess(String status, String requestId) {
        // Same as a successful report: shows the status, then leaves the screen.
        showToast(context, status);
        onBackPressed();
    }

    @Override
    public void feedbackError(String error, String requestId) {
        showToast(context, error);
    }
}
