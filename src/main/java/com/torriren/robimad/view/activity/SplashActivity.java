/*
 * Shows a splash layout, starts Crashlytics crash reporting through Fabric, and then uses a
 * background thread to wait three seconds before opening LoginActivity and finishing itself.
 * onDestroy interrupts that thread, which cuts the wait short, and the thread checks whether the
 * activity is destroyed before navigating.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivitySplashBinding;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends BaseActivity {
    /**
     * Kept so onDestroy can interrupt the wait.
     */
    private Thread timer;
    private ActivitySplashBinding splashBinding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());

        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        threadCaller();

    }

    private void threadCaller() {
        timer = new Thread() {

            @Override
            public void run() {
                try {
                    sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Login opens unless the splash was destroyed during the wait.
                    if (!isDestroyed()) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        // Clears any activities above an existing LoginActivity instead of
                        // stacking a second one on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.interrupt();
    }
}
