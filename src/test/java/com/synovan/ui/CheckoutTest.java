/*
 * Drives checkout by delivery through ShopFlow and the shared AppDriver, reading the whole screen
 * as one text and checking it for the address line and the totals. settle(1000) after a step lets
 * the screen load before its text is read. Each amount payable is the subtotal plus the chosen
 * shipping method.
 */
package com.synovan.ui;

import com.synovan.buynow.ShopFlow;
import com.synovan.testing.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Checkout by delivery: the default address, its shipping methods and the totals. */
public class CheckoutTest extends JobTest {

    private final ShopFlow shop = new ShopFlow(app);

    @Test
    public void deliveryToTheDefaultAddressWithTheChosenMethod() {
        shop.customerOnDashboard();
        shop.addAddress("Office", "Tower 2, Floor 9", "Abu Dhabi", false);
        // Home is added last but as the default, so the address shown at checkout follows the
        // default flag, not the order in which addresses were added.
        shop.addAddress("Home", "Villa 3, Street 7", "Dubai", true);
        shop.checkout("Falcon collectible card", "Home delivery");
        app.settle(1000);
        String shown = app.screen();
        assertTrue(shown, shown.contains("Home Tester | Address | Villa 3, Street 7, Dubai, Dubai, United Arab Emirates, 00000"));
        assertTrue(shown, shown.contains("Subtotal | AED 35.00 | Shipping method | AED 15.00 | AED 30.00 | Amount payable | AED 50.00"));

        // Choosing the AED 30.00 method instead of the AED 15.00 one gives 35.00 + 30.00 = 65.00.
        app.click("AED 30.00");
        assertTrue(app.screen(), app.screen().contains("Amount payable | AED 65.00"));

        // another address from the address book
        app.click("Edit address");
        app.click("Office Tester");
        app.settle(1000);
        shown = app.screen();
        assertTrue(shown, shown.contains("Office Tester | Address | Tower 2, Floor 9, Abu Dhabi"));
        app.click("AED 15.00");
        assertTrue(app.screen(), app.screen().contains("Amount payable | AED 50.00"));

        app.click("Continue");
        assertTrue(app.screen(), app.screen().startsWith("Review and payment"));
    }

    @Test
    public void aCustomerWithoutAnAddressIsOfferedToAddOne() {
        shop.customerOnDashboard();
        shop.checkout("Falcon collectible card", "Home delivery");
        app.settle(1000);
        String shown = app.screen();
        assertTrue(shown, shown.contains("You have no saved addresses.") && !shown.contains("Please wait"));
    }
}
