/*
 * Runs a claim-profile wizard in which a ViewPager shows one fragment per step and a stepper
 * mirrors the current position. Started normally, it has five steps, an introduction first.
 * Started for a result, it has four steps without the introduction and loads the existing profile
 * from ClaimViewModel. Step positions are derived from stepper.stepCount, so the adapter, button
 * handlers and observers must agree with that count. The buttons move between pages, and
 * onPageChanged keeps the stepper, button labels and visibility in sync.
 */
package com.synovan.claim.createProfile

import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.emirates.loto.R
import com.synovan.base.BaseActivity
import com.synovan.base.BaseBindingActivity
import com.synovan.claim.ClaimViewModel
import com.synovan.databinding.WizardBinding

class CreateClaimProfileActivity : BaseBindingActivity<WizardBinding>() {

    private lateinit var viewModel: ClaimViewModel
    lateinit var mBinding: WizardBinding
    override fun initViews() {
        // The view model is scoped to this activity, so the step fragments can share it if they
        // request it the same way.
        viewModel = ViewModelProviders.of(this).get(ClaimViewModel::class.java).apply { initialize() }
        mBinding = binding
        setupToolbar(mBinding.pagerState.toolbar)
        supportActionBar?.title = getString(if (callingActivity == null) R.string.my_claim_profile else R.string.edit_claim_profile)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        // Swiping is off, so pages change only through goToPage from the buttons and the observers
        // below.
        mBinding.viewPager.setPagingEnabled(false)
        // Editing an existing profile skips the introduction step
        mBinding.stepper.stepCount = if(callingActivity == null) 5 else 4
        // stepCount must be set before the adapter is attached, because getCount and getItem read
        // it.
        bindListeners()

        mBinding.viewPager.adapter = StepPagerAdapter(supportFragmentManager)
        // Sets up the stepper and buttons for the first page explicitly. The lookup may still be
        // null there, and the Refreshable check simply skips it.
        onPageChanged(0)
        if (callingActivity != null) {
            viewModel.fetchClaimProfile()
        }
    }


    private fun bindListeners() {
        mBinding.primaryButton.background = ContextCompat.getDrawable(this, R.drawable.bg_outline_blue)
        mBinding.primaryButton.setTextColor(ContextCompat.getColor(this, R.color.select_color))

        viewModel.getBankingAvailableLive().observe(this, Observer {
            // stepCount - 5 is the introduction page, which is always continuable. In edit mode it
            // is -1 and never matches, so only the banking flag decides.
            mBinding.secondaryButton.setEnable(mBinding.viewPager.currentItem == mBinding.stepper.stepCount - 5 || it)
        })

        viewModel.getNoBankCheckLive().observe(this, Observer {
            // Each emission moves the wizard forward one page.
            goToPage(mBinding.viewPager.currentItem + 1)
        })

        mBinding.secondaryButton.setOnClickListener {
            val adapter = mBinding.viewPager.adapter as StepPagerAdapter
            val fragment = adapter.getFragmentAt(mBinding.viewPager.currentItem)
            val currentItem = mBinding.viewPager.currentItem
            // Positions count back from stepCount. With 5 steps, 1 is personal info and 4 is the
            // profile summary. With 4 steps they are 0 and 3. Each step's fragment handles its own
            // continue action; only the introduction, in the else branch, advances directly.
            if (currentItem == mBinding.stepper.stepCount - 4) {
                (fragment as PersonalInfoFragment).onContinueClicked()
            } else if (currentItem == mBinding.stepper.stepCount - 3) {
                (fragment as NationalityFragment).onContinueClicked()
            } else if (currentItem == mBinding.stepper.stepCount - 2) {
                (fragment as BankingDetailFragment).onContinueClicked()
            } else if (currentItem == mBinding.stepper.stepCount - 1) {
                (fragment as ClaimProfileFragment).observeViewModelEvents()
            } else {
                goToPage(mBinding.viewPager.currentItem + 1)
            }
        }

        mBinding.primaryButton.setOnClickListener {
            val currentStep = mBinding.viewPager.currentItem
            // Goes back only from the second page onward, never before position 0.
            if (1 <= currentStep && mBinding.stepper.stepCount > currentStep) {
                goToPage(mBinding.viewPager.currentItem - 1)
            }
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }

        })
    }

    /**
     * Resets both buttons to visible with a Next label, then adjusts the ends: no Back on the
     * first page, Submit on the last.
     */
    private fun onPageChanged(position: Int) {
        mBinding.stepper.setStep(position)
        val adapter = mBinding.viewPager.adapter as StepPagerAdapter
        val fragment = adapter.getFragmentAt(position)
        if (fragment is Refreshable) {
            fragment.refresh()
        }
        mBinding.primaryButton.visibility = View.VISIBLE
        mBinding.secondaryButton.visibility = View.VISIBLE
        mBinding.secondaryButton.text = getString(R.string.next)
        when (position) {
            0 -> mBinding.primaryButton.visibility = View.GONE
            mBinding.stepper.stepCount - 1 -> mBinding.secondaryButton.text = getString(R.string.submit)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, and the home arrow goes through the same exit confirmation
        // as the back key.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onBackPressed() {
        confirmExit()
    }

    private fun confirmExit() {
        // Only the positive choice finishes the activity; the negative one leaves the wizard where
        // it was.
        showConfirmDialog(null, getString(R.string.claim_data_lost), getString(R.string.yes), getString(R.string.no),
                object : BaseActivity.ConfirmListener {
                    override fun onPositive() {
                        finish()
                    }

                    override fun onNegative() {
                    }
                })
    }

    private fun goToPage(position: Int) {
        mBinding.viewPager.currentItem = position
    }

    override fun getLayoutResId() = R.layout.activity_claim_profile

    /**
     * Step fragments implement this to reload their content each time their page is selected.
     */
    interface Refreshable {
        fun refresh()
    }

    /**
     * Only the current page's fragment is resumed; the others are held in a lower lifecycle state.
     */
    inner class StepPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Holds the fragments that are currently instantiated, keyed by position, so the activity
         * can call into the visible step. Entries are dropped in destroyItem, so a lookup for a
         * removed page returns null.
         */
        private val fragments = SparseArray<Fragment>()

        override fun getCount(): Int {
            return mBinding.stepper.stepCount
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            fragments.remove(position)
            super.destroyItem(container, position, obj)
        }

        /**
         * Maps positions with the same stepCount offsets as the secondary button. In four-step
         * mode no position equals stepCount - 5, so the introduction is never built there.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                mBinding.stepper.stepCount - 5 -> ClaimIntroductionFragment()
                mBinding.stepper.stepCount - 4 -> PersonalInfoFragment()
                mBinding.stepper.stepCount - 3 -> NationalityFragment()
                mBinding.stepper.stepCount - 2 -> BankingDetailFragment()
                mBinding.stepper.stepCount - 1 -> ClaimProfileFragment()
                else -> ClaimIntroductionFragment()
            }
        }

        fun getFragmentAt(position: Int): Fragment? {
            return fragments.get(position)
        }
    }
}
