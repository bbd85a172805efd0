/*
 * Sends a contact-us request with the caller's auth token through the shared API client. It
 * applies the scheduler transformer, then the default retry policy, then ErrorMapper's handler.
 */
package app.contact;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.contactus.RequestContactUs;
import datamanager.model.contactus.ResponseContactUs;

import io.reactivex.Observable;

public class ContactUsRepository implements ContactUsSource {
    @Override
    public Observable<ResponseContactUs> contactUs(String authToken, RequestContactUs data) {
        // Errors reach ErrorMapper only after the retry handler stops resubscribing.
        return LottoApiClient.getApi().contact(authToken, data)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }


}
