/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface; LottoApiClient builds the
 * implementation, resolving each relative path under the base URL that AppConfig holds. Each
 * method returns an RxJava 2 Observable that sends its request on subscription and emits the body
 * parsed by Gson into the named model type. Token-protected calls take the Authorization header
 * value as an argument, so callers must pass it themselves, while every request also runs through
 * the interceptors LottoApiClient installs. Cart reads and item changes come in pairs: a signed-in
 * form that takes the token, and a guest form keyed by a cart token in the path.
 */
package app.com.networkmanager;

import androidx.annotation.Keep;

import datamanager.model.BaseResponse;
import datamanager.model.RegisterProduct.RegisterProductModel;
import datamanager.model.acceptTermsConditions.TermsResponse;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.AddressRequest;
import datamanager.model.addresses.ResAddress;
import datamanager.model.addresses.ResAddresses;
import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;
import datamanager.model.buynow.ResProductList;
import datamanager.model.buynow.cart.ReqAddToCart;
import datamanager.model.buynow.cart.ReqUpdateCart;
import datamanager.model.buynow.cart.ResAddToCart;
import datamanager.model.buynow.cart.ResCartDetail;
import datamanager.model.buynow.cart.ResCreateCart;
import datamanager.model.buynow.cart.ResCreateGuestCart;
import datamanager.model.buynow.cart.ResMergeCart;
import datamanager.model.buynow.cart.ResPlaceOrder;
import datamanager.model.buynow.cart.ResShippingType;
import datamanager.model.buynow.checkout.ReqAddCheckoutMethod;
import datamanager.model.buynow.checkout.ReqAddPaymentMethod;
import datamanager.model.buynow.checkout.ReqAddShipping;
import datamanager.model.buynow.checkout.ReqOrderAfter;
import datamanager.model.buynow.checkout.ReqPlaceOrder;
import datamanager.model.buynow.checkout.ReqShippingMethod;
import datamanager.model.buynow.checkout.ResAddShipping;
import datamanager.model.buynow.checkout.ResOrderAfter;
import datamanager.model.buynow.checkout.ResShippingMethod;
import datamanager.model.buynow.checkout.payment.OrderPlaceResponse;
import datamanager.model.buynow.checkout.payment.OrderStatusUpdateReq;
import datamanager.model.buynow.checkout.payment.UpdateOrderStatusNi;
import datamanager.model.claim.ClaimProfileResponse;
import datamanager.model.config.ConfigurationResponse;
import datamanager.model.contactus.RequestContactUs;
import datamanager.model.contactus.ResponseContactUs;
import datamanager.model.editProfile.GetProfileData;
import datamanager.model.editProfile.GetProfileModelResponse;
import datamanager.model.fcm.FcmRequestModel;
import datamanager.model.forgotPass.ChangePassword.ChangePaswordData;
import datamanager.model.forgotPass.ForgotPassData;
import datamanager.model.forgotPass.MatchSecQuesResponse;
import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.forgotPass.changePass.ChangePassData;
import datamanager.model.home.currentLotto.ResCurrentLotto;
import datamanager.model.home.latestResult.ResLatestResult;
import datamanager.model.home.lottoWinnerCount.ResLottoWinnerCount;
import datamanager.model.home.playhistorylotto.PlayHistoryEntryTransferRes;
import datamanager.model.home.playhistorylotto.PlayHistoryInfoResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryList;
import datamanager.model.home.playhistorylotto.PlayHistoryResponseModel;
import datamanager.model.home.playhistorylotto.PlayHistoryTransferRequestModel;
import datamanager.model.myorders.OrderResponse;
import datamanager.model.notification.NotificationModel;
import datamanager.model.notification.NotificationUpdateRequest;
import datamanager.model.notification.NotificationUpdateResponse;
import datamanager.model.orderdetails.OrderDetailsResponse;
import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;
import datamanager.model.bririnia.play.ReqPlay;
import datamanager.model.bririnia.play.ResPlayData;
import datamanager.model.bririnia.save.ReqSavePlay;
import datamanager.model.bririnia.save.ResSavePlay;
import datamanager.model.securityquestion.CustomerSavedQueResponse;
import datamanager.model.securityquestion.MatchSecurityQuestionRequest;
import datamanager.model.securityquestion.SecurityQuestionResponse;
import datamanager.model.static_pages.TnCResponse;
import datamanager.model.static_pages.WebViewData;
import datamanager.model.store.ReqSetPickupStore;
import datamanager.model.store.StoreReponse;
import datamanager.model.storeviews.LanguageResponse;
import datamanager.model.submission.claimNow.ClaimNowRequest;
import datamanager.model.submission.claimNow.ClaimSubmissionResponse;
import datamanager.model.submission.lottoHistory.SubmissionHistoryRes;
import datamanager.model.submission.lottoList.LottoListRes;
import datamanager.model.userauthentication.ReqSendOTP;
import datamanager.model.userauthentication.ReqSignUp;
import datamanager.model.userauthentication.ReqVerifyEmail;
import datamanager.model.userauthentication.ReqVerifyOtp;
import datamanager.model.userauthentication.RequestLogin;
import datamanager.model.userauthentication.ResSignUp;
import datamanager.model.userauthentication.ResponseLogin;

