/*
 * Holds one pickup store's id, name, address and phone as plain strings, set through setters and
 * read through getters. There is no validation and there are no defaults, so a field stays null
 * until a setter assigns it.
 */
package app.com.networkmanager.pickupstore;

public class PickupStore {
    private String storeId;
    private String storeName;
    private String storeAddress;
    private String storePhone;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setLegacyStoreName(String storeName) {
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setLegacyStorePhone(String storePhone) {
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }
}
