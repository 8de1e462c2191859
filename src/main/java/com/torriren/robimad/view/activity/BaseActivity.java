/*
 * Base for the app's screens: it calls the subclass's viewRelatedTask from onPostCreate, keeps one
 * reusable progress dialog, sends toasts through ShareInfo, hides the keyboard, and dismisses the
 * dialog when the screen is destroyed.
 */
package com.torriren.robimad.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torriren.robimad.R;
import com.torriren.robimad.model.util.ShareInfo;

/**
 * Every screen's base: viewRelatedTask runs once, after the subclass's onCreate has set its
 * binding. Each screen keeps its own progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public abstract void viewRelatedTask();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate and onStart, so views bound in the subclass's onCreate
        // exist by now.
        viewRelatedTask();
    }

    /**
     * A second call while the dialog shows only changes its message.
     */
    public void progressDialog(String message) {
        // Showing a dialog on a finishing screen can fail because its window is going away, so
        // nothing is shown.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.alertDialogStyle);
            // Not cancelable: only hideProgressDialog removes it.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(Context context, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    public void hideKeyboard() {
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog does not outlive its screen.
        hideProgressDialog();
        super.onDestroy();
    }
}
