/*
 * Hosts the password screens in one container. It picks ChangePasswordFragment when the user is
 * logged in and ForgotPasswordFragment otherwise, and keeps the toolbar title in step with the
 * fragment shown. Back presses and the toolbar's up arrow both go through navigateBack, and a
 * child activity returning RESULT_OK closes this one.
 */
package com.synovan.forgotPassword.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.AbstractLoginFormBinding;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.passwordrecovery.ForgotPasswordViewModel;
import com.synovan.session.SessionStore;

public class ForgotPasswordActivity extends BaseBindingActivity<AbstractLoginFormBinding> {

    /**
     * This field is package-visible because ChangePasswordFragment reads its toolbar to set the
     * title.
     */
    AppBarBindingBase binding;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity that reports RESULT_OK ends this
        // flow.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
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

        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title starts as forgot password in both modes, and ChangePasswordFragment replaces
        // it in onResume.
        getSupportActionBar().setTitle(R.string.forgot_password);
        ForgotPasswordViewModel viewModel=ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        Fragment fragment;
        if(SessionStore.isLoggedIn()) {
            fragment = new ChangePasswordFragment();
            // Only Mobile and isd_code are copied, so no reset token reaches the fragment in this
            // mode.
            if (getIntent().getExtras() != null) {
                String mobile = getIntent().getExtras().getString("Mobile");
                String isdCode = getIntent().getExtras().getString("isd_code");
                Bundle b = new Bundle();
                b.putString("Mobile", mobile);
                b.putString("isd_code", isdCode);
                fragment.setArguments(b);
            }
        }else {
            fragment=new ForgotPasswordFragment();
        }

        replaceFragment(R.id.fly_fragment_container, fragment);

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener(){
            @Override
            public void onBackStackChanged(){

                // Titles are set only for these two screens, and other fragments keep the current
                // title.
                if(getCurrentFragment() instanceof SecurityQuestionFragment) {
                    binding.toolbarLayout.toolbar.setTitle(getString(R.string.security));

                }else if (getCurrentFragment() instanceof ForgotPasswordFragment) {

                    binding.toolbarLayout.toolbar.setTitle(getString(R.string.forgot_password));

                }
            }});

    }

        void navigateBack(){
            // Finishes on the first screen of the current flow, otherwise steps back inside it
            if (!(getCurrentFragment() instanceof ForgotPasswordFragment) && !(getCurrentFragment() instanceof ChangePasswordFragment)
                    || (!SessionStore.isLoggedIn() || !(getCurrentFragment() instanceof ChangePasswordFragment))
                    && !SessionStore.isLoggedIn() && getCurrentFragment() instanceof ChangePasswordFragment) {
                // The condition reduces to this: the current fragment is neither of the two first
                // screens, or it is ChangePasswordFragment while logged out. In those cases
                // pending transactions run and the activity stays open, and a null current
                // fragment also lands here. Otherwise the activity finishes, as for
                // ForgotPasswordFragment, or for ChangePasswordFragment while logged in.
                this.executePendingTransactions();
            } else {
                finish();
            }

            // Titles are refreshed after navigating, for the same two screens the back stack
            // listener covers.
            if (getCurrentFragment() instanceof ForgotPasswordFragment) {
                binding.toolbarLayout.toolbar.setTitle(getString(R.string.forgot_password));
            }
            if(getCurrentFragment() instanceof SecurityQuestionFragment) {
                binding.toolbarLayout.toolbar.setTitle(getString(R.string.security));
            }

    }

    public Fragment getCurrentFragment() {
        // Returns null when the container holds no fragment.
        return this.getSupportFragmentManager().findFragmentById(R.id.fly_fragment_container);
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

}
