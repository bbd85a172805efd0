package app.lotto;

import datamanager.model.home.currentLotto.ResCurrentLotto;
import datamanager.model.home.latestResult.ResLatestResult;
import datamanager.model.home.lottoWinnerCount.ResLottoWinnerCount;

import f.b.e_2;

/**
 * Three reads that take no arguments; none needs a token, unlike the order and play repositories.
 */
public interface LottoRepository {
    e_2<ResCurrentLotto> getCurrentLotto();
    e_2<ResLatestResult> getLatestResult();
    e_2<ResLottoWinnerCount> getLottoWinnerCount();
}
