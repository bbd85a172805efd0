package app.address;

import datamanager.model.BaseResponse;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.Address;
import datamanager.model.addresses.AddressRequest;
import datamanager.model.addresses.ResAddress;
import datamanager.model.addresses.ResAddresses;
import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;

import io.reactivex.Observable;

/**
 * Address and lookup calls; getCountriesAndRegions and getNationalities are the only ones that
 * take no token.
 */
public interface AddressApi {

    Observable<ResCountryAndRegions> getCountriesAndRegions();

    Observable<ResAddress> editAddress(AddEditRequestModel addEditRequestModel,String token);

    Observable<ResAddresses> getAddresses(String token, String customerId);

    Observable<BaseResponse> addBillingAddress(AddressRequest addressRequest,String token);

    Observable<ResAddress> addAddress(AddEditRequestModel addEditRequestModel,String token);

    /**
     * Derived from getAddresses rather than a separate client call; AddressExtractor holds the
     * selection rule.
     */
    Observable<Address> getDefaultAddress(String token,String customerId);

    Observable<BaseResponse> deleteAddress(String token,String customerId);

    Observable<ResNationality> getNationalities();
}
