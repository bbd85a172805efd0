/*
 * Lists, saves and deletes favourites for an authenticated user through the shared API client. All
 * three methods return the same ResFavourites type and apply one identical chain: scheduler
 * transformer, resubscription via RetryPolicy.defaultRetry, then ErrorMapper's error handler. No
 * state is kept between calls.
 */
package app.favourites;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;

import io.reactivex.Observable;

public class FavouritesRepository implements FavouritesSource {
    @Override
    public Observable<ResFavourites> getFavourites(String authToken) {
        return LottoApiClient.getApi().getFavourites(authToken)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResFavourites> saveFavourite(String authToken, ReqFavourite reqFavourite) {
        // Saving also answers with ResFavourites, not a generic response.
        return LottoApiClient.getApi().saveFavourite(authToken, reqFavourite)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());

    }

    @Override
    public Observable<ResFavourites> deleteFavourite(String token, String body) {
        // The delete body is a plain String passed on unchanged. This class neither builds nor
        // checks it.
        return LottoApiClient.getApi().deleteFavourite(token,body)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}
