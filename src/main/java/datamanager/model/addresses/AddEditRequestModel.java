/*
 * Wraps one address payload under the JSON key "data", which gives the envelope Gson produces when
 * this object is serialized.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AddEditRequestModel {
    @SerializedName("data")
    private AddEditDataModel data;

    public AddEditDataModel getData() {
        return data;
    }

    public void setData(AddEditDataModel data) {
        this.data = data;
    }

}
