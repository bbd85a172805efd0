/*
 * Runs the final claim-profile page on a ClaimViewModel taken from the host activity, so its state
 * is shared with the activity's other pages. bindViewModel sets which views are visible and then
 * registers all listeners and observers. observeViewModelEvents reacts to the submit result. A
 * created profile shows a dialog and closes with RESULT_OK, a locked profile records the lock in
 * SessionStore and closes with RESULT_CANCELED, and a missing-parameter key shows a toast. Both
 * the check box and refresh write the banking-available flag.
 */
package com.synovan.claim.createProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.emirates.loto.R
import com.synovan.base.BaseActivity
import com.synovan.base.BaseBindingFragment
import com.synovan.base.BaseFragment
import com.synovan.base.LoaderDialog
import com.synovan.claim.ClaimViewModel
import com.synovan.claim.viewProfile.DocumentViewerWebView
import com.synovan.databinding.CheckBoxItemBinding
import com.synovan.session.SessionStore
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

class ClaimProfileFragment : BaseBindingFragment<ClaimViewModel>(), CreateClaimProfileActivity.Refreshable {
    override fun getLayoutId(): Int {
        return R.layout.fragment_claim_profile
    }

    override fun createViewModel(): ClaimViewModel {
        // The model is scoped to the activity, so PersonalInfoFragment gets the same instance; the
        // !! throws if no activity is attached.
        return activity?.let { ViewModelProviders.of(it).get(ClaimViewModel::class.java) }!!
    }

    private lateinit var mBinding: CheckBoxItemBinding

    override fun onRetry() {

    }

    fun observeViewModelEvents() {
        viewModel.submitClaimProfile().observe(this, Observer {
            if (it is Pair<*, *>) {
                when (it.first) {
                    "CLAIM_PROFILE_CREATED" -> {
                        // The pair's second element is used as a string resource id, so anything
                        // other than an Int there throws ClassCastException.
                        showDeleteAccountDialog(getString(R.string.claim_profile_submitted), getString(it.second as Int),
                                getString(R.string.ok), null, false, false, object : BaseFragment.ConfirmListener {
                            override fun onPositive() {
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
                            }

                            override fun onNegative() {}
                        }, false, null, null)
                    }
                    "CLAIM_PROFILE_LOCKED" -> {
                        showConfirmDialog(null, getString(it.second as Int), getString(R.string.ok), null,
                                object : BaseFragment.ConfirmListener {
                                    override fun onPositive() {
                                        // The lock is stored in the session before the activity
                                        // closes, so it is recorded even though the result is a
                                        // cancel.
                                        SessionStore.setClaimProfile(true)
                                        activity?.setResult(Activity.RESULT_CANCELED)
                                        activity?.finish()
                                    }

                                    override fun onNegative() {}
                                })
                    }
                    // matches any event key starting with REQUIRED_PARAMETER
                    if (it.first.toString().startsWith("REQUIRED_PARAMETER")) it.first else null -> {
                        showToast(getString(R.string.paramenter_required_error))
                    }
                }
            }
        })
    }

    private fun openDocumentViewer() {
        // Prefer the locally selected document, otherwise load it from the server
        val url = viewModel.getClaimProfileLive()?.value?.nationalityInfoDataModel?.file?.takeIf {
            it.isFile
        }?.run {
            toURI().toString()
        } ?: app.com.networkmanager.AppConfig.getInstance().baseUrl + "claim/customer/file"
        val intent = Intent(activity, DocumentViewerWebView::class.java).apply {
            putExtra("pageUrl", url)
        }
        activity?.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPageName(): String? {
        return null
    }

    override fun bindViewModel(view: View?, viewModel: ClaimViewModel) {
        mBinding = binding as CheckBoxItemBinding
        // The check box and title show only inside CreateClaimProfileActivity; any other host
        // hides them.
        mBinding.checkBox.visibility = if (activity is CreateClaimProfileActivity) View.VISIBLE else View.GONE
        mBinding.titleText.visibility = if (activity is CreateClaimProfileActivity) View.VISIBLE else View.GONE
        setupObservers()
    }

    private fun setupObservers() {
        mBinding.checkBox.setCheckChangeListener { _, isChecked ->
            viewModel.getBankingAvailableLive().value = isChecked
        }
        viewModel.loadingState.observe(this, Observer {
            if (it) {
                showLoading(getString(R.string.loading), false, LoaderDialog.Orientation.VERTICAL)
            } else {
                dismissLoading()
            }
        })
        viewModel.getClaimProfileLive()?.observe(this, Observer {
            // Copies the emitted profile's account number into confirmAccountNumber, so the
            // confirmation field starts equal to it.
            viewModel.getClaimProfileLive()?.value?.bankingInformation?.run {
                confirmAccountNumber = it.bankingInformation.accountnumber
            }
        })
        mBinding.subtitleText.setOnClickListener { openDocumentViewer() }
    }

    override fun refresh() {
        (activity as BaseActivity?)!!.hideKeyboard()
        // Restates the check-box state here because PersonalInfoFragment's empty-data observer
        // writes the same live value while it is resumed.
        viewModel.getBankingAvailableLive().value = mBinding.checkBox.isChecked
    }
}
