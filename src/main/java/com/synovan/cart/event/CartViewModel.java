/*
 * Backs a product-list and add-to-cart screen: fetchProductList publishes the products, and
 * addProduct sends a one-unit add to either the signed-in or the guest cart endpoint. Both add
 * paths read the cart id kept under the "cart_id" preference, which createCart and createGuestCart
 * write. On success they bump the "cart_count" preference and emit ADDED_TO_CART on cartEvents.
 * Every request error goes through handleCartError, which may recreate the cart or emit an event.
 * initialize runs the product fetch and then createCartIfMissing, so a cart is requested whenever
 * none is stored.
 */
package com.synovan.cart.event;

import android.annotation.SuppressLint;
import android.app.Application;

import app.com.networkmanager.error.ApiException;

import com.synovan.session.SessionStore;
import com.synovan.util.SecurePrefs;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import app.checkout.CartApi;
import app.checkout.CartApiImpl;

import datamanager.model.buynow.Product;
import datamanager.model.buynow.ResProductList;
import datamanager.model.buynow.cart.CartItem;
import datamanager.model.buynow.cart.ReqAddToCart;
import datamanager.model.buynow.cart.ResAddToCart;
import datamanager.model.buynow.cart.ResCreateCart;
import datamanager.model.buynow.cart.ResCreateGuestCart;

import java.util.List;

public class CartViewModel extends BaseViewModel {

    /**
     * Holds the latest product list; it is set to null when the list response itself is null, so
     * observers must handle a null list.
     */
    private androidx.lifecycle.MutableLiveData<List<Product>> productList = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Carries the CartEvent values raised by both success and error callbacks; the screen reads it
     * through getCartEvents.
     */
    private SingleLiveEvent<CartEvent> cartEvents = new SingleLiveEvent<>();


    public CartViewModel(Application application) {
        super(application);
    }

    // Centralized error handling
    private void handleCartError(Throwable throwable, Product product) {
        // Base handling runs first for every failure; the branches below add cart-specific
        // reactions only for ApiException codes, and any other code or throwable gets none.
        handleError(throwable);

        if (throwable instanceof ApiException) {
            String errorMessage = ((ApiException) throwable).getErrorMessage();

            switch (errorMessage) {
                case "CART_NOT_ACTIVE":
                case "RECORDS_NOT_FOUND":
                    // A missing or inactive cart is replaced: a present session gets a new user
                    // cart, otherwise a guest cart, and on success the new id overwrites
                    // "cart_id".
                    if (SessionStore.getSession() != null)
                        createCart(true);
                    else
                        createGuestCart(true);
                    // CART_UPDATED is raised once the create call has been made, independent of
                    // that call's success handler, which emits nothing itself.
                    cartEvents.setValue(new CartEvent(CartEventType.CART_UPDATED));
                    break;

                case "MAXIMUM_QTY_REACHED":
                    // product is null when the failure came from createCart, createGuestCart or
                    // fetchProductList, so this payload is a Product only for add-to-cart
                    // failures.
                    cartEvents.setValue(new CartEvent(product, CartEventType.QTY_NOT_AVAILABLE));
                    break;
                case "ACTIVE_CATEGORY_NOT_FOUND":
                    cartEvents.setValue(new CartEvent(CartEventType.ACTIVE_CATEGORY_NOT_FOUND));
                    break;
            }


        }
    }

    @SuppressLint("CheckResult")
    private void addToCartForUser(Product product) {
        CartApi cartApi = new CartApiImpl();
        showLoading();

        // getSession() is dereferenced here, so this path must only run when signed in; addProduct
        // checks that before calling it.
        cartApi.addToCart(buildCartRequest(product), SessionStore.getSession().getToken()).subscribe(
                (ResAddToCart resAddToCart) -> {
                    hideLoading();
                    if (resAddToCart != null) {
                        trackProductEvent("cart_Add", product, 1);
                        // The stored count goes up by one per successful add, matching the fixed
                        // quantity of 1 set in buildCartRequest.
                        int count = SecurePrefs.getInstance().getInt("cart_count");
                        SecurePrefs.getInstance().putInt("cart_count", count + 1);
                        cartEvents.setValue(new CartEvent(product.getName(), CartEventType.ADDED_TO_CART));
                    }
                },
                (Throwable throwable1) -> {
                    hideLoading();
                    handleCartError(throwable1, product);
                }
        );
    }

