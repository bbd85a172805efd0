/*
 * Drives the checkout address step: it fetches the customer's saved addresses, reports the chosen
 * or default one to the view, and sends shipping or billing addresses to the server. Outgoing
 * addresses are first copied through a JSON round trip that drops their id, default flags and
 * custom e-mail field, and are then wrapped in a request. Each network call shows loading before
 * it starts and hides it on both its success and error paths. Results reach the view as CartEvent
 * objects (SHOW_DATA or START_PAYMENT) on the single cartEvents stream. The charity address from
 * the latest fetch is cached in a field and read through getCharityAddress.
 */
package com.synovan.purchase.checkout.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import app.com.networkmanager.error.ApiException;

import app.address.AddressApi;
import app.address.AddressApiImpl;
import app.checkout.AddressExtractor;
import app.checkout.CartApi;
import app.checkout.CartApiImpl;

import com.google.gson.Gson;

import com.synovan.events.SingleLiveEvent;
import com.synovan.cart.event.CartEvent;
import com.synovan.cart.event.CartEventType;
import com.synovan.session.SessionStore;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.addresses.Address;
import datamanager.model.addresses.AddressRequest;
import datamanager.model.buynow.checkout.AddressInformation;
import datamanager.model.buynow.checkout.ReqAddShipping;

import java.util.List;
import java.util.Map;

public class CheckoutAddressViewModel extends BaseViewModel {

    /**
     * Every success path, and the RECORDS_NOT_FOUND error path, reports to the view through this
     * one stream.
     */
    private SingleLiveEvent<CartEvent> cartEvents = new SingleLiveEvent<>();

    /**
     * Null until an address fetch succeeds; selectAddress and loadAddresses overwrite it on each
     * successful fetch.
     */
    private Address charityAddress;

    public CheckoutAddressViewModel(Application application) {
        super(application);
    }

    /**
     * Returns null unless both addresses are present, and saveShippingAddress then sends nothing.
     * Both addresses are sanitized copies, so the objects passed in are never altered here.
     */
    private ReqAddShipping buildShippingRequest(Address shippingAddress, Address billingAddress, String shippingCarrierCode, String shippingMethodCode) {

        if (shippingAddress != null && billingAddress != null) {

            ReqAddShipping request = new ReqAddShipping();
            AddressInformation addressInformation = new AddressInformation();

            Address sanitizeShippingAddress = sanitizeAddress(shippingAddress);

            Address sanitizeBillingAddress = sanitizeAddress(billingAddress);

            addressInformation.setShippingAddress(sanitizeShippingAddress);
            addressInformation.setBillingAddress(sanitizeBillingAddress);
            addressInformation.setShippingMethodCode(shippingMethodCode);
            addressInformation.setShippingCarrierCode(shippingCarrierCode);
            request.setAddressInformation(addressInformation);

            return request;
        }

        return null;
    }


    // Copies the address through JSON, leaving out its id, default flags and custom e-mail field.
    private Address sanitizeAddress(Address address) {

        Gson gson = new Gson();

        String string = gson.toJson(address);

        // Map.remove on a key that is not present does nothing, so an address that lacks any of
        // these fields passes through with the rest unchanged.
        Map map = gson.fromJson(string, Map.class);

        map.remove("address_id");
        map.remove("default_billing");
        map.remove("custom_email_address");
        map.remove("default_shipping");

        String string1 = gson.toJson(map);

        // Deserializing builds a new Address, and the removed fields keep whatever defaults
        // Address declares. The argument object itself is untouched.
        return gson.fromJson(string1, Address.class);


    }


    /**
     * The generic handler always runs first. A RECORDS_NOT_FOUND API error also emits a SHOW_DATA
     * event that carries no address.
     */
    private void handleAddressError(Throwable throwable) {
        handleError(throwable);
        // The constant is on the left of equals, so a null error message simply fails the check.
        if (throwable instanceof ApiException && "RECORDS_NOT_FOUND".equals(((ApiException) throwable).getErrorMessage())) {
            cartEvents.setValue(new CartEvent(CartEventType.SHOW_DATA));
        }
    }

