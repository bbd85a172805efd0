/*
 * Contract for the three reference-data lookups, each returned as an Observable of its response
 * model. AddressRepository implements it over the network API.
 */
package app.address2;

import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;
import datamanager.model.config.ConfigurationResponse;

import io.reactivex.Observable;

public interface AddressSource {

    Observable<ResNationality> fetchNationalities();

    Observable<ResCountryAndRegions> fetchCountriesAndRegions();

    Observable<ConfigurationResponse> fetchConfigurationSettings();
}
