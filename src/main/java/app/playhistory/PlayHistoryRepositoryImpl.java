/*
 * Implements each play-history call by forwarding it to LottoApiClient.getApi() and wrapping the
 * Observable in the shared chain. That chain is SchedulerProvider's transformer, then retry via
 * RetryPolicy.defaultRetry, then ErrorMapper's handler for any error left after retrying. The
 * three transfer calls all send a PlayHistoryTransferRequestModel whole. Only the list call
 * unpacks its request into separate limit and page arguments.
 */
package app.playhistory;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;
import datamanager.model.home.playhistorylotto.PlayHistoryEntryTransferRes;
import datamanager.model.home.playhistorylotto.PlayHistoryInfoResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryList;
import datamanager.model.home.playhistorylotto.PlayHistoryRequestModel;
import datamanager.model.home.playhistorylotto.PlayHistoryResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryTransferRequestModel;

import io.reactivex.Observable;

public class PlayHistoryRepositoryImpl implements PlayHistoryRepository {
    @Override
    public Observable<PlayHistoryInfoResponseModel> getPlayHistoryInfo(String token) {
        // The token is the only argument and is passed on unchanged.
        return LottoApiClient.getApi().getPlayHistoryInfo(token).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<PlayHistoryResponseModel> getPlayHistoryList(String token, PlayHistoryRequestModel requestModel) {
        // limit and page are read at once, so a null requestModel throws here instead of inside
        // the returned Observable.
        return LottoApiClient.getApi().getPlayHistoryList(token, requestModel.getLimit(), requestModel.getPage()).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<PlayHistoryEntryTransferRes> transferPlayHistory(String beareToken, PlayHistoryTransferRequestModel requestModel) {
        // The API method is getPlayHistoryTranfer, and the token and model go through in the order
        // this method receives them.
        return LottoApiClient.getApi().getPlayHistoryTranfer(beareToken, requestModel).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<PlayHistoryList> acceptPlayHistoryTransfer(PlayHistoryTransferRequestModel requestModel, String token) {
        // This method receives the model first, but the API call takes the token first, so the two
        // are swapped here; reject below does the same.
        return LottoApiClient.getApi().getPlayHistoryTransferAccept(token, requestModel).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> rejectPlayHistoryTransfer(PlayHistoryTransferRequestModel requestModel, String token) {
        // This is the same swap as in accept, but the reply here is a BaseResponse, not a
        // PlayHistoryList.
        return LottoApiClient.getApi().getPlayHistoryTransferReject(token, requestModel).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}
