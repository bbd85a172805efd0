/*
 * Carries the transfer values chosen in the dialog until the user confirms. On yes it submits them
 * through the view model, whose reply closes the dialog; no does nothing.
 */
package com.synovan.playhistory.scroll;

import com.synovan.base.BaseFragment;
import com.synovan.playhistory.PlayHistoryViewModel;

import datamanager.model.home.playhistorylotto.PlayHistoryList;

class PlayHistoryTransferListener implements BaseFragment.ConfirmListener {
    final String playCount;
    final String recipient;
    final String countryCode;
    final PlayHistoryList playHistoryList;
    final PlayHistoryViewModel viewModel;

    PlayHistoryTransferListener(PlayHistoryFragment playHistoryFragment, PlayHistoryViewModel view, PlayHistoryList data, String playCount, String countryCode, String recipient) {
        this.viewModel = view;
        this.playHistoryList = data;
        this.playCount = playCount;
        this.countryCode = countryCode;
        this.recipient = recipient;
    }

    @Override
    public void onPositive() {
        // The same view model is passed in as an argument too.
        this.viewModel.submitTransfer(this.playHistoryList, this.playCount, this.viewModel, this.countryCode, this.recipient);
    }

    @Override
    public void onNegative() {

    }
}
