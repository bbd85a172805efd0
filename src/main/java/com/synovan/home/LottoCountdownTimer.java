/*
 * Forwards each tick to the fragment's countdown digits. When time runs out, it asks the
 * fragment's view model to reload the current lotto, which starts a fresh timer.
 */
package com.synovan.home;

import android.os.CountDownTimer;

/**
 * Countdown Timer for Lotto Countdown
 */
class LottoCountdownTimer extends CountDownTimer {

    final HomeFragment homeFragment;

    LottoCountdownTimer(final HomeFragment homeFragment, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFinish() {
       homeFragment.viewModel.loadCurrentLotto();
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        homeFragment.updateCountdown(millisUntilFinished);
    }
}
