/*
 * Places two orders through ShopFlow, then walks My account's Recent orders list, one order's
 * detail and Reorder, reading each screen as the text that app.screen() gives.
 */
package com.synovan.orders;

import com.emirates.loto.R;
import com.synovan.buynow.ShopFlow;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.myorders.view.OrdersActivity;
import com.synovan.testing.JobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders list from the account, an order's detail, and reorder into the cart. */
public class OrdersTest extends JobTest {

    private final ShopFlow shop = new ShopFlow(app);

    @Test
    @Config(qualifiers = "h1200dp")
    public void ordersListDetailAndReorder() {
        shop.customerOnDashboard();
        shop.addAddress("Home", "Villa 3, Street 7", "Dubai", true);
        shop.placeOrder("COL-FALCON", 2, true);
        shop.placeOrder("COL-PEARL", 1, true);

        app.click(R.id.my_profile);
        app.click("Recent orders");
        assertEquals(OrdersActivity.class, app.current().getClass());
        String list = app.screen();
        // newest first
        assertTrue(list, list.indexOf("000000002 | Processing") < list.indexOf("000000001 | Processing"));

        shop.clickInRow("000000001", "View details");
        String detail = app.screen();
        assertTrue(detail, detail.startsWith("Order details | 000000001 | Processing"));
        // Two cards at 35.00 give 70.00, and with 15.00 shipping the payable amount is 85.00, so
        // the VAT line is shown without being added on top.
        assertTrue(detail, detail.contains("Falcon collectible card | Subtotal | AED 70.00 | VAT ( 5% ) | AED 4.05 | Shipping fee | AED 15.00 | Amount payable | AED 85.00"));

        // reorder fills the cart with the order's lines and opens it
        app.click("Reorder");
        assertEquals(CheckoutFlowActivity.class, app.current().getClass());
        // The row shows the unit price of 35.00, the quantity of 2 and the line total of 70.00
        // from order 1.
        assertTrue(app.screen(), app.screen().contains("Falcon collectible card | AED 35.00 | 2 | AED 70.00"));
    }
}
