package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

/**
 * Response whose "data" array holds the countries, each with its regions.
 */
@Keep
public class ResCountryAndRegions extends BaseResponse {

    @SerializedName("data")
    private List<Country> mCountries;

    public List<Country> getCountries() {
        return mCountries;
    }
}
