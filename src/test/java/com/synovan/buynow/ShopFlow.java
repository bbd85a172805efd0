package com.synovan.buynow;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.session.SessionStore;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.synovan.testing.AppDriver;

import app.com.networkmanager.LottoAPIs;
import app.com.networkmanager.LottoApiClient;
import datamanager.model.addresses.Address;
import datamanager.model.buynow.cart.CartItem;
import datamanager.model.buynow.cart.ReqAddToCart;
import datamanager.model.buynow.checkout.AddressInformation;
import datamanager.model.buynow.checkout.CheckoutMethodData;
import datamanager.model.buynow.checkout.ReqAddCheckoutMethod;
import datamanager.model.buynow.checkout.ReqAddShipping;
import datamanager.model.buynow.checkout.payment.OrderStatusUpdateReq;
import datamanager.model.addresses.AddEditDataModel;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.ExtensionAttribute;
import datamanager.model.addresses.ResAddress;

import org.robolectric.shadows.ShadowDialog;

/** Steps of the shop's screens that several shop tests take, on top of the lead's AppDriver. */
public final class ShopFlow {

    private final AppDriver app;

    public ShopFlow(AppDriver app) {
        this.app = app;
    }

    /** A registered customer signed in on the dashboard. */
    public ShopFlow customerOnDashboard() {
        AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret#123");
        return this;
    }

    /**
     * Adds an address to the signed-in customer's address book the way the app's address form
     * does (add-address through the app's API client); returns its id.
     */
    public String addAddress(String firstName, String street, String city, boolean defaultShipping) {
        return addAddress(SessionStore.getSession().getToken(), firstName, street, city, defaultShipping);
    }

    private static String addAddress(String token, String firstName, String street, String city, boolean defaultShipping) {
        AddEditDataModel data = new AddEditDataModel();
        data.setFirstname(firstName);
        data.setLastname("Tester");
        data.setStreet1(street);
        data.setCity(city);
        data.setRegionId("1");
        data.setRegionName("Dubai");
        data.setCountryId("AE");
        data.setPostcode("00000");
        data.setTelephone("501234567");
        ExtensionAttribute isd = new ExtensionAttribute();
        isd.setIsdCode("971");
        data.setExtensionAttribute(isd);
        data.setDefaultShipping(defaultShipping ? "1" : "0");
        AddEditRequestModel request = new AddEditRequestModel();
        request.setData(data);
        ResAddress answer = LottoApiClient.getApi().addAddress(token, request).blockingFirst();
        return answer.getAddress().getAddressId();
    }

    /**
     * An order of the signed-in customer placed earlier, delivered to its first address by the
     * standard method, through the calls the checkout makes (the app's API client): cart, item,
     * shipping type, shipping information, place order, then the payment's outcome.
     */
    public void placeOrder(String sku, int qty, boolean paid) {
        placeOrder(SessionStore.getSession().getToken(), sku, qty, paid);
    }

    /** Another customer, on another device, buys and pays meanwhile. */
    public static void anotherCustomerBuys(String sku, int qty) {
        AppDriver.customer("kim@example.com", "Secret#456");
        String token = AppDriver.login("kim@example.com", "Secret#456").getToken();
        addAddress(token, "Kim", "Flat 12, Tower 5", "Dubai", true);
        placeOrder(token, sku, qty, true);
    }

