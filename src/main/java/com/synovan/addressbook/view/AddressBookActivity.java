/*
 * Hosts the address list, the profile and the address form in one content frame, choosing the
 * first screen from intent extras. initViews sets up the toolbar, then the addressEvents channel,
 * then the first screen, then the add button. Fragments publish saved addresses into addressEvents
 * through getAddressEvents. An ADDRESS_UPDATED event either ends the activity with the saved
 * address as its result, when it was started with "add_address", or steps back to the previous
 * screen.
 */
package com.synovan.addressbook.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.emirates.loto.R;
import com.synovan.address.AddressChange;
import com.synovan.address.ResultWrapper;
import com.synovan.base.BaseBindingActivity;
import com.synovan.events.SingleLiveEvent;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.editprofile.view.MyProfileFragment;

import datamanager.model.addresses.Address;

import java.util.ArrayList;

public class AddressBookActivity extends BaseBindingActivity<AppBarBindingBase> {

    /**
     * Created in observeAddressEvents, so getAddressEvents returns null until initViews has run.
     */
    private SingleLiveEvent<ResultWrapper> addressEvents;
    ImageView addButton;

    private void initToolbar() {
        setupToolbar(getBinding().toolbarLayout.toolbar);
        // Must be assigned here before setupAddButton sets its click listener, or that call would
        // throw NullPointerException.
        addButton = getBinding().toolbarLayout.addButton;
        addButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_plus_sign));
        Toolbar.LayoutParams params = (Toolbar.LayoutParams)getBinding().toolbarLayout.addButton.getLayoutParams();
        params.gravity = Gravity.END;
        // These margins are raw pixels, 40 px left and right, not dp.
        params.setMargins(40, 0, 40, 0);
        addButton.setLayoutParams(params);
    }

    private void showMyProfile() {
        getBinding().toolbarLayout.toolbar.setTitle(getString(R.string.my_profile));
        MyProfileFragment profileFragment = new MyProfileFragment();
        replaceFragment(getBinding().contentFrame.getId(), profileFragment);
    }

    private void observeAddressEvents() {
        addressEvents = new SingleLiveEvent<>();
        addressEvents.observe(this, result -> {
            if (result.getChange() == AddressChange.ADDRESS_UPDATED) {
                // The result carries a one-element list under "selected_address"; if the value is
                // not an Address, RESULT_OK is still returned, just without the list.
                if (getIntent().getBooleanExtra("add_address", false)) {
                    Intent intent = new Intent();
                    if (result.getValue() instanceof Address) {
                        ArrayList<Address> list = new ArrayList<>();
                        list.add((Address) result.getValue());
                        intent.putParcelableArrayListExtra("selected_address", (ArrayList) list);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    public void showAddressForm(boolean fromTermsAndCondition) {
        getBinding().toolbarLayout.toolbar.setTitle(getString(R.string.add_new_address));
        Fragment fragment = new AddEditAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("backstack", fromTermsAndCondition);
        fragment.setArguments(bundle);
        // When opened from the add_address entry, the form replaces the content. When opened from
        // the add button, it replaces the current screen on the back stack, so that screen is
        // built again (and its list fetched again) when the form closes.
        if (fromTermsAndCondition) {
            getSupportActionBar().setTitle(getString(R.string.add_new_address));
            replaceFragment(getBinding().contentFrame.getId(), fragment);
        } else {
            switchFragment(getBinding().contentFrame.getId(), fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving from the address list reports RESULT_CANCELED and calls finish before the
        // default back handling also runs.
        if (getCurrentFragment() instanceof AddressBookFragment) {
            setResult(RESULT_CANCELED);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        initToolbar();
        observeAddressEvents();
        // Extras are checked in order, so "add_address" wins over "my_account_key". With neither,
        // the address list opens and receives the "enable_address_selection" flag, false by
        // default.
        if (getIntent().getBooleanExtra("add_address", false)) {
            showAddressForm(true);
        } else if (getIntent().getBooleanExtra("my_account_key", false)) {
            showMyProfile();
        }
        else {
            Fragment fragment = new AddressBookFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("enable_address_selection", getIntent().getBooleanExtra("enable_address_selection", false));
            replaceFragment(getBinding().contentFrame.getId(), fragment);
            fragment.setArguments(bundle);
        }
        // Every start path wires the add button, which opens the form through
        // showAddressForm(false).
        setupAddButton();
    }

    public Fragment getCurrentFragment() {
        // Returns whichever fragment occupies the content frame; onBackPressed uses it to detect
        // the address list.
        return getSupportFragmentManager().findFragmentById(getBinding().contentFrame.getId());
    }

    public SingleLiveEvent<ResultWrapper> getAddressEvents() {
        return addressEvents;
    }

    public void setupAddButton() {
        addButton.setOnClickListener(view -> {
            showAddressForm(false);
        });
    }
}
