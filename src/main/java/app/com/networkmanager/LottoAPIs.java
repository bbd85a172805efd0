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

import f.b.e_2;

import i.c0;
import i.h0;

import java.util.HashMap;
import java.util.Map;

import m.b0.h_2;
import m.b0.j_2;
import m.b0.m_2;
import m.b0.n;
import m.b0.o;
import m.b0.p;
import m.b0.q;
import m.b0.r;
import m.b0.s;

@Keep
public interface LottoAPIs {

//1. /V1/customer/login
    @m_2("V1/customer/login")
    e_2<ResponseLogin> login(@m.b0.a_2 RequestLogin request);

    // Register User
    @m_2("V1/customer/create")
    e_2<ResSignUp> registerUser(@m.b0.a_2 ReqSignUp req);

    /**
     * Carries no Authorization header, unlike changePassword further down, which targets the
     * customers/me path with the header.
     */
    @n("V1/customers/password")
    e_2<PasswordReponse> forgotPassEmail(@m.b0.a_2 ForgotPassData data);

//4. /V1/customer/changePassword
    @m_2("V1/customer/changePassword")
    e_2<PasswordReponse> changePass(@m.b0.a_2 ChangePassData data);

   /**
    * The order list and the order detail both need the Authorization header. The map entries are
    * passed alongside it.
    */
   @m.b0.e_2("V1/order/list")
   e_2<OrderResponse> getMyOrders(@s Map<String, String> strings, @h_2("Authorization") String auth_key);

    /**
     * This, getConfigurationSettings and getCurrentLotto declare no Authorization header.
     */
    @m.b0.e_2("V1/retailer/lat-long")
    e_2<StoreReponse> fetchStores();

    @m.b0.e_2("V1/public/mobile/config")
    e_2<ConfigurationResponse> getConfigurationSettings();

    /**
     * orderId fills the {orderId} path segment, and the name in the annotation has to match that
     * placeholder exactly.
     */
    @m.b0.e_2("V1/order/view-order-detail/{orderId}")
    e_2<OrderDetailsResponse> getOrderDetails(@q("orderId") String orderId,
                                              @h_2("Authorization") String auth_key);

    // Submission History
    @m.b0.e_2("V1/lotto/draw/series/{lottoId}")
    e_2<SubmissionHistoryRes> getSubmissionHistory(@h_2("Authorization") String auth_key,
                                                                   @q(value = "lottoId",
                                                                           encoded = true) String lottoId,
                                                                   @r("page") String page,
                                                                   @r("page_size") String pageSize);

    @m.b0.e_2("V1/lotto/currentLotto")
    e_2<ResCurrentLotto> getCurrentLotto();

    /**
     * reOrder shares the orderId path pattern with getOrderDetails but returns only a
     * BaseResponse.
     */
    @m.b0.e_2("V1/order/reorder/{orderId}")
    e_2<BaseResponse> reOrder(@q("orderId") String orderId, @h_2("Authorization") String auth_key);


    /**
     * The push token goes in the fcm-token header next to the Authorization key, so both values
     * must be at hand when logging out.
     */
    @m_2("V1/logout/customer")
    e_2<BaseResponse> logout(@h_2("Authorization") String auth_key, @h_2("fcm-token") String fcm_token);

    /**
     * The email address itself becomes a path segment rather than a body field.
     */
    @m.b0.e_2("V1/customer/confirmation/email/{email}")
    e_2<BaseResponse> emailVerification(@q("email") String email);

    // Verify Email
    @m_2("V1/customer/emailexists")
    e_2<BaseResponse> verifyEmail(@m.b0.a_2 ReqVerifyEmail req);

    // Latest Result
    @m.b0.e_2("V1/lotto/winners/latestResult/")
    e_2<ResLatestResult> getLatestResult();

    // Lotto Winner Count
    @m.b0.e_2("V1/lotto/winners/count")
    e_2<ResLottoWinnerCount> getLottoWinnerCount();

