/*
 * Backs an address form and an address list screen. Each input field and its error message is a
 * separate mutable LiveData, and validateAndSubmit reads, checks and turns these into a request
 * model. Adding, updating, deleting and listing addresses, and loading countries, go through
 * AddressApiImpl. Each network call shows loading first, and its result either sets a result
 * LiveData or posts a ViewEvent on viewEvent, hiding loading as it goes. Validation writes a
 * message or an empty string into each error LiveData, and only a form with no failures emits its
 * request on submitEvent.
 */
package com.synovan.address;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.emirates.loto.R;
import com.synovan.events.SingleLiveEvent;
import com.synovan.session.SessionStore;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.util2.MobileInputValidator;

import datamanager.model.BaseResponse;
import datamanager.model.addresses.AddEditDataModel;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.Country;
import datamanager.model.addresses.ExtensionAttribute;
import datamanager.model.addresses.Region;
import datamanager.model.addresses.ResAddress;
import datamanager.model.addresses.ResAddresses;

import app.address.AddressApiImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Each input and each error is its own LiveData, so a view can observe only the one it shows.
 */
public class AddressViewModel extends BaseViewModel {
    /**
     * Country list set by fetchCountries, taken from the ConfigStore cache or from the network
     * response.
     */
    private androidx.lifecycle.MutableLiveData<List<Country>> countries = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<List<Region>> regions = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<Country> country = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> countryId = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> regionName = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Region error text: the invalid_state message when validation fails, an empty string when it
     * passes, and null until the first validation.
     */
    private androidx.lifecycle.MutableLiveData<String> stateError = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Carries one-off screen signals such as SHOW_ERROR or SHOW_EMPTY_LIST, each wrapped in an
     * EventWrapper.
     */
    private androidx.lifecycle.MutableLiveData<EventWrapper> viewEvent = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set only by validateAndSubmit, and only when no check failed, with the request model tagged
     * ADDRESS_MODEL_REQUEST.
     */
    private androidx.lifecycle.MutableLiveData<EventWrapper> submitEvent = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> firstName = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> lastName = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> city = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> postcode = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> telephone = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> street1 = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Shared by all the phone checks, so after a failed submit it holds the message of the last
     * phone check that failed.
     */
    private androidx.lifecycle.MutableLiveData<String> phoneError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> isdCode = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> street2 = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> landmark = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> regionId = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Null counts as unchecked when the request is built, the same as false.
     */
    private androidx.lifecycle.MutableLiveData<Boolean> defaultBilling = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<Boolean> defaultShipping = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Like stateError, these hold either a message or an empty string after each validation.
     */
    private androidx.lifecycle.MutableLiveData<String> cityError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> address1Error = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> address2Error = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> address3Error = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> firstNameError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> lastNameError = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set only when the list response has non-null data and a non-null address list.
     */
    private SingleLiveEvent<ResAddresses> addresses = new SingleLiveEvent<>();
    /**
     * Response of a successful add call, set only when the response is non-null.
     */
    private androidx.lifecycle.MutableLiveData<ResAddress> addressResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Response of a successful edit call, kept apart from addressResult so observers can tell an
     * edit from an add.
     */
    private androidx.lifecycle.MutableLiveData<ResAddress> updateResult = new androidx.lifecycle.MutableLiveData<>();
    private SingleLiveEvent<BaseResponse> deleteResult = new SingleLiveEvent<BaseResponse>();
    private androidx.lifecycle.MutableLiveData<String> postcodeError = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Starts at 0. A country response raises it to 1, and finishPendingLoad then hides loading and
     * resets it to 0.
     */
    private int pendingLoads;

    public AddressViewModel(Application application) {
        super(application);
    }

    /**
     * Hides loading only when the count is exactly one, then resets it. Any other count leaves
     * both loading and the counter unchanged.
     */
    private void finishPendingLoad() {
        if (pendingLoads == 1) {
            hideLoading();
            pendingLoads = 0;
        }
    }

