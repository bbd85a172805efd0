package app.store;

import datamanager.model.store.StoreReponse;

import io.reactivex.Observable;

/**
 * fetchStores takes no token, unlike the fetch in PickupStoreRepository.
 */
public interface StoreRepository {
    Observable<StoreReponse> fetchStores();
}
