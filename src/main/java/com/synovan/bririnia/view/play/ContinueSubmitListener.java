/*
 * Answers the duplicate-series dialog. Yes resends the same selection with alreadySubmitted set
 * and the earlier saveAndExit choice. No clears the flag, re-enables submitting and resets the
 * board.
 */
package com.synovan.bririnia.view.play;

import com.synovan.base.BaseFragment;

class ContinueSubmitListener implements BaseFragment.ConfirmListener {
    final BririNiaFragment fragment;


    ContinueSubmitListener(BririNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        fragment.alreadySubmitted = true;
        fragment.submitPlay(fragment.saveAndExit);
    }

    @Override
    public void onNegative() {
        fragment.alreadySubmitted = false;
        fragment.canSubmit = true;
        fragment.resetPlay();
    }
}
