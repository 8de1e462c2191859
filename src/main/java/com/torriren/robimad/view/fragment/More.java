package com.torriren.robimad.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.FragmentMoreBinding;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.BaseActivity;
import com.torriren.robimad.view.activity.FollowingActivity;
import com.torriren.robimad.view.activity.ReportAProblemActivity;
import com.torriren.robimad.view.activity.SavedActivity;
import com.torriren.robimad.viewmodel.listener.LogoutListener;
import com.torriren.robimad.viewmodel.management.LoginManagement;

/**
 * The last tab: links to the followed and saved posts, the problem report and feedback forms,
 * and log out.
 */
public class More extends Fragment implements LogoutListener {

    private FragmentMoreBinding moreBinding;
    private Context context;

    public More() {
        // required empty constructor
    }

    public static More newInstance() {
        return new More();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        moreBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        context = getActivity();

        moreBinding.moreToolbar.toolbar.setTitle("More");
        moreBinding.followPost.setOnClickListener(v -> startActivity(new Intent(context, FollowingActivity.class)));
        moreBinding.savedPost.setOnClickListener(v -> startActivity(new Intent(context, SavedActivity.class)));
        // ReportAProblemActivity picks its mode from view_id: the report container's id means a
        // problem report, any other value feedback.
        moreBinding.reportAProblemContainer.setOnClickListener(v -> startActivity(new Intent(context, ReportAProblemActivity.class)
                .putExtra("view_id", R.id.report_a_problem_container)));
        moreBinding.feedbackContainer.setOnClickListener(v -> startActivity(new Intent(context, ReportAProblemActivity.class)
                .putExtra("view_id", R.id.feedback_container)));
        moreBinding.logOut.setOnClickListener(v -> new LoginManagement(context).userLogout(this));

        return moreBinding.getRoot();
    }

    /**
     * The server message comes as the first argument. The session is cleared the same way as on
     * an HTTP 401.
     */
    @Override
    public void logoutSuccess(String message, String id) {
        ShareInfo.getInstance().showToast(context, message);
        ShareInfo.getInstance().logout(getActivity());
        ShareInfo.getInstance().saveLoginStatus("0", context);
    }

    @Override
    public void logoutError(String message, String id) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void startLoading(String id) {
        ((BaseActivity) getActivity()).progressDialog("Please wait...");
    }

    @Override
    public void endLoading(String id) {
        ((BaseActivity) getActivity()).hideProgressDialog();
    }
}
