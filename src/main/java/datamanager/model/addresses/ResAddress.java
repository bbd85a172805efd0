/*
 * Response wrapper in which Gson maps the JSON data member to a single Address, beside what
 * BaseResponse holds.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResAddress extends BaseResponse {

    @SerializedName("data")
    private Address address;

    public Address getAddress() {
        return address;
    }
}