import app.com.networkmanager.pickupstore.PickupStoreResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@Keep
public interface LottoAPIs {

//1. /V1/customer/login
    @POST("V1/customer/login")
    Observable<ResponseLogin> login(@retrofit2.http.Body RequestLogin request);

    // Register User
    @POST("V1/customer/create")
    Observable<ResSignUp> registerUser(@retrofit2.http.Body ReqSignUp req);

    /**
     * A PUT with no Authorization argument, so it can be sent before login; changePassword further
     * down uses customers/me/password and does take the token.
     */
    @PUT("V1/customers/password")
    Observable<PasswordReponse> forgotPassEmail(@retrofit2.http.Body ForgotPassData data);

//4. /V1/customer/changePassword
    @POST("V1/customer/changePassword")
    Observable<PasswordReponse> changePass(@retrofit2.http.Body ChangePassData data);

   /**
    * Every entry in the map is appended as a query parameter, so the keys must be the ones the
    * server reads; the token comes second, as the Authorization header.
    */
   @retrofit2.http.GET("V1/order/list")
   Observable<OrderResponse> getMyOrders(@QueryMap Map<String, String> strings, @Header("Authorization") String auth_key);

    /**
     * Takes no arguments and no token, so the store list can be requested without a signed-in
     * user.
     */
    @retrofit2.http.GET("V1/retailer/lat-long")
    Observable<StoreReponse> fetchStores();

    /**
     * Public route under V1/public with no arguments or token, so it can run before any login
     * state exists.
     */
    @retrofit2.http.GET("V1/public/mobile/config")
    Observable<ConfigurationResponse> getConfigurationSettings();

    /**
     * orderId is URL-encoded into its path segment by default; lottoId in getSubmissionHistory
     * just below is marked encoded = true and is inserted exactly as passed, so any escaping there
     * is the caller's job. That method's page and pageSize strings go out as the query parameters
     * page and page_size, for example page=2&page_size=20.
     */
    @retrofit2.http.GET("V1/order/view-order-detail/{orderId}")
    Observable<OrderDetailsResponse> getOrderDetails(@Path("orderId") String orderId,
                                              @Header("Authorization") String auth_key);

    // Submission History
    @retrofit2.http.GET("V1/lotto/draw/series/{lottoId}")
    Observable<SubmissionHistoryRes> getSubmissionHistory(@Header("Authorization") String auth_key,
                                                                   @Path(value = "lottoId",
                                                                           encoded = true) String lottoId,
                                                                   @Query("page") String page,
                                                                   @Query("page_size") String pageSize);

    /**
     * Like getLatestResult and getLottoWinnerCount further down, this read takes no token and no
     * arguments.
     */
    @retrofit2.http.GET("V1/lotto/currentLotto")
    Observable<ResCurrentLotto> getCurrentLotto();

    /**
     * Declared as a GET although the path names an action on the order; the order id fills the
     * path and the token goes in the Authorization header.
     */
    @retrofit2.http.GET("V1/order/reorder/{orderId}")
    Observable<BaseResponse> reOrder(@Path("orderId") String orderId, @Header("Authorization") String auth_key);


    /**
     * The push token travels in its own fcm-token header beside the Authorization header, so both
     * arrive with the single logout request.
     */
    @POST("V1/logout/customer")
    Observable<BaseResponse> logout(@Header("Authorization") String auth_key, @Header("fcm-token") String fcm_token);

