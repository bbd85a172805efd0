/*
 * Hosts the login and sign-up screens in one fragment container. It starts with the sign-up form
 * when the open_reg extra is true and with LoginFragment otherwise. showSignupStep and
 * showInitialFragment replace the container's fragment and toggle the toolbar's visibility. Back
 * presses are first offered to a SignupFragment at position 0 so it can unwind its own child
 * steps.
 */
package com.synovan.userauthentication.signup.view;

import android.content.Intent;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import com.emirates.loto.R;
import com.synovan.databinding.AppBarContainerBinding;
import com.synovan.login.LoginFragment;
import com.synovan.base.BaseBindingActivity;

public class UserAuthenticationActivity extends BaseBindingActivity<AppBarContainerBinding> {

    /**
     * fade true uses swapFragment and false uses switchFragment; both insert a new SignupFragment
     * after scheduling the toolbar to show.
     */
    public void showSignupStep(boolean fade) {
        showProgressDelayed();
        if (!fade) {
            switchFragment(getBinding().flyFragmentContainer.getId(), new SignupFragment());
        } else {
            swapFragment(getBinding().flyFragmentContainer.getId(), new SignupFragment());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Default back handling is skipped only when the first fragment of the manager is a
        // SignupFragment and its popChildBackStack() returns true.
        if (!(getSupportFragmentManager().getFragments().get(0) instanceof SignupFragment)
                || !((SignupFragment) getSupportFragmentManager().getFragments().get(0)).popChildBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            // The home arrow goes through onBackPressed so it gets the same SignupFragment check,
            // and the item is still passed to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_authenticattion;
    }

    @Override
    protected void initViews() {
        setupToolbar(getBinding().toolbarBinding.toolbar);
        getSupportActionBar().setTitle(getString(R.string.sign_up));
        // Callers may ask to open the registration form directly
        if (getIntent().getBooleanExtra("open_reg", false)) {
            showSignupStep(true);
        } else {
            showInitialFragment();
        }
    }

    /**
     * Public so SignupBackListener can return here; it hides the toolbar before showing
     * LoginFragment.
     */
    public void showInitialFragment() {
        hideProgress();
        LoginFragment initialFragment = new LoginFragment();
        swapFragment(getBinding().flyFragmentContainer.getId(), initialFragment);
    }

    public void hideProgress() {
        // Hides the toolbar container; showProgressDelayed makes it visible again.
        getBinding().toolbarBinding.getRoot().setVisibility(View.GONE);
    }

    public void showProgressDelayed() {
        // The toolbar becomes visible 50 ms after this call, not immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().toolbarBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }, 50L);
    }

}