    /**
     * A null address does nothing, and no loading is shown. On success the response body is
     * ignored and only START_PAYMENT is emitted.
     */
    public void saveBillingAddress(Address address) {

        if (address != null) {

            Address sanitizedAddress = sanitizeAddress(address);
            AddressRequest request = new AddressRequest();

            request.setAddress(sanitizedAddress);

            AddressApi api = new AddressApiImpl();

            showLoading();

            api.addBillingAddress(request, SessionStore.getSession().getToken())
                    .subscribe(response -> {
                                hideLoading();
                                cartEvents.setValue(new CartEvent(CartEventType.START_PAYMENT));

                            },
                            throwable -> {
                                hideLoading();
                                handleAddressError(throwable);
                            });
        }
    }


    /**
     * If either address is null, buildShippingRequest returns null, so neither loading nor a
     * request happens. The carrier and method codes are passed through as given.
     */
    @SuppressLint("CheckResult")
    public void saveShippingAddress(Address shippingAddress, Address billingAddress, String shippingCarrierCode, String shippingMethodCode) {
        CartApi api = new CartApiImpl();

        ReqAddShipping shippingRequest = buildShippingRequest(shippingAddress, billingAddress, shippingCarrierCode, shippingMethodCode);

        if (shippingRequest != null) {
            showLoading();
            api.addShipping(shippingRequest, SessionStore.getSession().getToken())
                    .subscribe(response -> {
                                hideLoading();
                                cartEvents.setValue(new CartEvent(CartEventType.START_PAYMENT));

                            },
                            throwable -> {
                                hideLoading();
                                handleAddressError(throwable);
                            });
        }
    }

    @Override
    public void initialize() {

    }

    /**
     * Fetches the full list again instead of using the passed object, so the view receives the
     * server's current copy. The charity address is refreshed as a side effect. If the response or
     * its data is null, loading is hidden and no event is emitted.
     */
    @SuppressLint("CheckResult")
    public void selectAddress(Address address) {

        showLoading();

        AddressApiImpl api = new AddressApiImpl();
        api.getAddresses(SessionStore.getSession().getCustomerId(), SessionStore.getSession().getToken())
                .subscribe(addresses -> {

                            hideLoading();

                            if (addresses != null && addresses.getData() != null) {
                                charityAddress = addresses.getData().getCharityAddress();
                                List<Address> list = addresses.getData().getAddresses();

                                // Matching uses Address.equals, and the list's own element is
                                // passed on, not the argument. An address no longer in the list
                                // falls back to loadAddresses, which picks the default address.
                                if (list.indexOf(address) != -1) {
                                    Address selectedAddress = list.get(list.indexOf(address));
                                    cartEvents.setValue(new CartEvent(selectedAddress, CartEventType.SHOW_DATA));
                                } else {
                                    loadAddresses();
                                }

                            }

                        },
                        throwable -> {
                            hideLoading();
                            handleAddressError(throwable);
                        });
    }

    /**
     * The default address is chosen from the whole response by AddressExtractor. The SHOW_DATA
     * event is emitted even when no default is found, and in that case it carries a null address.
     */
    @SuppressLint("CheckResult")
    public void loadAddresses() {

        showLoading();

        new AddressApiImpl().getAddresses(SessionStore.getSession().getCustomerId(), SessionStore.getSession().getToken())
                .subscribe(addresses -> {
                            hideLoading();
                            charityAddress = addresses.getData().getCharityAddress();
                            AddressExtractor addressExtractor = new AddressExtractor();
                            Address defAddress = addressExtractor.extractDefaultAddress(addresses);

                            // The charity address takes the default address's customer address id
                            // and customer id. This changes the cached object that
                            // getCharityAddress returns.
                            if (charityAddress != null && defAddress != null) {
                                charityAddress.setCustomerAddressId(defAddress.getCustomerAddressId());
                                charityAddress.setCustomerId(defAddress.getCustomerId());
                            }

                            cartEvents.setValue(new CartEvent(defAddress, CartEventType.SHOW_DATA));
                        },
                        throwable -> {
                            hideLoading();
                            handleAddressError(throwable);

                        });
    }

    public SingleLiveEvent<CartEvent> getCartEvents() {
        return cartEvents;
    }

    /**
     * Returns the cached object itself, not a copy. After loadAddresses it may carry the default
     * address's ids.
     */
    public Address getCharityAddress() {
        return charityAddress;
    }
}
