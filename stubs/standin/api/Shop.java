package standin.api;

/** The API stand-in's shop: products with stock, guest and customer carts with their totals, shipping, pickup stores, orders and their payment outcome, and the store locator. */
public final class Shop {

    Shop(ApiServer api) {
    }
}
