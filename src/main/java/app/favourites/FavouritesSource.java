package app.favourites;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;

import io.reactivex.Observable;

public interface FavouritesSource {
    Observable<ResFavourites> getFavourites2(String authToken);

    Observable<ResFavourites> saveFavourite2(String authToken, ReqFavourite reqFavourite);

    /**
     * Delete takes a plain String body rather than a ReqFavourite, and it is passed to the API as
     * is.
     */
    Observable<ResFavourites> deleteFavourite2(String token, String body);
}
