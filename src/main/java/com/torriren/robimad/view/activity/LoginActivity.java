/*
 * Runs the login screen and its password-recovery dialogs. A stored login status of "1" sends the
 * user straight to MainActivity. Otherwise the login button goes through LoginManagement, and a
 * successful login saves the session in ShareInfo. After that the user either goes to MainActivity
 * or must change the password in a dialog first. The forgot-password dialog requests an OTP for an
 * email and then opens the same change-password dialog with from_forgot set. The dialog views, the
 * timer and the dialogs live in fields, so the later request callbacks can dismiss them and
 * restart the countdown.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityLoginBinding;
import com.torriren.robimad.model.dataset.LoginModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.viewmodel.listener.ForgetPasswordListener;
import com.torriren.robimad.viewmodel.listener.LoginListener;
import com.torriren.robimad.viewmodel.listener.PasswordChangeRequestListener;
import com.torriren.robimad.viewmodel.listener.ResendOtpListener;
import com.torriren.robimad.viewmodel.management.LoginManagement;
import com.torriren.robimad.viewmodel.management.UserManagement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Receives the outcome of each login, OTP resend, forgot-password and password-change request,
 * because every such call passes this activity as its callback.
 */
public class LoginActivity extends BaseActivity implements LoginListener, PasswordChangeRequestListener,ResendOtpListener,ForgetPasswordListener {
    private ActivityLoginBinding activityLoginBinding;
    private LoginManagement loginManagement;
    private Context context;
    /**
     * True while the change-password dialog was opened from the forgot-password flow. It decides
     * what the resend link requests, whether an email goes with the change request, how a
     * repeated OTP success is handled, and where a successful change leads.
     */
    private boolean from_forgot = false;
    /**
     * Kept in fields so that callbacks arriving after a request can dismiss them; each show method
     * replaces its dialog with a freshly built one.
     */
    private AlertDialog PasswordChangealertDialog, ForgetPasswordalertDialog;
    /**
     * Holds the timer most recently started by startCountDown; both close buttons cancel it
     * through this reference.
     */
    private CountDownTimer countDownTimer;
    /**
     * Views of the change-password dialog, reassigned each time that dialog is built; the timer
     * and the OTP callbacks update whichever dialog was built last.
     */
    private TextView resend_tv, countdown_tv;
    private UserManagement userManagement;
    private Drawable icon;
    /**
     * Email typed into the forgot-password dialog, reused by the resend link in the forgot flow
     * and sent with the password change request.
     */
    private String email;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        context = this;