    /**
     * Getters return the LiveData itself, so the form can observe it and also set the input that
     * validateAndSubmit later reads.
     */
    public androidx.lifecycle.MutableLiveData<String> getCity() {
        return city;
    }

    public androidx.lifecycle.MutableLiveData<String> getCityError() {
        return cityError;
    }

    public androidx.lifecycle.MutableLiveData<Country> getCountry() {
        return country;
    }

    public androidx.lifecycle.MutableLiveData<String> getCountryId() {
        return countryId;
    }

    public androidx.lifecycle.MutableLiveData<String> getIsdCode() {
        return isdCode;
    }

    public androidx.lifecycle.MutableLiveData<List<Country>> getCountries() {
        return countries;
    }

    public androidx.lifecycle.MutableLiveData<EventWrapper> getViewEvent() {
        return viewEvent;
    }

    public androidx.lifecycle.MutableLiveData<String> getFirstName() {
        return firstName;
    }

    public androidx.lifecycle.MutableLiveData<String> getFirstNameError() {
        return firstNameError;
    }

    public androidx.lifecycle.MutableLiveData<Boolean> getDefaultBilling() {
        return defaultBilling;
    }

    public androidx.lifecycle.MutableLiveData<Boolean> getDefaultShipping() {
        return defaultShipping;
    }

    public androidx.lifecycle.MutableLiveData<String> getLastName() {
        return lastName;
    }

    public androidx.lifecycle.MutableLiveData<String> getLastNameError() {
        return lastNameError;
    }

    public androidx.lifecycle.MutableLiveData<EventWrapper> getSubmitEvent() {
        return submitEvent;
    }

    public androidx.lifecycle.MutableLiveData<String> getTelephone() {
        return telephone;
    }

    public androidx.lifecycle.MutableLiveData<String> getPhoneError() {
        return phoneError;
    }

    public androidx.lifecycle.MutableLiveData<String> getPostcode() {
        return postcode;
    }

    public androidx.lifecycle.MutableLiveData<String> getPostcodeError() {
        return postcodeError;
    }

    public androidx.lifecycle.MutableLiveData<String> getRegionId() {
        return regionId;
    }

    public androidx.lifecycle.MutableLiveData<String> getRegionName() {
        return regionName;
    }

    public androidx.lifecycle.MutableLiveData<String> getStateError() {
        return stateError;
    }

    public androidx.lifecycle.MutableLiveData<List<Region>> getRegions() {
        return regions;
    }

