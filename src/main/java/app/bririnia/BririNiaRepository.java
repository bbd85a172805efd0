package app.bririnia;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;
import datamanager.model.bririnia.play.ReqPlay;
import datamanager.model.bririnia.play.ResPlayData;
import datamanager.model.bririnia.save.ReqSavePlay;
import datamanager.model.bririnia.save.ResSavePlay;

import f.b.e_2;

/**
 * Every method takes the token first, which matches the order the API calls expect.
 */
public interface BririNiaRepository {
    e_2<ResPlayData> getBririNia2(String token, ReqPlay reqPlay);
    e_2<ResSavePlay> saveBririNia2(String token, ReqSavePlay reqSavePlay);
    e_2<ResFavourites> getFavourites3(String token);
    /**
     * Saving returns the same ResFavourites type as fetching the list.
     */
    e_2<ResFavourites> saveFavourite3(String token, ReqFavourite reqFavourite);
}
