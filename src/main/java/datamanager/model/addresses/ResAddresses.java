/*
 * Response wrapper for an address listing. Gson reads current_datetime as raw text and data into
 * the nested AddressData, which holds the address list and a separate charity address.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

@Keep
public class ResAddresses extends BaseResponse {

    /**
     * Kept as the unparsed string from the server; no date parsing happens here.
     */
    @SerializedName("current_datetime")
    private String currentDatetime;
    @SerializedName("data")
    private AddressData data;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public AddressData getData() {
        return data;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setData(AddressData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ResAddresses.
     */
    @Keep
    public class AddressData {

        @SerializedName("address_list")
        List<Address> addresses;

        /**
         * The charity address is read from its own charity member, apart from address_list.
         */
        @SerializedName("charity")
        Address charityAddress;

        public List<Address> getAddresses() {
            return addresses;
        }

        public Address getCharityAddress() {
            return charityAddress;
        }

        public void setAddresses(List<Address> addresses) {
            this.addresses = addresses;
        }

        public void setCharityAddress(Address charityAddress) {
            this.charityAddress = charityAddress;
        }
    }
}
