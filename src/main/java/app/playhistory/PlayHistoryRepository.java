package app.playhistory;

import datamanager.model.BaseResponse;
import datamanager.model.home.playhistorylotto.PlayHistoryEntryTransferRes;
import datamanager.model.home.playhistorylotto.PlayHistoryInfoResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryList;
import datamanager.model.home.playhistorylotto.PlayHistoryRequestModel;
import datamanager.model.home.playhistorylotto.PlayHistoryResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryTransferRequestModel;

import f.b.e_2;

/**
 * The transfer calls differ in argument order. transferPlayHistory takes the token first, while
 * accept and reject take the request model first.
 */
public interface PlayHistoryRepository {
    e_2<PlayHistoryInfoResponseModel> getPlayHistoryInfo2(String token);

    /**
     * requestModel supplies the limit and page used for paging.
     */
    e_2<PlayHistoryResponseModel> getPlayHistoryList2(String token, PlayHistoryRequestModel requestModel);

    e_2<PlayHistoryEntryTransferRes> transferPlayHistory(String beareToken, PlayHistoryTransferRequestModel requestModel);

    e_2<PlayHistoryList> acceptPlayHistoryTransfer(PlayHistoryTransferRequestModel requestModel, String token);

    e_2<BaseResponse> rejectPlayHistoryTransfer(PlayHistoryTransferRequestModel requestModel, String token);
}
