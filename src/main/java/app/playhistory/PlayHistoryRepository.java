/*
 * Declares the play-history calls: a summary for a token, and one page of entries chosen by a
 * PlayHistoryRequestModel. It also declares a transfer flow, where one call starts a transfer and
 * two others accept it, yielding a PlayHistoryList, or reject it, yielding a BaseResponse.
 * transferPlayHistory takes the token first, while accept and reject take the request model first
 * and the token last.
 */
package app.playhistory;

import datamanager.model.BaseResponse;
import datamanager.model.home.playhistorylotto.PlayHistoryEntryTransferRes;
import datamanager.model.home.playhistorylotto.PlayHistoryInfoResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryList;
import datamanager.model.home.playhistorylotto.PlayHistoryRequestModel;
import datamanager.model.home.playhistorylotto.PlayHistoryResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryTransferRequestModel;

import io.reactivex.Observable;

public interface PlayHistoryRepository {
    Observable<PlayHistoryInfoResponseModel> getPlayHistoryInfo(String token);

    Observable<PlayHistoryResponseModel> getPlayHistoryList(String token, PlayHistoryRequestModel requestModel);

    Observable<PlayHistoryEntryTransferRes> transferPlayHistory(String beareToken, PlayHistoryTransferRequestModel requestModel);

    Observable<PlayHistoryList> acceptPlayHistoryTransfer(PlayHistoryTransferRequestModel requestModel, String token);

    Observable<BaseResponse> rejectPlayHistoryTransfer(PlayHistoryTransferRequestModel requestModel, String token);
}
