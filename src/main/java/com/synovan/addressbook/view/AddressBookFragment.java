/*
 * Shows the signed-in customer's saved addresses in a vertical list, fetched through the view
 * model when the view is bound and again on retry. Observers on the view model's loading, list,
 * delete and event streams toggle a loader dialog and switch between the list and an empty
 * placeholder. The adapter calls back for selection, edit and delete. Selection returns the tapped
 * address to the calling activity when the arguments enable it. Edit opens the add/edit form in
 * the activity's container. Delete asks the view model and removes the remembered row once its
 * result arrives.
 */
package com.synovan.addressbook.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.emirates.loto.R;
import com.synovan.addressbook.adapter2.AddressBookAdapter;
import com.synovan.address.AddressViewModel;
import com.synovan.address.ViewEvent;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.AbstractAddressListBinding;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.session.SessionStore;

import datamanager.model.addresses.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddressBookFragment extends BaseBindingFragment<AddressViewModel> implements AddressBookAdapter.AddressActionListener {
  private AbstractAddressListBinding binding;
  /**
   * Starts empty and is handed to the adapter at setup. The list observer repoints it to each
   * fetched list, and the delete observer removes rows from whatever list it then holds.
   */
  private List<Address> addresses = new ArrayList<>();
  private AddressBookAdapter adapter;
  /**
   * Read from the "enable_address_selection" argument, defaulting to false; while false, tapping
   * an address does nothing.
   */
  private boolean selectionEnabled;
  /**
   * Position of the last edit or delete action. The delete observer removes the row at whatever
   * index was stored last.
   */
  private int selectedIndex;



  @Override
  protected String getPageName() {
    return null;
  }

  @Override
  protected AddressViewModel createViewModel() {
    return ViewModelProviders.of(this).get(AddressViewModel.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.address_book_frag;
  }

  @Override
  protected void onRetry() {
    // Retry repeats the initial fetch for the current session's customer id.
    viewModel.fetchAddresses(SessionStore.getSession().getCustomerId());
  }


  private void setupRecyclerView() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
        false));
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.setNestedScrollingEnabled(false);
    // The adapter is built around the current, initially empty, list; fetched data reaches it
    // later through setAddresses.
    adapter = new AddressBookAdapter(addresses, this, getActivity());
    binding.recyclerView.setAdapter(adapter);
  }

  private void observeViewModel() {
    viewModel.getLoadingState().observe(this, isLoading -> {
      if (isLoading) {
        showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
      } else {
        dismissLoading();
      }
    });

    viewModel.getAddresses().observe(this, baseResponseResModuleResult -> {
      dismissLoading();
      // A null at any level (response, data or address list) falls through to the empty state.
      if (baseResponseResModuleResult != null && baseResponseResModuleResult.getData()!=null&&baseResponseResModuleResult.getData().getAddresses()!=null) {
        // Only needed after an earlier empty state hid the list; otherwise the visibility is left
        // alone.
        if (binding.addressContainer.getVisibility()==View.GONE){
          binding.addressContainer.setVisibility(View.VISIBLE);
          binding.emptyView.setVisibility(View.GONE);
        }
        addresses  = baseResponseResModuleResult.getData().getAddresses();

        adapter.setAddresses(addresses);
      } else {
        showEmptyState();
      }
    });

    viewModel.getDeleteResult().observe(this, baseResponseResModuleResult -> {
      dismissLoading();
      // The delete payload is not inspected, so any emitted delete result removes one row. The
      // size check keeps remove from running on an empty list. For example, with 3 addresses and
      // selectedIndex 1, two remain; deleting the only address leaves 0, which shows the
      // placeholder.
      if (addresses.size()>0){
        addresses.remove(selectedIndex);
        adapter.notifyDataSetChanged();
      }
      if (addresses.size()==0){
        showEmptyState();
      }
    });

    viewModel.getViewEvent().observe(this, addressViewEventEventWrapper -> {
      dismissLoading();
      // Only SHOW_EMPTY_LIST shows the placeholder; every other event shows the generic error
      // toast.
      if (ViewEvent.SHOW_EMPTY_LIST == addressViewEventEventWrapper.getEvent()) {
        showEmptyState();
      } else {
        showToast(getString(R.string.some_error_occured));
      }
    });
  }


  /**
   * Requires the host to be AddressBookActivity, since the toolbar is reached through its binding.
   * The replace is added to the back stack so back returns to this list, where onResume restores
   * the title.
   */
  private void showAddAddress() {
    ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity()))
        .getBinding()).toolbarLayout.toolbar
        .setTitle(getString(R.string.add_new_address));

    AddEditAddressFragment addEditAddressFragment = new AddEditAddressFragment();
    FragmentTransaction fragmentTransaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
    fragmentTransaction.addToBackStack((String) null);
    fragmentTransaction.replace(R.id.fly_fragment_container, addEditAddressFragment );
    fragmentTransaction.commit();
  }

  /**
   * Hides the list and shows the placeholder, whose action opens the add form. Its content is set
   * only while getActivity() is non-null.
   */
  private void showEmptyState() {
    if (binding.emptyView != null) {
      binding.addressContainer.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
      if (getActivity() != null) {
        binding.emptyView.setEmptyState(getActivity().getDrawable(R.drawable.no_address),
            getString(R.string.no_saved_address), getString(R.string.add_new_address));
      }
    }
  }

  @Override
  public void bindViewModel(View view, AddressViewModel viewModel) {
    // Order matters: the binding must be set before the list is set up, and the observers are
    // registered before the fetch so its result is received. getArguments() must be non-null here.
    binding = (AbstractAddressListBinding) getBinding();
    selectionEnabled = getArguments().getBoolean("enable_address_selection", false);
    setupRecyclerView();
    observeViewModel();
    viewModel.fetchAddresses(SessionStore.getSession().getCustomerId());

    // The placeholder's action button opens the same add form as the toolbar flow.
    binding.emptyView.setActionListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showAddAddress();
      }
    });
  }

  @Override
  public void onAddressSelected(Address address) {
    if (selectionEnabled) {
      Intent intent = new Intent();
      // The single address is wrapped in an ArrayList because putParcelableArrayListExtra takes a
      // list; the caller gets it under "selected_address" with RESULT_OK.
      ArrayList<Address> list = new ArrayList<>();
      list.add(address);
      intent.putParcelableArrayListExtra("selected_address" , list);
      Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
      getActivity().finish();
    }
  }

  @Override
  public void onAddressAction(Address address, boolean isEdit, int position) {
    // Stored before branching so that a later delete result knows which row to drop.
    selectedIndex = position;
    if (isEdit) {
      ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.addButton.setVisibility(View.GONE);

      ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.toolbar
              .setTitle(getString(R.string.edit_address));

      Fragment addEditAddressFragment = new AddEditAddressFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("addressdata", address);
      bundle.putString("screen_name", "edit_address");
      addEditAddressFragment.setArguments(bundle);
      FragmentTransaction fragmentTransaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
      fragmentTransaction.addToBackStack((String) null);
      fragmentTransaction.replace(R.id.fly_fragment_container, addEditAddressFragment);
      fragmentTransaction.commit();
    } else {
      // Only the request is sent here; the row is removed when the delete result is observed.
      viewModel.deleteAddress(address.getAddressId(),SessionStore.getSession().getToken());
    }
  }

  @Override
  public void onResume() {
    // Restores the add button and title that the add and edit flows changed, for example after
    // coming back from the edit form.
    super.onResume();
    ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.addButton.setVisibility(View.VISIBLE);
    ((AppBarBindingBase) ((AddressBookActivity) Objects.requireNonNull(getActivity())).getBinding()).toolbarLayout.toolbar
            .setTitle(getString(R.string.address_book));
  }
}