    /**
     * The address fills a path segment and, since encoded is not set, Retrofit URL-encodes it
     * before sending; no token is needed.
     */
    @retrofit2.http.GET("V1/customer/confirmation/email/{email}")
    Observable<BaseResponse> emailVerification(@Path("email") String email);

    // Verify Email
    @POST("V1/customer/emailexists")
    Observable<BaseResponse> verifyEmail(@retrofit2.http.Body ReqVerifyEmail req);

    // Latest Result
    @retrofit2.http.GET("V1/lotto/winners/latestResult/")
    Observable<ResLatestResult> getLatestResult();

    // Lotto Winner Count
    @retrofit2.http.GET("V1/lotto/winners/count")
    Observable<ResLottoWinnerCount> getLottoWinnerCount();

    // Get Play Lotto
    @POST("V1/lotto/play/")
    Observable<ResPlayData> getBririNia(@Header("Authorization") String authorization, @retrofit2.http.Body ReqPlay requestModel);


    // Save Play
    @POST("V1/lotto/play/save")
    Observable<ResSavePlay> saveBririNia(@Header("Authorization") String authorization, @retrofit2.http.Body
            ReqSavePlay requestModel);


    // Favourites
    @retrofit2.http.GET("V1/lotto/getfavourites/")
    Observable<ResFavourites> getFavourites(@Header("Authorization") String authorization);

    // Lotto List
    @retrofit2.http.GET("V1/lotto/list/")
    Observable<LottoListRes> fetchLottoList(@Header("Authorization") String authorization);

    // Claim Lotto
    @POST("V1/lotto/claim/request/")
    Observable<ClaimSubmissionResponse> claimLotto(@Header("Authorization") String authorization, @retrofit2.http.Body ClaimNowRequest requestModel);

    // Save Favourites
    @POST("V1/lotto/favourite/save")
    Observable<ResFavourites> saveFavourite(@Header("Authorization") String authorization, @retrofit2.http.Body ReqFavourite requestModel);


    // Delete Favourites
    @retrofit2.http.GET("V1/lotto/favourite/delete/{fav_id}")
    Observable<ResFavourites> deleteFavourite(@Header("Authorization") String authorization, @Path(value = "fav_id", encoded = true) String fav_id);

    // Get Profile User
    @retrofit2.http.GET("V1/customer/profile/me")
    Observable<GetProfileModelResponse> getProfile(@Header("Authorization") String auth_key);

    /**
     * Shares the V1/customer/profile/me path with getProfile and deleteUser: GET reads the
     * profile, this POST writes a GetProfileData body, and DELETE removes it.
     */
    @POST("V1/customer/profile/me")
    Observable<GetProfileModelResponse> saveProfile(@retrofit2.http.Body GetProfileData body, @Header("Authorization") String auth_key);

    // Delete User
    @retrofit2.http.DELETE("V1/customer/profile/me")
    Observable<BaseResponse> deleteUser(@Header("Authorization") String auth_key);


    // Notification
    @retrofit2.http.GET("V1/push-notification/list")
    Observable<NotificationModel> getNotification(@Query("page") String
                                                           page, @Query("limit") String limit
            , @Header("Authorization") String authorization);

    // Notification Update
    @PUT("V1/push-notification/update")
    Observable<NotificationUpdateResponse> getUpdateNotification(@retrofit2.http.Body NotificationUpdateRequest body, @Header("Authorization") String authorization);


    // Get FCM Notification Count
    @retrofit2.http.GET("V1/push-notification/count")
    Observable<NotificationUpdateResponse> getNotificationCount(@Header("Authorization") String authorization);

    // Contact Us
    @POST("V1/contactus")
    Observable<ResponseContactUs> contact(@Header("Authorization") String authorization, @retrofit2.http.Body RequestContactUs requestModel);

    // Get Play History List
    @retrofit2.http.GET("V1/tokenassignment/list")
    Observable<PlayHistoryResponseModel> getPlayHistoryList(@Header("Authorization") String authorization, @Query("limit") String
            page, @Query("page") String limit);

    //Play History Transfer
    @POST("V1/tokenassignment/token/transfer")
    Observable<PlayHistoryEntryTransferRes> getPlayHistoryTranfer(@Header("Authorization") String authorization, @retrofit2.http.Body PlayHistoryTransferRequestModel requestModel);

