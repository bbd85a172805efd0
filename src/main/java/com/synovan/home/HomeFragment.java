/*
 * Home screen fragment that shows the running or upcoming lotto draw with a per-second countdown,
 * the latest result and winner count, and registers the device for push messages. bindViewModel
 * attaches observers to an activity-scoped HomeViewModel and then loads the winner count and
 * latest result. onResume loads the current lotto, and each emission of it starts a
 * LottoCountdownTimer. That timer calls updateCountdown every second and reloads the lotto when it
 * runs out. State events switch the top and bottom banners. A Firebase token is requested only for
 * a logged-in session without one, sent to the server, and stored in the session when the response
 * arrives.
 */
package com.synovan.home;

import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.emirates.loto.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.synovan.AppUtils;
import com.synovan.ConfigStore;
import com.synovan.callbacks.ActionListener;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.HomeLottoBinding;
import com.synovan.session.SessionStore;

import datamanager.model.fcm.FcmRequestModel;
import datamanager.model.home.currentLotto.LotoDetails;
import datamanager.model.userauthentication.UserSession;

import java.util.Objects;

/**
 * This is the Home Fragment.
 */
public class HomeFragment extends BaseBindingFragment<HomeViewModel> {

    /**
     * Set in bindViewModel. Every observer, the delayed runnable and the timer callbacks
     * dereference it, so none of them may run before bindViewModel.
     */
    private HomeLottoBinding binding;
    /**
     * May be null, in which case play presses are ignored.
     */
    private ActionListener actionListener;
    /**
     * Holds at most one live timer. It is replaced on each current-lotto emission and cancelled in
     * onPause.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last token from Firebase. sendFcmToken sends it and the fcmResponse observer stores it, so
     * it must be set before registerFcmToken is called, as onSuccess does.
     */
    private String fcmToken;


    @Override
    protected String getPageName() {
        return "homescreen";
    }

