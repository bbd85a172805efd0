/*
 * Refreshes the cart count and notification count that the dashboard toolbar shows. fetchCart does
 * nothing unless a cart id is stored, then chooses the logged-in or guest cart request; each cart
 * request writes the count to secure preferences and posts INVALIDATE_TOOLBAR so observers redraw.
 * refreshNotificationCount writes the new count into the stored session JSON and posts the same
 * event. The subscriptions returned by the requests are not kept, hence the CheckResult
 * suppressions, so none of these calls can be cancelled from here.
 */
package com.synovan.dashboard;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.synovan.util.SecurePrefs;
import com.synovan.events.Event;
import com.synovan.events.EventType;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.session.SessionStore;

import app.checkout.CartApi;
import app.checkout.CartApiImpl;
import app.notification.NotificationApiImpl;
import app.com.networkmanager.error.ApiException;

import datamanager.model.userauthentication.UserSession;

public class DashboardViewModel extends BaseViewModel {
    public DashboardViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialize() {

    }

    void fetchCart() {
        // A null or empty cart id skips the fetch entirely; with an id, a logged-in session uses
        // the token-carrying request and anything else uses the guest request.
        if (!TextUtils.isEmpty(SecurePrefs.getInstance().getStringOrNull("cart_id"))) {
            if (SessionStore.isLoggedIn()) {
                fetchCartDetails();
            } else {
                fetchGuestCart();
            }
        }
    }

    @SuppressLint("CheckResult")
    public void fetchGuestCart() {
        CartApiImpl cartApi = new CartApiImpl();
        String cartId = SecurePrefs.getInstance().getStringOrNull("cart_id");
        // The stored count is overwritten only when both the response and its cart detail are
        // present; the toolbar event is posted either way, so the toolbar re-reads whichever count
        // is stored.
        cartApi.getGuestCartDetails(cartId).subscribe(cartDetailResponse -> {
            if (cartDetailResponse != null) {
                if (cartDetailResponse.getCartDetail() != null) {

                    SecurePrefs.getInstance().putInt("cart_count", cartDetailResponse.getCartCount());

                }
            }
            // refresh toolbar
            getEvents().setValue(new Event<>(EventType.INVALIDATE_TOOLBAR));
        }, error -> {
            // handleError runs for every failure; only an ApiException also refreshes the toolbar
            // and shows a toast from its error code, and that toast is skipped when the message
            // equals TERM_AND_CONDITION_ERROR ignoring case. Other exception types post no toolbar
            // event here.
            handleError(error);
            if (error instanceof ApiException) {

                ApiException mNetworkError = (ApiException) error;
                getEvents().setValue(new Event<>(EventType.INVALIDATE_TOOLBAR));
                if (!mNetworkError.getErrorMessage().equalsIgnoreCase("TERM_AND_CONDITION_ERROR")) {
                    showToastFromResource(mNetworkError.getErrorCode());
                }

            }
        });
    }

    /**
     * This method will fetch the notification count and store it in the user session
     */
    @SuppressLint("CheckResult")
    public void refreshNotificationCount() {
        // Without a session there is no token to send, so nothing is requested.
        if (SessionStore.getSession() != null) {
            NotificationApiImpl notificationApi = new NotificationApiImpl();
            String accessToken = SessionStore.getSession().getToken();
            notificationApi.getNotificationCount(accessToken).subscribe(response -> {
                if (response != null) {
                    int count = response.getNotificationData().getPushNotificationCount();
                    // The count is set on the in-memory session, then the whole session is
                    // serialized with Gson and stored under app_session, so the stored copy
                    // carries the same count.
                    UserSession mUserSession = SessionStore.getSession();
                    mUserSession.setmPushCount(count);
                    String sessionJSON = new Gson().toJson(mUserSession);
                    SecurePrefs.getInstance().putString("app_session", sessionJSON);
                    getEvents().setValue(new Event<>(EventType.INVALIDATE_TOOLBAR));
                }
            }, this::handleError);
        }
    }

    /**
     * This will fetch cart details from server.
     */
    @SuppressLint("CheckResult")
    public void fetchCartDetails() {
        CartApi cartApi = new CartApiImpl();
        // Requires a session, which fetchCart makes sure of by checking isLoggedIn first.
        String accessToken = SessionStore.getSession().getToken();
        String cartId = SecurePrefs.getInstance().getStringOrNull("cart_id");
        // Success and error handling match fetchGuestCart; the only difference is that the access
        // token is sent with the cart id.
        cartApi.getCartDetails(cartId, accessToken).subscribe(cartDetailResponse -> {

            if (cartDetailResponse != null) {
                if (cartDetailResponse.getCartDetail() != null) {

                    SecurePrefs.getInstance().putInt("cart_count", cartDetailResponse.getCartCount());

                }
            }

            // refresh toolbar
            getEvents().setValue(new Event<>(EventType.INVALIDATE_TOOLBAR));


        }, error -> {
            handleError(error);
            if (error instanceof ApiException) {

                ApiException mNetworkError = (ApiException) error;
                getEvents().setValue(new Event<>(EventType.INVALIDATE_TOOLBAR));
                if (!mNetworkError.getErrorMessage().equalsIgnoreCase("TERM_AND_CONDITION_ERROR")) {
                    showToastFromResource(mNetworkError.getErrorCode());
                }

            }
        });
    }


}
