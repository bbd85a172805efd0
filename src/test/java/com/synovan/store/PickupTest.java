/*
 * Walks a store-pickup checkout through ShopFlow, choosing a pickup store and a time slot from the
 * spinners. It checks the map markers and camera, the totals and the order number. It then reads
 * the order back from the API with the session token, to see the store and time saved on it.
 */
package com.synovan.store;

import android.view.View;
import android.widget.Spinner;

import com.emirates.loto.R;
import com.synovan.buynow.ShopFlow;
import com.synovan.testing.JobTest;

import com.synovan.session.SessionStore;

import org.junit.Test;

import app.com.networkmanager.LottoApiClient;
import datamanager.model.myorders.MyOrder;

import standin.maps.MapsStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Checkout by store pickup: a pickup store and a time slot. */
public class PickupTest extends JobTest {

    /**
     * ShopFlow shares this test's driver, so its steps and the assertions here act on the same
     * screen.
     */
    private final ShopFlow shop = new ShopFlow(app);

    /** Picks the entry with the given text in the spinner, as a user does in its drop-down. */
    private void choose(int spinnerId, String text) {
        Spinner spinner = (Spinner) app.view(spinnerId);
        // Each row is built through the adapter's getView and matched with contains. For example,
        // "10:30 AM" picks the first row whose text includes it.
        for (int i = 0; i < spinner.getCount(); i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            if (ShopFlow.textOf(row).contains(text)) {
                spinner.setSelection(i);
                // The settle lets the app react to the new selection, such as moving the map or
                // filling the time slots.
                app.settle(500);
                return;
            }
        }
        // If no row matches, the test fails with the text it looked for.
        throw new AssertionError("no " + text + " in the spinner");
    }

    @Test
    public void pickupAtAStoreAtAChosenTime() {
        shop.customerOnDashboard();
        shop.addAddress("Home", "Villa 3, Street 7", "Dubai", true);
        shop.checkout("Falcon collectible card", "Store pickup");
        app.settle(1000);
        String stores = app.screen();
        // Deira City Store comes first in the list, so the Corniche Store pick below is a real
        // change of selection.
        assertTrue(stores, stores.startsWith("Stores near you | Choose a store | Deira City Store"));

        choose(R.id.spn_address, "Corniche Store");
        choose(R.id.spn_time, "10:30 AM");
        // the map shows both pickup stores and has moved to the chosen one
        MapsStandIn.MapState map = MapsStandIn.lastMap();
        assertEquals(2, map.markers().size());
        assertEquals(54.3705, map.camera().target.longitude, 0.001);

        app.click("Next");
        // Pickup charges AED 0.00 shipping, so the total equals the subtotal of AED 35.00.
        assertTrue(app.screen(), app.screen().contains("Subtotal | AED 35.00 | Shipping fee | AED 0.00 | Total | AED 35.00"));
        app.click("Pay now");
        app.settle(1000);
        assertTrue(app.screen(), app.screen().contains("Your order number is : 000000001."));

        // blockingFirst waits for the answer. Order id "1" is the order numbered 000000001 on the
        // screen.
        MyOrder order = LottoApiClient.getApi().getOrderDetails("1", SessionStore.getSession().getToken())
                .blockingFirst().getData().getOrderDetail();
        assertEquals("Store pickup", order.getDeliveryOption());
        // The pickup store's name is saved as the address's first name, and the chosen time ends
        // the street line.
        assertEquals("Corniche Store", order.getAddress().getFirstName());
        assertTrue(order.getAddress().getStreet(), order.getAddress().getStreet().endsWith(" 10:30 AM"));
    }
}