    // Get Play History Info
    @retrofit2.http.GET("V1/tokenassignment/token/info")
    Observable<PlayHistoryInfoResponseModel> getPlayHistoryInfo(@Header("Authorization") String authorization);

    /**
     * Accept and decline send the same PlayHistoryTransferRequestModel body as the transfer call
     * above, but accept is read as a PlayHistoryList while decline yields only a BaseResponse.
     */
    @POST("V1/tokenassignment/token/Accept")
    Observable<PlayHistoryList> getPlayHistoryTransferAccept(@Header("Authorization") String authorization, @retrofit2.http.Body PlayHistoryTransferRequestModel requestModel);

    /**
     * Decline reuses the accept body and header; only the path segment and the reply type differ.
     */
    @POST("V1/tokenassignment/token/decline")
    Observable<BaseResponse> getPlayHistoryTransferReject(@Header("Authorization") String authorization, @retrofit2.http.Body PlayHistoryTransferRequestModel requestModel);

    // Buy NOW Lotto
    @retrofit2.http.GET("V1/getBuyCollectiblesProduct/")
    Observable<ResProductList> getProductList();

    /**
     * Needs no token, so the question list can be fetched before the user has one.
     */
    @retrofit2.http.GET("V1/security/question/list")
    Observable<SecurityQuestionResponse> getSecurityQuestionList();

    /**
     * storeId fills the final path segment; the page slug before it is fixed text, and no token is
     * sent.
     */
    @retrofit2.http.GET("V1/page/where-do-i-find-my-product-code/store/{storeId}")
    Observable<WebViewData> getProductCode(@Path("storeId") String storeId);

    /**
     * RegisterProductModel serves as both the request body and the parsed reply, so the server's
     * answer is read into the same shape that was sent.
     */
    @POST("V1/register/product/")
    Observable<RegisterProductModel> checkProductCode(@Header("Authorization") String authorization, @retrofit2.http.Body RegisterProductModel requestModel);

    /**
     * Signed-in form: the cart is chosen by cartId in the path and the token goes in the
     * Authorization header; getGuestCartDetails below reads the same ResCartDetail type with only
     * a cart token.
     */
    @retrofit2.http.GET("V1/cartDetail/{cartId}")
    Observable<ResCartDetail> getCartDetails(@Path("cartId") String cartId, @Header("Authorization") String authorization);

    /**
     * Guest form: no Authorization header is taken, so the cart token in the path alone selects
     * which cart is read.
     */
    @retrofit2.http.GET("V1/guest-cartDetail/{cartToken}")
    Observable<ResCartDetail> getGuestCartDetails(@Path("cartToken") String cartToken);

    /**
     * Signed-in item update on carts/mine; the guest version below addresses the item through
     * cartToken instead of the token, and both return ResAddToCart.
     */
    @PUT("V1/carts/mine/items/{itemId}")
    Observable<ResAddToCart> updatetCart(@Path("itemId") String itemId, @Header("Authorization") String authorization, @retrofit2.http.Body ReqUpdateCart requestModel);

    /**
     * cartToken and itemId fill two path segments, for example guest-carts/abc/items/7 for token
     * abc and item 7.
     */
    @PUT("V1/guest-carts/{cartToken}/items/{itemId}")
    Observable<ResAddToCart> updateGuestCart(@Path("cartToken") String cartToken, @Path("itemId") String itemId, @retrofit2.http.Body ReqUpdateCart requestModel);

    /**
     * Removes one item by itemId from the signed-in cart; the guest delete below needs the cart
     * token and item id as two path segments instead.
     */
    @retrofit2.http.DELETE("V1/carts/mine/items/{itemId}")
    Observable<BaseResponse> deleteFromCart(@Path("itemId") String itemId, @Header("Authorization") String authorization);

    /**
     * Guest delete takes no header; both the cart token and the item id are path segments.
     */
    @retrofit2.http.DELETE("V1/guest-carts/{cartToken}/items/{itemId}")
    Observable<BaseResponse> deleteFromGuestCart(@Path("cartToken") String cartToken, @Path("itemId") String itemId);

    /**
     * Both create calls are bodiless POSTs; the signed-in form needs only the Authorization header
     * and the guest form takes no arguments at all.
     */
    @POST("V1/carts/mine")
    Observable<ResCreateCart> createCart(@Header("Authorization") String authorization);

