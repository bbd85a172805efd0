/*
 * Adds to BaseResponse the JSON "data" array as StoreItem entries; getData returns null when that
 * key is absent.
 */
package app.com.networkmanager.pickupstore;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

public class PickupStoreResponse extends BaseResponse {
    @SerializedName("data")
    private List<StoreItem> data;

    public List<StoreItem> getData(){return data;}
}
