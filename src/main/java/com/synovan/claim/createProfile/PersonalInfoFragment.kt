/*
 * Collects the claimant's personal details. Form state lives in this page's PersonalInfoViewModel,
 * while the activity-scoped ClaimViewModel supplies the loaded profile and the nationality and
 * country lists and receives this page's flags. onCreate must fetch that shared model before
 * bindViewModel runs setupObservers, which uses it. A loaded profile is copied into the form, form
 * updates rerun the empty check, and its result sets the shared banking-available flag while the
 * page is resumed. The date picker and both search dialogs write straight into the current form
 * value.
 */
package com.synovan.claim.createProfile

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.emirates.loto.R
import com.synovan.AppUtils
import com.synovan.ConfigStore
import com.synovan.base.BaseActivity
import com.synovan.base.BaseBindingFragment
import com.synovan.claim.ClaimViewModel
import com.synovan.claim.PersonalInfoViewModel
import com.synovan.databinding.FormInputsBinding
import com.synovan.util2.AgeCalculator
import com.synovan.views.DatePickerDialogFragment
import com.synovan.widgets.FilterableListAdapter
import datamanager.model.addresses.Country
import datamanager.model.addresses.NationalityData
import java.util.Calendar
import java.util.Locale

class PersonalInfoFragment : BaseBindingFragment<PersonalInfoViewModel>(), CreateClaimProfileActivity.Refreshable {
    override fun getLayoutId(): Int {
        return R.layout.personal_info_fragment
    }

    override fun createViewModel(): PersonalInfoViewModel {
        return ViewModelProviders.of(this).get(PersonalInfoViewModel::class.java)
    }

    private lateinit var mBinding: FormInputsBinding
    private lateinit var profileViewModel: ClaimViewModel

    override fun onRetry() {

    }

    fun onContinueClicked() {
        // The outcome is not returned here; it arrives through isValidData, which setupObservers
        // observes.
        viewModel.validateFields()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPageName(): String? {
        return null
    }

    override fun bindViewModel(view: View?, viewModel: PersonalInfoViewModel?) {
        mBinding = binding as FormInputsBinding
        // The observers need the binding and this page's view model, which exist only from here.
        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the same activity-scoped instance that ClaimProfileFragment uses; the !! throws
        // when no activity is attached.
        profileViewModel = activity?.let { ViewModelProviders.of(it).get(ClaimViewModel::class.java) }!!
    }

    override fun refresh() {
        (activity as BaseActivity?)!!.hideKeyboard()
        // Runs the empty check directly, because edits made by the pickers change the form value
        // without notifying its observers.
        viewModel.checkEmptyData()
    }

    private fun showDobPicker() {
        val cal = Calendar.getInstance()
        // The date handed to the picker is one day before now.
        cal.add(Calendar.DAY_OF_MONTH, -1)
        fragmentManager?.let {
            DatePickerDialogFragment.newInstance(null, cal.time,
                    object : DatePickerDialogFragment.DatePickerListener {
                        override fun onCancel() {

                        }

                        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                            // Only year, month and day are replaced, so the current time of day
                            // remains; month is zero-based, as DatePicker supplies it.
                            val selectedCal = Calendar.getInstance().apply {
                                set(Calendar.YEAR, year)
                                set(Calendar.MONTH, month)
                                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            }
                            val age = AgeCalculator.calculateAge(selectedCal.time)
                            val minAge: Int = ConfigStore.getDobConfig().minAge
                            val maxAge: Int = ConfigStore.getDobConfig().maxAge
                            // Both bounds are inclusive: with minAge 18 and maxAge 100, ages 18
                            // and 100 pass and 17 shows the error dialog.
                            if (age in minAge..maxAge) {
                                // Assigning a field on the current value does not call setValue,
                                // so this change does not trigger the personalInfoLiveData
                                // observer.
                                viewModel.personalInfoLiveData.value?.dob = AppUtils.getDateFormat().format(selectedCal.time)
                            } else {
                                // The message is filled with minAge and then maxAge, formatted in
                                // Locale.ENGLISH.
                                val msg = String.format(Locale.ENGLISH, getString(R.string.invalid_dob), minAge, maxAge)
                                showConfirmDialog("", msg, getString(R.string.ok), null, null)
                            }
                        }
                    }).show(it, "")
        }
    }

    private fun setupObservers() {
        profileViewModel.getClaimProfileLive()?.observe(this, Observer {
            viewModel?.savePersonalInfo(it.personalInformation)
        })
        viewModel?.personalInfoLiveData?.observe(this, Observer {
            viewModel.checkEmptyData()
        })
        viewModel?.isEmptyData?.observe(this, Observer {
            // Emissions that arrive while the page is not resumed leave the shared banking flag
            // untouched.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                profileViewModel.getBankingAvailableLive().value = !it
            }
        })
        viewModel?.isValidData?.observe(this, Observer {
            // The flag is set to true whatever value isValidData emits.
            profileViewModel.getNoBankCheckLive().value = true
        })
        mBinding.firstInput.setOnClickListener {
            showDobPicker()
        }
        mBinding.sixthInput.setOnClickListener {
            // The adapter gets the nationality list as it is when the input is tapped.
            val adapter = FilterableListAdapter(profileViewModel.getNationalitiesLive().value, false)
            val dialog = showSearchDialog(adapter, object : FilterableListAdapter.Action {
                override fun onAction() {
                    viewModel.personalInfoLiveData.value?.nationality = null
                }
            })
            adapter.setOnItemClickListener(object : FilterableListAdapter.OnItemClickListener<NationalityData> {
                override fun onItemClick(item: NationalityData, position: Int) {
                    // The dialog closes before the chosen id is stored.
                    dialog.cancel()
                    viewModel.personalInfoLiveData.value?.nationality = item.id
                }
            })
        }
        mBinding.fifthInput.setOnClickListener {
            val adapter = FilterableListAdapter(profileViewModel.getCountriesLive().value, false)
            val dialog = showSearchDialog(adapter, object : FilterableListAdapter.Action {
                override fun onAction() {
                    // Works like the nationality input: the dialog action clears countryId, and a
                    // pick stores the country's id.
                    viewModel.personalInfoLiveData.value?.countryId = null
                }
            })
            adapter.setOnItemClickListener(object : FilterableListAdapter.OnItemClickListener<Country> {
                override fun onItemClick(item: Country, position: Int) {
                    dialog.cancel()
                    viewModel.personalInfoLiveData.value?.countryId = item.id
                }
            })
        }
    }
}
