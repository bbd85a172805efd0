package com.synovan.buynow.viewmodel.cart;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.CartApi;
import app.checkout.CartApiImpl;
import app.com.networkmanager.error.ApiException;

import com.synovan.cart.event.CartEvent;
import com.synovan.cart.event.CartEventType;
import com.synovan.events.SingleLiveEvent;
import com.synovan.session.SessionStore;
import com.synovan.util.SecurePrefs;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.BaseResponse;
import datamanager.model.buynow.cart.CartDetail;
import datamanager.model.buynow.cart.CartItem;
import datamanager.model.buynow.cart.CartTotalDetail;
import datamanager.model.buynow.cart.ReqUpdateCart;
import datamanager.model.buynow.cart.ResCartDetail;
import datamanager.model.buynow.checkout.CheckoutMethodData;
import datamanager.model.buynow.checkout.ReqAddCheckoutMethod;

import io.reactivex.Observable;

/**
 * View model of the cart screen: loads the stored cart (signed-in or guest), changes quantities,
 * removes items and starts checkout. Outcomes go out as CartEvents; the totals go out through
 * getCartTotalLiveData for the summary bindings. The cart id lives under "cart_id" in SecurePrefs.
 */
public class CartViewModel extends BaseViewModel {

    private SingleLiveEvent<CartEvent> cartEvents = new SingleLiveEvent<>();
    private MutableLiveData<CartTotalDetail> cartTotalLiveData = new MutableLiveData<>();
    /**
     * A response after which the cart screen leaves for the dashboard. No call of the cart flow
     * posts one.
     */
    private MutableLiveData<BaseResponse> responseLiveData = new MutableLiveData<>();

    public CartViewModel(Application application) {
        super(application);
    }

    /**
     * Opening the screen loads the stored cart, or makes one when none is stored.
     */
    @Override
    public void initialize() {
        loadCartOrCreate();
    }

    /**
     * Hides the loader, then the generic handling runs. A missing or inactive cart is shown as an
     * empty cart, and an item over its maximum quantity is posted with the item.
     */
    private void handleCartError(Throwable throwable, CartItem cartItem) {
        hideLoading();
        handleError(throwable);
        if (throwable instanceof ApiException) {
            String errorMessage = ((ApiException) throwable).getErrorMessage();
            if ("CART_NOT_ACTIVE".equals(errorMessage) || "RECORDS_NOT_FOUND".equals(errorMessage)) {
                SecurePrefs.getInstance().remove("cart_id");
                cartTotalLiveData.setValue(null);
                cartEvents.setValue(new CartEvent(CartEventType.NO_DATA_FOUND));
            } else if ("MAXIMUM_QTY_REACHED".equals(errorMessage)) {
                cartEvents.setValue(new CartEvent<>(cartItem, CartEventType.QTY_NOT_AVAILABLE));
            }
        }
    }

    private String getCartId() {
        return SecurePrefs.getInstance().getStringOrNull("cart_id");
    }

    /**
     * Loads the stored cart. Without a stored id a cart is created first (a signed-in cart with a
     * session, a guest cart without); a new guest cart is empty.
     */
    @SuppressLint("CheckResult")
    public void loadCartOrCreate() {
        if (getCartId() != null) {
            loadCart();
            return;
        }
        CartApi cartApi = new CartApiImpl();
        showLoading();
        if (SessionStore.isLoggedIn()) {
            addDisposable(cartApi.createCart(SessionStore.getSession().getToken()).subscribe(createCart -> {
                hideLoading();
                if (createCart != null) {
                    SecurePrefs.getInstance().putString("cart_id", String.valueOf(createCart.getCartId()));
                }
                // carts/mine answers the customer's open cart, which a declined payment or a
                // reorder may have filled
                loadCart();
            }, throwable -> handleCartError(throwable, null)));
        } else {
            addDisposable(cartApi.createGuestCart().subscribe(createCart -> {
                hideLoading();
                if (createCart != null) {
                    SecurePrefs.getInstance().putString("cart_id", createCart.getCartToken());
                }
                cartEvents.setValue(new CartEvent(CartEventType.NO_DATA_FOUND));
            }, throwable -> handleCartError(throwable, null)));
        }
    }

    /**
     * Fetches the stored cart. Items are posted as SHOW_DATA with the CartDetail, an empty cart as
     * NO_DATA_FOUND; the totals and the stored "cart_count" follow each response.
     */
    @SuppressLint("CheckResult")
    public void loadCart() {
        String cartId = getCartId();
        if (cartId == null) {
            cartTotalLiveData.setValue(null);
            cartEvents.setValue(new CartEvent(CartEventType.NO_DATA_FOUND));
            return;
        }
        CartApi cartApi = new CartApiImpl();
        showLoading();
        Observable<ResCartDetail> call = SessionStore.isLoggedIn()
                ? cartApi.getCartDetails(cartId, SessionStore.getSession().getToken())
                : cartApi.getGuestCartDetails(cartId);
        addDisposable(call.subscribe(this::showCart, throwable -> handleCartError(throwable, null)));
    }

