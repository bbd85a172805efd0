/*
 * Implements fetchStores by calling the API's fetchStores without a token, then applying the
 * shared scheduler transformer, the default retry and the ErrorMapper handler, which yields a
 * StoreReponse Observable.
 */
package app.store;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.store.StoreReponse;

import io.reactivex.Observable;

public class StoreRepositoryImpl implements StoreRepository {
    @Override public Observable<StoreReponse> fetchStores() { return LottoApiClient.getApi().fetchStores().compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
}
