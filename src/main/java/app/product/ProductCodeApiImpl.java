/*
 * Forwards the product code check to LottoApiClient.getApi() and wraps it with the shared
 * scheduler, retry and error-mapping steps.
 */
package app.product;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.RegisterProduct.RegisterProductModel;

import io.reactivex.Observable;

public class ProductCodeApiImpl implements ProductCodeApi {

    @Override
    public Observable<RegisterProductModel> checkProductCode(RegisterProductModel registerProductModel, String token) {
        // The client takes the token before the model, the opposite of this method's parameters.
        return LottoApiClient.getApi().checkProductCode(token,registerProductModel)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}