    @POST("V1/guest-carts")
    Observable<ResCreateGuestCart> createGuestCart();

    /**
     * Both this and getNationalities below take no token and no arguments.
     */
    @retrofit2.http.GET("V1/directory/countries")
    Observable<ResCountryAndRegions> getCountriesAndRegions();

    /**
     * Nationalities come from a separate V1/getNationality route rather than the V1/directory tree
     * used for countries and regions.
     */
    @retrofit2.http.GET("V1/getNationality")
    Observable<ResNationality> getNationalities();

    /**
     * Listing needs the token; add and edit below share the AddEditRequestModel body and
     * ResAddress reply and differ only in path, add-address versus edit-address.
     */
    @retrofit2.http.GET("V1/list-addresses")
    Observable<ResAddresses> getAddresses(@Header("Authorization") String authorization);

    @POST("V1/add-address")
    Observable<ResAddress> addAddress(@Header("Authorization") String authorization,
                                               @retrofit2.http.Body AddEditRequestModel addressReq);

    @POST("V1/edit-address")
    Observable<ResAddress> editAddress(@Header("Authorization") String authorization,
                                                @retrofit2.http.Body AddEditRequestModel addressReq);

    /**
     * The argument order here is body then header, while the guest version below takes body then
     * cart token; Retrofit maps by annotation, so order only matters to callers.
     */
    @POST("V1/carts/mine/items")
    Observable<ResAddToCart> addToCart(@retrofit2.http.Body ReqAddToCart addToCartReq, @Header("Authorization") String authorization);

    /**
     * Guest add: the cart token fills the cartToken segment and the ReqAddToCart body is the same
     * type as in the signed-in add above.
     */
    @POST("V1/guest-carts/{cartToken}/items")
    Observable<ResAddToCart> addToGuestCart(@retrofit2.http.Body ReqAddToCart addToCartReq, @Path("cartToken") String cartToken);

    /**
     * The address id is URL-encoded into the path; the token goes in the Authorization header.
     */
    @retrofit2.http.DELETE("V1/delete-address/{address_id}")
    Observable<BaseResponse> deleteAddress(@Header("Authorization") String auth_key, @Path("address_id") String address_id);

    // TnC
    @retrofit2.http.GET("V1/term-and-condition/store/{storeId}")
    Observable<TnCResponse> fetchTermsAndConditions(@Path("storeId") String storeId);

    // Language
    @retrofit2.http.GET("V1/store/storeViews")
    Observable<LanguageResponse> language();

    // Pickup stores
    @retrofit2.http.GET("V1/checkout/getPickupStores/{storeId}")
    Observable<PickupStoreResponse> fetchPickupStores(@Path("storeId") String storeId);

    /**
     * The parameter named token is sent as the Authorization header, the same as the parameters
     * named authorization elsewhere.
     */
    @POST("V1/carts/mine/shipping-information")
    Observable<ResAddShipping> addShipping(@retrofit2.http.Body ReqAddShipping req, @Header("Authorization") String token);

    // Get Shipping types
    @retrofit2.http.GET("V1/checkout/getShippingTypes/{storeId}")
    Observable<ResShippingType> getShippingTypes(@Path("storeId") int storeId, @Header("Authorization") String authorization);

    // Shipping Method
    @POST("V1/carts/mine/estimate-address-id")
    Observable<ResShippingMethod> getShippingMethods(@retrofit2.http.Body ReqShippingMethod req, @Header("Authorization") String authorization);

    // Place Order
    @POST("V1/ni/place/order/")
    Observable<OrderPlaceResponse> getPlaceOrderData(@Header("Authorization") String authorization);

    //Order After
    @POST("V1/tokenassignment/order/after")
    Observable<ResOrderAfter> orderAfter(@retrofit2.http.Body ReqOrderAfter reqModel, @Header("Authorization") String authorization);

    //Order Status Update NI
    @POST("V1/ni/update/orderstatus/")
    Observable<UpdateOrderStatusNi> orderStatusUpdate(@Header("Authorization") String authorization, @retrofit2.http.Body OrderStatusUpdateReq reqModel);

    // Set Shipping - Pickup Store
    @POST("V1/checkout/setStorePickup")
    Observable<BaseResponse> setPickupStore(@retrofit2.http.Body ReqSetPickupStore reqModel, @Header("Authorization") String authorization);