        // Used only to submit the password change from the change-password dialog.
        userManagement = new UserManagement(context);

    }

    @Override
    public void viewRelatedTask() {
        // Status "1" is saved only after a login that needs no forced change, or after a forced
        // change succeeds; in either case this screen is skipped.
        if (ShareInfo.getInstance().getIsLogin(context).equals("1")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Built only on this branch; login, resend and forgot requests all call through it, so
            // they work only when the login form is shown.
            loginManagement = new LoginManagement(this);
            activityLoginBinding.forgotPasswordTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showForgotPasswordDialog();
                }
            });


            // Raw field text is passed unchecked; LoginManagement reports problems back through
            // loginValidationError or loginFail.
            activityLoginBinding.loginButton.setOnClickListener(view ->
                    loginManagement.userLogin(activityLoginBinding.email.getText().toString(),
                activityLoginBinding.password.getText().toString(), LoginActivity.this));
        }
    }

    @Override
    public void loginSuccess(LoginModel loginModel) {
        Log.e("ASif", "loginSuccess");

        // Token, id, email, name and image are saved before the forced-change check, so they are
        // stored even when the user must still change the password; only the login status waits.
        ShareInfo.getInstance().saveToken(context, loginModel.getData().getApiToken());
        ShareInfo.getInstance().saveUserID(context, String.valueOf(loginModel.getData().getId()));
        ShareInfo.getInstance().saveEmail(context, String.valueOf(loginModel.getData().getEmail()));
        ShareInfo.getInstance().saveName(context, String.valueOf(loginModel.getData().getName()));
        ShareInfo.getInstance().saveUserProfileImage(context, String.valueOf(loginModel.getData().getImage()));


        // A flag of 1 opens the dialog with from_forgot still false, so resend asks for a
        // "change_password" OTP and a successful change completes the login.
        if (loginModel.getData().getForce_pass_change() == 1) {
            showChangePasswordDialog();
        } else {
            ShareInfo.getInstance().saveLoginStatus("1", context);
            startActivity(new Intent(this, MainActivity.class));
            finish();

        }

    }

    @Override
    public void loginValidationError(String field, String error) {
        showToast(context, error);
    }

    @Override
    public void loginFail(int status, String error) {
        showToast(context, error);
    }

    @Override
    public void startLoading(String loadingCause) {
        progressDialog(getString(R.string.please_wait));
    }

    @Override
    public void endLoading(String loadingCause) {
        hideProgressDialog();
    }

    /**
     * Builds the password-change dialog used both after a forced-change login and after a
     * forgot-password OTP; from_forgot is read here for the title and later inside the click
     * handlers.
     */
    public void showChangePasswordDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.raw_dialog_force_password_change, null);
        dialogBuilder.setView(dialogView);

        TextView newPassword = dialogView.findViewById(R.id.new_password_et);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title_tv);
        TextView confirmPassword = dialogView.findViewById(R.id.confirm_password_et);
        TextView otp = dialogView.findViewById(R.id.otp_et);
        resend_tv = dialogView.findViewById(R.id.resend_tv);
        countdown_tv = dialogView.findViewById(R.id.countdown_tv);
        Button instruction_btn = dialogView.findViewById(R.id.instruction_btn);
        TextView submitButton = dialogView.findViewById(R.id.submitButton);
        ImageView closeButton = dialogView.findViewById(R.id.close_btn_iv);

        // Only the forgot flow overrides the title; the forced-change flow keeps the layout's own
        // text.
        if(from_forgot){
            dialogTitle.setText("Change Password");
        }

        instruction_btn.setOnClickListener((v) -> showPasswordInstructionDialog());
        // Context.getDrawable(int) exists from API 21, so on older devices icon stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = getDrawable(R.drawable.instruction);
        }

        closeButton.setOnClickListener((v) -> {


            // Resetting the flag here means a later forced-change dialog is not treated as part of
            // the forgot flow.
            from_forgot = false;
            PasswordChangealertDialog.dismiss();
            countDownTimer.cancel();


        });


        PasswordChangealertDialog = dialogBuilder.create();
        // Not cancelable, so it closes only through the close button or a successful change.
        PasswordChangealertDialog.setCancelable(false);
        PasswordChangealertDialog.show();
        // The countdown starts as soon as the dialog shows; its onFinish is what enables resend_tv
        // and restores its color.
        startCountDown();






        resend_tv.setOnClickListener((v) -> {
            if(!from_forgot){
                loginManagement.resendOtp("change_password", LoginActivity.this);
            }else {
                // In the forgot flow the resend link repeats the forgot request with the saved
                // email; forgetPasswordSuccess then sees from_forgot set and restarts the
                // countdown instead of opening another dialog.
                loginManagement.forgetPassword(email,LoginActivity.this);

            }


        });

        submitButton.setOnClickListener((v) -> {

            String new_password = newPassword.getText().toString();
            String confirm = confirmPassword.getText().toString();
            String code = otp.getText().toString();
            String email_code = email == null && TextUtils.isEmpty(email) ? null : email;

            // All three checks run before any decision, so every empty or mismatched field shows
            // its error in one tap.
            boolean isValidPassword = false, isValidOTP = false, password_confirmed = false;

            if (!TextUtils.isEmpty(new_password)) {
                isValidPassword = true;
            } else {
                isValidPassword = false;
                newPassword.setError("Enter your password");
            }

            //Validation for Password match//
            if (!TextUtils.isEmpty(confirm) && confirm.equals(new_password)) {
                password_confirmed = true;
            } else {
                password_confirmed = false;
                if (TextUtils.isEmpty(confirm)) {
                    confirmPassword.setError("Confirm your password");
                } else if (!confirm.equals(new_password)) {
                    confirmPassword.setError("Password not matched");
                }

            }
            //Validation for OTP
            if (TextUtils.isEmpty(code)) {
                isValidOTP = false;
                otp.setError("Please enter OTP");
            } else {
                isValidOTP = true;
            }


            // Stops on a missing or unmatched password. If the passwords are fine but the OTP is
            // empty, the second branch also fails, so nothing is sent and only the OTP error
            // shows.
            if (!password_confirmed ||  !isValidPassword) {
                return;

            }
            else if (isValidOTP && isValidPassword) {

                // This local shadows the field: the forced-change flow sends null, and only the
                // forgot flow sends the email.
                String email = !from_forgot ? null : email_code;

                userManagement.passwordChange(null, new_password, confirm, code, email,LoginActivity.this);

            }


        });


    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, so the resend link waits one minute each time it is
     * started.
     */
    private void startCountDown(){
        countDownTimer =new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                countdown_tv.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                // The remaining milliseconds are formatted as a date at epoch, and UTC keeps any
                // zone offset out of the minutes. For example, 59000 ms shows as "00:59".
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timerText = sdf.format(new Date(millisUntilFinished));
                countdown_tv.setText(timerText);

            }

            @Override
            public void onFinish() {
                // At zero the resend link becomes usable again, turns the primary color and the
                // countdown text is hidden.
                resend_tv.setEnabled(true);

                resend_tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                countdown_tv.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Collects an email and requests an OTP for it; on success, forgetPasswordSuccess dismisses
     * this dialog and opens the change-password dialog in forgot mode.
     */
    public void showForgotPasswordDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.raw_forgot_password_dialog, null);
        dialogBuilder.setView(dialogView);
        TextView submitButton = dialogView.findViewById(R.id.submitButton);

        TextView email_et = dialogView.findViewById(R.id.email_et);
        ImageView close_btn = dialogView.findViewById(R.id.close_btn_iv);
        submitButton.setOnClickListener((v) -> {

             // Assigned to the field before validation, so even a rejected value replaces the
             // saved email.
             email = email_et.getText().toString();
            if (TextUtils.isEmpty(email)) {
                email_et.setError("Enter email address");

            } else if (!(email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+"))) {

                // The pattern needs a local part of letters, digits, dot, underscore or dash, then
                // "@", a domain, a dot and a letters-only ending. A domain without a dot fails and
                // lands here.
                email_et.setError("Enter a valid email address");

            } else {
                loginManagement.forgetPassword(email,LoginActivity.this);
            }

        });

        close_btn.setOnClickListener((v) -> {

            ForgetPasswordalertDialog.dismiss();
            from_forgot = false;
            //clear timer
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

        });


        ForgetPasswordalertDialog = dialogBuilder.create();
        // Not cancelable, so only the close button or a successful OTP request dismisses it.
        ForgetPasswordalertDialog.setCancelable(false);
        ForgetPasswordalertDialog.show();
    }

    /**
     * Shows the password rules in a plain message dialog, opened from the change-password dialog's
     * instruction button.
     */
    public void showPasswordInstructionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.password_convention);
        builder.setTitle(R.string.password_convention_title);
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void resendOtpSuccess(String cause, String msg) {
        ShareInfo.getInstance().showToast(context, msg);
        if (msg.equals("Success")) {

            resend_tv.setEnabled(false);
            resend_tv.setTextColor(context.getResources().getColor(R.color.text_color_faded));
            startCountDown();

        }

    }

    @Override
    public void resendOtpFail(String cause, String msg) {
        ShareInfo.getInstance().showToast(context, msg);

    }

    @Override
    public void forgetPasswordSuccess(String cause, String msg) {
        ShareInfo.getInstance().showToast(context, msg);

        if (msg.equals("Otp send successfully")) {

            ForgetPasswordalertDialog.dismiss();
            if(!from_forgot){
                // Set before building the dialog, because showChangePasswordDialog reads it for
                // the title and its resend and submit handlers read it later.
                from_forgot = true;
                showChangePasswordDialog();
            }else {

                resend_tv.setEnabled(false);

                resend_tv.setTextColor(context.getResources().getColor(R.color.text_color_faded));
                startCountDown();


            }




        }

    }

    @Override
    public void forgetPasswordFail(String cause, String msg) {
        ShareInfo.getInstance().showToast(context, msg);


    }

    @Override
    public void PasswordChangeRequestSuccess(String msg, String cause) {

        // The outcome is decided by matching the server's message text exactly.
        if (msg.equals("Password successfully changed")) {
            showToast(context, msg);
            PasswordChangealertDialog.dismiss();
            // Outside the forgot flow the change came from the forced change after login, so the
            // user counts as logged in and goes on to MainActivity. After the forgot flow nobody is
            // logged in: the user stays on this screen, and the next forgot starts afresh.
            if(!from_forgot){
                ShareInfo.getInstance().saveLoginStatus("1", context);
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }else {
                from_forgot = false;
                PasswordChangealertDialog.dismiss();
            }


        } else if (msg.equals("Otp doesn't match")) {
            showToast(context, msg);
        } else {
            // Any other message is treated as a comma-separated error list with one toast per
            // entry. For example, "a,b" gives two toasts, "a" and "b".
            String[] errors = msg.split(",");
            for (String s : errors) {
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void PasswordChangeRequestError(String error, String cause) {
        showToast(context, error);
    }



}
