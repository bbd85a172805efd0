package app.address2;

import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;
import datamanager.model.config.ConfigurationResponse;

import f.b.e_2;

public interface AddressSource {

    e_2<ResNationality> fetchNationalities();

    e_2<ResCountryAndRegions> fetchCountriesAndRegions();

    e_2<ConfigurationResponse> fetchConfigurationSettings();
}