    private void showCart(ResCartDetail response) {
        hideLoading();
        CartDetail cartDetail = response != null ? CartWrapperManager.getFormattedItems(response.getCartDetail()) : null;
        if (response != null) {
            SecurePrefs.getInstance().putInt("cart_count", response.getCartCount());
        }
        cartTotalLiveData.setValue(cartDetail != null ? cartDetail.getTotalDetails() : null);
        if (cartDetail != null && cartDetail.getCartItems() != null && !cartDetail.getCartItems().isEmpty()) {
            cartEvents.setValue(new CartEvent<>(cartDetail, CartEventType.SHOW_DATA));
        } else {
            cartEvents.setValue(new CartEvent(CartEventType.NO_DATA_FOUND));
        }
    }

    /**
     * Reloads the cart, e.g. after the terms or the error screen asked for a retry.
     */
    public void refresh() {
        loadCart();
    }

    /**
     * Reloads the cart so that the summary shows the current totals.
     */
    public void refreshCart() {
        loadCart();
    }

    /**
     * Sends the item's new quantity, then reloads the cart.
     */
    @SuppressLint("CheckResult")
    public void updateItem(CartItem cartItem) {
        CartApi cartApi = new CartApiImpl();
        String cartId = getCartId();
        cartItem.setCartId(cartId);
        ReqUpdateCart reqUpdateCart = new ReqUpdateCart();
        reqUpdateCart.setCartItem(cartItem);
        showLoading();
        if (SessionStore.isLoggedIn()) {
            // The signed-in update takes the item id, then the Authorization header.
            reloadAfter(cartApi.updateCart(reqUpdateCart, cartItem.getItemId(), SessionStore.getSession().getToken()), cartItem);
        } else {
            // The guest update takes the cart token, then the item id.
            reloadAfter(cartApi.updateGuestCart(reqUpdateCart, cartId, cartItem.getItemId()), cartItem);
        }
    }

    /**
     * Deletes the item from the cart, then reloads the cart.
     */
    @SuppressLint("CheckResult")
    public void removeItem(CartItem cartItem) {
        CartApi cartApi = new CartApiImpl();
        showLoading();
        if (SessionStore.isLoggedIn()) {
            // The signed-in delete takes the item id, then the Authorization header.
            reloadAfter(cartApi.deleteFromCart(cartItem.getItemId(), SessionStore.getSession().getToken()), cartItem);
        } else {
            reloadAfter(cartApi.deleteFromGuestCart(getCartId(), cartItem.getItemId()), cartItem);
        }
    }

    /**
     * Runs the item's change, then reloads the cart; an error is handled for that item.
     */
    private void reloadAfter(Observable<?> call, CartItem cartItem) {
        addDisposable(call.subscribe(response -> {
            hideLoading();
            loadCart();
        }, throwable -> handleCartError(throwable, cartItem)));
    }

    /**
     * The summary's checkout button: a guest is sent to log in first, a signed-in user goes on to
     * CHECKOUT, where the screen checks the cart limit and reloads the cart.
     */
    public void proceedToCheckout() {
        if (SessionStore.isLoggedIn()) {
            cartEvents.setValue(new CartEvent(CartEventType.CHECKOUT));
        } else {
            cartEvents.setValue(new CartEvent(CartEventType.LOGIN_TO_CHECKOUT));
        }
    }

    /**
     * Fetches the shipping types of the current store (the locale id) and posts them as
     * CHECKOUT_OPTIONS.
     */
    @SuppressLint("CheckResult")
    public void loadShippingTypes() {
        CartApi cartApi = new CartApiImpl();
        showLoading();
        int storeId = SecurePrefs.getInstance().getInt("app_locale_id", 1);
        addDisposable(cartApi.getShippingTypes(storeId, SessionStore.getSession().getToken())
                .subscribe(response -> {
                    hideLoading();
                    cartEvents.setValue(new CartEvent<>(response, CartEventType.CHECKOUT_OPTIONS));
                }, throwable -> handleCartError(throwable, null)));
    }

    /**
     * Sets the chosen shipping type on the cart; on success the type goes out as
     * CHECKOUT_OPTION_ADDED and picks the next checkout step.
     */
    @SuppressLint("CheckResult")
    public void addCheckoutMethod(String shippingType) {
        CartApi cartApi = new CartApiImpl();
        CheckoutMethodData checkoutMethodData = new CheckoutMethodData();
        checkoutMethodData.setCartId(getCartId());
        checkoutMethodData.setShippingType(shippingType);
        ReqAddCheckoutMethod reqAddCheckoutMethod = new ReqAddCheckoutMethod();
        reqAddCheckoutMethod.setCheckoutMethodData(checkoutMethodData);
        showLoading();
        addDisposable(cartApi.addCheckoutMethod(reqAddCheckoutMethod, SessionStore.getSession().getToken())
                .subscribe(response -> {
                    hideLoading();
                    cartEvents.setValue(new CartEvent<>(shippingType, CartEventType.CHECKOUT_OPTION_ADDED));
                }, throwable -> handleCartError(throwable, null)));
    }

    public LiveData<CartEvent> getCartEvents() {
        return cartEvents;
    }

    public MutableLiveData<CartTotalDetail> getCartTotalLiveData() {
        return cartTotalLiveData;
    }

    public LiveData<BaseResponse> getResponseLiveData() {
        return responseLiveData;
    }
}
