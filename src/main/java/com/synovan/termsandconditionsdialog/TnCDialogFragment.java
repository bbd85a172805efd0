/*
 * Shows the terms and conditions in a WebView with two buttons, and reports the outcome through
 * Callback. One button accepts the terms on the server when a token was passed in; the other logs
 * out, or closes straight away when there is no session. Server results come back as ViewModel
 * events: TNC_ACCEPTED dismisses and calls onDeclined, and LOGOUT_SUCCESS clears the session and
 * restarts at the dashboard with the authentication screen on top.
 */
package com.synovan.termsandconditionsdialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.x.viewmodel.CardsViewModel;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog.Orientation;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.WebPageBinding;
import com.synovan.session.SessionStore;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

/**
 * Terms and conditions page. Its outcome reaches the host only through the Callback given to
 * newInstance, or after re-creation through a parent fragment or activity implementing Callback.
 */
public class TnCDialogFragment extends BaseBindingFragment<CardsViewModel> {
    private WebPageBinding binding;
    /**
     * Read from the arguments in initViews. When it is null, the accept button logs out instead of
     * calling the server.
     */
    private String authToken;
    /**
     * The callback is not saved in the arguments, so it survives only while this instance lives;
     * onAttach fills it in otherwise.
     */
    private Callback callback;
    public TnCDialogFragment() {
    }
    private TnCDialogFragment(Callback callback) {
        this.callback=callback;
    }
    /**
     * The value passed as loyaltyNumber is stored under "auth_token", and initViews reads it back
     * as the token.
     */
    public static TnCDialogFragment newInstance(String loyaltyNumber,Callback callback) {

        Bundle args = new Bundle();
        args.putString("auth_token", loyaltyNumber);

        TnCDialogFragment fragment = new TnCDialogFragment(callback);
        fragment.setArguments(args);
        // Marked non-cancelable so the page can only be left through the buttons.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected CardsViewModel createViewModel() {
        // Scoped to this fragment, so its events and states belong only to this page.
        return ViewModelProviders.of(this).get(CardsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.terms_conditions_dialog;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback given through newInstance takes priority. Otherwise the parent fragment is
        // tried before the hosting context.
        if (callback == null) {
            if (getParentFragment() instanceof Callback) callback = (Callback) getParentFragment();
            else if (context instanceof Callback) callback = (Callback) context;
        }
    }

    @Override
    public void bindViewModel(View v, CardsViewModel viewModel) {

    }

    @Override
    protected void initViews(View view) {
        binding = (WebPageBinding) getBinding();
        if (getArguments() != null) {
            authToken = getArguments().getString("auth_token");

        }
        binding.valueText.setOnClickListener(v->{
            // Without a session there is nothing to log out, so the page closes at once and
            // reports onAccepted. With a session, logout runs and the LOGOUT_SUCCESS event decides
            // what happens next.
            if(SessionStore.getSession()==null) {
                dismiss();
                if (callback != null) callback.onAccepted();
            }

            else {
                viewModel.logout();
            }
        });
        binding.labelText.setOnClickListener(v->{
            // With a token, the server call's TNC_ACCEPTED event closes the page later. Without
            // one, the user is logged out, the page closes and onAccepted is reported right away.
            if (authToken != null) viewModel.acceptTermsAndConditions(authToken);
            else{
                viewModel.logout();
                dismiss();
                if (callback != null) callback.onAccepted();


            }
        });
        viewModel.getStates().observe(this, resource -> {
            // State data is rendered as HTML against the app's asset folder, so relative asset
            // references in it resolve.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", (String) resource.getData(), "text/html", "utf-8",null);
        });
        configureWebView(binding.webView);
        // Also loads the configured terms URL. Whichever load runs last replaces what the WebView
        // shows.
        binding.webView.loadUrl(ConfigStore.getWebPageConfig().getTermsConditions());
        viewModel.getEvents().observe(getViewLifecycleOwner(), event -> {
            switch (event.getType()) {

                case LOGOUT_SUCCESS:
                    // Clears the session only if one exists, so a repeat logout event does nothing
                    // here.
                    if (SessionStore.getSession() != null) {
                        SessionStore.clearSession();
                    }

                    // With no content, navigation happens at once. Otherwise the content is a
                    // string resource id that is shown first, and navigation waits for OK.
                    if (event.getContent() == null) {
                        Intent intent = new Intent(getActivity(), DashboardActivity.class);
                        // The two flags replace the whole task with the dashboard, and the
                        // authentication screen then opens on top of it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Intent showUserAuthActivity = new Intent(getActivity(), UserAuthenticationActivity.class);
                        startActivity(showUserAuthActivity);
                    } else {
                        showConfirmDialog(null, getString(((int) event.getContent())), getString(R.string.ok), null, new BaseFragment.ConfirmListener() {
                            @Override
                            public void onPositive() {
                                Intent intent = new Intent(getActivity(), DashboardActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Intent showUserAuthActivity = new Intent(getActivity(), UserAuthenticationActivity.class);
                                startActivity(showUserAuthActivity);
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                    }
                    break;

                case TNC_ACCEPTED:
                    // The page closes before the callback runs. The host activity maps onDeclined
                    // to RESULT_OK.
                    dismiss();
                    if (callback != null) callback.onDeclined();
                    break;
            }
        });
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading)
                showLoading(getString(R.string.please_wait), false, Orientation.VERTICAL);
            else dismissLoading();
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public interface Callback {
        void onAccepted();
        void onDeclined();
    }
}