    // Get Play Lotto
    @m_2("V1/lotto/play/")
    e_2<ResPlayData> getBririNia(@h_2("Authorization") String authorization, @m.b0.a_2 ReqPlay requestModel);


    // Save Play
    @m_2("V1/lotto/play/save")
    e_2<ResSavePlay> saveBririNia(@h_2("Authorization") String authorization, @m.b0.a_2
            ReqSavePlay requestModel);


    // Favourites
    @m.b0.e_2("V1/lotto/getfavourites/")
    e_2<ResFavourites> getFavourites(@h_2("Authorization") String authorization);

    // Lotto List
    @m.b0.e_2("V1/lotto/list/")
    e_2<LottoListRes> fetchLottoList(@h_2("Authorization") String authorization);

    // Claim Lotto
    @m_2("V1/lotto/claim/request/")
    e_2<ClaimSubmissionResponse> claimLotto(@h_2("Authorization") String authorization, @m.b0.a_2 ClaimNowRequest requestModel);

    // Save Favourites
    @m_2("V1/lotto/favourite/save")
    e_2<ResFavourites> saveFavourite(@h_2("Authorization") String authorization, @m.b0.a_2 ReqFavourite requestModel);


    // Delete Favourites
    @m.b0.e_2("V1/lotto/favourite/delete/{fav_id}")
    e_2<ResFavourites> deleteFavourite(@h_2("Authorization") String authorization, @q(value = "fav_id", encoded = true) String fav_id);

    // Get Profile User
    @m.b0.e_2("V1/customer/profile/me")
    e_2<GetProfileModelResponse> getProfile(@h_2("Authorization") String auth_key);

    /**
     * getProfile, saveProfile and deleteUser share the path V1/customer/profile/me and differ only
     * in their annotation. A path change has to be made in all three.
     */
    @m_2("V1/customer/profile/me")
    e_2<GetProfileModelResponse> saveProfile(@m.b0.a_2 GetProfileData body, @h_2("Authorization") String auth_key);

    // Delete User
    @m.b0.b_2("V1/customer/profile/me")
    e_2<BaseResponse> deleteUser(@h_2("Authorization") String auth_key);


    // Notification
    @m.b0.e_2("V1/push-notification/list")
    e_2<NotificationModel> getNotification(@r("page") String
                                                           page, @r("limit") String limit
            , @h_2("Authorization") String authorization);

    // Notification Update
    @n("V1/push-notification/update")
    e_2<NotificationUpdateResponse> getUpdateNotification(@m.b0.a_2 NotificationUpdateRequest body, @h_2("Authorization") String authorization);


    // Get FCM Notification Count
    @m.b0.e_2("V1/push-notification/count")
    e_2<NotificationUpdateResponse> getNotificationCount(@h_2("Authorization") String authorization);

    // Contact Us
    @m_2("V1/contactus")
    e_2<ResponseContactUs> contact(@h_2("Authorization") String authorization, @m.b0.a_2 RequestContactUs requestModel);

    // Get Play History List
    @m.b0.e_2("V1/tokenassignment/list")
    e_2<PlayHistoryResponseModel> getPlayHistoryList(@h_2("Authorization") String authorization, @r("limit") String
            page, @r("page") String limit);

    //Play History Transfer
    @m_2("V1/tokenassignment/token/transfer")
    e_2<PlayHistoryEntryTransferRes> getPlayHistoryTranfer(@h_2("Authorization") String authorization, @m.b0.a_2 PlayHistoryTransferRequestModel requestModel);

    // Get Play History Info
    @m.b0.e_2("V1/tokenassignment/token/info")
    e_2<PlayHistoryInfoResponseModel> getPlayHistoryInfo(@h_2("Authorization") String authorization);

