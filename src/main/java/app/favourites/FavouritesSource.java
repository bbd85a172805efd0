/*
 * Contract for favourites access: fetch, save from a request model, and delete by a string body.
 * Each takes a token and returns ResFavourites.
 */
package app.favourites;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;

import io.reactivex.Observable;

public interface FavouritesSource {
    Observable<ResFavourites> getFavourites(String authToken);

    Observable<ResFavourites> saveFavourite(String authToken, ReqFavourite reqFavourite);

    Observable<ResFavourites> deleteFavourite(String token, String body);
}
