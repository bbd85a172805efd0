/*
 * Drives the banking step of the claim profile flow by linking a fragment-scoped BankingViewModel
 * to an activity-scoped ClaimViewModel that other steps also use. bindViewModel must run first,
 * because it sets up the binding, dash watcher, checkbox state, observers and tooltips. Profile
 * data flows from claimProfileLive into the banking model, and its emptiness check feeds
 * bankingAvailableLive back to the shared model. The checkbox means no banking details will be
 * given: while it is checked, tooltips stay silent and continuing skips validation. Both paths end
 * by setting noBankCheckLive to true.
 */
package com.synovan.claim.createProfile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.emirates.loto.R
import com.synovan.ConfigStore
import com.synovan.base.BaseActivity
import com.synovan.base.BaseBindingFragment
import com.synovan.databinding.FormBaseBinding
import com.synovan.util2.MaskingTransformationMethod
import com.synovan.claim.BankingViewModel
import com.synovan.claim.ClaimViewModel
import com.synovan.widgets.AppInputView
import com.synovan.widgets.FilterableListAdapter
import datamanager.model.addresses.Country

class BankingDetailFragment : BaseBindingFragment<BankingViewModel>(), CreateClaimProfileActivity.Refreshable {

    /**
     * Taken from the activity, so it is the same instance the host and the other profile steps
     * see; it is assigned in bindViewModel.
     */
    private lateinit var profileViewModel: ClaimViewModel

    lateinit var mBinding: FormBaseBinding

    override fun getPageName(): String? = null

    override fun createViewModel(): BankingViewModel =
        ViewModelProviders.of(this).get(BankingViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.banking_detail_frag

    override fun onRetry() = Unit

    fun setupDashWatcher() {
        // Automatically inserting dash
        mBinding.inputTenth.addTextWatcher(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editableText: Editable?) {
                // Rebuilds the text from scratch, so dashes the user types or deletes are
                // discarded and the digits are regrouped in pairs.
                val text = insertDashes(editableText.toString())
                // The watcher is detached while the text is replaced, because setInputText would
                // otherwise call afterTextChanged again and loop; it is reattached afterwards.
                mBinding.inputTenth.removeTextWatcher(this)
                mBinding.inputTenth.setInputText(text)
                // The cursor moves to the end only while the formatted text is shorter than 9
                // characters, for example "12-34-56", which has 8.
                if (!text.isNullOrEmpty() && text.length < 9) {
                    mBinding.inputTenth.setSelection(text.length)
                }
                mBinding.inputTenth.addTextWatcher(this)

            }
        })

    }

    override fun bindViewModel(view: View?, viewModel: BankingViewModel?) {
        mBinding = getBinding() as FormBaseBinding
        setupDashWatcher();


        // The !! throws if the fragment has no activity at this point.
        profileViewModel =
            activity?.let { ViewModelProviders.of(it).get(ClaimViewModel::class.java) }!!


        mBinding.inputSecond.setTransformationMethod(MaskingTransformationMethod())

        // Checked means no banking details; a missing profile or flag falls back to true, which
        // leaves the box unchecked, while isBankingInfoAvailable false makes it checked.
        mBinding.checkBox.isChecked =
            !(profileViewModel.claimProfileLive?.value?.bankingInformation?.isBankingInfoAvailable ?: true)
        // Skips the checkbox's state animation so the restored value shows at once.
        this.view?.jumpDrawablesToCurrentState()
        bindObservers()
        setupInfoTooltips()
    }




    override fun refresh() {
        (activity as BaseActivity?)!!.hideKeyboard()

        // Re-runs the emptiness check so isEmptyData emits again and Next reflects the current
        // fields when this page is shown.
        viewModel?.checkIsEmptyData()
    }

    private fun bindObservers() {
        profileViewModel.claimProfileLive?.observe(this, Observer { profileDTO ->
            viewModel?.setBankingInformation(profileDTO.bankingInformation)
        })

        // Each value pushed through the banking LiveData re-evaluates whether the form is empty.
        viewModel?.bankingInformationLiveData?.observe(this, Observer {
            viewModel.checkIsEmptyData()
        })

        // Only a resumed fragment writes bankingAvailableLive, so a page that is not in front
        // cannot override the state set by the visible step.
        viewModel?.isEmptyData?.observe(this, Observer { hasBankingInfoEmpty ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                profileViewModel.bankingAvailableLive.value = !hasBankingInfoEmpty
            }
        })
        // Any emission sets noBankCheck (go to the next step) to true, whatever the emitted value.
        viewModel?.isValidData?.observe(this, Observer{
            profileViewModel.noBankCheckLive.value = true
        })

        // Keeps both models in step: checking marks banking info unavailable on the banking record
        // and empty on the profile, and a model whose value is null is left alone.
        mBinding.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                viewModel.bankingInformationLiveData.value?.run {
                    this.isBankingInfoAvailable = !isChecked
                }

                profileViewModel.claimProfileLive?.value?.run {
                    this.isBankingInfoEmpty = isChecked
                }

            }

        })
       // Opens a searchable country list; the dialog's action clears branchCountry, and picking an
       // item closes the dialog and stores that country's id.
       mBinding.inputLast.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                val adapter = FilterableListAdapter<Country>(
                    profileViewModel.countriesLive.value, false
                )
                val d =
                    showSearchDialog(
                        adapter,
                        object : FilterableListAdapter.Action {
                            override fun onAction() {
                                viewModel.bankingInformationLiveData.value?.branchCountry = null
                            }
                        }
                    )
                adapter.setOnItemClickListener(object : FilterableListAdapter.OnItemClickListener<Country> {
                    override fun onItemClick(item: Country, position: Int) {
                        d.cancel()


                        viewModel.bankingInformationLiveData.value?.branchCountry = item.id
                    }
                })
            }
        })
    }

    private fun setupInfoTooltips() {

        // Each field's info text comes from the claim config.
        val config = ConfigStore.getClaimConfig()

        setupTooltip(mBinding.inputThird, R.drawable.ic_info, config.ibanInfo)
        setupTooltip(mBinding.inputEleventh, R.drawable.ic_info, config.swiftInfo)
        setupTooltip(mBinding.inputEighth, R.drawable.ic_info, config.ifscInfo)
        setupTooltip(mBinding.inputTenth, R.drawable.ic_info, config.sortInfo)
        setupTooltip(mBinding.inputNinth, R.drawable.ic_info, config.routingInfo)
    }

    private fun setupTooltip(v: AppInputView, infoRes: Int, info: String) {
        v.setTooltip(infoRes)
        v.setTooltipClickListener(object : AppInputView.OnTooltipClickListener {
            override fun onTooltipClick() {
                // While the no-bank box is checked, tapping a tooltip does nothing.
                if (!mBinding.checkBox.isChecked) {
                    showConfirmDialog(null, info, getString(R.string.ok), null, null)
                }
            }
        })
    }

    /**
     * Strips existing dashes, then adds one before every even index after the first, so "123456"
     * becomes "12-34-56" and "12345" becomes "12-34-5".
     */
    private fun insertDashes(s: String): String {
        var returnText = ""
        val text = s.replace("-", "")
        for (i in 0 until text.length) {
            if (0 != i && i % 2 == 0) {
                returnText = "$returnText-"
            }
            returnText += text[i]
        }

        return returnText
    }

    /**
     * When banking details are expected, validation runs and its isValidData emission advances the
     * step; otherwise the step advances directly.
     */
    fun onContinueClicked() {
        if (!mBinding.checkBox.isChecked) {
            viewModel?.validate()
        } else {
            profileViewModel.noBankCheckLive.value = true
        }


    }
}
