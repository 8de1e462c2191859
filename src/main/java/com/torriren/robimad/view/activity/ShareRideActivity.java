/*
 * Runs one screen that either creates a ride-sharing post or, when the intent's "flag" extra is
 * "1", edits an existing one taken from the intent's post list. The date and time pickers write
 * into the shared finalcalendar and their labels, and the time picker needs a date to be chosen
 * first. Submit formats that calendar with ShareInfo.postDateTimeServerFormat and hands it to
 * PostManagement.submitPost or updatePost, along with the text fields and this activity as the
 * listener. PostManagement then reports back through the loading, success and error callbacks,
 * which show toasts, a wait dialog, or restart MainActivity in a fresh task.
 */
package com.torriren.robimad.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityShareRideBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.SubmitPostRequestListener;
import com.torriren.robimad.viewmodel.listener.UpdatePostingListener;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ShareRideActivity extends BaseActivity implements SubmitPostRequestListener, DatePickerDialog.OnDateSetListener, UpdatePostingListener {

    ActivityShareRideBinding shareRideBinding;
    /**
     * 12-hour clock with an AM/PM marker, used only for the time label that the time picker
     * writes.
     */
    SimpleDateFormat simpletimeformat = new SimpleDateFormat("hh:mm a");
    private PostManagement postManagement;
    Context context;
    /**
     * The value that submit actually sends.
     */
    Calendar finalcalendar;
    /**
     * monthF holds the one-based month after a date is chosen but the zero-based month while the
     * date dialog is open.
     */
    private int yearF, monthF;
    /**
     * Zero until the date dialog is first opened; the time picker uses a nonzero value as proof
     * that a date was chosen.
     */
    int dayF;
    private int position;
    /**
     * Set only in edit mode; the new-post path never reads it.
     */
    private ArrayList<PostInfo> postInforData;
    private ArrayList<String> vehicleList = new ArrayList<>();
    /**
     * "1" means edit mode; absent or any other value means a new post.
     */
    private String flag = null;
    private String startTime;

    private String pickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareRideBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_ride);
        context = this;

    }

    @Override
    public void viewRelatedTask() {

        flag = getIntent().getStringExtra("flag");
        // Submit takes its start time only from this calendar, never from the date and time
        // labels. Until a date or time is picked it holds the moment this method ran, or in edit
        // mode the post's start time.
        finalcalendar = Calendar.getInstance();

        if (flag != null && flag.equals("1")) {
            position = getIntent().getIntExtra("position", 0);
            postInforData = (ArrayList<PostInfo>) getIntent().getSerializableExtra("postInfoData");
            // Needs start_time to hold a date and a time separated by a space; the two parts are
            // shown as raw text in the labels, not reformatted.
            String[] dateAndTime = postInforData.get(position).getPost().getStart_time().split(" ");
            String dateValue = dateAndTime[0];
            pickTime = dateAndTime[1];
            try {
                // If parsing fails, the calendar keeps the current moment and submit would send
                // that instead of the post's time.
                finalcalendar.setTime(ShareInfo.postDateTimeServerFormat.parse(postInforData.get(position).getPost().getStart_time()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            shareRideBinding.pickUpLocation.setText(postInforData.get(position).getPost().getPickup().getName());
            shareRideBinding.destination.setText(postInforData.get(position).getPost().getDestination().getName());
            shareRideBinding.pickDate.setText(dateValue);
            shareRideBinding.pickTime.setText(pickTime);
            shareRideBinding.vehicle.setText(postInforData.get(position).getPost().getVehicle());
            shareRideBinding.availableSeats.setText(postInforData.get(position).getPost().getAvailable_seat());
            shareRideBinding.description.setText(postInforData.get(position).getPost().getDetails());
        }

        postManagement = new PostManagement(this);
        initVehicle();
        shareRideBinding.cancel.setOnClickListener(v -> finish());
        shareRideBinding.submit.setOnClickListener(v -> {
            startTime = ShareInfo.postDateTimeServerFormat.format(new Date(finalcalendar.getTimeInMillis()));

            if (flag != null && flag.equals("1")) {
                // Both calls send the same field values and fixed literals; the update also
                // carries the edited post's id, while the new post passes null where no id exists
                // yet.
                postManagement.updatePost("Ride-Sharing",
                        ShareInfo.getInstance().getUserID(context),
                        String.valueOf(postInforData.get(position).getPost().getId()),
                        "2",
                        "0",
                        shareRideBinding.description.getText().toString(),
                        "",
                        "",
                        startTime,
                        shareRideBinding.pickUpLocation.getText().toString(),
                        "",
                        "",
                        shareRideBinding.destination.getText().toString(),
                        "",
                        "",
                        shareRideBinding.vehicle.getText().toString(),
                        shareRideBinding.availableSeats.getText().toString(),
                        "",
                        "",
                        null,
                        ShareRideActivity.this);

            } else {
                postManagement.submitPost("Ride-Sharing",
                        ShareInfo.getInstance().getUserID(context),
                        "2",
                        null,
                        "0",
                        shareRideBinding.description.getText().toString(),
                        "",
                        "",
                        startTime,
                        shareRideBinding.pickUpLocation.getText().toString(),
                        "",
                        "",
                        shareRideBinding.destination.getText().toString(),
                        "",
                        "",
                        shareRideBinding.vehicle.getText().toString(),
                        shareRideBinding.availableSeats.getText().toString(),
                        "",
                        "",
                        null,
                        ShareRideActivity.this);
            }

        });
        shareRideBinding.pickTime.setOnClickListener(view -> {

            final Calendar currentdate = Calendar.getInstance();
            int hourm = currentdate.get(Calendar.HOUR_OF_DAY);
            int minutem = currentdate.get(Calendar.MINUTE);

            // Compared with the chosen date below to tell whether the pick is for today.
            final int day = currentdate.get(Calendar.DAY_OF_YEAR);

            TimePickerDialog mTimePicker = new TimePickerDialog(
                    ShareRideActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    // Today at the chosen hour and minute, with the current seconds, so it can be
                    // compared with the moment the dialog opened.
                    Calendar datetime = Calendar.getInstance();
                    datetime.set(Calendar.HOUR_OF_DAY, selectedHour);
                    datetime.set(Calendar.MINUTE, selectedMinute);

                    // Past times are refused only when the picked date, year and day, is today's.
                    // The calendar takes the chosen time only where the label shows it, so a
                    // refused time is never submitted.
                    if (dayF > 0 && finalcalendar.get(Calendar.DAY_OF_YEAR) == day && finalcalendar.get(Calendar.YEAR) == currentdate.get(Calendar.YEAR)) {
                        // Example: the dialog opens at 14:30 on the chosen day; 15:00 is accepted,
                        // 14:00 gives "Invalid Time", and 14:30 itself passes because equality is
                        // allowed.
                        if (datetime.getTimeInMillis() >= currentdate.getTimeInMillis()) {
                            finalcalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                            finalcalendar.set(Calendar.MINUTE, selectedMinute);
                            finalcalendar.set(Calendar.SECOND, 0);
                            shareRideBinding.pickTime.setText(simpletimeformat.format(new Date(finalcalendar.getTimeInMillis())));

                        } else {
                            showToast(context, "Invalid Time");
                        }
                    } else {
                        // In edit mode dayF is still zero, so the time cannot be changed until the
                        // date dialog has been opened.
                        if (dayF > 0) {
                            finalcalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                            finalcalendar.set(Calendar.MINUTE, selectedMinute);
                            finalcalendar.set(Calendar.SECOND, 0);
                            shareRideBinding.pickTime.setText(simpletimeformat.format(new Date(finalcalendar.getTimeInMillis())));
                        } else {
                            // The time label and calendar stay unchanged.
                            showToast(context, "Please check your date");
                        }
                    }
                }
            }, hourm, minutem, false);
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        });
        shareRideBinding.pickDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            yearF = c.get(Calendar.YEAR);
            monthF = c.get(Calendar.MONTH);
            // Opening the dialog already makes dayF nonzero, even if it is dismissed without a
            // choice, which lets the time picker accept times from then on.
            dayF = c.get(Calendar.DAY_OF_MONTH);
            // The activity itself is the date listener, so a choice arrives in onDateSet.
            DatePickerDialog datePickerDialog = new DatePickerDialog(ShareRideActivity.this, ShareRideActivity.this, yearF, monthF, dayF);

            // Days before today cannot be chosen; today stays selectable.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        });


    }


    /**
     * Choosing a vehicle puts it into the vehicle text field, which submit sends. "Select Vehicle"
     * is a placeholder in slot 0.
     */
    private void initVehicle() {
        vehicleList.add("Select Vehicle");
        vehicleList.add("Car");
        vehicleList.add("Bike");
        vehicleList.add("Micro");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(ShareRideActivity.this, R.layout.custom_spinner, vehicleList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shareRideBinding.vehicleSpinner.setAdapter(dataAdapter);
        shareRideBinding.vehicleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder leaves the text field as it was, so a typed or preloaded
                // vehicle is kept.
                if (position > 0) shareRideBinding.vehicle.setText(vehicleList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    @Override
    public void submitPostRequestListenerSuccess(PostInfo post) {
        showToast(context, "Successfully submitted");
        Intent intent = new Intent(ShareRideActivity.this, MainActivity.class);
        // MainActivity becomes the root of a new task, and this screen and everything behind it
        // are removed without calling finish().
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void submitPostRequestListenerError(String message) {
        showToast(context, message);
    }

    @Override
    public void submitPostRequestListenerValidateError(String message) {
        showToast(context, message);
    }

    @Override
    public void startLoading(String requestID) {
        // Update and new-post requests show the same wait dialog.
        if (requestID.equals(PostManagement.UPDATE_POSTING_REQUEST_ID)) {
            progressDialog("Please wait...");
        } else {
            progressDialog("Please wait...");
        }
    }

    @Override
    public void endLoading(String requestID) {
        // Both request kinds close the same dialog opened in startLoading.
        if (requestID.equals(PostManagement.UPDATE_POSTING_REQUEST_ID)) {
            hideProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        yearF = year;
        // Example: the picker gives month 2 and day 5, so the label reads the year, then "-3-5",
        // with no zero padding.
        monthF = month + 1;
        dayF = dayOfMonth;
        finalcalendar.set(Calendar.YEAR, yearF);
        // Calendar months are zero-based; monthF is only for display
        finalcalendar.set(Calendar.MONTH, month);
        // The hour and minute already in the calendar are kept, so a time picked earlier survives
        // a later date change.
        finalcalendar.set(Calendar.DATE, dayF);
        shareRideBinding.pickDate.setText(yearF + "-" + monthF + "-" + dayF);

    }

    @Override
    public void UpdatePostingSuccess(String message, String requestId) {
        // The message shown comes from PostManagement rather than a fixed text.
        showToast(context, message);
        Intent intent = new Intent(ShareRideActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void UpdatePostingError(String message, String requestId) {
        showToast(context, message);
    }
}
