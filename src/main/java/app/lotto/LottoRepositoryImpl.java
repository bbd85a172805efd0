package app.lotto;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.home.currentLotto.ResCurrentLotto;
import datamanager.model.home.latestResult.ResLatestResult;
import datamanager.model.home.lottoWinnerCount.ResLottoWinnerCount;

import io.reactivex.Observable;

/**
 * Every method builds the same chain on a new getApi() call: applySchedulers goes to compose,
 * defaultRetry to retryWhen, errorHandler to onErrorResumeNext. Keep this order when adding endpoints so every call is
 * built the same way.
 */
public class LottoRepositoryImpl implements LottoRepository {
    @Override public Observable<ResCurrentLotto> getCurrentLotto() { return LottoApiClient.getApi().getCurrentLotto().compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
    @Override public Observable<ResLatestResult> getLatestResult() { return LottoApiClient.getApi().getLatestResult().compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
    @Override public Observable<ResLottoWinnerCount> getLottoWinnerCount() { return LottoApiClient.getApi().getLottoWinnerCount().compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
}