    @SuppressLint("CheckResult")
    private void addToCartAsGuest(Product product) {
        CartApi cartApi = new CartApiImpl();
        showLoading();
        // Falls back to an empty id when no guest cart has been stored yet.
        String guestCartID = SecurePrefs.getInstance().getString("cart_id", "");

        cartApi.addToGuestCart(buildCartRequest(product), guestCartID).subscribe(
                (ResAddToCart resAddToCart) -> {
                    hideLoading();
                    // Here the counter is updated before the null check, so a null response still
                    // adds one.
                    int count = SecurePrefs.getInstance().getInt("cart_count");
                    SecurePrefs.getInstance().putInt("cart_count", count + 1);
                    if (resAddToCart != null) {
                        cartEvents.setValue(new CartEvent(product.getName(), CartEventType.ADDED_TO_CART));
                    }
                },
                (Throwable throwable1) -> {
                    hideLoading();
                    handleCartError(throwable1, product);
                }
        );
    }

    private ReqAddToCart buildCartRequest(Product product) {
        ReqAddToCart reqAddToCart = new ReqAddToCart();
        CartItem cartItem = new CartItem();
        // May be null when no cart id is stored; the guest path also passes the id separately to
        // the endpoint.
        cartItem.setCartId(SecurePrefs.getInstance().getStringOrNull("cart_id"));
        cartItem.setSku(product.getSku());
        // Every add is for exactly one unit; repeated adds of the same product send separate
        // requests.
        cartItem.setQty(1);
        reqAddToCart.setCartItem(cartItem);
        return reqAddToCart;
    }

    public void addProduct(Product product) {
        // Login state alone picks the endpoint; the cart id sent is whatever is stored, whichever
        // path created it.
        if (SessionStore.isLoggedIn())
            addToCartForUser(product);
        else
            addToCartAsGuest(product);
    }

    @SuppressLint("CheckResult")
    public void createCart(boolean isError) {
        CartApi cartApi = new CartApiImpl();
        showLoading();

        // Only a signed-in session triggers a request here; guests get their cart from
        // createGuestCart.
        if (SessionStore.isLoggedIn()) {
            cartApi.createCart(SessionStore.getSession().getToken()).subscribe(
                    (ResCreateCart createCart) -> {
                        hideLoading();
                        if (createCart != null) {
                            // String.valueOf turns the returned id into text so both cart kinds
                            // share the one string preference.
                            SecurePrefs.getInstance().putString("cart_id", String.valueOf(createCart.getCartId()));
                        }
                    },
                    (Throwable throwable1) -> {
                        hideLoading();
                        handleCartError(throwable1, null);
                    }
            );
        }
    }

    @SuppressLint("CheckResult")
    public void createGuestCart(boolean isError) {
        CartApi cartApi = new CartApiImpl();
        showLoading();

        cartApi.createGuestCart().subscribe(
                (ResCreateGuestCart createCart) -> {
                    hideLoading();
                    if (createCart != null) {
                        // The guest cart token is saved under the same key as a user cart id,
                        // replacing any stored value.
                        SecurePrefs.getInstance().putString("cart_id", createCart.getCartToken());
                    }
                },
                (Throwable throwable1) -> {
                    hideLoading();
                    handleCartError(throwable1, null);
                }
        );
    }

    @Override
    public void initialize() {
        // The two calls are independent; the cart check does not wait for the product list.
        fetchProductList();
        createCartIfMissing();
    }

    // Creates a cart when no cart id has been stored yet
    public void createCartIfMissing() {
        showLoading();
        // Only an absent key counts as missing; any stored value, even an empty one, skips
        // creation.
        String cartId = SecurePrefs.getInstance().getString("cart_id", null);

        if (cartId == null) {
            if (SessionStore.isLoggedIn())
                createCart(false);
            else
                createGuestCart(false);
        }
    }

    @SuppressLint("CheckResult")
    public void fetchProductList() {
        CartApi cartApi = new CartApiImpl();
        showLoading();

        cartApi.getProductList().subscribe(
                (ResProductList resProductList) -> {
                    hideLoading();
                    if (resProductList != null) {
                        productList.setValue(resProductList.getProductList());
                    } else {
                        // Publishing null instead of keeping the old value means observers see the
                        // list cleared.
                        productList.setValue(null);
                    }
                },
                (Throwable throwable1) -> {
                    hideLoading();
                    handleCartError(throwable1, null);
                }
        );
    }

    public SingleLiveEvent<CartEvent> getCartEvents() {
        return cartEvents;
    }

    public androidx.lifecycle.MutableLiveData<List<Product>> getProductList() {
        return productList;
    }
}