    @Override
    protected HomeViewModel createViewModel() {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its LiveData.
        return ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onRetry() {
        // Retry reloads only the winner count and latest result; the current lotto is reloaded by
        // onResume and by the timer.
        loadResults();
    }

    @Override
    public void bindViewModel(View view, HomeViewModel viewModel) {
        binding = (HomeLottoBinding) getBinding();

        // Observers use this fragment as lifecycle owner, so they only receive values while it is
        // started and are removed when it is destroyed.
        observeViewModel();

        loadResults();

        binding.playNowButton.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onPlayClick();
            }
        });
        // Runs once, 1000 ms after binding. The getActivity check skips it if the fragment has
        // been detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    Glide.with(HomeFragment.this).load(ConfigStore.getSettingsHelper().getNoResultImage()).into(binding.bottomNoResultImage);

                    // asGif makes Glide decode the image as an animated GifDrawable rather than a
                    // still bitmap.
                    RequestBuilder<GifDrawable> requestBuilder = Glide.with(HomeFragment.this).asGif();
                    requestBuilder.load(ConfigStore.getSettingsHelper().getGifImage());
                    requestBuilder.into(binding.bottomGifImage);


                    final String text = ConfigStore.getSettingsHelper().getNoDrawText();
                    // Null or empty text is skipped. Otherwise only the first character is
                    // upper-cased, so "no draw today" becomes "No draw today".
                    if (!TextUtils.isEmpty(text)) {
                        String firstLetter = String.valueOf(text.charAt(0)).toUpperCase();
                        binding.noDrawText.setText(firstLetter + text.substring(1));
                    }
                }
            }
        }, 1000);
    }

    /**
     * The current lotto is not loaded here. It is loaded through loadCurrentLotto in onResume and
     * when the countdown finishes.
     */
    private void loadResults() {
        viewModel.loadWinnerCount();
        viewModel.loadLatestResult();
    }


    private void observeViewModel() {
        // A single loading flag drives one dialog: true shows it and false dismisses it.
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(
                        getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
        // With no current lotto, the countdown targets the upcoming lotto's validFrom and play is
        // disabled and dimmed to 0.4 alpha. Otherwise it targets the current lotto's validTo with
        // play enabled. If neither exists, the method returns before the timer code, so the digits
        // and any running timer stay as they were.
        viewModel.getCurrentLotto().observe(this, resCurrentLotto -> {
            String currentDate;

            LotoDetails lottoDetails = resCurrentLotto.getData().getCurrentLotto();
            if (lottoDetails == null) { // No Current Lotto so there shown Next Lotto details

                lottoDetails = resCurrentLotto.getData().getUpcomingLotto();
                if (lottoDetails == null) {
                    return; // shows blank counter
                }
                currentDate = lottoDetails.getValidFrom();

                binding.lottoTitle.setText(getString(R.string.next_draw));
                binding.timerTitle.setVisibility(View.VISIBLE);
                binding.label2.setVisibility(View.GONE);
                binding.playNowButton.setEnabled(false);
                binding.playNowButton.setAlpha(0.4f);

            } else { // Current Lotto
                currentDate = lottoDetails.getValidTo();

                binding.lottoTitle.setText(getString(R.string.txt_play_win));
                binding.timerTitle.setVisibility(View.GONE);
                binding.label2.setVisibility(View.VISIBLE);
                binding.playNowButton.setAlpha(1f);
                binding.playNowButton.setEnabled(true);
            }

            // Time left is computed from two strings in the response: the target date and the
            // response's current date-time.
            long totalTimeLeft = AppUtils.getTimeDifference(currentDate, resCurrentLotto.getData().getCurrentDatetime());

            // Cancelling the old timer first keeps two timers from ticking into the same digits
            // and from each triggering a reload when they finish.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The 1000 ms interval makes onTick refresh the digits once a second. onFinish reloads
            // the current lotto, whose new emission comes back here and starts the next timer.
            countDownTimer = new LottoCountdownTimer(this, totalTimeLeft, 1000);
            countDownTimer.start();
        });
        // The loader is dismissed for every state. Any value other than the three handled ones
        // shows a generic error toast.
        viewModel.getStateLiveData().observe(this, homeState -> {
            dismissLoading();
            if (LottoState.NO_CURRENT_LOTTO == homeState.getValue()) { // No Current Lotto so there shown Next Lotto details
                showNoCurrentLotto();
            } else if (LottoState.CURRENT_LOTTO == homeState.getValue()) { //Current Lotto
                showCurrentLotto();
            } else if (LottoState.NO_LATEST_RESULT == homeState.getValue()) {
                showNoLatestResult(); // show no latest result
            } else {
                showToast(getString(R.string.some_error_occured));
            }
        });
        // After registration succeeds, the token is written into the session. The session is then
        // saved as JSON under "app_session", and the token is also saved against the customer id.
        // Once the session holds a token, requestFcmToken stops asking for a new one.
        viewModel.fcmResponse.observe(this, fcmResponseModel -> {
            if (SessionStore.getSession() != null) {
                UserSession session = SessionStore.getSession();
                session.setmFcmToken(fcmToken);
                Gson gson = new Gson();
                String jsonStringData = gson.toJson(session);
                SecurePrefs.getInstance().putString("app_session", jsonStringData);
                SessionStore.saveValue(SessionStore.getSession().getCustomerId(),fcmToken);
            }

        });
        // The bottom banner is shown before the null checks, so it appears even when the result or
        // its series is missing.
        viewModel.getLatestResult().observe(this, resLatestResult -> {
            showLatestResult();

            // about winner series
           if(resLatestResult != null && resLatestResult.getData() != null && resLatestResult.getData().getWinnerSeries() != null) {

               // The series code is split on single whitespace characters. "A B C" gives
               // ["A","B","C"], while a double space yields an empty element between two codes.
               String[] strings = resLatestResult.getData().getWinnerSeries().getSeriesCode().split("\\s");
               viewModel.getWinnerSeries().setValue(strings);
           }
           if(resLatestResult != null && resLatestResult.getData() != null && resLatestResult.getData().getWinnerSeries() != null) {
               viewModel.getResultDate().setValue(AppUtils.formatLongDate(resLatestResult.getData().getWinnerSeries().getResultDate()));
           }

        });
    }


    /**
     * The top banner and the no-lotto banner form one pair; each of the two methods that handle
     * them shows one and hides the other.
     */
    private void showCurrentLotto() {
        binding.homeTopBanner.setVisibility(View.VISIBLE);
        binding.homeBottomBannerNoLotto.setVisibility(View.GONE);
    }

    private void showLatestResult() {
        binding.homeBottomBanner.setVisibility(View.VISIBLE);
        binding.homeBottomBannerNoResult.setVisibility(View.GONE);
    }

    /**
     * The bottom banner and the no-result banner form the other pair, switched the same way.
     */
    private void showNoLatestResult() {
        binding.homeBottomBannerNoResult.setVisibility(View.VISIBLE);
        binding.homeBottomBanner.setVisibility(View.GONE);
    }

    private void showNoCurrentLotto() {
        binding.homeBottomBannerNoLotto.setVisibility(View.VISIBLE);
        binding.homeTopBanner.setVisibility(View.GONE);
    }

    /**
     * Builds the registration from the device's ANDROID_ID, the fixed type "android" and the
     * Firebase token. It needs a non-null session for its auth token, which requestFcmToken checks
     * through isLoggedIn before calling.
     */
    private void sendFcmToken() {
        FcmRequestModel fcmRequestModel = new FcmRequestModel();
        fcmRequestModel.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        fcmRequestModel.setDeviceType("android");
        fcmRequestModel.setFcmId(fcmToken);
        viewModel.registerFcmToken(fcmRequestModel, SessionStore.getSession().getToken());
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The timer is cancelled but kept. onResume reloads the lotto, and the next emission replaces
     * it with a fresh timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadCurrentLotto();
        requestFcmToken();
    }

    /**
     * A token is requested only when logged in and the stored session token is empty. The success
     * listener is bound to the activity, so Firebase drops it when the activity stops.
     * requireNonNull throws if the fragment is detached.
     */
    private void requestFcmToken() {
        if (SessionStore.isLoggedIn()) { // Send Fcm Token if not send already
            // validate received fcm token to be sent
            if (!AppUtils.isNotEmpty(SessionStore.getSession().getmFcmToken())) {
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(Objects.requireNonNull(getActivity()), new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        fcmToken = token;
                        sendFcmToken();
                    }
                });
            }
        }
    }

    /**
     * Package-visible so LottoCountdownTimer can call it on each tick.
     */
    void updateCountdown(final long millisUntilFinished) {
        setCountdownDigits(AppUtils.formatDuration(millisUntilFinished));
    }

    /***
     * @param time time format 01:02:03:22
     */
    private void setCountdownDigits(final String time) {
        // Expects days, hours, minutes and seconds, each with at least two characters; only the
        // first two of each field are shown. "01:02:03:22" sets the digits 0,1 / 0,2 / 0,3 / 2,2,
        // and a three-digit day count "123" shows as "12".
        String[] strings = time.split(":", 0);

        char[] daysDigits = strings[0].toCharArray();
        char[] hrsDigits = strings[1].toCharArray();
        char[] minuteDigits = strings[2].toCharArray();
        char[] secDigits = strings[3].toCharArray();


        binding.dayDigit1.setText(String.valueOf(daysDigits[0]));
        binding.dayDigit2.setText(String.valueOf(daysDigits[1]));

        binding.hourDigit1.setText(String.valueOf(hrsDigits[0]));
        binding.hourDigit2.setText(String.valueOf(hrsDigits[1]));

        binding.minDigit1.setText(String.valueOf(minuteDigits[0]));
        binding.minDigit2.setText(String.valueOf(minuteDigits[1]));

        binding.secDigit1.setText(String.valueOf(secDigits[0]));
        binding.secDigit2.setText(String.valueOf(secDigits[1]));

    }
}
