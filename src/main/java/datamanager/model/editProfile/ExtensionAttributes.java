/*
 * Holds the "is_subscribed" flag. It is a primitive boolean, so it reads as false when the key is
 * absent.
 */
package datamanager.model.editProfile;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExtensionAttributes {

    @SerializedName("is_subscribed")
    private boolean isSubscribed;

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}
