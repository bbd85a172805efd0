/*
 * Shows the signed-in customer's profile from SessionStore and a list of saved addresses loaded
 * through AddressViewModel. bindViewModel attaches the LiveData observers, starts the address
 * fetch and wires the list to an AddressAdapter, and this fragment receives that adapter's edit
 * and delete callbacks. onAddressAction records the tapped position in selectedIndex, and the
 * delete-result observer later removes that same index from the list. Profile fields and the
 * toolbar title are refreshed on every onResume, while address and delete results arrive
 * asynchronously through the observers.
 */
package com.synovan.editprofile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.address.AddressViewModel;
import com.synovan.address.ViewEvent;
import com.synovan.addressbook.view.AddEditAddressFragment;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.AccountInfoBaseBinding;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.addressbook.adapter.AddressAdapter;
import com.synovan.session.SessionStore;

import datamanager.model.addresses.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Hosted by AddressBookActivity: several handlers cast the result of getActivity() to that class, so any
 * other host fails on the first such click. The screen shows session profile fields and the
 * customer's saved addresses.
 */
public class MyProfileFragment extends BaseBindingFragment<AddressViewModel> implements AddressAdapter.OnAddressActionListener {

    private AccountInfoBaseBinding binding;



    private AddressAdapter adapter;
    /**
     * Starts empty and is given to the adapter at setup; a successful fetch replaces it with the
     * response's list, which the delete observer then shrinks.
     */
    private List<Address> addresses = new ArrayList<>();
    /**
     * Position of the last address passed to onAddressAction; the delete observer removes this
     * index, so it must still match the list when the delete result arrives.
     */
    private int selectedIndex;

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter calls back into this fragment through OnAddressActionListener for both edit
        // and delete taps.
        adapter = new AddressAdapter(addresses, this, getActivity());
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    protected String getPageName() {
        return "my_profile";
    }

