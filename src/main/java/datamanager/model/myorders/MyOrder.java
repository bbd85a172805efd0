/*
 * Represents one order as delivered in JSON: ids, currency, status, total, creation time, delivery
 * option and a nested Address. Gson fills it through the SerializedName keys. It is Parcelable,
 * writing ten values of its own and then the Address as a nested parcelable. MyOrder itself has no
 * setters, so its fields are set by Gson or by the Parcel constructor.
 */
package datamanager.model.myorders;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MyOrder implements Parcelable {

    @SerializedName("address")
    private Address address;

    /**
     * Filled from base_currency_code. Likewise created_at lands in date, so when tracing a value,
     * search for the JSON key rather than the field name.
     */
    @SerializedName("base_currency_code")
    private String currencyCode;

    @SerializedName("created_at")
    private String date;

    @SerializedName("delivery_option")
    private String deliveryOption;

    @SerializedName("grand_total")
    private double grandTotal;

    @SerializedName("increment_id")
    private String incrementId;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("state")
    private String state;

    /**
     * The names cross here: status holds the JSON status_label, while the JSON status goes into
     * statusCode below. So getStatus gives the label and getStatusCode gives the raw status value.
     */
    @SerializedName("status_label")
    private String status;

    @SerializedName("status")
    private String statusCode;

    /**
     * Reads in exactly the order writeToParcel writes: orderId, incrementId, currencyCode,
     * statusCode, status, itemName, state, grandTotal as a double, date, deliveryOption, address.
     * This differs from the field declaration order. A new field must go at the same position in
     * both methods, or every later value shifts.
     */
    protected MyOrder(Parcel in) {
        orderId = in.readString();
        incrementId = in.readString();
        currencyCode = in.readString();
        statusCode = in.readString();
        status = in.readString();
        itemName = in.readString();
        state = in.readString();
        grandTotal = in.readDouble();
        date = in.readString();
        deliveryOption = in.readString();
        // Passes Address's class loader so the nested parcelable can be rebuilt. A null address
        // written by writeParcelable comes back as null.
        address = (Address) in.readParcelable(Address.class.getClassLoader());
    }

    public static final Creator<MyOrder> CREATOR = new Creator<MyOrder>() {
        @Override
        public MyOrder createFromParcel(Parcel in) {
            return new MyOrder(in);
        }

        @Override
        public MyOrder[] newArray(int size) {
            return new MyOrder[size];
        }
    };

    public Address getAddress() {
        return address;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDate() {
        return date;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both come back as "--". Any other value, for
     * example "Express", is returned unchanged. The raw field, not the placeholder, is what
     * writeToParcel stores.
     */
    public String getDeliveryOption() {
        return TextUtils.isEmpty(deliveryOption)?"--": deliveryOption;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(incrementId);
        dest.writeString(currencyCode);
        dest.writeString(statusCode);
        dest.writeString(status);
        dest.writeString(itemName);
        dest.writeString(state);
        dest.writeDouble(grandTotal);
        dest.writeString(date);
        dest.writeString(deliveryOption);
        dest.writeParcelable(address, flags);
    }

    /**
     * Address attached to an order. Gson fills it from keys such as firstname, postcode and
     * country_id, and it is parcelled as ten strings.
     */
    @Keep
    public static class Address implements Parcelable {

        @SerializedName("entity_id")
        String entityId;

        @SerializedName("lastname")
        String lastName;

        @SerializedName("firstname")
        String firstName;

        @SerializedName("city")
        String city;

        @SerializedName("isd_code")
        String isdCode;

        @SerializedName("postcode")
        String postcode;

        @SerializedName("region")
        String region;

        @SerializedName("street")
        String street;

        @SerializedName("telephone")
        String telephone;

        @SerializedName("country_id")
        String countryId;

        /**
         * Same order rule as the outer class: entityId, region, postcode, city, street, telephone,
         * countryId, isdCode, firstName, lastName. This matches writeToParcel, not the declaration
         * order.
         */
        protected Address(Parcel in) {
            entityId = in.readString();
            region = in.readString();
            postcode = in.readString();
            city = in.readString();
            street = in.readString();
            telephone = in.readString();
            countryId = in.readString();
            isdCode = in.readString();
            firstName = in.readString();
            lastName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(entityId);
            dest.writeString(region);
            dest.writeString(postcode);
            dest.writeString(city);
            dest.writeString(street);
            dest.writeString(telephone);
            dest.writeString(countryId);
            dest.writeString(isdCode);
            dest.writeString(firstName);
            dest.writeString(lastName);
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel in) {
                return new Address(in);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };


        public String getCity() {
            return city;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getEntityId() {
            return entityId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getIsdCode() {
            return isdCode;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getRegion() {
            return region;
        }

        public String getStreet() {
            return street;
        }

        public String getTelephone() {
            return telephone;
        }

        /**
         * First name, last name and isdCode have setters. The other address fields have none in
         * this class.
         */
        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setIsdCode(String isdCode) {
            this.isdCode = isdCode;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }
    }
}
