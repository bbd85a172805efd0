package data.remote.submission.claim;

import datamanager.model.submission.claimNow.ClaimNowRequest;
import datamanager.model.submission.claimNow.ClaimSubmissionResponse;
import datamanager.model.submission.lottoList.LottoListRes;

import io.reactivex.Observable;

/**
 * Prize-claim calls: the draws a user can claim in, and the claim request itself.
 */
public interface ClaimApi {
    Observable<ClaimSubmissionResponse> claimLotto(String token, ClaimNowRequest request);

    Observable<LottoListRes> fetchLottoList(String token);
}
