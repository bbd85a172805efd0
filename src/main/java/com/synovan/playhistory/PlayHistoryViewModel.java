/*
 * Backs the play history screens: each public load or submit method shows the loader, calls
 * PlayHistoryRepositoryImpl, mostly with the session token, and on a reply posts it into one
 * MutableLiveData that the screen observes through the getters. Failures hide the loader and go
 * through handlePlayHistoryError. Accepting or rejecting a received transfer starts at
 * showConfirmationDialog, whose OK button calls requestTransfer or requestCancel; these build a
 * PlayHistoryTransferRequestModel and call fetchTransferList or submitTokenRequest. Sending a
 * transfer starts at submitTransfer.
 */
package com.synovan.playhistory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.session.SessionStore;

import app.com.networkmanager.error.ApiException;
import app.playhistory.PlayHistoryRepositoryImpl;

import datamanager.model.BaseResponse;
import datamanager.model.home.playhistorylotto.PlayHistoryEntryTransferRes;
import datamanager.model.home.playhistorylotto.PlayHistoryInfoResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryList;
import datamanager.model.home.playhistorylotto.PlayHistoryRequestModel;
import datamanager.model.home.playhistorylotto.PlayHistoryResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryTransferRequestModel;

public class PlayHistoryViewModel extends BaseViewModel {

    /**
     * Carries one-off screen signals; loadPlayHistory posts SHOW_EMPTY_LIST here.
     */
    private MutableLiveData<ScreenEvent> screenEvents = new MutableLiveData<>();

    private MutableLiveData<PlayHistoryResponseModel> playHistory = new MutableLiveData<>();

    private MutableLiveData<PlayHistoryInfoResponseModel> playHistoryInfo = new MutableLiveData<>();

    /**
     * Results of transfer actions: entryTransfer from submitTransferRequest, genericResponse from
     * the reject call, transferList from the accept call.
     */
    private MutableLiveData<PlayHistoryEntryTransferRes> entryTransfer = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> genericResponse = new MutableLiveData<>();
    private MutableLiveData<PlayHistoryList> transferList = new MutableLiveData<>();

    public PlayHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * Accepts an incoming transfer by sending the entry's id and assigned token with the session
     * token; the reply lands in transferList.
     */
    private void requestTransfer(PlayHistoryList list) {

        PlayHistoryTransferRequestModel playHistoryTransferRequestModel = new PlayHistoryTransferRequestModel();
        playHistoryTransferRequestModel.setId(list.getId());
        playHistoryTransferRequestModel.setTokenAssigned(list.getTokenAssign());
        fetchTransferList(playHistoryTransferRequestModel, SessionStore.getSession().getToken());
    }


    /**
     * Rejects the transfer with the same id and assigned token; the reply lands in
     * genericResponse.
     */
    private void requestCancel(PlayHistoryList list) {
        PlayHistoryTransferRequestModel playHistoryTransferRequestModel = new PlayHistoryTransferRequestModel();
        playHistoryTransferRequestModel.setId(list.getId());
        playHistoryTransferRequestModel.setTokenAssigned(list.getTokenAssign());
        submitTokenRequest(playHistoryTransferRequestModel, SessionStore.getSession().getToken());
    }

