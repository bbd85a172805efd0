/*
 * Payment result with order ids, a status, a message and a token flag, parsed from JSON by Gson
 * and also Parcelable so it can travel in Android Intents or Bundles.
 */
package datamanager.model.buynow.checkout.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResPayment implements Parcelable {

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ResPayment> CREATOR = new Creator<ResPayment>() {
        @Override
        public ResPayment createFromParcel(Parcel in) {
            return new ResPayment(in);
        }

        @Override
        public ResPayment[] newArray(int size) {
            return new ResPayment[size];
        }
    };

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_increment_id")
    private String orderIncrementId;

    @SerializedName("status")
    private String paymentStatus;

    /**
     * Without SerializedName, Gson maps this field to the JSON key "message".
     */
    private String message;

    @SerializedName("token_check")
    private boolean tokenCheck;

    public ResPayment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    protected ResPayment(Parcel in) {
        orderId = in.readString();
        orderIncrementId = in.readString();
        paymentStatus = in.readString();
        message = in.readString();
        // A byte stands for the boolean: true is written as 1 and reads back as true because 1 !=
        // 0, while 0 reads back as false.
        tokenCheck = in.readByte() != 0;
    }

    public boolean checkToken() {
        return tokenCheck;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderIncreamentId() {
        return orderIncrementId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIncreamentId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setTokenCheck(boolean tokenCheck) {
        this.tokenCheck = tokenCheck;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderIncrementId);
        dest.writeString(paymentStatus);
        dest.writeString(message);
        dest.writeByte((byte) (tokenCheck ? 1 : 0));
    }
}
