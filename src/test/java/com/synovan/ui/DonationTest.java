/*
 * Checks that a donation checkout charges no shipping, and that the order the server then reports
 * carries the donation option and the charity's address instead of the customer's default one.
 */
package com.synovan.ui;

import com.synovan.buynow.ShopFlow;
import com.synovan.session.SessionStore;
import com.synovan.testing.JobTest;

import app.com.networkmanager.LottoApiClient;
import datamanager.model.myorders.MyOrder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Checkout as a donation: free shipping, shipped to the charity partner's address. */
public class DonationTest extends JobTest {

    private final ShopFlow shop = new ShopFlow(app);

    @Test
    public void aDonationShipsFreeToTheCharity() {
        shop.customerOnDashboard();
        shop.addAddress("Home", "Villa 3, Street 7", "Dubai", true);
        shop.checkout("Pearl collectible card", "Donate to charity");
        app.settle(1000);
        // no shipping fee
        assertTrue(app.screen(), app.screen().contains("Subtotal | AED 70.00 | Total | AED 70.00"));
        app.click("Pay now");
        app.settle(1000);
        // The order number on screen, 000000001, is the order fetched below by the id "1".
        assertTrue(app.screen(), app.screen().contains("Your order number is : 000000001."));

        // the order went to the charity partner, free
        MyOrder order = LottoApiClient.getApi().getOrderDetails("1", SessionStore.getSession().getToken())
                .blockingFirst().getData().getOrderDetail();
        assertEquals("Donate to charity", order.getDeliveryOption());
        // The customer's only address is Home, so the first name Community shows the order did not
        // go to the customer's address.
        assertEquals("Community", order.getAddress().getFirstName());
        // The grand total equals the 70.00 subtotal, so no fee was added.
        assertEquals(70.0, order.getGrandTotal(), 0.001);
    }

    @Test
    public void aCustomerWithoutAnAddressIsOfferedToAddOne() {
        shop.customerOnDashboard();
        shop.checkout("Pearl collectible card", "Donate to charity");
        app.settle(1000);
        // A donation still asks for a saved address before checkout goes on.
        assertTrue(app.screen(), app.screen().contains("You have no saved addresses."));
    }
}
