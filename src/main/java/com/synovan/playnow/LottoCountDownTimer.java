/*
 * Forwards CountDownTimer callbacks to PlayNowFragment: each tick passes the remaining
 * milliseconds to updateCountdown, and finishing switches to the no-current-lotto view. The
 * fragment creates, starts and cancels it.
 */
package com.synovan.playnow;

import android.os.CountDownTimer;

class LottoCountDownTimer extends CountDownTimer {

    final PlayNowFragment fragment;

    LottoCountDownTimer(final PlayNowFragment fragmentReceiver,
                        final long millisInFuture,
                        final long countDownInterval) {

        super(millisInFuture, countDownInterval);
        this.fragment = fragmentReceiver;
    }

    @Override
    public void onFinish() {
        fragment.showNoCurrentLottoView();
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        fragment.updateCountdown(millisUntilFinished);
    }
}
