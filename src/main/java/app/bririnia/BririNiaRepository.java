/*
 * Declares the play and favourites calls: fetch play data for a ReqPlay, save a play from a
 * ReqSavePlay, read favourites, and save one favourite. Each call takes a token and returns an
 * RxJava Observable of its response model.
 */
package app.bririnia;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;
import datamanager.model.bririnia.play.ReqPlay;
import datamanager.model.bririnia.play.ResPlayData;
import datamanager.model.bririnia.save.ReqSavePlay;
import datamanager.model.bririnia.save.ResSavePlay;

import io.reactivex.Observable;

public interface BririNiaRepository {
    Observable<ResPlayData> getBririNia(String token, ReqPlay reqPlay);
    Observable<ResSavePlay> saveBririNia(String token, ReqSavePlay reqSavePlay);
    Observable<ResFavourites> getFavourites(String token);
    Observable<ResFavourites> saveFavourite(String token, ReqFavourite reqFavourite);
}
