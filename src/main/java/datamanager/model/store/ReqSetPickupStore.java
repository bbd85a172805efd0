/*
 * Request body holder that collects a pickup store, an attribute value and a pickup time into one
 * nested PickupData object through setter calls.
 */
package datamanager.model.store;

import androidx.annotation.Keep;

@Keep
public class ReqSetPickupStore {
    PickupData data = new PickupData();

    public void setAttribute_value(String attribute_value) {
        data.attributeValue = attribute_value;
    }

    /**
     * Replaces the nested object, so later setters write into the one passed here; after passing
     * null, each field setter throws NullPointerException.
     */
    public void setData(PickupData data) {
        this.data = data;
    }

    public void setPickup_store(String pickup_store) {
        data.pickupStore = pickup_store;
    }

    public void setPickup_time(String pickup_time) {
        data.pickupTime = pickup_time;
    }

    public class PickupData {
        String pickupStore;
        String attributeValue;
        String pickupTime;
    }
}
