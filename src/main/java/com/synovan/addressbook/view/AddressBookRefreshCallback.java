/*
 * Confirmation listener for the add/edit address form: both the positive and the negative answer
 * call the form's navigateBack, so either choice leaves the form.
 */
package com.synovan.addressbook.view;

import com.synovan.base.BaseFragment;

class AddressBookRefreshCallback implements BaseFragment.ConfirmListener {
  final AddEditAddressFragment addEditFragment;

  AddressBookRefreshCallback(AddEditAddressFragment addEditFragment) {
    this.addEditFragment = addEditFragment;
  }

  @Override
  public void onNegative() {
    addEditFragment.navigateBack();
  }

  @Override
  public void onPositive() {
    addEditFragment.navigateBack();
  }
}