    /**
     * The segment "Accept" is spelled with a capital A and must match the server route character
     * for character. Accept and decline take the same PlayHistoryTransferRequestModel.
     */
    @m_2("V1/tokenassignment/token/Accept")
    e_2<PlayHistoryList> getPlayHistoryTransferAccept(@h_2("Authorization") String authorization, @m.b0.a_2 PlayHistoryTransferRequestModel requestModel);

    /**
     * Decline returns a plain BaseResponse, while accept returns a PlayHistoryList.
     */
    @m_2("V1/tokenassignment/token/decline")
    e_2<BaseResponse> getPlayHistoryTransferReject(@h_2("Authorization") String authorization, @m.b0.a_2 PlayHistoryTransferRequestModel requestModel);

    // Buy NOW Lotto
    @m.b0.e_2("V1/getBuyCollectiblesProduct/")
    e_2<ResProductList> getProductList();

    /**
     * Declares no Authorization header.
     */
    @m.b0.e_2("V1/security/question/list")
    e_2<SecurityQuestionResponse> getSecurityQuestionList();

    /**
     * storeId selects the store-specific version of the product-code page, which comes back as
     * WebViewData.
     */
    @m.b0.e_2("V1/page/where-do-i-find-my-product-code/store/{storeId}")
    e_2<WebViewData> getProductCode(@q("storeId") String storeId);

    /**
     * The same RegisterProductModel type is sent and received.
     */
    @m_2("V1/register/product/")
    e_2<RegisterProductModel> checkProductCode(@h_2("Authorization") String authorization, @m.b0.a_2 RegisterProductModel requestModel);

    /**
     * The signed-in cart is addressed by cartId plus the Authorization header.
     */
    @m.b0.e_2("V1/cartDetail/{cartId}")
    e_2<ResCartDetail> getCartDetails(@q("cartId") String cartId, @h_2("Authorization") String authorization);

    /**
     * A guest cart is identified only by the cartToken in the path, and no Authorization header is
     * sent.
     */
    @m.b0.e_2("V1/guest-cartDetail/{cartToken}")
    e_2<ResCartDetail> getGuestCartDetails(@q("cartToken") String cartToken);

    /**
     * The signed-in form of the update goes under carts/mine and needs Authorization.
     */
    @n("V1/carts/mine/items/{itemId}")
    e_2<ResAddToCart> updatetCart(@q("itemId") String itemId, @h_2("Authorization") String authorization, @m.b0.a_2 ReqUpdateCart requestModel);

    /**
     * The guest form puts both cartToken and itemId in the path, with no header.
     */
    @n("V1/guest-carts/{cartToken}/items/{itemId}")
    e_2<ResAddToCart> updateGuestCart(@q("cartToken") String cartToken, @q("itemId") String itemId, @m.b0.a_2 ReqUpdateCart requestModel);

    /**
     * The signed-in delete pairs with deleteFromGuestCart below. Only the path and the header
     * differ.
     */
    @m.b0.b_2("V1/carts/mine/items/{itemId}")
    e_2<BaseResponse> deleteFromCart(@q("itemId") String itemId, @h_2("Authorization") String authorization);

    /**
     * The guest delete needs both the cartToken and the itemId placeholders filled.
     */
    @m.b0.b_2("V1/guest-carts/{cartToken}/items/{itemId}")
    e_2<BaseResponse> deleteFromGuestCart(@q("cartToken") String cartToken, @q("itemId") String itemId);

    /**
     * Creating a signed-in cart needs Authorization.
     */
    @m_2("V1/carts/mine")
    e_2<ResCreateCart> createCart(@h_2("Authorization") String authorization);

    /**
     * Creating a guest cart takes no arguments at all and yields a ResCreateGuestCart.
     */
    @m_2("V1/guest-carts")
    e_2<ResCreateGuestCart> createGuestCart();

    @m.b0.e_2("V1/directory/countries")
    e_2<ResCountryAndRegions> getCountriesAndRegions();

