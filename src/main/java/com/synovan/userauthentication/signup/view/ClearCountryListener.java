package com.synovan.userauthentication.signup.view;

import com.synovan.widgets.FilterableListAdapter;

/**
 * Clear action for the nationality picker. It reads binding and viewModel, so it is valid only
 * after onViewCreated has set binding.
 */
class ClearCountryListener implements FilterableListAdapter.Action {

    final AddressInfoFragment fragment;

    ClearCountryListener(AddressInfoFragment addressInfoFragment) {
        this.fragment=addressInfoFragment;
    }

    @Override
    public void onAction() {
        fragment.binding.numberInput.setInputText("");
        fragment.viewModel.getNationality().setValue(null);
    }
}
