package com.synovan.buynow;

import com.emirates.loto.R;
import com.synovan.testing.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** J11: the Buy now tab lists the products and adds one to a (guest or customer) cart. */
public class BuyNowTest extends JobTest {

    @Test
    public void aGuestAddsAProductToANewCart() {
        app.launchToDashboard();
        app.click(R.id.buy_layout);
        app.settle(1000);
        System.out.println("SCREEN " + app.screen());
        app.click("Add to cart");
        app.settle(1000);
        System.out.println("SCREEN " + app.screen());
        assertTrue(app.screen(), app.screen().contains("Falcon collectible card to your cart."));
    }
}
