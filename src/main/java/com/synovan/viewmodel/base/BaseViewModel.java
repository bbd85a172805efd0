/*
 * Shared base for the app's view models. It holds an Event stream that BaseBindingFragment
 * observes, a loading flag and an update status stream. handleError turns network and api failures
 * into toast, alert, logout, cart limit, terms or internal error events. The auth calls report
 * success or failure through that same stream. Other methods fetch configuration, nationalities,
 * countries and the profile, saving the results to ConfigStore or to the stored session. Helpers
 * build analytics params, tracked product events and locale-aware HTML.
 */
package com.synovan.viewmodel.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.util.InstallStatus;
import com.synovan.util.SecurePrefs;
import com.synovan.util.StatusValue;
import com.synovan.events.Event;
import com.synovan.events.EventLogger;
import com.synovan.events.EventType;
import com.synovan.events.SingleLiveEvent;
import com.synovan.session.SessionStore;

import app.address2.AddressRepository;
import app.auth.AuthApiImpl;
import app.profile.ProfileRepository;
import app.terms.TermsApiImpl;
import app.com.networkmanager.error.ApiException;
import app.com.networkmanager.error.NoNetworkException;

import datamanager.model.addresses.Country;
import datamanager.model.addresses.NationalityData;
import datamanager.model.buynow.Product;
import datamanager.model.config.ImageUrls;
import datamanager.model.editProfile.GetProfileData;
import datamanager.model.editProfile.GetProfileModelResponse;
import datamanager.model.userauthentication.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Subclasses supply initialize(), which BaseBindingFragment.initViews calls before bindViewModel
 * and before observing events.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    /**
     * Holds subscriptions passed to addDisposable until onCleared disposes them all at once.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * One stream carries every UI request; each setValue replaces the pending Event, and
     * BaseBindingFragment.onChanged switches on its type.
     */
    private SingleLiveEvent<Event> events = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    private final MutableLiveData<String> gifUrl = new MutableLiveData<>();
    private final MutableLiveData<String> gifBannerUrl = new MutableLiveData<>();
    private final MutableLiveData<String> gifText = new MutableLiveData<>();
    /**
     * Shared by every observeDownload call, so all of them report into the same stream.
     */
    private SingleLiveEvent<StatusValue> downloadState = new SingleLiveEvent<>();


    public BaseViewModel(@NonNull Application application) {
        super(application);
        // progressVisible starts false, while loadingState has no value until showLoading or
        // hideLoading is first called.
        progressVisible.setValue(false);
    }

    private io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public abstract void initialize();

    /**
     * Hides the loader and turns a common api error into the matching toast, alert or event.
     *
     * @param error the error thrown from the api.
     */
    public void handleError(Throwable error) {
        // The loader is hidden first so every failure ends the loading state, including error
        // types and messages that nothing below matches.
        hideLoading();
        if (error instanceof NoNetworkException) {
            showToastFromResource(R.string.network_error_msg);

        } else if (error instanceof ApiException) {
            ApiException exception = ((ApiException) error);
            // Matching is exact and case-sensitive on the message text; an unlisted message
            // reaches default, so only the loader hide takes effect.
            switch (exception.getErrorMessage()) {
                case "NOT_AUTHORIZED":
                case "CUSTOMER_NOT_FOUND":
                case "INVALID_CUSTOMER":
                    // Carries session_expired as content, so the fragment clears the session and
                    // shows that message before going home.
                    events.setValue(new Event<>(R.string.session_expired, EventType.LOGOUT_SUCCESS));
                    break;
                case "SERVER_IN_UPGRADE":
                    // The fragment opens the internal error screen, and a RESULT_OK from it leads
                    // to onRetry.
                    events.setValue(new Event(EventType.SHOW_INTERNAL_ERROR));
                    break;
                case "OTP_LIMIT_EXCEED":
                case "REQUIRED_PARAMETER_FIRSTNAME":
                case "REQUIRED_PARAMETER_LASTNAME":
                case "REQUIRED_PARAMETER_POSTCODE":
                case "REQUIRED_PARAMETER_LANDMARK":
                case "REQUIRED_PARAMETER_REGION_NAME":
                case "REQUIRED_PARAMETER_STREET_1":
                case "REQUIRED_PARAMETER_STREET_2":
                case "INTERNAL_ERROR":
                case "DEFAULT_MAGENTO_ERROR":
                    // errorCode is used as a string resource id here and in the other
                    // resource-based branches.
                    showToastFromResource(exception.getErrorCode());
                    break;
                case "CONTACT_LIMIT_EXCEED":
                case "QTY_NOT_AVAILABLE":
                case "ISD_CODE_INVALID":
                case "NOT_ELIGIBLE_AGE":
                    // These messages are shown in an OK dialog instead of a toast.
                    showAlertFromResource(exception.getErrorCode());
                    break;
                case "CART_LIMIT_REACHED":
                    // No content is sent; the fragment reads the maximum quantity from ConfigStore
                    // itself.
                    events.setValue(new Event<>(EventType.CART_LIMIT_REACHED));
                    break;
                case "ACCOUNT_LOCKED":
                    // A signed-in user is logged out with the error's message; without a session
                    // the same message is only shown as an alert.
                    if (SessionStore.getSession() != null) {
                        events.setValue(new Event<>(exception.getErrorCode(), EventType.LOGOUT_SUCCESS));
                    } else {
                        showAlertFromResource(exception.getErrorCode());
                    }
                    break;
                case "INVALID_DOB":
                    // The resource is formatted with the configured bounds in order, so a min of
                    // 18 and a max of 60 fill its first and second placeholders with 18 and 60.
                    int minAge = ConfigStore.getDobConfig().getMinAge();
                    int maxAge = ConfigStore.getDobConfig().getMaxAge();
                    showAlert(String.format(Locale.ENGLISH, getApplication().getString(exception.getErrorCode()), minAge, maxAge));
                    break;
                case "TERM_AND_CONDITION_ERROR":
                    // The fragment opens the terms screen, and a RESULT_OK from it leads to
                    // onRetry.
                    events.setValue(new Event<>(exception.getErrorCode(), EventType.TNC_CONFIRMATION));
                    break;
                default:
                    break;
            }
        }
    }

    public SingleLiveEvent<Event> getEvents() {
        return events;
    }

    /**
     * LiveData.setValue must run on the main thread, so showLoading and hideLoading must be called
     * there too.
     */
    public final void showLoading() {
        loadingState.setValue(true);
    }

    public final void hideLoading() {
        loadingState.setValue(false);
    }

    /**
     * Wraps the id as a TOAST_WITH_ID event; the fragment resolves it with getString.
     */
    public final void showToastFromResource(int resourceId) {
        events.setValue(new Event<>(resourceId, EventType.TOAST_WITH_ID));
    }

    /**
     * Sent as SHOW_ALERT with Integer content, which the fragment resolves into the dialog text.
     */
    public final void showAlertFromResource(int resourceId) {
        events.setValue(new Event<>(resourceId, EventType.SHOW_ALERT));
    }

    public final void showAlert(String message) {
        // String content is shown in the dialog as given.
        events.setValue(new Event<>(message, EventType.SHOW_ALERT));
    }

    /**
     * Method to create a map with the customer_id and language of the signed-in customer.
     *
     * @return a map containing customer id and language params, empty when no one is signed in.
     */
    protected Map<String, String> buildCustomerParams() {
        // A new mutable map is built on each call, so callers such as trackProductEvent can add
        // their own entries.
        Map<String, String> analyticsParams = new HashMap<>();
        if (SessionStore.getSession() != null) {
            analyticsParams.put("customer_id", SessionStore.getSession().getCustomerId());
            analyticsParams.put("language",
                    SecurePrefs.getInstance().getInt("app_locale_id") == 2 ? "ar" : "en");
        }
        return analyticsParams;
    }

    protected void trackEvent(String eventName, Map<String, String> bundle) {
    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        getDisposables().add(disposable);
    }

    public void fetchConfig() {
        AddressRepository addressRepository = new AddressRepository();
        // Each successful response overwrites the gif banner settings and every config section in
        // ConfigStore; the nested image path must be present in the response.
        addressRepository.fetchConfigurationSettings().subscribe(data -> {
            ImageUrls.GifImage gifImage = data.getData().getImageUrl().getHomeNoDrawBanner().getGifImage();
            ConfigStore.getSettingsHelper().setGifBanner(gifImage.getBanner());
            ConfigStore.getSettingsHelper().setGifUrl(gifImage.getGif());
            ConfigStore.getSettingsHelper().setGifText(gifImage.getText());
            ConfigStore.saveCartConfig(data.getData().getCartConfig());
            ConfigStore.saveDobConfig(data.getData().getDobConfig());
            ConfigStore.saveOtpConfig(data.getData().getOtpConfig());
            ConfigStore.saveMobileConfig(data.getData().getMobileConfig());
            ConfigStore.saveContactConfig(data.getData().getContactConfig());
            ConfigStore.saveWebPageConfig(data.getData().getWebPageConfig());
            ConfigStore.saveClaimConfig(data.getData().getClaimConfig());
            ConfigStore.saveSocialPageUrl(data.getData().getSocialPageUrl());
        }, error -> {
            handleError(error);
            hideLoading();
        });
    }


    @SuppressLint("CheckResult")
    public void fetchProfile() {
        // Without a session there is no token, so no request is made.
        if (SessionStore.getSession() == null) {
            return;
        }
        ProfileRepository profileRepository = new ProfileRepository();
        profileRepository.getProfile(SessionStore.getSession().getToken()).subscribe(this::saveProfile, error -> {
        });
    }


    protected void saveProfile(GetProfileModelResponse data) {
        // A null response or missing profile data leaves the session as it is.
        if (data == null || data.getGetProfileData() == null) {
            return;
        }
        GetProfileData getProfileData = data.getGetProfileData();
        // Assumes a signed-in session, which fetchProfile checked before making the request.
        UserSession session = SessionStore.getSession();
        session.setFirstName(getProfileData.getFirstname());
        session.setLastName(getProfileData.getLastname());
        session.setMobile(getProfileData.getNumber());
        session.setmIsdCode(getProfileData.getIsd_code());
        session.setCustomEmail(getProfileData.isCustomEmail());
        session.setEmail(getProfileData.getEmail());
        session.setHasClaimProfile(getProfileData.getHasClaimProfile());

        // The whole updated session is stored as JSON under app_session, overwriting the earlier
        // value.
        Gson gson = new Gson();
        String json = gson.toJson(session);
        SecurePrefs.getInstance().putString("app_session", json);
    }


    /**
     * Logs the signed-in user out; does nothing when no one is signed in.
     */
    public void logout() {
        if (SessionStore.getSession() == null) return;
        showLoading();
        new AuthApiImpl()
                .logout(SessionStore.getSession().getToken(), SessionStore.getSession().getmFcmToken())
                .subscribe(response -> {
                    hideLoading();
                    // No content is sent, so the fragment clears the session and goes home without
                    // a dialog.
                    events.setValue(new Event<>(EventType.LOGOUT_SUCCESS));
                }, error -> {
                    hideLoading();
                    handleError(error);
                    // After handleError's own reaction, a toast of the error code follows for any
                    // api error except the terms one, so CONTACT_LIMIT_EXCEED yields an alert
                    // event and then a toast event.
                    if (error instanceof ApiException) {
                        ApiException exception = ((ApiException) error);
                        if (!exception.getErrorMessage().equalsIgnoreCase("TERM_AND_CONDITION_ERROR"))
                            showToastFromResource(exception.getErrorCode());
                    }
                });
    }

    /**
     * Deletes the signed-in user's account and, on success, emits the same LOGOUT_SUCCESS as
     * logout; api errors other than the terms one add an alert instead of a toast.
     */
    public void deleteAccount() {
        showLoading();
        new AuthApiImpl()
                .deleteUser(SessionStore.getSession().getToken())
                .subscribe(response -> {
                            hideLoading();
                            events.setValue(new Event<>(EventType.LOGOUT_SUCCESS));
                        }
                        , error -> {
                            hideLoading();
                            handleError(error);
                            if (error instanceof ApiException) {
                                ApiException exception = ((ApiException) error);
                                if (!exception.getErrorMessage().equalsIgnoreCase("TERM_AND_CONDITION_ERROR"))
                                    showAlertFromResource(exception.getErrorCode());
                            }
                        });
    }

    /**
     * Sends the accepted terms version; TNC_ACCEPTED is emitted only for a non-null response, and
     * api errors other than the terms one add a toast.
     */
    public void acceptTermsAndConditions(String versionNo) {
        showLoading();
        new TermsApiImpl().acceptTermsAndConditions(versionNo)
                .subscribe(response -> {
                    hideLoading();
                    if (response != null) {
                        events.setValue(new Event<>(EventType.TNC_ACCEPTED));
                    }
                }, error -> {
                    hideLoading();
                    handleError(error);
                    if (error instanceof ApiException) {
                        ApiException exception = ((ApiException) error);
                        if (!exception.getErrorMessage().equalsIgnoreCase("TERM_AND_CONDITION_ERROR"))
                            showToastFromResource(exception.getErrorCode());
                    }
                });
    }


    /**
     * Adds a new pair of success and failure listeners to the given task on each call and returns
     * the shared downloadState.
     */
    public LiveData<StatusValue> observeDownload(com.google.android.play.core.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> updateManager) {
        // map the update info's status codes to the app's install status
        updateManager.addOnSuccessListener(state -> {
            // Checks run in order, so DOWNLOADED wins over INSTALLED, and both win over the updateAvailability() test. Any
            // unmatched state posts NONE.
            if (state.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
                downloadState.setValue(new StatusValue(state, InstallStatus.DOWNLOADED));
            } else if (state.installStatus() == com.google.android.play.core.install.model.InstallStatus.INSTALLED) {
                downloadState.setValue(new StatusValue(state, InstallStatus.INSTALLED));
            } else if (state.updateAvailability() == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE || state.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADING || state.installStatus() == com.google.android.play.core.install.model.InstallStatus.INSTALLING) {
                downloadState.setValue(new StatusValue(state, InstallStatus.IMMEDIATE));
            } else {
                downloadState.setValue(new StatusValue(state, InstallStatus.NONE));
            }
        });
        updateManager.addOnFailureListener(new com.google.android.play.core.tasks.OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failure logs the message and posts NONE with null update info, so observers
                // must allow for a null info.
                EventLogger.logEvent("Failure", e.getMessage());
                downloadState.setValue(new StatusValue(null, InstallStatus.NONE));
            }
        });
        return downloadState;
    }

    @SuppressLint("CheckResult")
    public void fetchNationalities() {

        AddressRepository repository = new AddressRepository();
        repository.fetchNationalities().subscribe(response -> {
            List<NationalityData> nationalityList;
            // A null or empty list becomes a new ArrayList, so filtering and saving always get a
            // list.
            if (response.getNationalityData() != null && !response.getNationalityData().isEmpty()) {
                nationalityList = response.getNationalityData();
            } else {
                nationalityList = new ArrayList<>();
            }

            // The return value is not needed here, because filtering removes and sorts in place
            // and the same list is then saved.
            filterNationalities(nationalityList);
            ConfigStore.saveNationalities(nationalityList);
        }, error -> {
            handleError(error);
            hideLoading();
        });
    }

    protected List<NationalityData> filterNationalities(List<NationalityData> nationalityList) {
        // Removing through the iterator avoids a ConcurrentModificationException, so the list must
        // allow removal.
        Iterator itr = nationalityList.iterator();
        //noinspection WhileLoopReplaceableByForEach
        while (itr.hasNext()) {
            NationalityData nationalityData = (NationalityData) itr.next();
            // TextUtils.isEmpty is true for both null and "", so entries lacking either name are
            // dropped.
            if (TextUtils.isEmpty(nationalityData.getFullLocaleName()) || TextUtils.isEmpty(nationalityData.getFullEnglishName())) {
                itr.remove();
            }
        }
        // Sorted by NationalityData's own natural ordering.
        Collections.sort(nationalityList);
        return nationalityList;
    }

    protected List<NationalityData> sortNationalities(List<NationalityData> nationalityList) {
        Collections.sort(nationalityList, new Comparator<NationalityData>() {
            @Override
            public int compare(NationalityData o1, NationalityData o2) {

                // String.compareTo is case-sensitive, so "Zambia" sorts before "algeria"; a null
                // English name throws, which running filterNationalities first prevents.
                return o1.getFullEnglishName().compareTo(o2.getFullEnglishName());
            }

        });

        return nationalityList;
    }


    /*
    GET ALL COUNTRIES LIST
     */
    @SuppressLint("CheckResult")
    public void fetchCountries() {

        AddressRepository repository = new AddressRepository();
        repository.fetchCountriesAndRegions().subscribe(response -> {
            List<Country> countryList;
            // Unlike fetchNationalities, a null response is also handled here; an empty country
            // list is saved as it is.
            if (response != null && response.getCountries() != null) {
                countryList = response.getCountries();
            } else {
                countryList = new ArrayList<>();
            }

            filterCountries(countryList);
            ConfigStore.saveCountries(countryList);
        }, error -> {
            handleError(error);
            hideLoading();
        });
    }

    protected List<Country> filterCountries(List<Country> countryList) {
        Iterator itr = countryList.iterator();
        //noinspection WhileLoopReplaceableByForEach
        while (itr.hasNext()) {
            Country country = (Country) itr.next();
            // Countries lacking a locale or English name are dropped before the natural-order
            // sort.
            if (TextUtils.isEmpty(country.getFullLocaleName()) || TextUtils.isEmpty(country.getEnglishLocaleName())) {
                itr.remove();
            }
        }

        Collections.sort(countryList);

        return countryList;
    }

    protected List<Country> sortCountries(List<Country> countryList) {
        Collections.sort(countryList, new Comparator<Country>() {
            @Override
            public int compare(Country o1, Country o2) {

                // Sorts by English name with the same case-sensitive order as sortNationalities.
                return o1.getEnglishLocaleName().compareTo(o2.getEnglishLocaleName());
            }

        });

        return countryList;
    }

    @Override
    protected void onCleared() {
        // Disposing the composite cancels every subscription added through addDisposable, and any
        // subscription added later is disposed at once.
        super.onCleared();
        //release all the disposables
        getDisposables().dispose();
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public String toHtml(String body) {
        // The body direction follows the locale: id 2 gives <body dir=rtl>, and any other id gives
        // <body dir=ltr>.
        return "<html>\n" +
                "<head>\n" +
                " <style>\n" +
                " @font-face {\n" +
                " font-family: 'Teshrin AR+LT Regular'; src: url('font/regular.otf'); }\n" +
                " body {\n" +
                " font-family: 'Teshrin AR+LT Regular'; }\n" +
                " </style>\n" +
                "</head>\n" +
                "<body dir=" + (SecurePrefs.getInstance().getInt("app_locale_id") == 2 ? "rtl" : "ltr") + ">\n"
                + body + "</body>";
    }

    protected void trackProductEvent(String eventName, Product product, int quantity) {
        // Starts from the customer params, so a signed-out user's event holds only the product
        // fields; a quantity of 3 is stored as "3".
        Map<String, String> productProperties = buildCustomerParams();
        productProperties.put("product_id", product.getId());
        productProperties.put("product_name", product.getName());
        productProperties.put("product_unit_price", product.getPrice());
        productProperties.put("product_quantity", String.valueOf(quantity));
        productProperties.put("product_image_url", product.getImageUrl());
        trackEvent(eventName, productProperties);
    }
}
