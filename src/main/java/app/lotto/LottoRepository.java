/*
 * Declares three parameterless home-screen reads, each returning an Observable: the current lotto,
 * the latest result, and the winner count.
 */
package app.lotto;

import datamanager.model.home.currentLotto.ResCurrentLotto;
import datamanager.model.home.latestResult.ResLatestResult;
import datamanager.model.home.lottoWinnerCount.ResLottoWinnerCount;

import io.reactivex.Observable;

public interface LottoRepository {
    Observable<ResCurrentLotto> getCurrentLotto();
    Observable<ResLatestResult> getLatestResult();
    Observable<ResLottoWinnerCount> getLottoWinnerCount();
}
