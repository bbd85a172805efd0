package app.pickupstore;

import app.com.networkmanager.pickupstore.PickupStoreResponse;

import datamanager.model.BaseResponse;
import datamanager.model.store.ReqSetPickupStore;

import f.b.e_2;

/**
 * setPickupStore2 takes the token first, but the API receives it after req.
 */
public interface PickupStoreRepository {
    e_2<PickupStoreResponse> fetchPickupStores2(String token);
    e_2<BaseResponse> setPickupStore2(String token, ReqSetPickupStore req);
}
