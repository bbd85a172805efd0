/*
 * Declares the shopping-cart and checkout calls. For a customer cart or a guest cart these create,
 * read, add to, update and delete from the cart; the rest cover shipping types and methods,
 * shipping details, the checkout method, the product list and the after-order call. The guest
 * variants mirror the customer ones. createGuestCart and getGuestCartDetails take no token, while
 * addToGuestCart, updateGuestCart and deleteFromGuestCart still do.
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

import io.reactivex.Observable;

public interface CartApi {

    /**
     * The only call keyed by an int customer id; the address calls pass customerId as a String.
     */
    Observable<ResShippingType> getShippingTypes( int customerId,String token);
    Observable<ResAddToCart> updateCart(ReqUpdateCart reqUpdateCart, String token, String cartId);

    Observable<BaseResponse> addCheckoutMethod(ReqAddCheckoutMethod reqAddCheckoutMethod,String token);

    Observable<ResAddShipping> addShipping(ReqAddShipping reqAddShipping,String token);

    Observable<ResAddToCart> addToCart(ReqAddToCart reqAddToCart,String token);
    Observable<ResAddToCart> addToGuestCart(ReqAddToCart reqAddToCart,String token);
    Observable<ResAddToCart> updateGuestCart(ReqUpdateCart reqUpdatecart, String token, String cartId);
    Observable<ResCreateCart> createCart(String token);
    /**
     * Takes no token or id, and its response type differs from createCart's.
     */
    Observable<ResCreateGuestCart> createGuestCart();

    Observable<BaseResponse> deleteFromCart(String token, String itemId);
    Observable<BaseResponse> deleteFromGuestCart(String token, String itemId);
    Observable<ResCartDetail> getCartDetails(String token,String cartId);
    /**
     * Reads a guest cart by cartId alone, while getCartDetails needs a token as well.
     */
    Observable<ResCartDetail> getGuestCartDetails(String cartId);

    Observable<ResProductList> getProductList();
    Observable<ResShippingMethod> getShippingMethods(ReqShippingMethod reqShippingMethod,String token);
    Observable<ResOrderAfter> orderAfter(ReqOrderAfter reqOrderAfter,String token);
}
