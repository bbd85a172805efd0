/*
 * Shows the user's claim profile in a fragment and lets them either edit it or ask for permission
 * to edit it. initViews binds the view model to the layout, loads the profile and sets up the
 * action button. On a click, the button checks the loaded profile's isEditable flag. If the flag
 * is true, it opens the editor for a result; if not, it sends an update request and shows a dialog
 * for the code that comes back. The profile object held in the view model's LiveData is shared
 * state, and the request handlers change its flags directly.
 */
package com.synovan.claim.viewProfile

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.emirates.loto.R
import com.synovan.base.BaseBindingActivity
import com.synovan.claim.ClaimViewModel
import com.synovan.claim.createProfile.ClaimProfileFragment
import com.synovan.claim.createProfile.CreateClaimProfileActivity
import com.synovan.databinding.ClaimBaseBinding
import datamanager.model.claim.ClaimProfileDTO

class ViewClaimProfileActivity : BaseBindingActivity<ClaimBaseBinding>() {
    
    /**
     * Set in initViews; onActivityResult and the click handler depend on it, so it must be
     * assigned before either can run.
     */
    private  lateinit var viewModel:ClaimViewModel

    private lateinit var mBinding: ClaimBaseBinding
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, res: Intent?) {
        super.onActivityResult(requestCode, resultCode, res)
        // returning from the profile editor: reload the profile
        if(requestCode==1020){
            // The request code must match the one passed to startActivityForResult in the click
            // handler, or the profile is not reloaded.
            viewModel.fetchClaimProfile()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so the activity marks all menu selections as handled, not
        // just the home button.
        return true
    }


    override fun getLayoutResId(): Int =
        R.layout.activity_view_claim_porfile

    override fun initViews() {
        
        // Scoped to this activity, so the fragment in fragment_container can share the same view
        // model instance.
        viewModel = ViewModelProviders.of(this).get(ClaimViewModel::class.java)
        mBinding = binding
        
        setupToolbar(mBinding.toolbarBinding.toolbar)
        supportActionBar?.title = getString(R.string.my_claim_profile)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        // The fragment is attached before the first fetch, so it is in place when the profile data
        // arrives.
        swapFragment(R.id.fragment_container, ClaimProfileFragment())
        
        mBinding.button.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // If the profile has not loaded yet, dto is null and allowUpdate falls back to
                // false, so the click sends an update request instead.
                val dto=viewModel.claimProfileLive?.value as ClaimProfileDTO?
                val allowUpdate = dto?.isEditable?:false

                if (allowUpdate) {
                    startActivityForResult(
                        Intent(
                            this@ViewClaimProfileActivity,
                            CreateClaimProfileActivity::class.java
                        ), 1020
                    )
                } else {


                    // A new observer is registered on every click that takes this branch.
                    viewModel.requestProfileUpdate().observe(this@ViewClaimProfileActivity, Observer {
                        when(it){
                        is Pair<*,*>->{
                            // Keys not listed below are ignored, so no dialog appears. The second
                            // element is used as a string resource id.
                            when(it.first){
                                "PROFILE_ALREADY_REQUESTED_FOR_UPDATED"->{
                                    val  dto=viewModel.claimProfileLive?.value as ClaimProfileDTO?
                                    dto?.updatedAlreadyRequested=true
                                    showConfirmDialog(
                                        null,
                                        getString(it.second as Int),
                                        getString(R.string.ok),
                                        null,
                                        null
                                    )
                                }
                                "CLAIM_PROFILE_UPDATE_REQUEST_SENT"->{
                                    val  dto=viewModel.claimProfileLive?.value as ClaimProfileDTO?
                                    dto?.updatedAlreadyRequested=true
                                    showConfirmDialog(
                                        null,
                                        getString(it.second as Int),
                                        getString(R.string.ok),
                                        null,
                                        null
                                    )
                                }
                                "CLAIM_PROFILE_ALREADY_UNLOCKED"->{
                                    val  dto=viewModel.claimProfileLive?.value as ClaimProfileDTO?
                                    dto?.isEditable=true
                                    showConfirmDialog(
                                        null,
                                        getString(it.second as Int),
                                        getString(R.string.ok),
                                        null,
                                        null
                                    )
                                }
                                "MAX_CLAIM_UPDATE_REQUEST_REACHED"->{
                                    // Only the message is shown; the profile is left unchanged.
                                    showConfirmDialog(
                                        null,
                                        getString(it.second as Int),
                                        getString(R.string.ok),
                                        null,
                                        null
                                    )
                                }

                            }
                        }
                    }
                    })


                }

            }

        })

        // Runs last, after the observers and the click handler are wired, and loads the profile
        // that the button logic reads.
        viewModel.fetchClaimProfile()


    }


}