    @Override
    protected AddressViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AddressViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_account_frag;
    }

    @Override
    protected void onRetry() {
        // Retrying repeats the same fetch that bindViewModel starts, for the current session's
        // customer id.
        viewModel.fetchAddresses(SessionStore.getSession().getCustomerId());
    }

    private void populateProfile() {
        // The name and initials are written only when both first and last name pass isNotEmpty;
        // otherwise those views keep whatever they already show.
        if (AppUtils.isNotEmpty(SessionStore.getSession().getFirstName()) && AppUtils.isNotEmpty(SessionStore.getSession().getLastName())) {
            binding.userNameText.setText(String.format("%s %s", SessionStore.getSession().getFirstName(), SessionStore.getSession().getLastName()));
            // One character from each name, e.g. "Alpha" and "Beta" give "AB".
            String initials = SessionStore.getSession().getFirstName().charAt(0) + String.valueOf(SessionStore.getSession().getLastName().charAt(0));
            binding.userInitialsText.setText(initials);
        }
        if (AppUtils.isNotEmpty(SessionStore.getSession().getEmail()))
            binding.emailText.setText(SessionStore.getSession().getEmail());
        if (AppUtils.isNotEmpty(SessionStore.getSession().getMobile()) && AppUtils.isNotEmpty(SessionStore.getSession().getmIsdCode())) {
            // For example, ISD code "44" and mobile "7000" are shown as "+44-7000".
            binding.numberText.setText(String.format("+%s-%s", SessionStore.getSession().getmIsdCode(), SessionStore.getSession().getMobile()));
        }
        // Visibility is set on every call, even when no email text was written above.
        binding.emailText.setVisibility(SessionStore.getSession().isCustomEmail() ? View.GONE : View.VISIBLE);
        binding.btnChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.toolbar.setTitle(getString(R.string.edit_profile));
                ((AddressBookActivity) getActivity()).switchFragment(R.id.fly_fragment_container, new EditProfileFragment());
            }
        });
        binding.emptyView.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity runs only when getActivity() is non-null; the dashboard intent is built
                // either way.
                if (getActivity() != null)
                    getActivity().finishAffinity();
                // The dashboard is started from the same click after the task's activities are
                // finished.
                startActivity(new Intent(getActivity(), DashboardActivity.class));
            }
        });
    }

    public void deleteAccount() {
        viewModel.deleteAccount();
    }

    private void observeViewModel() {
        // Loading shows a vertical, non-cancellable-flagged loader with the please-wait text and
        // dismisses it when the flag turns false.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        // Every path through this observer dismisses the loader first, whatever the response
        // holds.
        viewModel.getAddresses().observe(getViewLifecycleOwner(), response -> {
            dismissLoading();
            // A null response, null data, a null list or an empty list all fall through to the
            // empty state.
            if (response != null && response.getData() != null && response.getData().getAddresses() != null && response.getData().getAddresses().size() > 0) {
                if (binding.emptyView.getVisibility() == View.VISIBLE) {
                    binding.emptyView.setVisibility(View.GONE);
                }
                addresses = response.getData().getAddresses();
                // the first address is shown expanded
                addresses.get(0).setViewOpen(true);
                adapter.setAddresses(addresses);
            } else {
                showEmptyState();
            }
        });

        // Only SHOW_EMPTY_LIST shows the empty state; every other event becomes a generic error
        // toast.
        viewModel.getViewEvent().observe(getViewLifecycleOwner(), wrapper -> {
            dismissLoading();
            if (ViewEvent.SHOW_EMPTY_LIST == wrapper.getEvent()) {
                showEmptyState();
            } else {
                showToast(getString(R.string.some_error_occured));
            }
        });

        viewModel.getDeleteResult().observe(getViewLifecycleOwner(), baseResponse -> {
            dismissLoading();
            // The size check keeps remove from running on an empty list, and the check below shows
            // the empty state once the last address is gone.
            if (addresses.size() > 0) {
                addresses.remove(selectedIndex);
                adapter.notifyDataSetChanged();
            }
            if (addresses.size() == 0) {
                showEmptyState();
            }
        });
    }

    private void showEmptyState() {
        // Shared by the empty fetch result, the SHOW_EMPTY_LIST event and the deletion of the
        // final address.
        binding.emptyView.setVisibility(View.VISIBLE);
        // The view becomes visible even when getActivity() is null, but its content is set only when
        // getActivity() is non-null.
        if (getActivity() != null)
            binding.emptyView.setEmptyState(getActivity().getDrawable(R.drawable.no_address), getString(R.string.no_saved_address), null);
    }

    @Override
    public void bindViewModel(View view, AddressViewModel viewModel) {

        // The base class owns the binding; this cast assumes the layout from getLayoutId produces
        // an AccountInfoBaseBinding.
        binding = (AccountInfoBaseBinding) getBinding();
        // Observers are attached before the fetch starts, and the recycler view is wired after it.
        observeViewModel();
        viewModel.fetchAddresses(SessionStore.getSession().getCustomerId());
        setupRecyclerView();
        binding.btnDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a positive answer calls deleteAccount; the negative callback does nothing.
                showDeleteAccountDialog(null, getString(R.string.del_acc_message), getString(R.string.confirm),
                        getString(R.string.cancel), true, false, new BaseFragment.ConfirmListener() {

                            @Override
                            public void onNegative() {
                            }

                            @Override
                            public void onPositive() {
                                deleteAccount();
                            }
                        }, false, null, null);
            }

        });
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddressBookActivity) getActivity()).showAddressForm(false);
            }
        });


    }


    @Override
    public void onAddressAction(Address address, boolean isEdit, int position) {
        this.selectedIndex = position;
        if (isEdit) {
            ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.addButton.setVisibility(View.GONE);
            ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.toolbar.setTitle(getString(R.string.edit_address));
            Fragment addEditAddressFragment = new AddEditAddressFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("addressdata", address);
            bundle.putString("screen_name", "edit_address");
            addEditAddressFragment.setArguments(bundle);
            FragmentTransaction m = Objects.requireNonNull(getFragmentManager()).beginTransaction();
            m.addToBackStack((String) null);
            m.replace(R.id.fly_fragment_container, addEditAddressFragment);
            m.commit();
        } else {
            viewModel.deleteAddress(address.getAddressId(), SessionStore.getSession().getToken());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.toolbar.setTitle(getString(R.string.my_profile));
        // Runs on every resume, so session values changed while another screen was showing are
        // displayed.
        populateProfile();
    }

}
