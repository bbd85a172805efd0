/*
 * Keeps the checkout summary screen's state in one CheckoutUIModel and refreshes it from the
 * address, cart and shipping endpoints. The usual chain starts at loadDefaultAddress, or at
 * selectAddress for a picked address. Either one stores the address and then calls loadCartTotals
 * and loadShippingMethods with that address's id. Later, selectShippingMethod posts the chosen
 * method, using the address as both shipping and billing, and updates the payable total. Almost
 * every call reports by posting the same uiModel in a SHOW_DATA event, and most failures clear the
 * fields that call fills before the shared error handler runs. reset replaces the model and starts
 * the chain again.
 */
package com.synovan.purchase.checkout.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import app.com.networkmanager.error.ApiException;

import app.address.AddressApiImpl;
import app.checkout.CartApi;
import app.checkout.CartApiImpl;

import com.google.gson.Gson;

import com.synovan.buynow.viewmodel.cart.CartWrapperManager;
import com.synovan.util.SecurePrefs;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.cart.event.CartEvent;
import com.synovan.cart.event.CartEventType;
import com.synovan.session.SessionStore;

import datamanager.model.addresses.Address;
import datamanager.model.buynow.cart.CartTotalDetail;
import datamanager.model.buynow.checkout.AddressInformation;
import datamanager.model.buynow.checkout.CheckoutUIModel;
import datamanager.model.buynow.checkout.ReqAddShipping;
import datamanager.model.buynow.checkout.ReqOrderAfter;
import datamanager.model.buynow.checkout.ReqShippingMethod;
import datamanager.model.buynow.checkout.ShippingMethod;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CheckoutViewModel extends BaseViewModel {

    /**
     * A plain MutableLiveData keeps its latest value, so an observer that subscribes later still
     * receives the most recent event.
     */
    private androidx.lifecycle.MutableLiveData<CartEvent> cartEvents = new androidx.lifecycle.MutableLiveData<>();

    /**
     * One mutable model is shared by all calls. Each response writes only its own fields, so the
     * parallel totals and shipping-method loads fill it in whatever order they arrive.
     */
    private CheckoutUIModel uiModel = new CheckoutUIModel();

    public CheckoutViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the address from uiModel rather than from an argument, so an address must already be
     * selected. The method argument supplies both the method code and the carrier code.
     */
    private ReqAddShipping buildShippingRequest(ShippingMethod method) {

        ReqAddShipping request = new ReqAddShipping();
        AddressInformation addressInformation = new AddressInformation();

        Gson gson = new Gson();

        // Copies the selected address through JSON, leaving out its id, default flags and custom e-mail field.
        String string = gson.toJson(uiModel.getAddress());

        Map map = gson.fromJson(string, Map.class);

        map.remove("address_id");
        map.remove("default_billing");
        map.remove("custom_email_address");
        map.remove("default_shipping");

        String string1 = gson.toJson(map);

        Address sanitizeShippingAddress = gson.fromJson(string1, Address.class);

        addressInformation.setShippingAddress(sanitizeShippingAddress);
        // The same sanitized object is used for billing, so on this screen the billing address
        // always equals the shipping address.
        addressInformation.setBillingAddress(sanitizeShippingAddress);
        addressInformation.setShippingMethodCode(method.getMethodCode());
        addressInformation.setShippingCarrierCode(method.getCarrierCode());
        request.setAddressInformation(addressInformation);

        return request;
    }


    private ReqOrderAfter buildOrderAfterRequest(String orderId) {
        ReqOrderAfter request = new ReqOrderAfter();
        request.setOrderId(orderId);
        return request;
    }

    private ReqShippingMethod buildShippingMethodRequest(String addressId) {
        ReqShippingMethod shippingMethod = new ReqShippingMethod();
        shippingMethod.setAddressId(addressId);
        return shippingMethod;
    }

    /**
     * Only RECORDS_NOT_FOUND adds an extra event, and it re-posts the current uiModel unchanged.
     * Any other API message gets only the generic handling.
     */
    private void handleCheckoutError(Throwable throwable) {
        handleError(throwable);

        if (throwable instanceof ApiException) {

            String errorMessage = ((ApiException) throwable).getErrorMessage();

            // A missing record still shows the current checkout state.
            switch (errorMessage) {
                case "RECORDS_NOT_FOUND":
                    cartEvents.setValue(new CartEvent<>(uiModel, CartEventType.SHOW_DATA));
                    break;
            }
        }

    }

    /**
     * On a match, the list's own element is stored, and totals and shipping methods are loaded for
     * its address id. Those calls hide the loading indicator themselves, which is why this branch
     * does not. If there is no match, loadDefaultAddress takes over.
     */
    @SuppressLint("CheckResult")
    public void selectAddress(Address address) {

        showLoading();

        AddressApiImpl api = new AddressApiImpl();
        api.getAddresses(SessionStore.getSession().getCustomerId(), SessionStore.getSession().getToken())
                .subscribe(addresses -> {
                            if (addresses != null && addresses.getData() != null) {

                                List<Address> list = addresses.getData().getAddresses();

                                // Matching relies on Address.equals, so the argument only needs to
                                // equal an element, not be the same object.
                                if (list.indexOf(address) != -1) {
                                    Address selectedAddress = list.get(list.indexOf(address));

                                    uiModel.setAddress(selectedAddress);

                                    loadCartTotals();

                                    loadShippingMethods(selectedAddress.getAddressId());

                                } else {
                                    loadDefaultAddress();
                                }
                            } else {
                                hideLoading();
                            }
                            // Runs after every branch where the data is present, before the
                            // follow-up responses arrive. The view therefore first sees the new
                            // address alongside the previous totals and methods. In the fallback
                            // branch it sees the previous address.
                            cartEvents.setValue(new CartEvent(uiModel, CartEventType.SHOW_DATA));

                        },
                        throwable -> {
                            // A failed fetch leaves no address selected, so buildShippingRequest
                            // has nothing to send until an address is loaded again.
                            uiModel.setAddress(null);
                            hideLoading();
                            handleCheckoutError(throwable);
                        });
    }

    /**
     * Only amountPayable is refreshed from the response. If the response has no shipping total
     * detail, loading is hidden but no event is posted.
     */
    @SuppressLint("CheckResult")
    public void selectShippingMethod(ShippingMethod shippingMethod) {
        showLoading();
        ReqAddShipping requestData = buildShippingRequest(shippingMethod);

        CartApi apiImpl = new CartApiImpl();

        apiImpl.addShipping(requestData, SessionStore.getSession().getToken()).subscribe(response -> {
                    hideLoading();
                    if (response.getCartShippingData() != null && response.getCartShippingData().getShippingTotalDetail() != null) {
                        // Formatted as currency code, a space, then two decimals. For example,
                        // "USD" and 12.5 give "USD 12.50". Locale.ENGLISH keeps a dot as the
                        // separator whatever the device locale is.
                        String finalTotal = response.getCartShippingData().getShippingTotalDetail().getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.02f",
                                response.getCartShippingData().getShippingTotalDetail().getAmountPayable());
                        uiModel.setAmountPayable(finalTotal);
                        cartEvents.setValue(new CartEvent(uiModel, CartEventType.SHOW_DATA));
                    }
                },
                throwable -> {
                    uiModel.setAmountPayable(null);
                    hideLoading();
                    handleCheckoutError(throwable);
                });
    }


    /**
     * Called by selectAddress and loadDefaultAddress with the selected address's id. Success
     * replaces the whole method list and marks it updated. Failure clears the list and the flag.
     */
    @SuppressLint("CheckResult")
    public void loadShippingMethods(String addressId) {

        showLoading();

        CartApiImpl api = new CartApiImpl();
        api.getShippingMethods(buildShippingMethodRequest(addressId), SessionStore.getSession().getToken())
                .subscribe(response -> {
                            hideLoading();

                            uiModel.setShippingMethods(response.getMethods());
                            uiModel.setShippingMethodUpdated(true);
                            cartEvents.setValue(new CartEvent(uiModel, CartEventType.SHOW_DATA));

                        },
                        throwable -> {
                            uiModel.setShippingMethods(null);
                            uiModel.setShippingMethodUpdated(false);
                            hideLoading();
                            handleCheckoutError(throwable);
                        });

    }

    /**
     * Does not touch uiModel. The event carries only the plays count from the response.
     */
    @SuppressLint("CheckResult")
    public void fetchOrderAfter(String orderId) {

        showLoading();

        CartApiImpl cartApi = new CartApiImpl();
        cartApi.orderAfter(buildOrderAfterRequest(orderId), SessionStore.getSession().getToken())
                .subscribe(response -> {
                            hideLoading();
                            cartEvents.setValue(new CartEvent(response.getPlaysCount(), CartEventType.ORDER_AFTER));
                        },
                        throwable -> {
                            hideLoading();
                            handleCheckoutError(throwable);
                        });
    }

    @Override
    public void initialize() {

    }

    /**
     * The cart id comes from SecurePrefs and may be null. A success whose cart has no items only
     * hides loading, with no event, so uiModel keeps its earlier totals.
     */
    @SuppressLint("CheckResult")
    public void loadCartTotals() {
        CartApi api = new CartApiImpl();

        showLoading();

        String authToken = SessionStore.getSession().getToken();

        api.getCartDetails(SecurePrefs.getInstance()
                        .getStringOrNull("cart_id"),
                authToken)
                .subscribe(success -> {
                            hideLoading();
                            if (success != null && success.getCartDetail().getCartItems() != null && success.getCartDetail().getCartItems().size() > 0) {

                                CartTotalDetail totalDetail = CartWrapperManager.getFormattedItems(success.getCartDetail()).getTotalDetails();

                                if (totalDetail != null && totalDetail.getTotal_segments() != null) {
                                    String currencySymbol = totalDetail.getCurrencyCode();
                                    // Each segment value is a string parsed as a float. For
                                    // example, the code "USD" and the value "99.5" give "USD
                                    // 99.50".
                                    String subTotal = currencySymbol + " " + String.format(Locale.ENGLISH, "%.02f", Float.parseFloat(totalDetail.getTotal_segments().getMsubtotal().getValue()));
                                    String shippingCharges = currencySymbol + " " + String.format(Locale.ENGLISH, "%.02f", Float.parseFloat(totalDetail.getTotal_segments().getShipping().getValue()));
                                    String finalTotal = currencySymbol + " " + String.format(Locale.ENGLISH, "%.02f", Float.parseFloat(totalDetail.getTotal_segments().getGrand_total().getValue()));
                                    uiModel.setSubTotal(subTotal);
                                    uiModel.setShippingAmount(shippingCharges);
                                    uiModel.setAmountPayable(finalTotal);
                                    uiModel.setCurrencyCode(currencySymbol);

                                    // The carrier and method codes already applied to the cart are
                                    // stored too.
                                    String carrierCode = totalDetail.getTotal_segments().getShipping().getCarrierCode();
                                    String methodCode = totalDetail.getTotal_segments().getShipping().getMethodCode();

                                    uiModel.setCarrierCode(carrierCode);
                                    uiModel.setMethodCode(methodCode);
                                }

                                cartEvents.setValue(new CartEvent(uiModel, CartEventType.SHOW_DATA));

                            }
                        },
                        throwable -> {
                            // On failure, the carrier and method codes keep their previous values;
                            // only the four amount fields are cleared.
                            uiModel.setSubTotal(null);
                            uiModel.setShippingAmount(null);
                            uiModel.setAmountPayable(null);
                            uiModel.setCurrencyCode(null);

                            hideLoading();
                            handleCheckoutError(throwable);
                        });


    }

    /**
     * firstElement uses at most the first address the stream yields. An empty stream goes to the
     * completion callback instead of the success one.
     */
    @SuppressLint("CheckResult")
    public void loadDefaultAddress() {

        showLoading();

        new AddressApiImpl().getDefaultAddress(SessionStore.getSession().getCustomerId(), SessionStore.getSession().getToken())
                .firstElement()
                .subscribe(success -> {
                            uiModel.setAddress(success);
                            // Posted before the totals and shipping-method loads start, so the
                            // address appears before its amounts do.
                            cartEvents.setValue(new CartEvent<>(uiModel, CartEventType.SHOW_DATA));
                            if (success != null) {
                                loadCartTotals();
                                loadShippingMethods(success.getAddressId());
                            } else {
                                hideLoading();
                            }

                        },
                        throwable -> {
                            uiModel.setAddress(null);
                            hideLoading();
                            handleCheckoutError(throwable);
                        },
                        () -> {
                            // No address at all: the empty state is shown.
                            uiModel.setAddress(null);
                            cartEvents.setValue(new CartEvent<>(uiModel, CartEventType.SHOW_DATA));
                            hideLoading();
                        });
    }

    public androidx.lifecycle.MutableLiveData<CartEvent> getCartEvents() {
        return cartEvents;
    }

    public CheckoutUIModel getUiModel() {
        return uiModel;
    }

    /**
     * Any code still holding the old model from getUiModel keeps stale data. Later events carry
     * the new instance.
     */
    public void reset() {
        uiModel = new CheckoutUIModel();
        loadDefaultAddress();
    }
}
