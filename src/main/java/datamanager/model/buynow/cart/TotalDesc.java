/*
 * One totals segment as Gson reads it: area, code, title and value as strings, plus method and
 * carrier codes. TaxDescription extends it for the tax segment.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TotalDesc {

    @SerializedName("area")
    private String area;
    @SerializedName("code")
    private String code;
    @SerializedName("title")
    private String title;
    /**
     * The amount arrives as a string, not a number.
     */
    @SerializedName("value")
    private String value;
    /**
     * methodCode and carrierCode have getters but no setters, so within this class they are set
     * only by deserialization.
     */
    @SerializedName("method_code")
    private String methodCode;
    @SerializedName("carrier_code")
    private String carrierCode;

    public String getArea() {
        return area;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCode() {
        return code;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