    @m.b0.e_2("V1/getNationality")
    e_2<ResNationality> getNationalities();

    /**
     * Listing, adding, editing and deleting addresses all need the Authorization header.
     */
    @m.b0.e_2("V1/list-addresses")
    e_2<ResAddresses> getAddresses(@h_2("Authorization") String authorization);

    /**
     * addAddress and editAddress take the same AddEditRequestModel body.
     */
    @m_2("V1/add-address")
    e_2<ResAddress> addAddress(@h_2("Authorization") String authorization,
                                               @m.b0.a_2 AddEditRequestModel addressReq);

    @m_2("V1/edit-address")
    e_2<ResAddress> editAddress(@h_2("Authorization") String authorization,
                                                @m.b0.a_2 AddEditRequestModel addressReq);

    /**
     * The signed-in form; addToGuestCart below is the matching guest form.
     */
    @m_2("V1/carts/mine/items")
    e_2<ResAddToCart> addToCart(@m.b0.a_2 ReqAddToCart addToCartReq, @h_2("Authorization") String authorization);

    /**
     * The guest form swaps the header for the cartToken path segment.
     */
    @m_2("V1/guest-carts/{cartToken}/items")
    e_2<ResAddToCart> addToGuestCart(@m.b0.a_2 ReqAddToCart addToCartReq, @q("cartToken") String cartToken);

    /**
     * address_id fills the path segment of the delete route.
     */
    @m.b0.b_2("V1/delete-address/{address_id}")
    e_2<BaseResponse> deleteAddress(@h_2("Authorization") String auth_key, @q("address_id") String address_id);

    // TnC
    @m.b0.e_2("V1/term-and-condition/store/{storeId}")
    e_2<TnCResponse> fetchTermsAndConditions(@q("storeId") String storeId);

    // Language
    @m.b0.e_2("V1/store/storeViews")
    e_2<LanguageResponse> language();

    // Pickup stores
    @m.b0.e_2("V1/checkout/getPickupStores/{storeId}")
    e_2<PickupStoreResponse> fetchPickupStores(@q("storeId") String storeId);

    /**
     * The header value arrives here under the parameter name token.
     */
    @m_2("V1/carts/mine/shipping-information")
    e_2<ResAddShipping> addShipping(@m.b0.a_2 ReqAddShipping req, @h_2("Authorization") String token);

    // Get Shipping types
    @m.b0.e_2("V1/checkout/getShippingTypes/{storeId}")
    e_2<ResShippingType> getShippingTypes(@q("storeId") int storeId, @h_2("Authorization") String authorization);

    // Shipping Method
    @m_2("V1/carts/mine/estimate-address-id")
    e_2<ResShippingMethod> getShippingMethods(@m.b0.a_2 ReqShippingMethod req, @h_2("Authorization") String authorization);

    // Place Order
    @m_2("V1/ni/place/order/")
    e_2<OrderPlaceResponse> getPlaceOrderData(@h_2("Authorization") String authorization);

    //Order After
    @m_2("V1/tokenassignment/order/after")
    e_2<ResOrderAfter> orderAfter(@m.b0.a_2 ReqOrderAfter reqModel, @h_2("Authorization") String authorization);

    //Order Status Update NI
    @m_2("V1/ni/update/orderstatus/")
    e_2<UpdateOrderStatusNi> orderStatusUpdate(@h_2("Authorization") String authorization, @m.b0.a_2 OrderStatusUpdateReq reqModel);

    // Set Shipping - Pickup Store
    @m_2("V1/checkout/setStorePickup")
    e_2<BaseResponse> setPickupStore(@m.b0.a_2 ReqSetPickupStore reqModel, @h_2("Authorization") String authorization);

    /**
     * This posts to V1/checkout/setShippingType, whatever the method name suggests.
     */
    @m_2("V1/checkout/setShippingType")
    e_2<BaseResponse> addCheckoutMethod(@m.b0.a_2 ReqAddCheckoutMethod reqAddCheckoutMethod, @h_2("Authorization") String authorization);

