/*
 * Serves nationality, country-and-region and configuration lookups through the shared API client,
 * wrapping each call in the same three-stage chain. Each method gets the API from LottoApiClient,
 * composes the SchedulerProvider transformer, resubscribes through RetryPolicy.defaultRetry, and
 * then passes any remaining error to an ErrorMapper handler. The class has no fields, so every
 * call builds a fresh chain.
 */
package app.address2;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;
import datamanager.model.config.ConfigurationResponse;

import io.reactivex.Observable;

public class AddressRepository implements AddressSource {
    @Override
    public Observable<ResNationality> fetchNationalities() {
        // retryWhen comes before onErrorResumeNext, so the mapper only sees errors that the retry
        // handler has given up on.
        return LottoApiClient.getApi().getNationalities()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResCountryAndRegions> fetchCountriesAndRegions() {
        return LottoApiClient.getApi().getCountriesAndRegions()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ConfigurationResponse> fetchConfigurationSettings() {
        return LottoApiClient.getApi().getConfigurationSettings()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }


}