    /**
     * Builds the whole request model before any check runs, then validates it. The model carries
     * the raw field values whether or not they pass.
     */
    public void validateAndSubmit() {
        AddEditDataModel requestModel = new AddEditDataModel();
        requestModel.setFirstname(firstName.getValue());
        requestModel.setLastname(lastName.getValue());
        requestModel.setStreet1(street1.getValue());

        // TextUtils.isEmpty is true for null or blank, so the optional fields are sent as empty
        // strings instead of null. Names, street1, city and postcode are passed unchanged.
        if (TextUtils.isEmpty(street2.getValue()))
            requestModel.setStreet2("");
        else {
            requestModel.setStreet2(street2.getValue());
        }

        if (TextUtils.isEmpty(landmark.getValue()))
            requestModel.setLandmark("");
        else {
            requestModel.setLandmark(landmark.getValue());
        }

        requestModel.setAddressType("1");
        requestModel.setCountryId(countryId.getValue());
        if (TextUtils.isEmpty(regionName.getValue()))
            requestModel.setRegionName("");
        else {
            requestModel.setRegionName(regionName.getValue());
        }
        if (TextUtils.isEmpty(regionId.getValue()))
            requestModel.setRegionId("");
        else {
            requestModel.setRegionId(regionId.getValue());
        }
        requestModel.setCity(city.getValue());
        requestModel.setPostcode(postcode.getValue());

        ExtensionAttribute extensionAttribute = new ExtensionAttribute();
        // The country code travels in the extension attribute, separate from the telephone number.
        extensionAttribute.setIsdCode(isdCode.getValue());
        requestModel.setExtensionAttribute(extensionAttribute);
        requestModel.setTelephone(telephone.getValue());

        // Defaults are sent as "1" only when the Boolean is explicitly true. Null or false gives
        // "0".
        if (defaultBilling.getValue() != null && defaultBilling.getValue()) {
            requestModel.setDefaultBilling("1");
        } else {
            requestModel.setDefaultBilling("0");
        }

        if (defaultShipping.getValue() != null && defaultShipping.getValue()) {
            requestModel.setDefaultShipping("1");
        } else {
            requestModel.setDefaultShipping("0");
        }

        // Any failing check sets this, but validation keeps going so that every field's error is
        // refreshed in one pass.
        boolean formError = false;
        // Allows Latin letters, the listed Arabic-block ranges, space, period, right single quote
        // and hyphen. Because of the *, an empty string fits the pattern. For example,
        // "O’Neil-Smith" passes and "John2" fails on the digit.
        boolean valid = MobileInputValidator.matchesPattern(firstName.getValue(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z .’-]*$");
        if (!valid) {
            formError = true;
            firstNameError.setValue(getApplication().getString(R.string.invalid_first_name));
        } else {
            firstNameError.setValue("");
        }

        valid = MobileInputValidator.matchesPattern(lastName.getValue(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z .’-]*$");
        if (!valid) {
            formError = true;
            lastNameError.setValue(getApplication().getString(R.string.invalid_last_name));
        } else {
            lastNameError.setValue("");
        }

        // Address lines also allow digits, comma, '#', '/' and the U+00C0–U+01E0 accented Latin
        // range. For example, "Flat 4/B, #12" passes and "Unit_5" fails on the underscore.
        valid = MobileInputValidator.matchesPattern(street1.getValue(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FF\\u00C0-\\u01E0a-zA-Z0-9 .,’#\\/-]*$");
        if (!valid) {
            formError = true;
            address1Error.setValue(getApplication().getString(R.string.invalid_address1));
        } else {
            address1Error.setValue("");
        }

        valid = MobileInputValidator.matchesPattern(street2.getValue(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FF\\u00C0-\\u01E0a-zA-Z0-9 .,’#\\/-]*$");
        if (!valid) {
            formError = true;
            address2Error.setValue(getApplication().getString(R.string.invalid_address2));
        } else {
            address2Error.setValue("");
        }

        valid = MobileInputValidator.matchesPattern(landmark.getValue(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FF\\u00C0-\\u01E0a-zA-Z0-9 .,’#\\/-]*$");
        if (!valid) {
            formError = true;
            address3Error.setValue(getApplication().getString(R.string.invalid_address3));
        } else {
            address3Error.setValue("");
        }

        // Region and city use the same letter ranges plus space, period, right single quote, comma
        // and hyphen, but no digits. So "Dubai 2" fails.
        valid = MobileInputValidator.matchesPattern(regionName.getValue(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FF\\u00C0-\\u01E0 a-zA-Z .’,-]*$");
        if (!valid) {
            formError = true;
            stateError.setValue(getApplication().getString(R.string.invalid_state));
        } else {
            stateError.setValue("");
        }
        valid = MobileInputValidator.matchesPattern(city.getValue(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FF\\u00C0-\\u01E0 a-zA-Z .’,-]*$");
        if (!valid) {
            formError = true;
            cityError.setValue(getApplication().getString(R.string.invalid_city));
        } else {
            cityError.setValue("");
        }
        // Allows zero to fifteen ASCII letters or digits and nothing else. "12345" passes, "SW1A
        // 1AA" fails on the space, and a 16-character code fails on length.
        valid = MobileInputValidator.matchesPattern(postcode.getValue(), "^[a-zA-Z0-9]{0,15}$");
        if (!valid) {
            formError = true;
            postcodeError.setValue(getApplication().getString(R.string.invalid_postal_code));
        } else {
            postcodeError.setValue("");
        }
        // The phone checks run in a fixed order and each one overwrites phoneError, so when
        // several fail, the message from the last failing check is the one shown.
        valid = MobileInputValidator.isValidCountryCode(isdCode.getValue());
        if (!valid) {
            formError = true;
            phoneError.setValue(getApplication().getString(R.string.invalid_cc));
        }
        valid = MobileInputValidator.isValidMobileNumber(getTelephone().getValue());
        if (!valid) {
            formError = true;
            phoneError.setValue(getApplication().getString(R.string.invalid_mobile));
        }

        // Maximum allowed length of country code plus mobile number
        int minNumberLength = com.synovan.ConfigStore.getMobileConfig().getMobileLegth();
        // The length counts country code and number together: "971" + "501234567" is 12. It fails
        // only if 12 is above the configured limit. A null value counts as empty.
        int length = Objects.toString(isdCode.getValue(), "").concat(Objects.toString(getTelephone().getValue(), "")).length();
        if (length > minNumberLength) {
            formError = true;
            // The limit is formatted with Locale.ENGLISH so its digits appear the same whatever
            // the device locale.
            phoneError.setValue(
                    String.format(Locale.ENGLISH,
                            getApplication().getString(R.string.mobile_number_limit_exceed), minNumberLength));
        }

        // The positive-number checks run after the length check, so their message replaces the
        // limit message when both fail.
        valid = MobileInputValidator.isPositiveNumber(isdCode.getValue());
        if (!valid) {
            formError = true;
            phoneError.setValue(getApplication().getString(R.string.invalid_cc));
        }
        valid = MobileInputValidator.isPositiveNumber(getTelephone().getValue());
        if (!valid) {
            formError = true;
            phoneError.setValue(getApplication().getString(R.string.invalid_mobile));
        }

        // Unlike the other error fields, phoneError is cleared only once every check has passed.
        if (!formError) {
            phoneError.setValue("");
            submitEvent.setValue(new EventWrapper<>(requestModel, ViewEvent.ADDRESS_MODEL_REQUEST));
        }

    }
    /**
     * Shows loading, then on a non-null response hides it and sets addressResult. On error it
     * reports through handleError, posts SHOW_ERROR and hides loading. The annotation silences the
     * lint warning about ignoring the value that subscribe returns.
     */
    @SuppressLint("CheckResult")
    public void addAddress(AddEditRequestModel requestModel,String token) {
        showLoading();
        new AddressApiImpl()
                .addAddress(requestModel,token).subscribe(
                        d -> {
                            if (d != null) {
                                hideLoading();
                                addressResult.setValue(d);
                            }
                        },
                        e -> {
                            handleError(e);
                            viewEvent.setValue(new EventWrapper<>(ViewEvent.SHOW_ERROR));
                            hideLoading();
                        }
                );
    }

    /**
     * Follows the same flow as addAddress but sets deleteResult. The API call takes the token
     * before the address id, the reverse of this method's parameter order.
     */
    @SuppressLint("CheckResult")
    public void deleteAddress(String addressId,String token) {
        showLoading();
        new AddressApiImpl()
                .deleteAddress(token,addressId).subscribe(
                        d -> {
                            if (d != null) {
                                hideLoading();
                                deleteResult.setValue(d);
                            }
                        },
                        e -> {
                            handleError(e);
                            viewEvent.setValue(new EventWrapper<>(ViewEvent.SHOW_ERROR));
                            hideLoading();
                        }
                );
    }

    /**
     * Nothing to set up here, since every LiveData is created with its field.
     */
    @Override
    public void initialize() {

    }

    public androidx.lifecycle.MutableLiveData<ResAddress> getAddressResult() {
        return addressResult;
    }

    public SingleLiveEvent<BaseResponse> getDeleteResult() {
        return deleteResult;
    }

    /**
     * Follows the same flow as addAddress, but goes through editAddress and sets updateResult.
     */
    @SuppressLint("CheckResult")
    public void updateAddress( AddEditRequestModel requestModel,String token) {
        showLoading();
        new AddressApiImpl()
                .editAddress(requestModel,token).subscribe(
                        d -> {
                            if (d != null) {
                                hideLoading();
                                updateResult.setValue(d);
                            }
                        },
                        e -> {
                            handleError(e);
                            viewEvent.setValue(new EventWrapper<>(ViewEvent.SHOW_ERROR));
                            hideLoading();
                        });
    }

    public androidx.lifecycle.MutableLiveData<ResAddress> getUpdateResult() {
        return updateResult;
    }

    /**
     * A non-empty ConfigStore list is set at once, with no loading shown and no network call.
     * Otherwise the countries and regions are fetched.
     */
    @SuppressLint("CheckResult")
    public void fetchCountries() {
        List<Country> countryList = com.synovan.ConfigStore.getCountries();
        if (countryList != null && !countryList.isEmpty()) {
            countries.setValue(countryList);
        } else {
            showLoading();
            new AddressApiImpl()
                    .getCountriesAndRegions().subscribe(
                            d -> {
                                pendingLoads++;
                                List<Country> fetchedCountries;
                                // A null response or a null country list becomes an empty list, so
                                // observers receive a list rather than null.
                                if (d != null && d.getCountries() != null) {
                                    fetchedCountries = d.getCountries();
                                } else {
                                    fetchedCountries = new ArrayList<>();
                                }
                                // filterCountries receives the list first, and that same list
                                // object is then set on countries.
                                filterCountries(fetchedCountries);
                                countries.setValue(fetchedCountries);
                                finishPendingLoad();
                            },
                            e -> {
                                // Posts its own SHOW_FETCH_COUNTRY_ERROR event and hides loading
                                // directly, leaving pendingLoads untouched.
                                viewEvent.setValue(new EventWrapper<>(ViewEvent.SHOW_FETCH_COUNTRY_ERROR));
                                handleError(e);
                                hideLoading();
                            });
        }
    }

    public androidx.lifecycle.MutableLiveData<String> getStreet1() {
        return street1;
    }

    public androidx.lifecycle.MutableLiveData<String> getStreet2() {
        return street2;
    }

    public androidx.lifecycle.MutableLiveData<String> getLandmark() {
        return landmark;
    }

    public androidx.lifecycle.MutableLiveData<String> getAddress1Error() {
        return address1Error;
    }

    public androidx.lifecycle.MutableLiveData<String> getAddress2Error() {
        return address2Error;
    }

    public androidx.lifecycle.MutableLiveData<String> getAddress3Error() {
        return address3Error;
    }

    public SingleLiveEvent<ResAddresses> getAddresses() {
        return addresses;
    }

    /**
     * Uses the current session token. Results are posted only when the response, its data and its
     * address list are all non-null; otherwise the view is told to show the empty-list state.
     * Loading is hidden either way.
     */
    @SuppressLint("CheckResult")
    public void fetchAddresses(String customerId) {
        showLoading();
        new AddressApiImpl()
                .getAddresses(customerId,SessionStore.getSession().getToken()).subscribe(
                        d -> {
                            if (d != null && d.getData() != null && d.getData().getAddresses() != null) {
                                hideLoading();
                                addresses.setValue(d);
                            } else {
                                viewEvent.setValue(new EventWrapper<>(ViewEvent.SHOW_EMPTY_LIST));
                                hideLoading();
                            }
                        },
                        e -> {
                            handleError(e);
                            // A failure also shows the empty-list state, rather than SHOW_ERROR as
                            // the add, edit and delete calls do.
                            viewEvent.setValue(new EventWrapper<>(ViewEvent.SHOW_EMPTY_LIST));
                            hideLoading();
                        }
                );
    }
}
