/*
 * Tests of the checkout cart. A customer changes a quantity, deletes a line, sees the totals
 * follow and picks a receiving method. A guest who logs in at checkout keeps the cart line. Lines
 * in the cart are reached through ShopFlow.cartLine, which finds the line's own control by its
 * product name.
 */
package com.synovan.buynow;

import com.emirates.loto.R;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart review: quantities, deletion, totals, then the shipping types at checkout. */
public class CartTest extends JobTest {

    private final ShopFlow shop = new ShopFlow(app);

    @Test
    public void aCustomerReviewsTheCartAndChoosesHowToReceiveIt() {
        shop.customerOnDashboard().buyNowTab().addToCart("Falcon collectible card");
        app.click("Shop more");
        shop.addToCart("Pearl collectible card");
        app.click("Checkout");
        assertEquals(CheckoutFlowActivity.class, app.current().getClass());
        // The total is 35.00 + 70.00 = 105.00.
        assertTrue(app.screen(), app.screen().contains("Falcon collectible card | AED 35.00 | 1 | Pearl collectible card | AED 70.00 | 1 | AED 105.00"));

        // three Falcons instead of one
        app.tap(shop.cartLine("Falcon collectible card", R.id.view_qty_selection));
        app.settle();
        shop.typeInDialog("3");
        app.click("Update");
        app.settle(1000);
        // After the update the total is 3 × 35.00 + 70.00 = 175.00; the one-second settle leaves
        // time for the new totals to show.
        assertTrue(app.screen(), app.screen().contains("Falcon collectible card | AED 35.00 | 3 | Pearl collectible card | AED 70.00 | 1 | AED 175.00"));

        // the Pearl goes, after a confirmation
        app.tap(shop.cartLine("Pearl collectible card", R.id.btn_delete));
        app.settle();
        app.click("Yes");
        // With the Pearl line gone, the total is 3 × 35.00 = 105.00.
        assertTrue(app.screen(), app.screen().contains("Falcon collectible card | AED 35.00 | 3 | AED 105.00"));
        assertFalse(app.screen(), app.screen().contains("Pearl"));

        // checkout offers delivery, pickup and donation; delivery goes on to the address step
        app.click("Checkout");
        String options = app.screen();
        assertTrue(options, options.contains("Home delivery") && options.contains("Store pickup") && options.contains("Donate to charity"));
        // The receiving options are matched by prefix because each label also carries a sub-line.
        shop.clickStartingWith("Home delivery");
        app.click("Continue");
        assertTrue(app.screen(), app.screen().startsWith("Address"));
    }

    @Test
    public void aGuestLogsInAtCheckoutAndKeepsTheCart() {
        // The account only exists; nobody is signed in, so the cart filled next is a guest cart.
        AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        shop.buyNowTab().addToCart("Falcon collectible card");
        // The first Checkout is on the added-to-cart prompt and opens the cart; the second is the
        // cart's own and, for a guest, leads to sign-in.
        app.click("Checkout");
        app.click("Checkout");

        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
        AuthSteps login = new AuthSteps(app);
        login.logInOnScreen("sam@example.com", "Secret#123");

        // back on the cart, now the customer's, with the guest's line
        assertEquals(CheckoutFlowActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("Falcon collectible card | AED 35.00 | 1"));
        app.click("Checkout");
        assertTrue(app.screen(), app.screen().contains("Home delivery"));
    }
}
