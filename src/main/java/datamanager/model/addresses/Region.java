/*
 * Gson-bound region record with a code, an id and a name. The name doubles as its filter text.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.FilterProvider;

@Keep
public class Region implements FilterProvider {

    @SerializedName("code")
    private String mCode;
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;

    public String getCode() {
        return mCode;
    }

    /**
     * isArab is ignored because a region carries only one name, so both languages filter on mName.
     */
    @Override
    public String getFilter(boolean isArab) {
        return mName;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
