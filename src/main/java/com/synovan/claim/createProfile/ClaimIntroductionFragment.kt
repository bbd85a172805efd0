/*
 * Shows the introduction step of the claim profile flow by rendering an HTML string from
 * ClaimViewModel in a WebView. It uses the activity-scoped ClaimViewModel instead of its own, so
 * setting bankingAvailableLive here changes the same state the host and other steps read.
 */
package com.synovan.claim.createProfile

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.emirates.loto.R
import com.synovan.base.BaseBindingFragment
import com.synovan.databinding.AbstractWebContentBinding
import com.synovan.claim.ClaimViewModel

class ClaimIntroductionFragment : BaseBindingFragment<ClaimViewModel>(), CreateClaimProfileActivity.Refreshable {

    private lateinit var mBinding: AbstractWebContentBinding

    override fun getPageName(): String? = null

    /**
     * Scoped to the activity; the !! throws if this is called while the fragment has no activity.
     */
    override fun createViewModel(
    ): ClaimViewModel =
        activity?.let {
            ViewModelProviders.of(it).get(
                ClaimViewModel::class.java
            )
        }!!

    override fun getLayoutId(): Int = R.layout.fragment_claim_introduction

    override fun onRetry() = Unit

    override fun bindViewModel(view: View?, viewModel: ClaimViewModel) {
        mBinding = getBinding() as AbstractWebContentBinding

        configureWebView(mBinding.webView)
        // The asset base URL lets relative links and resources in the HTML resolve against the
        // app's assets folder.
        mBinding.webView.loadDataWithBaseURL("file:///android_asset/", viewModel.getIntroduction(), "text/html", "utf-8", null)

        // Nothing on this step needs checking, so bankingAvailableLive (it enables Next) is set to
        // true both here and on refresh.
        viewModel.bankingAvailableLive.value = true
    }

    override fun refresh() {
        viewModel.bankingAvailableLive.value = true
    }
}
