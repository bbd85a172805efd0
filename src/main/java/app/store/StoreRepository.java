package app.store;

import datamanager.model.store.StoreReponse;

import f.b.e_2;

/**
 * fetchStores2 takes no token, unlike the fetch in PickupStoreRepository.
 */
public interface StoreRepository {
    e_2<StoreReponse> fetchStores2();
}
