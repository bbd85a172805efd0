/*
 * Implements each BririNiaRepository call by passing the token and request unchanged to the
 * matching LottoApiClient.getApi() method, then wrapping the returned Observable in one fixed
 * chain. compose applies SchedulerProvider's transformer. retryWhen resubscribes upstream whenever
 * the handler from RetryPolicy.defaultRetry signals. onErrorResumeNext then gives the caller
 * ErrorMapper's replacement for an error. No state carries between calls, and each call builds new
 * SchedulerProvider and ErrorMapper instances.
 */
package app.bririnia;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;
import datamanager.model.bririnia.play.ReqPlay;
import datamanager.model.bririnia.play.ResPlayData;
import datamanager.model.bririnia.save.ReqSavePlay;
import datamanager.model.bririnia.save.ResSavePlay;

import io.reactivex.Observable;

public class BririNiaRepositoryImpl implements BririNiaRepository {
    /**
     * Because onErrorResumeNext comes after retryWhen, ErrorMapper sees an error only once the
     * retry policy stops resubscribing; putting it earlier would map failures before the retry
     * policy could act on them.
     */
    @Override public Observable<ResFavourites> getFavourites(String token) { return LottoApiClient.getApi().getFavourites(token).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
    @Override public Observable<ResFavourites> saveFavourite(String token, ReqFavourite req) { return LottoApiClient.getApi().saveFavourite(token, req).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
    @Override public Observable<ResPlayData> getBririNia(String token, ReqPlay req) { return LottoApiClient.getApi().getBririNia(token, req).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
    @Override public Observable<ResSavePlay> saveBririNia(String token, ReqSavePlay req) { return LottoApiClient.getApi().saveBririNia(token, req).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
}
