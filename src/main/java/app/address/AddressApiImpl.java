/*
 * Implements AddressApi by wrapping calls on the client from LottoApiClient.getApi() in the same
 * three steps, in this order: the SchedulerProvider transformer, a retryWhen driven by
 * RetryPolicy.defaultRetry(), and an onErrorResumeNext using ErrorMapper's handler. Each call
 * builds its own SchedulerProvider and ErrorMapper, and the class keeps no state between calls.
 * getDefaultAddress reuses the getAddresses chain and passes it to AddressExtractor.
 */
package app.address;

import app.checkout.AddressExtractor;
import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.Address;
import datamanager.model.addresses.AddressRequest;
import datamanager.model.addresses.ResAddress;
import datamanager.model.addresses.ResAddresses;
import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;

import io.reactivex.Observable;

/**
 * Holds no fields; each method builds and returns a new chain.
 */
public class AddressApiImpl implements AddressApi{

    @Override
    public Observable<ResCountryAndRegions> getCountriesAndRegions() {
        // retryWhen sits after the scheduler step and before the error mapping, so a failure is
        // first offered to the retry policy. ErrorMapper only sees an error that retryWhen passes
        // on, and a resubscription goes back through compose to the client's observable.
        return LottoApiClient.getApi().getCountriesAndRegions()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResAddress> editAddress(AddEditRequestModel addEditRequestModel, String token) {
        // The client's editAddress takes the token first and the model second, the reverse of this
        // method's parameters; addAddress below swaps them the same way.
        return LottoApiClient.getApi().editAddress(token, addEditRequestModel)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResAddresses> getAddresses(String token, String customerId) {
        return LottoApiClient.getApi().getAddresses(customerId)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> addBillingAddress(AddressRequest addressRequest, String token) {
        return LottoApiClient.getApi().addBillingAddress(addressRequest, token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());

    }

    @Override
    public Observable<ResAddress> addAddress(AddEditRequestModel addEditRequestModel, String token) {
        return LottoApiClient.getApi().addAddress(token,addEditRequestModel)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());

    }

    /**
     * Retry and error mapping run inside getAddresses, before extraction. The extractor therefore
     * only receives responses that got through those steps, and any error that remains passes
     * through flatMap to the subscriber.
     */
    @Override
    public Observable<Address> getDefaultAddress(String token, String customerId) {
        // Builds the getAddresses chain and hands it to a new AddressExtractor, so the result is
        // whatever extractDefaultAddress picks; with no data, no list or an empty list the stream
        // completes without an item.
        return new AddressExtractor().extractDefaultAddressAsync(getAddresses(token,customerId));
    }

    @Override
    public Observable<BaseResponse> deleteAddress(String token, String customerId) {
        // The token and customerId reach the client in the order this method receives them.
        return LottoApiClient.getApi().deleteAddress(token,customerId)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResNationality> getNationalities() {
        // Like getCountriesAndRegions, this lookup takes no token.
        return LottoApiClient.getApi().getNationalities()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}
