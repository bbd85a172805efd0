/*
 * Tests of the Buy now tab through ShopFlow: a guest adds a product and reaches the checkout cart,
 * and a signed-in customer hits the per-product quantity limit.
 */
package com.synovan.buynow;

import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.testing.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Buy now tab lists the products and adds them to a guest's or a customer's cart. */
public class BuyNowTest extends JobTest {

    /**
     * Built in a field initializer from the inherited app, so each test's ShopFlow drives that
     * test's driver.
     */
    private final ShopFlow shop = new ShopFlow(app);

    @Test
    public void aGuestAddsAProductToANewGuestCart() {
        app.launchToDashboard();
        shop.buyNowTab();
        String products = app.screen();
        // Screen text joins visible texts with " | ", so one product row reads as name, price and
        // button in order.
        assertTrue(products, products.contains("Falcon collectible card | 35.00 | Add to cart")
                && products.contains("Prices include 5% VAT."));

        shop.addToCart("Falcon collectible card");
        assertTrue(app.screen(), app.screen().contains("You added Falcon collectible card to your cart."));
        app.click("Checkout");

        assertEquals(CheckoutFlowActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("Falcon collectible card | AED 35.00 | 1 | AED 35.00"));
    }

    @Test
    public void theServerRefusesMoreThanAProductsMaximum() {
        shop.customerOnDashboard().buyNowTab();
        // Five single adds, each followed by Shop more back to the list, put five of the product
        // in the cart; the sixth add below is the one that goes over.
        for (int i = 0; i < 5; i++) {
            shop.addToCart("Falcon collectible card");
            app.click("Shop more");
        }
        shop.addToCart("Falcon collectible card");

        assertTrue(app.screen(), app.screen().contains("You can order at most 5 of this product."));
    }
}
