/*
 * Takes a customer with a Falcon card through delivery checkout to the review screen, presses Pay
 * now and checks where each outcome ends: a decline ends on the failure dialog and then the cart,
 * and a payment ends on the thank-you dialog and the draw entry. Only one test turns on the
 * PaidPayment shadow through @Config to have the card payment answered as paid. The last test
 * sells stock to another customer between review and payment, so the quantity error must clear the
 * stored cart id.
 */
package com.synovan.ui;

import com.synovan.buynow.ShopFlow;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.playnow.PlayNowActivity;
import com.synovan.testing.AppDriver;
import com.synovan.util.SecurePrefs;
import com.synovan.testing.JobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.api.Accounts;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Review and pay; the payment SDK's outcome ends on the thank-you or the failure screen. */
public class PaymentTest extends JobTest {

    private final ShopFlow shop = new ShopFlow(app);

    /** A customer with one Falcon in the cart, on the review screen of a delivery. */
    private void reviewADelivery() {
        shop.customerOnDashboard();
        shop.addAddress("Home", "Villa 3, Street 7", "Dubai", true);
        shop.checkout("Falcon collectible card", "Home delivery");
        app.click("Continue");
        String review = app.screen();
        // Asserting on the review screen here makes a test fail at once if the delivery steps
        // broke; the total is 35.00 + 15.00 = 50.00.
        assertTrue(review, review.startsWith("Review and payment | Name | Home Tester"));
        assertTrue(review, review.contains("Subtotal | AED 35.00 | Shipping fee | AED 15.00 | Total | AED 50.00"));
    }

    @Test
    public void anUnpaidOrderEndsOnTheFailureScreenAndCheckoutCanBeRetried() {
        reviewADelivery();
        app.click("Pay now");
        app.settle(1000);

        String failed = app.screen();
        assertTrue(failed, failed.contains("The payment of order #000000001 was declined. | Your order number is : 000000001. | Order failed | OK"));
        app.click("OK");
        // the declined order's cart is open again
        assertTrue(app.screen(), app.screen().contains("Shopping cart") && app.screen().contains("Falcon collectible card | AED 35.00 | 1"));
    }

    @Test
    public void theOrderResultOutlivesARotation() {
        reviewADelivery();
        app.click("Pay now");
        app.settle(1000);
        // Rotating recreates the activity after the order result came back; the test expects the
        // checkout flow still to be the current screen.
        app.rotate();
        assertEquals(CheckoutFlowActivity.class, app.current().getClass());
    }

    /**
     * The PaidPayment shadow acts on the payment SDK's classes only because their package is
     * listed as instrumented.
     */
    @Test
    @Config(shadows = PaidPayment.class, instrumentedPackages = "external.vendor.android.payments.sdk")
    public void aPaidOrderThanksAndAllotsItsPlays() {
        reviewADelivery();
        app.click("Pay now");
        app.settle(1000);
        String thanks = app.screen();
        assertTrue(thanks, thanks.contains("Your order number is : 000000001. | Enter the draw | Thank you | No | Yes"));

        // yes, enter the draw: the order's plays are allotted, then Play now opens
        app.click("Yes");
        assertTrue(app.screen(), app.screen().contains("You will receive 1 plays with this order."));
        assertEquals(1, AppDriver.api().module(Plays.class).playsLeft(AppDriver.api().module(Accounts.class).byEmail("sam@example.com")));
        app.click("OK");
        app.settle(1000);
        assertEquals(PlayNowActivity.class, app.current().getClass());
    }

    @Test
    public void stockSoldMeanwhileDropsTheStoredCartAndRestartsCheckout() {
        shop.customerOnDashboard();
        shop.addAddress("Home", "Villa 3, Street 7", "Dubai", true);
        shop.buyNowTab();
        // Adds the Dhow set three times, choosing Shop more after the first two and Checkout after
        // the third (i == 2).
        for (int i = 0; i < 3; i++) {
            shop.addToCart("Dhow collectible set");
            app.click(i < 2 ? "Shop more" : "Checkout");
        }
        app.click("Checkout");
        shop.clickStartingWith("Home delivery");
        app.click("Continue");
        app.click("Continue");
        // one of the three sets left is sold before this customer pays
        ShopFlow.anotherCustomerBuys("COL-DHOW", 1);
        app.click("Pay now");

        assertTrue(app.screen(), app.screen().contains("The requested quantity is not available."));
        // The quantity error removes the cart_id saved in SecurePrefs, though the cart itself is
        // still on the server.
        assertNull(SecurePrefs.getInstance().getStringOrNull("cart_id"));
        app.click("OK");
        // checkout starts again on the cart, which the server still holds
        assertTrue(app.screen(), app.screen().contains("Shopping cart") && app.screen().contains("Dhow collectible set | AED 175.00 | 3"));
    }
}
