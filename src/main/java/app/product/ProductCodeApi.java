package app.product;

import datamanager.model.RegisterProduct.RegisterProductModel;

import f.b.e_2;

public interface ProductCodeApi {

    /**
     * Sends the model with the token; the result comes back as the same model type.
     */
    e_2<RegisterProductModel> checkProductCode2(RegisterProductModel registerProductModel,String token);

}