    // Buy now Place order with cod
    @n("V1/carts/mine/order")
    e_2<ResPlaceOrder> placeOrderWithCod(@m.b0.a_2 ReqPlaceOrder reqPlaceOrder, @h_2("Authorization") String authorization);

    // add payment method (cart payment method)
    @n("V1/carts/mine/selected-payment-method")
    e_2<BaseResponse> addPaymentMethod(@m.b0.a_2 ReqAddPaymentMethod reqAddPaymentMethod, @h_2("Authorization") String authorization);

    // Update Change Password
    @n("V1/customers/me/password")
    e_2<PasswordReponse> changePassword(@m.b0.a_2 ChangePaswordData data, @h_2("Authorization") String authorization);

    /**
     * Both the guest cartToken and the signed-in Authorization header are required in the same
     * call.
     */
    @m.b0.e_2("V1/guest/mergecart/{cartToken}")
    e_2<ResMergeCart> mergerCart(@q("cartToken") String  cartToken, @h_2("Authorization") String authorization);

    /**
     * Billing takes an AddressRequest, not the AddEditRequestModel that the address book uses.
     */
    @m_2("V1/carts/mine/billing-address")
    e_2<BaseResponse> addBillingAddress(@m.b0.a_2 AddressRequest addBillingRequest, @h_2("Authorization") String authorization);

    /**
     * getClaimProfile and updateRequestClaimProfile both rely only on the Authorization header.
     */
    @m.b0.e_2("V1/claim/profile/")
    e_2<ClaimProfileResponse> getClaimProfile(@h_2("Authorization") String authorization);

    /**
     * Sends no body, only the header.
     */
    @m_2("V1/claim/request/update")
    e_2<BaseResponse> updateRequestClaimProfile(@h_2("Authorization") String authorization);

    /**
     * This is the only path here without the "V1/" prefix, so it resolves to a different route
     * under the base URL. It is also the only method carrying j_2 and passing a map of named
     * values together with one extra part.
     */
    @j_2
    @m_2("claim/index/claim/")
    e_2<BaseResponse> saveClaimProfile(@h_2("Authorization") String authorization,
                                                           @p HashMap<String, h0> bodyMap,
                                                           @o c0.b_2 part);

    /**
     * Despite the get prefix, this passes an FcmRequestModel with the Authorization header to
     * V1/push-notification.
     */
    @m_2("V1/push-notification")
    e_2<BaseResponse> getFcmToken(@m.b0.a_2 FcmRequestModel bodyMap,
                                  @h_2("Authorization") String auth_key);



    // Send OTP
    @m_2("V1/mobile/otp/send")
    e_2<BaseResponse> sendOtp(@m.b0.a_2 ReqSendOTP req);

    // Verify OTP Registration
    @m_2("V1/mobile/otp/verify")
    e_2<BaseResponse> verifyOtpRegistration(@m.b0.a_2 ReqVerifyOtp req);

    // Verify OTP Forgot Password
    @m_2("V1/reset/password/verify")
    e_2<MatchSecQuesResponse> verifyOtpForgotPwd(@m.b0.a_2 ReqVerifyOtp req);

    // Customer Security Question
    @m.b0.e_2("V1/customer/security/question/")
    e_2<CustomerSavedQueResponse> getCustomerSecurityQuestion(@r("email") String email,
                                                             @r("isd_code") String isd_code,
                                                             @r("mobile") String mobile);

    // Match Security Question
    @m_2("V1/customer/security-answer/match/")
    e_2<MatchSecQuesResponse> matchSecurityQuestion(@m.b0.a_2 MatchSecurityQuestionRequest matchSecureReq);

    // Accept TnC
    @m_2("V1/term-and-condition-accept")
    e_2<TermsResponse> acceptTermsandConditions(@h_2("Authorization") String auth_key);
}
