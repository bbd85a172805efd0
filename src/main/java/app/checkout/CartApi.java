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

import f.b.e_2;

/**
 * Cart and checkout operations; guest variants mirror the signed-in ones under a Guest name.
 */
public interface CartApi {

    /**
     * customerId is the only int ID in this interface.
     */
    e_2<ResShippingType> getShippingTypes2( int customerId,String token);
    e_2<ResAddToCart> updateCart(ReqUpdateCart reqUpdateCart, String token, String cartId);

    e_2<BaseResponse> addCheckoutMethod(ReqAddCheckoutMethod reqAddCheckoutMethod,String token);

    e_2<ResAddShipping> addShipping(ReqAddShipping reqAddShipping,String token);

    e_2<ResAddToCart> addToCart(ReqAddToCart reqAddToCart,String token);
    e_2<ResAddToCart> addToGuestCart(ReqAddToCart reqAddToCart,String token);
    /**
     * Same argument order as updateCart.
     */
    e_2<ResAddToCart> updateGuestCart2(ReqUpdateCart reqUpdatecart, String token, String cartId);
    e_2<ResCreateCart> createCart(String token);
    /**
     * Takes no arguments, unlike createCart, which needs a token.
     */
    e_2<ResCreateGuestCart> createGuestCart();

    e_2<BaseResponse> deleteFromCart(String token, String itemId);
    e_2<BaseResponse> deleteFromGuestCart(String token, String itemId);
    e_2<ResCartDetail> getCartDetails(String token,String cartId);
    /**
     * The only cart read that takes no token.
     */
    e_2<ResCartDetail> getGuestCartDetails(String cartId);

    e_2<ResProductList> getProductList();
    e_2<ResShippingMethod> getShippingMethods(ReqShippingMethod reqShippingMethod,String token);
    e_2<ResOrderAfter> orderAfter(ReqOrderAfter reqOrderAfter,String token);
}
