/*
 * Implements CartApi by forwarding each call to the matching method on LottoApiClient.getApi() and
 * wrapping the result the same way: the SchedulerProvider transformer first, then retryWhen with
 * RetryPolicy.defaultRetry(), then onErrorResumeNext with ErrorMapper's handler. Because retry
 * comes before error mapping, a failure is offered to the retry policy first and reaches
 * ErrorMapper only if retryWhen passes an error on. The class carries no cart state; callers pass
 * cart ids, item ids and tokens into each call.
 */
package app.checkout;

import datamanager.model.BaseResponse;
import datamanager.model.buynow.ResProductList;
import datamanager.model.buynow.cart.ReqAddToCart;
import datamanager.model.buynow.cart.ReqUpdateCart;
import datamanager.model.buynow.cart.ResAddToCart;
import datamanager.model.buynow.cart.ResCartDetail;
import datamanager.model.buynow.cart.ResCreateCart;
import datamanager.model.buynow.cart.ResCreateGuestCart;
import datamanager.model.buynow.cart.ResShippingType;
import datamanager.model.buynow.checkout.ReqAddCheckoutMethod;
import datamanager.model.buynow.checkout.ReqAddShipping;
import datamanager.model.buynow.checkout.ReqOrderAfter;
import datamanager.model.buynow.checkout.ReqShippingMethod;
import datamanager.model.buynow.checkout.ResAddShipping;
import datamanager.model.buynow.checkout.ResOrderAfter;
import datamanager.model.buynow.checkout.ResShippingMethod;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import io.reactivex.Observable;

/**
 * No fields; each call makes its own SchedulerProvider and ErrorMapper.
 */
public class CartApiImpl implements CartApi {
    @Override
    public Observable<ResShippingType> getShippingTypes(int customerId, String token) {
        // customerId stays an int all the way to the client, with the token after it.
        return LottoApiClient.getApi().getShippingTypes(customerId,token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResAddToCart> updateCart(ReqUpdateCart reqUpdatecart, String token, String cartId) {
        // The client method is spelled updatetCart and takes the token, the cartId and then the
        // request, whereas this method takes the request first; updateGuestCart reorders its
        // arguments the same way.
        return LottoApiClient.getApi().updatetCart(token,cartId,reqUpdatecart)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> addCheckoutMethod(ReqAddCheckoutMethod reqAddCheckoutMethod, String token) {
        return LottoApiClient.getApi().addCheckoutMethod(reqAddCheckoutMethod,token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResAddShipping> addShipping(ReqAddShipping reqAddShipping, String token) {
        return LottoApiClient.getApi().addShipping(reqAddShipping,token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResAddToCart> addToCart(ReqAddToCart reqAddToCart,String token) {
        // The customer and guest add calls have the same signature and differ only in the client
        // method they reach.
        return LottoApiClient.getApi().addToCart(reqAddToCart,token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResAddToCart> addToGuestCart(ReqAddToCart reqAddToCart,String token) {
        return LottoApiClient.getApi().addToGuestCart(reqAddToCart,token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResAddToCart> updateGuestCart(ReqUpdateCart reqUpdatecart, String token, String cartId) {
        return LottoApiClient.getApi().updateGuestCart(token,cartId,reqUpdatecart)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResCreateCart> createCart(String token) {
        return LottoApiClient.getApi().createCart(token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResCreateGuestCart> createGuestCart() {
        // The one cart call without any argument; it goes straight to the client's
        // createGuestCart.
        return LottoApiClient.getApi().createGuestCart()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> deleteFromCart(String token,String itemid) {
        // Only the token and itemid reach the client; no cart id is passed.
        return LottoApiClient.getApi().deleteFromCart(token,itemid)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> deleteFromGuestCart(String token,String itemid) {
        return LottoApiClient.getApi().deleteFromGuestCart(token,itemid)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResCartDetail> getCartDetails(String token,String cartid) {
        return LottoApiClient.getApi().getCartDetails(token,cartid)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResCartDetail> getGuestCartDetails(String cartid) {
        // cartid is the only argument, so the guest cart read carries no token.
        return LottoApiClient.getApi().getGuestCartDetails(cartid)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResProductList> getProductList() {
        return LottoApiClient.getApi().getProductList()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResShippingMethod> getShippingMethods(ReqShippingMethod reqShippingMethod, String token) {

        // The shipping-method request and the token go to the client unchanged, in that order.
        return LottoApiClient.getApi().getShippingMethods(reqShippingMethod,token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<ResOrderAfter> orderAfter(ReqOrderAfter reqOrderAfter, String token) {
       // Request then token, as the client takes them; failures go through the same retry and
       // error-mapping steps as every other call here.
       return LottoApiClient.getApi().orderAfter(reqOrderAfter,token)
       .compose(new SchedulerProvider().applySchedulers())
       .retryWhen(RetryPolicy.defaultRetry())
       .onErrorResumeNext(new ErrorMapper().errorHandler());
    }


}
