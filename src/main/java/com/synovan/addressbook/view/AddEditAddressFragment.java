/*
 * Runs the add-or-edit address form against the AddressViewModel's LiveData fields. bindViewModel
 * registers the observers first, then the click listeners, then fills initial values from the
 * arguments or the session, then asks for countries. Choosing a country flows through bindCountry
 * into the region list. bindRegions turns that list into picker-or-text visibility and a cleared
 * region name. Saving calls validateAndSubmit; the submit event then calls updateAddress when
 * fillForm has recorded an address id, otherwise addAddress. A returned address is announced with
 * a toast and the host activity's address events.
 */
package com.synovan.addressbook.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.address.AddressChange;
import com.synovan.address.AddressViewModel;
import com.synovan.address.ResultWrapper;
import com.synovan.address.ViewEvent;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.AbstractFormBinding;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.session.SessionStore;
import com.synovan.widgets.FilterableListAdapter;

import datamanager.model.addresses.AddEditDataModel;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.Address;
import datamanager.model.addresses.Country;
import datamanager.model.addresses.Region;

import java.util.List;
import java.util.Objects;

public class AddEditAddressFragment extends BaseBindingFragment<AddressViewModel> {

    private AbstractFormBinding binding;
    /**
     * Set only by fillForm from the edited address; a non-null id makes the submit event call
     * updateAddress instead of addAddress.
     */
    private String addressId;
    /**
     * Read from the "backstack" argument; true makes Cancel finish the whole activity instead of
     * stepping back.
     */
    private boolean fromBackStack;

    private void setupClickListeners() {
        binding.defaultShippingCheck.setEnable(true);
        binding.defaultBillingCheck.setEnable(true);
        binding.cancelButton.setOnClickListener(v -> {
            if (fromBackStack) {
                Objects.requireNonNull(getActivity()).finish();
            } else {
                navigateBack();
            }
        });
        binding.defaultBillingCheck.setCheckChangeListener((compoundButton, aBoolean) -> viewModel.getDefaultBilling().setValue(aBoolean));
        binding.defaultShippingCheck.setCheckChangeListener((compoundButton, aBoolean) -> viewModel.getDefaultShipping().setValue(aBoolean));
        binding.saveButton.setOnClickListener(v -> viewModel.validateAndSubmit());
        binding.countryInput.setOnClickListener(v -> {
            // The country list is read when the field is clicked, not when the listener is set up,
            // so it reflects whatever fetchCountries has delivered by then.
            FilterableListAdapter<Country> adapter = new FilterableListAdapter<>(viewModel.getCountries().getValue(), true);
            // The lambda given to showSearchDialog sets the country back to null, which
            // bindCountry turns into an empty country field, an empty country id and null regions.
            Dialog dialog = showSearchDialog(adapter, () -> viewModel.getCountry().setValue(null));
            // A pick closes the dialog and then stores the country; the country observer fills the
            // field and the region list from it.
            adapter.setOnItemClickListener((country, position) -> {
                dialog.cancel();
                viewModel.getCountry().setValue(country);
            });
        });
        binding.regionInput.setOnClickListener(v -> {
            FilterableListAdapter<Region> adapter = new FilterableListAdapter<>(viewModel.getRegions().getValue(), true);
            // This lambda clears the region name, the region id and the visible text together, so
            // none of the three is left stale.
            Dialog dialog = showSearchDialog(adapter, () -> {
                viewModel.getRegionName().setValue(null);
                viewModel.getRegionId().setValue(null);
                binding.regionInput.setInputText("");
            });
            adapter.setOnItemClickListener((region, position) -> {
                dialog.cancel();
                // Name and id are stored separately for submission; the text is set directly here
                // as well as through the region-name observer.
                viewModel.getRegionName().setValue(region.getName());
                viewModel.getRegionId().setValue(region.getId());
                binding.regionInput.setInputText(region.getName());
            });
        });
    }

