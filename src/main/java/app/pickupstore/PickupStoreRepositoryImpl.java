/*
 * Implements the pickup-store calls. fetchPickupStores reads the stores for a token as a
 * PickupStoreResponse, and setPickupStore sends a ReqSetPickupStore and gets back a BaseResponse.
 * Both go through LottoApiClient.getApi() and the shared chain of scheduler transformer, default
 * retry and ErrorMapper handler.
 */
package app.pickupstore;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;
import app.com.networkmanager.pickupstore.PickupStoreResponse;

import datamanager.model.BaseResponse;
import datamanager.model.store.ReqSetPickupStore;

import io.reactivex.Observable;

public class PickupStoreRepositoryImpl implements PickupStoreRepository {
    /**
     * The token is the only argument and is passed as given; a retry resubscribes to this same
     * call.
     */
    @Override public Observable<PickupStoreResponse> fetchPickupStores(String token) { return LottoApiClient.getApi().fetchPickupStores(token).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
    @Override public Observable<BaseResponse> setPickupStore(String token, ReqSetPickupStore req) { return LottoApiClient.getApi().setPickupStore(req,token).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
}
