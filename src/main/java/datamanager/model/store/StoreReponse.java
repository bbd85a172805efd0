/*
 * Response model for the store locator; the common code and message come from BaseResponse.
 */
package datamanager.model.store;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

/**
 * Store locator response; "data" lists the retail stores.
 */
@Keep
public class StoreReponse extends BaseResponse {

    /**
     * Null, not an empty list, when the response lacks "data".
     */
    @SerializedName("data")
    private List<StoreData> data;

    public List<StoreData> getData() {
        return data;
    }

    public void setData(List<StoreData> data) {
        this.data = data;
    }
}