    /**
     * Runs the shared handleError first. For an ApiException it then shows the toast mapped from
     * its error code, unless the message is TERM_AND_CONDITION_ERROR in any letter case, in which
     * case no toast is shown here.
     */
    private void handlePlayHistoryError(Throwable throwable) {
        handleError(throwable);
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (!apiException.getErrorMessage().equalsIgnoreCase("TERM_AND_CONDITION_ERROR")) {
                showToastFromResource(apiException.getErrorCode());
            }
        }
    }


    /**
     * Builds a send request from the email, ISD code, entry id and token count, then submits it
     * through the given view model rather than this one, so the result appears in that model's
     * entryTransfer.
     */
    public void submitTransfer(PlayHistoryList list, String totalToken, PlayHistoryViewModel playHistoryViewModel, String isdCode, String email) {
        PlayHistoryTransferRequestModel playHistoryTransferRequestModel = new PlayHistoryTransferRequestModel();
        playHistoryTransferRequestModel.setEmail(email);
        playHistoryTransferRequestModel.setIsdCode(isdCode);
        playHistoryTransferRequestModel.setId(list.getId());
        playHistoryTransferRequestModel.setTotalToken(totalToken);
        playHistoryViewModel.submitTransferRequest(playHistoryTransferRequestModel);
    }


    /**
     * isMethod only decides whether the loader is shown; hideLoading runs either way. A reply with
     * data goes to playHistory. A null reply, null data or any error posts SHOW_EMPTY_LIST, and
     * errors also go through handlePlayHistoryError.
     */
    @SuppressLint("CheckResult")
    public void loadPlayHistory(PlayHistoryRequestModel requestModel, boolean isMethod) {
        if (isMethod) {
            showLoading();
        }
        new PlayHistoryRepositoryImpl().getPlayHistoryList(SessionStore.getSession().getToken(), requestModel)
                .subscribe(response -> {
                            hideLoading();
                            if (response != null && response.getData() != null) {
                                playHistory.setValue(response);
                            } else {
                                screenEvents.setValue(new ScreenEvent(ScreenEventType.SHOW_EMPTY_LIST));
                            }
                        },
                        throwable -> {
                            hideLoading();
                            screenEvents.setValue(new ScreenEvent(ScreenEventType.SHOW_EMPTY_LIST));
                            handlePlayHistoryError(throwable);
                        });
    }


    /**
     * Sends the transfer with the session token. A non-null reply hides the loader and is posted
     * to entryTransfer; a null reply posts nothing.
     */
    @SuppressLint("CheckResult")
    public void submitTransferRequest(PlayHistoryTransferRequestModel requestModel) {
        showLoading();
        new PlayHistoryRepositoryImpl().transferPlayHistory(SessionStore.getSession().getToken(), requestModel)
                .subscribe(response -> {

                            if (response != null) {
                                hideLoading();
                                entryTransfer.setValue(response);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            handlePlayHistoryError(throwable);
                        });
    }


    /**
     * Calls the accept endpoint with the caller's token; replies and errors are handled as in
     * submitTransferRequest, posting to transferList.
     */
    @SuppressLint("CheckResult")
    public void fetchTransferList(PlayHistoryTransferRequestModel requestModel, String token) {
        showLoading();
        new PlayHistoryRepositoryImpl().acceptPlayHistoryTransfer(requestModel, token)
                .subscribe(response -> {
                            if (response != null) {
                                hideLoading();
                                transferList.setValue(response);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            handlePlayHistoryError(throwable);
                        });
    }

    @Override
    public void initialize() {

    }

    /**
     * Getters hand out the MutableLiveData objects themselves, so the screen observes the same
     * instances that these calls update.
     */
    public MutableLiveData<ScreenEvent> getScreenEvents() {
        return screenEvents;
    }


    public MutableLiveData<PlayHistoryInfoResponseModel> getPlayHistoryInfo() {
        return playHistoryInfo;
    }

    public MutableLiveData<PlayHistoryResponseModel> getPlayHistory() {
        return playHistory;
    }

    public MutableLiveData<PlayHistoryList> getTransferList() {
        return transferList;
    }

    public MutableLiveData<BaseResponse> getGenericResponse() {
        return genericResponse;
    }

    public MutableLiveData<PlayHistoryEntryTransferRes> getEntryTransfer() {
        return entryTransfer;
    }


    /**
     * Shows a confirmation dialog with the given title after hiding the soft keyboard; the cross
     * closes it without a request. OK closes it, then accepts (isAccept true) or rejects (false)
     * the entry through the given view model.
     */
    public void showConfirmationDialog(String title, boolean isAccept, Activity activity, PlayHistoryList list, PlayHistoryViewModel playHistoryViewModel) {
        final Dialog dialog = AppUtils.createTransparentDialog(activity, R.layout.dialog_confirmation);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ImageView img_cancel = dialog.findViewById(R.id.img_cancel);
        TextView txt_text_value = dialog.findViewById(R.id.txt_tittle);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        txt_text_value.setText(title);


        // Closes the dialog
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //Used to show dialog
        dialog.show();

        //Api Call
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isAccept)
                    playHistoryViewModel.requestTransfer(list);
                else
                    playHistoryViewModel.requestCancel(list);
            }
        });
    }

    /**
     * Calls the reject endpoint; a non-null reply goes to genericResponse, and errors go to
     * handlePlayHistoryError.
     */
    @SuppressLint("CheckResult")
    public void submitTokenRequest(PlayHistoryTransferRequestModel requestModel, String token) {
        showLoading();
        new PlayHistoryRepositoryImpl().rejectPlayHistoryTransfer(requestModel, token)
                .subscribe(response -> {
                            if (response != null) {
                                hideLoading();
                                genericResponse.setValue(response);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            handlePlayHistoryError(throwable);
                        });
    }


    /**
     * Loads details for one entry by its id alone, with no session token passed, and posts a
     * non-null reply to playHistoryInfo.
     */
    @SuppressLint("CheckResult")
    public void loadPlayHistoryInfo(String id) {
        showLoading();
        new PlayHistoryRepositoryImpl().getPlayHistoryInfo(id)
                .subscribe(response -> {
                            if (response != null) {
                                hideLoading();
                                playHistoryInfo.setValue(response);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            handlePlayHistoryError(throwable);
                        });
    }


}
