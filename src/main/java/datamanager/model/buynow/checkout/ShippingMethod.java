/*
 * One shipping option from the server, with its amount, currency, carrier and method codes and a
 * title. The amount is kept as a String exactly as parsed.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShippingMethod {

    @SerializedName("base_amount")
    private String baseAmount;

    @SerializedName("base_currency_code")
    private String baseCurrencyCode;

    /**
     * The SerializedName key, not the capitalised Java name, decides the JSON key.
     */
    @SerializedName("carrier_code")
    private String CarrierCode;

    /**
     * transient makes Gson skip this flag both ways, so it is false on every freshly parsed option
     * and never sent; it records only the local selection.
     */
    private transient boolean isSelected;

    @SerializedName("method_code")
    private String methodCode;

    @SerializedName("carrier_title")
    private String title;

    public ShippingMethod() {
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public String getCarrierCode() {
        return CarrierCode;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setCarrierCode(String carrierCode) {
        CarrierCode = carrierCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Returns the carrier title, or null when the JSON had no carrier_title, so any code
        // printing the option shows that text.
        return title;
    }
}