    /**
     * Posts the ReqAddCheckoutMethod body to the checkout/setShippingType route and reads the
     * reply as a BaseResponse.
     */
    @POST("V1/checkout/setShippingType")
    Observable<BaseResponse> addCheckoutMethod(@retrofit2.http.Body ReqAddCheckoutMethod reqAddCheckoutMethod, @Header("Authorization") String authorization);

    // Buy now Place order with cod
    @PUT("V1/carts/mine/order")
    Observable<ResPlaceOrder> placeOrderWithCod(@retrofit2.http.Body ReqPlaceOrder reqPlaceOrder, @Header("Authorization") String authorization);

    // add payment method (cart payment method)
    @PUT("V1/carts/mine/selected-payment-method")
    Observable<BaseResponse> addPaymentMethod(@retrofit2.http.Body ReqAddPaymentMethod reqAddPaymentMethod, @Header("Authorization") String authorization);

    // Update Change Password
    @PUT("V1/customers/me/password")
    Observable<PasswordReponse> changePassword(@retrofit2.http.Body ChangePaswordData data, @Header("Authorization") String authorization);

    /**
     * A GET that sends the guest cart token in the path together with the signed-in Authorization
     * header, so one request names both the guest cart and the customer.
     */
    @retrofit2.http.GET("V1/guest/mergecart/{cartToken}")
    Observable<ResMergeCart> mergerCart(@Path("cartToken") String  cartToken, @Header("Authorization") String authorization);

    /**
     * Billing address uses the AddressRequest body, not the AddEditRequestModel of the
     * address-book calls above.
     */
    @POST("V1/carts/mine/billing-address")
    Observable<BaseResponse> addBillingAddress(@retrofit2.http.Body AddressRequest addBillingRequest, @Header("Authorization") String authorization);

    /**
     * Reads the claim profile with the token; updateRequestClaimProfile below goes to
     * V1/claim/request/update instead.
     */
    @retrofit2.http.GET("V1/claim/profile/")
    Observable<ClaimProfileResponse> getClaimProfile(@Header("Authorization") String authorization);

    /**
     * Sends only the Authorization header and no body; the reply is a BaseResponse.
     */
    @POST("V1/claim/request/update")
    Observable<BaseResponse> updateRequestClaimProfile(@Header("Authorization") String authorization);

    /**
     * This is the only path here without the "V1/" prefix, so it resolves to a different route
     * under the base URL. It is also the only method carrying Multipart and passing a map of named
     * values together with one extra part.
     */
    @Multipart
    @POST("claim/index/claim/")
    Observable<BaseResponse> saveClaimProfile(@Header("Authorization") String authorization,
                                                           @PartMap HashMap<String, RequestBody> bodyMap,
                                                           @Part MultipartBody.Part part);

    /**
     * Despite the get prefix, this POSTs an FcmRequestModel body to V1/push-notification with the
     * token and reads a BaseResponse back.
     */
    @POST("V1/push-notification")
    Observable<BaseResponse> getFcmToken(@retrofit2.http.Body FcmRequestModel bodyMap,
                                  @Header("Authorization") String auth_key);



    // Send OTP
    @POST("V1/mobile/otp/send")
    Observable<BaseResponse> sendOtp(@retrofit2.http.Body ReqSendOTP req);

    // Verify OTP Registration
    @POST("V1/mobile/otp/verify")
    Observable<BaseResponse> verifyOtpRegistration(@retrofit2.http.Body ReqVerifyOtp req);

    // Verify OTP Forgot Password
    @POST("V1/reset/password/verify")
    Observable<MatchSecQuesResponse> verifyOtpForgotPwd(@retrofit2.http.Body ReqVerifyOtp req);

    // Customer Security Question
    @retrofit2.http.GET("V1/customer/security/question/")
    Observable<CustomerSavedQueResponse> getCustomerSecurityQuestion(@Query("email") String email,
                                                             @Query("isd_code") String isd_code,
                                                             @Query("mobile") String mobile);

    // Match Security Question
    @POST("V1/customer/security-answer/match/")
    Observable<MatchSecQuesResponse> matchSecurityQuestion(@retrofit2.http.Body MatchSecurityQuestionRequest matchSecureReq);

    // Accept TnC
    @POST("V1/term-and-condition-accept")
    Observable<TermsResponse> acceptTermsandConditions(@Header("Authorization") String auth_key);
}
