package app.address;

import datamanager.model.BaseResponse;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.Address;
import datamanager.model.addresses.AddressRequest;
import datamanager.model.addresses.ResAddress;
import datamanager.model.addresses.ResAddresses;
import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;

import f.b.e_2;

/**
 * Address and lookup calls; getCountriesAndRegions2 and getNationalities are the only ones that
 * take no token.
 */
public interface AddressApi {

    e_2<ResCountryAndRegions> getCountriesAndRegions2();

    e_2<ResAddress> editAddress2(AddEditRequestModel addEditRequestModel,String token);

    e_2<ResAddresses> getAddresses3(String token, String customerId);

    e_2<BaseResponse> addBillingAddress(AddressRequest addressRequest,String token);

    e_2<ResAddress> addAddress2(AddEditRequestModel addEditRequestModel,String token);

    /**
     * Derived from getAddresses3 rather than a separate client call; AddressExtractor holds the
     * selection rule.
     */
    e_2<Address> getDefaultAddress(String token,String customerId);

    e_2<BaseResponse> deleteAddress(String token,String customerId);

    e_2<ResNationality> getNationalities();
}
