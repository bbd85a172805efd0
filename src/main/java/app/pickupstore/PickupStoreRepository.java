package app.pickupstore;

import app.com.networkmanager.pickupstore.PickupStoreResponse;

import datamanager.model.BaseResponse;
import datamanager.model.store.ReqSetPickupStore;

import io.reactivex.Observable;

/**
 * setPickupStore2 takes the token first, but the API receives it after req.
 */
public interface PickupStoreRepository {
    Observable<PickupStoreResponse> fetchPickupStores2(String token);
    Observable<BaseResponse> setPickupStore2(String token, ReqSetPickupStore req);
}