    private static void placeOrder(String token, String sku, int qty, boolean paid) {
        LottoAPIs api = LottoApiClient.getApi();
        String cartId = String.valueOf(api.createCart(token).blockingFirst().getCartId());
        CartItem item = new CartItem();
        item.setCartId(cartId);
        item.setSku(sku);
        item.setQty(qty);
        ReqAddToCart add = new ReqAddToCart();
        add.setCartItem(item);
        api.addToCart(add, token).blockingFirst();
        CheckoutMethodData type = new CheckoutMethodData();
        type.setCartId(cartId);
        type.setShippingType("default");
        ReqAddCheckoutMethod method = new ReqAddCheckoutMethod();
        method.setCheckoutMethodData(type);
        api.addCheckoutMethod(method, token).blockingFirst();
        Address address = api.getAddresses(token).blockingFirst().getData().getAddresses().get(0);
        AddressInformation info = new AddressInformation();
        info.setShippingAddress(address);
        info.setBillingAddress(address);
        info.setShippingCarrierCode("flatrate");
        info.setShippingMethodCode("flatrate");
        ReqAddShipping shipping = new ReqAddShipping();
        shipping.setAddressInformation(info);
        api.addShipping(shipping, token).blockingFirst();
        OrderStatusUpdateReq outcome = new OrderStatusUpdateReq();
        outcome.setOrderReferenceID(api.getPlaceOrderData(token).blockingFirst().getData().getOrderRefId());
        outcome.setOrderStatus(paid ? "CAPTURED" : "FAILED");
        api.orderStatusUpdate(token, outcome).blockingFirst();
    }

    /** Opens the Buy now tab. */
    public ShopFlow buyNowTab() {
        app.click(R.id.buy_layout);
        app.settle(1000);
        return this;
    }

    /**
     * Buys the product alone: adds it on the Buy now tab, checks the cart out, picks how to
     * receive it and goes on (Continue).
     */
    public ShopFlow checkout(String product, String receiving) {
        buyNowTab().addToCart(product);
        app.click("Checkout");
        app.click("Checkout");
        clickStartingWith(receiving);
        app.click("Continue");
        return this;
    }

    /** Taps "Add to cart" on the product with the given name (the carousel shows it). */
    public ShopFlow addToCart(String product) {
        View name = AppDriver.find(app.current().getWindow().getDecorView(), product);
        DiscreteScrollView carousel = AppDriver.first(app.current().getWindow().getDecorView(), DiscreteScrollView.class);
        for (int i = 0; name == null && carousel != null && i < carousel.getAdapter().getItemCount(); i++) {
            // the user swipes the carousel on
            carousel.smoothScrollToPosition(i);
            app.settle(500);
            name = AppDriver.find(app.current().getWindow().getDecorView(), product);
        }
        if (name == null) {
            throw new AssertionError("no product " + product + ": " + app.screen());
        }
        View add = AppDriver.find((View) name.getParent(), "Add to cart");
        app.tap(add);
        app.settle(1000);
        return this;
    }

    /** In the cart, the view with the given id of the line showing the given product. */
    public View cartLine(String product, int id) {
        View name = AppDriver.find(app.current().getWindow().getDecorView(), product);
        if (name == null) {
            throw new AssertionError("no line " + product + ": " + app.screen());
        }
        View row = name;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** Clicks the view with the given text inside the list row that shows the anchor text. */
    public void clickInRow(String anchor, String text) {
        View row = AppDriver.find(app.current().getWindow().getDecorView(), anchor);
        if (row == null) {
            throw new AssertionError("no row " + anchor + ": " + app.screen());
        }
        View target = null;
        while (target == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            target = AppDriver.find(row, text);
        }
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        app.tap(target);
        app.settle(1000);
    }

    /** Clicks the shown view whose text starts with the given text (radio buttons with a sub-line). */
    public void clickStartingWith(String text) {
        View view = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            view = startingWith(dialog.getWindow().getDecorView(), text);
        }
        if (view == null) {
            view = startingWith(app.current().getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "...\" on screen: " + app.screen());
        }
        app.tap(view);
        app.settle();
    }

    /** Types into the input of the showing dialog (e.g. the quantity dialog). */
    public void typeInDialog(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            EditText edit = shown.get(i).isShowing() ? AppDriver.first(shown.get(i).getWindow().getDecorView(), EditText.class) : null;
            if (edit != null) {
                edit.setText(text);
                app.settle(100);
                return;
            }
        }
        throw new AssertionError("no input dialog: " + app.screen());
    }

    /** All the texts inside the view, joined. */
    public static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first shown text view in the tree whose trimmed text starts with the given text. */
    private static View startingWith(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = startingWith(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
