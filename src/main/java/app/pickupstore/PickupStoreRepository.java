package app.pickupstore;

import app.com.networkmanager.pickupstore.PickupStoreResponse;

import datamanager.model.BaseResponse;
import datamanager.model.store.ReqSetPickupStore;

import io.reactivex.Observable;

/**
 * setPickupStore takes the token first, but the API receives it after req.
 */
public interface PickupStoreRepository {
    Observable<PickupStoreResponse> fetchPickupStores(String token);
    Observable<BaseResponse> setPickupStore(String token, ReqSetPickupStore req);
}