    private void loadInitialData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String screenName = bundle.getString("screen_name");
            fromBackStack = bundle.getBoolean("backstack");
            // Only the "edit_address" screen name fills the form; the early return keeps session
            // values from overwriting the edited address's names and phone.
            if (AppUtils.isNotEmpty(screenName) && screenName.equals("edit_address")) {
                fillForm((Address) bundle.getParcelable("addressdata"));
                return;
            }
        }
        // When adding, or with no arguments at all, the form starts with the logged-in user's
        // first and last name, mobile and ISD code.
        viewModel.getFirstName().setValue(SessionStore.getSession().getFirstName());
        viewModel.getLastName().setValue(SessionStore.getSession().getLastName());
        viewModel.getTelephone().setValue(SessionStore.getSession().getMobile());
        viewModel.getIsdCode().setValue(SessionStore.getSession().getmIsdCode());
    }

    private void observeViewModel() {
        viewModel.getLoadingState().observe(this, aBoolean -> {
            if (aBoolean) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
        viewModel.getCountry().observe(this, this::bindCountry);
        viewModel.getRegions().observe(this, this::bindRegions);
        // The region text is shown only while the current country has regions; otherwise it is
        // forced empty, whatever name was set.
        viewModel.getRegionName().observe(this, result -> {
            if (viewModel.getRegions().getValue() != null && !viewModel.getRegions().getValue().isEmpty()) {
                binding.regionInput.setInputText(result);
            } else {
                binding.regionInput.setInputText("");
            }
        });
        // Adding and updating both publish ADDRESS_UPDATED, the one change type the activity acts
        // on; nothing is published if the host is not AddressBookActivity.
        viewModel.getAddressResult().observe(this, result -> {
            if (result != null && result.getAddress() != null) {
                Toast.makeText(getActivity(), getString(R.string.added_adress), Toast.LENGTH_LONG).show();
                if (getActivity() instanceof AddressBookActivity) {
                    ((AddressBookActivity) getActivity()).getAddressEvents().setValue(new ResultWrapper<>(result.getAddress(), AddressChange.ADDRESS_UPDATED));
                }
            }
        });
        viewModel.getUpdateResult().observe(this, result -> {
            if (result != null && result.getAddress() != null) {
                Toast.makeText(getActivity(), getString(R.string.address_updated), Toast.LENGTH_LONG).show();
                if (getActivity() instanceof AddressBookActivity) {
                    ((AddressBookActivity) getActivity()).getAddressEvents().setValue(new ResultWrapper<>(result.getAddress(), AddressChange.ADDRESS_UPDATED));
                }
            }
        });
        viewModel.getViewEvent().observe(this, wrapper -> {
            // A failed country fetch hides the whole form and leaves only an OK dialog, whose
            // callback is an AddressBookRefreshCallback for this fragment.
            if (ViewEvent.SHOW_FETCH_COUNTRY_ERROR == wrapper.getEvent()) {
                binding.formLayout.setVisibility(View.GONE);
                showConfirmDialog("", getString(R.string.some_error_occured), "",
                        getString(R.string.ok), new AddressBookRefreshCallback(AddEditAddressFragment.this));
            }
        });
        viewModel.getSubmitEvent().observe(this, wrapper -> {
            // The view model sends the validated form as an AddEditDataModel. The stored id
            // decides the call: an edited address with id "12" gets that id attached and goes to
            // updateAddress, a new one goes to addAddress.
            if (ViewEvent.ADDRESS_MODEL_REQUEST == wrapper.getEvent()) {
                AddEditDataModel addressDataModel = (AddEditDataModel) wrapper.getData();
                AddEditRequestModel requestModel = new AddEditRequestModel();
                if (addressId != null) {
                    addressDataModel.setAddressId(addressId);
                    requestModel.setData(addressDataModel);
                    viewModel.updateAddress(requestModel, SessionStore.getSession().getToken());
                } else {
                    requestModel.setData(addressDataModel);
                    viewModel.addAddress(requestModel, SessionStore.getSession().getToken());
                }
            }
        });
    }

    private void bindCountry(Country country) {
        if (country != null) {
            binding.countryInput.setInputText(country.getFullLocaleName());
            // The country id kept for submission is the two-letter abbreviation, not the display
            // name. Setting regions here fires bindRegions through the regions observer.
            viewModel.getCountryId().setValue(country.getTwoLetterAbr());
            viewModel.getRegions().setValue(country.getRegions());
        } else {
            // A cleared country sets the id to "" and the regions to null, which bindRegions
            // treats like a country without regions.
            binding.countryInput.setInputText("");
            viewModel.getCountryId().setValue("");
            viewModel.getRegions().setValue(null);
        }
    }

    // Shows the region picker when the country has regions, otherwise the free-text state field
    private void bindRegions(List<Region> region) {
        if (region != null && !region.isEmpty()) {
            binding.stateInput.setVisibility(View.GONE);
            binding.regionInput.setVisibility(View.VISIBLE);
        } else {
            binding.regionInput.setVisibility(View.GONE);
            binding.stateInput.setVisibility(View.VISIBLE);
        }
        // Every change of the region list resets the region name, so a region from the previous
        // country never survives a country change.
        viewModel.getRegionName().setValue("");
    }

    private void fillForm(Address address) {
        // A null address returns before addressId is set, so the form stays empty and saving takes
        // the add path.
        if (address == null) return;
        addressId = address.getAddressId();
        viewModel.getFirstName().setValue(address.getFirstname());
        viewModel.getLastName().setValue(address.getLastname());
        // Street lines map by index: the first to street1, the second to street2, the third to
        // landmark. A two-line street leaves landmark unset, and a fourth line is ignored.
        for (int i = 0; i < address.getStreet().size(); i++) {
            if (i == 0) viewModel.getStreet1().setValue(address.getStreet().get(i));
            if (i == 1) viewModel.getStreet2().setValue(address.getStreet().get(i));
            if (i == 2) viewModel.getLandmark().setValue(address.getStreet().get(i));
        }
        viewModel.getCity().setValue(address.getCity());
        viewModel.getPostcode().setValue(address.getPostcode());
        viewModel.getIsdCode().setValue(address.getExtensionAttributes().getIsdCode());
        viewModel.getTelephone().setValue(address.getTelephone());
        // Only the exact string "true" checks a default box; any other value leaves the view-model
        // flag and the checkbox as they were.
        if (AppUtils.isNotEmpty(address.getDefaultShippingAddress()) && address.getDefaultShippingAddress().equals("true")) {
            viewModel.getDefaultShipping().setValue(true);
            binding.defaultShippingCheck.setChecked(true);
        }
        if (AppUtils.isNotEmpty(address.getDefaultBillingAddress()) && address.getDefaultBillingAddress().equals("true")) {
            viewModel.getDefaultBilling().setValue(true);
            binding.defaultBillingCheck.setChecked(true);
        }
        // An unknown country id leaves the country, region name and region id untouched.
        Country country = AppUtils.findCountryById(address.getCountryId());
        if (country != null) {
            viewModel.getCountry().setValue(country);
            // postValue, unlike the setValue calls around it, delivers the name on a later
            // main-thread pass. bindRegions writes "" into the region name whenever the region
            // list changes, so a name set earlier would be overwritten by that reset.
            viewModel.getRegionName().postValue(address.getRegion());
            viewModel.getRegionId().setValue(String.valueOf(address.getRegionId()));
        }
    }

    /**
     * Leaves the form the way the back key does: back to the previous screen, or out of the
     * activity when the form is its only screen.
     */
    void navigateBack() {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected AddressViewModel createViewModel() {
        // Scoped to this fragment, so each form instance keeps its own view-model state.
        return ViewModelProviders.of(this).get(AddressViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_edit_address_book;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void bindViewModel(View view, AddressViewModel viewModel) {
        // binding must be set before the observers, click listeners and initial data below use
        // it. Countries are fetched last.
        binding = (AbstractFormBinding) getBinding();
        binding.cancelButton.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.bg_outline_blue));
        binding.cancelButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.select_color));
        observeViewModel();
        setupClickListeners();
        loadInitialData();
        viewModel.fetchCountries();
    }

    @Override
    public void onResume() {
        // After the default resume, the activity's toolbar add button is hidden while the form
        // shows; the cast requires the host to be AddressBookActivity and throws
        // ClassCastException otherwise.
        super.onResume();
        ((AppBarBindingBase)((AddressBookActivity)Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.addButton.setVisibility(View.GONE);
    }
}
