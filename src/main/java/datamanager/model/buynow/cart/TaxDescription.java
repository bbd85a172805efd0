/*
 * Tax segment of the totals. It has all TotalDesc members plus extension_attributes, which leads
 * through ExtensionAttributes to TaxGrandTotalDetails.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TaxDescription extends TotalDesc {

    @SerializedName("extension_attributes")
    private ExtensionAttributes extension_attributes;

    public ExtensionAttributes getExtension_attributes() {
        return extension_attributes;
    }

    public void setExtension_attributes(ExtensionAttributes extension_attributes) {
        this.extension_attributes = extension_attributes;
    }
}
