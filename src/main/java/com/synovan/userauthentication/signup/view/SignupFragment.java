/*
 * Hosts the signup steps in a child container. Binding places PersonalInfoFragment first.
 * Navigation events from the RegistrationViewModel then load AddressInfoFragment, finish the
 * activity, or show an email-verification dialog. The same view model's loading state shows or
 * dismisses the loader.
 */
package com.synovan.userauthentication.signup.view;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.FrameBinding2;
import com.synovan.registration.RegistrationViewModel;

public class SignupFragment extends BaseBindingFragment<RegistrationViewModel> {


    /**
     * Assigned in bindViewModel before the observers are registered, so the navigation observer
     * can read binding.frame.
     */
    private FrameBinding2 binding;


    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected RegistrationViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this), so the instance lives as
        // long as the fragment rather than the activity.
        return ViewModelProviders.of(this).get(RegistrationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_signup;
    }

    @Override
    protected void onRetry() {

    }

    /**
     * Returns true only when the child back stack count is above zero, after popping it. Otherwise
     * it returns false and does nothing.
     */
    public boolean popChildBackStack() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(View view, RegistrationViewModel viewModel) {
        binding = (FrameBinding2) getBinding();
        int containerId = binding.frame.getId();

        PersonalInfoFragment fragment = new PersonalInfoFragment();

        // Only the first step is placed here; later steps arrive through MOVE_NEXT events.
        swapFragment(containerId,fragment);

        observeViewModelEvents();
    }

    /**
     * Observe viewmodel class events
     */
    private void observeViewModelEvents() {
        viewModel.getNavigationEvent().observe(this, event -> {
            switch (event.getEventType()) {
                case MOVE_NEXT:
                    // Every MOVE_NEXT event builds a new AddressInfoFragment, so a repeated event
                    // replaces the step again with a fresh instance.
                    replaceFragment(binding.frame.getId(), new AddressInfoFragment());
                    break;
                case MOVE_TO_HOME:
                    getActivity().finish();
                    break;
                case MOVE_TO_LOGIN:
                    showConfirmDialog("", getString(R.string.email_verification_msg), getString(R.string.ok), null,
                            new SignupBackListener(SignupFragment.this));
                    break;
            }
        });

        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ((UserAuthenticationActivity) getActivity()).showProgressDelayed();
    }
}
