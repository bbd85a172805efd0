package app.com.networkmanager.pickupstore;

import datamanager.model.BaseResponse;

import java.util.List;

/**
 * Wrapper for the pickup-store list; its list elements are StoreItem, not PickupStore.
 */
public class PickupStoreResponse extends BaseResponse {
    // Always throws a NullPointerException.
    public List<StoreItem> getData(){throw null;}
}
