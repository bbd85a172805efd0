package app.checkout;

import java.util.List;

import datamanager.model.addresses.Address;
import datamanager.model.addresses.ResAddresses;

import io.reactivex.Observable;

public class AddressExtractor extends ResponseMapper<ResAddresses, Address>{
    // Returns the default shipping address, or the first address when none is marked as default
    public Address extractDefaultAddress(ResAddresses response) {

        List<Address> addressList= null;
        Address defaultAddress= null;
        // A null data block or a null address list skips both steps and returns null.
        if(response.getData()!=null && response.getData().getAddresses()!=null) {
            for(Address address: response.getData().getAddresses()) {
                // The first address flagged as default wins; break stops the search there, so
                // later flagged addresses are ignored.
                if (Boolean.valueOf(address.getDefaultShippingAddress())) {
                    defaultAddress = address;
                    break;
                }
            }
            // The fallback takes index 0 only when the list is not empty; an empty list returns null.
            if(defaultAddress==null && !response.getData().getAddresses().isEmpty()) {
                addressList = response.getData().getAddresses();
                defaultAddress = addressList.get(0);
            }
        }

        return defaultAddress;
    }

    public Observable<Address> extractDefaultAddressAsync(Observable<ResAddresses> response)
    {
        // Applies extractDefaultAddress to each response in the given chain; a response without an
        // address yields no item. No address is picked inside this method itself.
        return response.flatMap(r -> {
            Address address = extractDefaultAddress(r);
            return address == null ? Observable.<Address>empty() : Observable.just(address);
        });
    }

}
