/*
 * Lets the user change their name or password through two modal dialogs opened from rows on the
 * edit-profile screen. Each dialog checks its inputs locally and only then hands them to
 * UserManagement, passing this activity as the listener, so the result arrives later through the
 * NameChangeRequest and PasswordChangeRequest callbacks. Both dialogs are stored in the same
 * alertDialog field, and those callbacks close whichever dialog that field holds at that moment.
 * The loading callbacks show and hide one shared progress dialog for either request.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityEditProfileBinding;
import com.torriren.robimad.viewmodel.listener.NameChangeRequestListener;
import com.torriren.robimad.viewmodel.listener.PasswordChangeRequestListener;
import com.torriren.robimad.viewmodel.management.UserManagement;

public class EditProfileActivity extends BaseActivity implements NameChangeRequestListener,
        PasswordChangeRequestListener {

    private ActivityEditProfileBinding editProfileBinding;
    private Context context;
    private UserManagement userManagement;
    /**
     * Holds the most recently created name or password dialog. The close buttons and the result
     * callbacks dismiss through this field, so opening a second dialog replaces the reference to
     * the first.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        context = this;
        // Created once per activity with this context; both dialogs send their requests through
        // it.
        userManagement = new UserManagement(context);
    }

    @Override
    public void viewRelatedTask() {
        // Must run before getSupportActionBar so that the up arrow is enabled on this toolbar.
        setSupportActionBar(editProfileBinding.editProfile.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Edit Profile");
        editProfileBinding.changeNameContainer.setOnClickListener(view -> {
            showChangeNameDialog();
        });
        editProfileBinding.changePasswordContainer.setOnClickListener(view -> {
            showChangePasswordDialog();
        });


    }

    public void showChangeNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.raw_dialog_name_change, null);
        builder.setView(dialogView);
        EditText nameEt = dialogView.findViewById(R.id.name_et);
        TextView submitButton = dialogView.findViewById(R.id.submitButton);
        ImageView closeButton = dialogView.findViewById(R.id.close_btn_iv);
        // The lambda reads the alertDialog field when clicked, not now, so it does not matter that
        // the field is assigned only further down.
        closeButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        // Non-cancelable, so a back press or an outside tap does not close it; only the close icon
        // or a result callback dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        submitButton.setOnClickListener(view -> {
            String name = nameEt.getText().toString();
            // An empty field only marks an error on the input and keeps the dialog open; no
            // request is made.
            if (!TextUtils.isEmpty(name)) {
                userManagement.nameChange(name, this);
            } else {
                nameEt.setError("Please provide your name");
            }

        });


    }

    public void showChangePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.raw_dialog_password_change, null);
        builder.setView(dialogView);
        EditText oldPasswordEt = dialogView.findViewById(R.id.old_password_et);
        TextView newPasswordEt = dialogView.findViewById(R.id.new_password_et);
        TextView confirmPasswordET = dialogView.findViewById(R.id.confirm_password_et);
        TextView submitButton = dialogView.findViewById(R.id.submitButton);
        Button instructionButton = dialogView.findViewById(R.id.instruction_btn);
        ImageView closeBtn = dialogView.findViewById(R.id.close_btn_iv);
        instructionButton.setOnClickListener(view -> {
            showPasswordInstructionDialog();
        });

        closeBtn.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        submitButton.setOnClickListener(view -> {
            String oldPassword = oldPasswordEt.getText().toString();
            String newPassword = newPasswordEt.getText().toString();
            String confirmPassword = confirmPasswordET.getText().toString();

            // All three checks run without returning early, so every faulty field shows its own
            // error at once; ok stays true only if none of them failed.
            boolean ok = true;

            if (TextUtils.isEmpty(oldPassword)) {
                oldPasswordEt.setError("Enter your password");
                ok = false;
            }

            if (TextUtils.isEmpty(newPassword)) {
                newPasswordEt.setError("Enter your new password");
                ok = false;
            }

            // Matching is checked only when the confirm field is non-empty. For example, new
            // "abc1" with confirm "abc2" sets "Password not matched" and blocks the request.
            if (TextUtils.isEmpty(confirmPassword)) {
                ok = false;
                confirmPasswordET.setError("Confirm your password");
            } else if (!confirmPassword.equals(newPassword)) {
                ok = false;
                confirmPasswordET.setError("Password not matched");
            }

            if (ok) {
                // The confirm value is sent as well, even though at this point it always equals
                // newPassword.
                userManagement.passwordChange(oldPassword, newPassword, confirmPassword, null,
                        null, this);

            }


        });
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
    public void NameChangeRequestSuccess(String message, String requestId) {
        showToast(context, getString(R.string.name_successfuly_changed));
        // Dismisses whatever dialog the field holds, which is the name dialog unless another
        // dialog was opened since.
        alertDialog.dismiss();
    }

    @Override
    public void NameChangeRequestError(String message, String requestId) {
        showToast(context, message);
        // On error the name dialog is closed too, so the user must reopen it to try again.
        alertDialog.dismiss();
    }

    @Override
    public void startLoading(String requestId) {
        // requestId is ignored, so name and password requests share the same progress dialog.
        progressDialog("please wait");
    }

    @Override
    public void endLoading(String requestId) {
        hideProgressDialog();
    }

    @Override
    public void PasswordChangeRequestSuccess(String message, String requestId) {
        // Only a message equal to the success string resource closes the dialog. Any other success
        // message shows the password rules instead and leaves the dialog open for another try.
        if (message.equals(getString(R.string.password_successfuly_changed))) {
            alertDialog.dismiss();
            showToast(context, message);
        } else {
            showToast(context, getString(R.string.password_convention));
        }

    }

    @Override
    public void PasswordChangeRequestError(String message, String requestId) {
        // Unlike the name error path, the password dialog stays open here.
        showToast(context, message);

    }

    public void showPasswordInstructionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.password_convention);
        builder.setTitle(R.string.password_convention_title);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", (dialog, which) -> {
            dialog.cancel();
        });

        // A local variable, not the field, so alertDialog keeps pointing at the password dialog
        // and the success callback still dismisses that one.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
