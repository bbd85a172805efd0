/*
 * Runs a fullscreen splash screen that first asks Play for app update info. Depending on the
 * reported status, it starts an immediate update flow, completes an installed or downloaded
 * update, or waits two seconds and routes onward. Pushes whose type is lotto, order, plays,
 * claim_profile or claim_submission go to NotificationActivity, and everything else goes to
 * MainActivity; the splash finishes in both cases. onActivityResult finishes the splash when the
 * immediate update flow does not return RESULT_OK.
 */
package com.synovan.splash;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.appnotification.view.NotificationActivity;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.BaseBinding;
import com.synovan.views.MainActivity;

public class SplashActivity extends BaseBindingActivity<BaseBinding> {

    // request code of the in-app update flow
    private static final int APP_UPDATE = 1018;

    // immersive fullscreen system UI flags
    private static final int FULLSCREEN_FLAGS = 3846;

    private SplashViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

        getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_FLAGS);

        // The view model must exist before checkForUpdate, which observes its LiveData and later
        // calls initialize through proceedAfterDelay.
        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        checkForUpdate();
    }

    private void checkForUpdate(){
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        final Task<AppUpdateInfo> appUpdateInfo =
                appUpdateManager.getAppUpdateInfo();
        viewModel.observeDownload(appUpdateInfo).observe(this, appUpdateTypeAppUpdateInfoResult -> {
            AppUpdateInfo appUpdateInfo1 = (AppUpdateInfo) appUpdateTypeAppUpdateInfoResult.getValue();

            // Null update info skips the status switch, and startup continues after the delay.
            if (appUpdateTypeAppUpdateInfoResult.getValue() == null){
                proceedAfterDelay();
                return;
            }

            switch (appUpdateTypeAppUpdateInfoResult.getStatus()){
                case IMMEDIATE:
                    // Starts the immediate flow, whose outcome arrives in onActivityResult under
                    // APP_UPDATE. If sending fails, the exception is printed and startup continues
                    // as usual.
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo1, com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE, SplashActivity.this, APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        proceedAfterDelay();
                    }
                    break;

                case INSTALLED:
                case DOWNLOADED:
                    // Completes the already-downloaded update; this branch does not route onward.
                    appUpdateManager.completeUpdate();
                    break;

                default:
                    proceedAfterDelay();
                    break;
            }
        });
    }

    private void routeFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // Any extras at all, even without a type, go through handleNotification; with no extras,
        // MainActivity opens directly.
        if (bundle != null) {
            handleNotification(bundle);
        } else {
            startMainActivity();
        }
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }

    private void handleNotification(Bundle bundle) {
        String type = bundle.getString("type");

        // Only these five type values open NotificationActivity, and the new intent carries just
        // push=true, not the rest of the bundle.
        if (AppUtils.isNotEmpty(type) && (type.equals("lotto") || type.equals("order") ||
                type.equals("plays") || type.equals("claim_profile") || type.equals("claim_submission"))) {
            Intent intent = new Intent(this, NotificationActivity.class);
            intent.putExtra("push", true);
            startActivity(intent);
            finish();
        } else {
            startMainActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from the update flow finishes the splash without
        // routing; RESULT_OK does nothing here.
        if (requestCode == APP_UPDATE && resultCode != RESULT_OK){
            finish();
        }
    }

    /**
     * Starts the view model's loading first, then routes after 2000 ms on the looper of the thread
     * that created the Handler.
     */
    private void proceedAfterDelay(){
        viewModel.initialize();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                routeFromIntent();
            }
        }, 2000);
    }

}
