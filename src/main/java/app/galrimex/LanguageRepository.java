/*
 * Declares the single call that fetches the LanguageResponse as an Observable.
 */
package app.galrimex;

import datamanager.model.storeviews.LanguageResponse;

import io.reactivex.Observable;

public interface LanguageRepository {
    Observable<LanguageResponse> language();
}
