/*
 * Declares a single call that checks a product code, sending and receiving a RegisterProductModel.
 */
package app.product;

import datamanager.model.RegisterProduct.RegisterProductModel;

import io.reactivex.Observable;

public interface ProductCodeApi {

    Observable<RegisterProductModel> checkProductCode(RegisterProductModel registerProductModel,String token);

}
