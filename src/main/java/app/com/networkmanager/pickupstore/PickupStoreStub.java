package app.com.networkmanager.pickupstore;

/**
 * Declares no fields or methods, so its instances hold no state.
 */
public class PickupStoreStub {
}
