/*
 * Lists the people who booked a post, taken from the booked_by_list intent extra, and lets the
 * user open a person's profile or accept a booking. Accepting sends the booking id to
 * PostManagement with this activity as listener. The clicked views and the index are saved in
 * fields so that the success callback can mark that row as accepted. A progress dialog covers each
 * request.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityInterestedPeopleBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.view.adapter.InterstedPeopleRecyclerAdapter;
import com.torriren.robimad.view.custom.CustomTextView;
import com.torriren.robimad.viewmodel.listener.ConfirmBookingListener;
import com.torriren.robimad.viewmodel.management.PostManagement;

import java.util.ArrayList;

public class InterstedPeopleActivity extends BaseActivity implements InterstedPeopleRecyclerAdapter.ClickListener, ConfirmBookingListener {
    ActivityInterestedPeopleBinding activityInterestedPeopleBinding;

    private ArrayList<PostInfo.Post.BookedBy> bookedByArrayList;
    private InterstedPeopleRecyclerAdapter adapter;
    private Context context;
    private PostManagement postManagement;
    private View onClickView;
    /**
     * Label in the clicked row that is set to "Accepted" on success; it has to be a CustomTextView
     * because of the cast in itemClicked.
     */
    private CustomTextView dependentView;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInterestedPeopleBinding = DataBindingUtil.setContentView(this, R.layout.activity_interested_people);
        context = this;
        bookedByArrayList = new ArrayList<>();

    }

    @Override
    public void viewRelatedTask() {
        setSupportActionBar(activityInterestedPeopleBinding.savedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Interested People");

        // The extra must hold a serializable ArrayList of BookedBy entries; this unchecked cast
        // replaces the empty list created in onCreate.
        bookedByArrayList = (ArrayList<PostInfo.Post.BookedBy>) getIntent().getSerializableExtra("booked_by_list");
        postManagement = new PostManagement(context);
        // For example, three entries show "3 people interested".
        activityInterestedPeopleBinding.totalInterestedPeopleCountTv.setText(String.valueOf(bookedByArrayList.size()) + " people interested");

        activityInterestedPeopleBinding.IntrestedRecycler.setHasFixedSize(true);
        adapter = new InterstedPeopleRecyclerAdapter(context, bookedByArrayList, this);
        activityInterestedPeopleBinding.IntrestedRecycler.setLayoutManager(new LinearLayoutManager(context));
        activityInterestedPeopleBinding.IntrestedRecycler.setAdapter(adapter);
        adapter.setClickListener(this);
        if (bookedByArrayList.size()>0){
            activityInterestedPeopleBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
        }
        else{
            activityInterestedPeopleBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
            activityInterestedPeopleBinding.emptyView.emptyViewMessage.setText("No people are interested yet");
        }
    }

    @Override
    public void itemClicked(int id, int position, View onClickView, View dependentView) {


        if (id == R.id.root_ll) {
            startActivity(new Intent(this, ProfileActivity.class)
                    .putExtra("user_id", bookedByArrayList.get(position).getUser_id()));
        } else if (id == R.id.accept_request_ll) {
            this.onClickView = onClickView;
            this.dependentView = (CustomTextView) dependentView;
            this.position = position;
            // Sends the booking entry's own id, not the user id used for the profile above.
            postManagement.confirmBooking(bookedByArrayList.get(position).getId(), this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void confirmBookingSuccess(String message, String requestId) {
        showToast(context,message);
        // The toast always shows, but the row changes only on a message of exactly "Success".
        // is_confirmed is also set to 1 on the list entry, so the stored data matches the changed
        // views when the adapter refreshes.
        if (message.equals("Success")){
            onClickView.setBackgroundResource(R.drawable.border_accepted);
            dependentView.setText("Accepted");
            bookedByArrayList.get(position).setIs_confirmed(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void confirmBookingError(String message, String requestId) {
        showToast(context,message);
    }

    @Override
    public void startLoading(String requestId) {
        // requestId is ignored, so every request here uses the same progress dialog.
        progressDialog("Please wait..");
    }

    @Override
    public void endLoading(String requestId) {
        hideProgressDialog();
    }
}
