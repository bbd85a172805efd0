package app.favourites;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;

import f.b.e_2;

public interface FavouritesSource {
    e_2<ResFavourites> getFavourites2(String authToken);

    e_2<ResFavourites> saveFavourite2(String authToken, ReqFavourite reqFavourite);

    /**
     * Delete takes a plain String body rather than a ReqFavourite, and it is passed to the API as
     * is.
     */
    e_2<ResFavourites> deleteFavourite2(String token, String body);
}
