/*
 * Inflates a data-binding layout, creates the subclass's view model and routes that view model's
 * Event stream to UI actions. createView builds the binding and the view model, and sets the
 * layout's viewModel variable. initViews then runs initialize, bindViewModel and event
 * observation, in that order. onChanged switches on each event's type to show toasts or dialogs,
 * hide the keyboard, sign out and go home, or start the terms or internal error screen for a
 * result. A RESULT_OK from either of those two screens calls onRetry so the subclass can repeat
 * its request.
 */
package com.synovan.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.util.SecurePrefs;
import com.synovan.events.Event;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.internalServerError.InternalServerErrorActivity;
import com.synovan.session.SessionStore;
import com.synovan.termsandconditionsdialog.TnCConfirmationActivity;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

import java.util.Locale;

/**
 * The fragment is itself the Observer of its view model's events, so every Event reaches onChanged
 * below.
 */
public abstract class BaseBindingFragment<T extends BaseViewModel> extends BaseFragment implements Observer<Event> {

    private ViewDataBinding binding;
    /**
     * Null until createView runs; on each view creation it is set from createViewModel.
     */
    public T viewModel;

    /**
     * Called after createView, so viewModel is already set. initialize() runs before the subclass binds
     * views, and both run before events are observed.
     */
    @Override
    protected void initViews(View view) {
        viewModel.initialize();
        bindViewModel(view, viewModel);
        observeViewModelEvents();
    }

    protected abstract T createViewModel();

    @Override
    protected final View createView(LayoutInflater inflater,
                                    ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        binding.setLifecycleOwner(this);
        // The layout must declare a variable named viewModel; otherwise setVariable returns false
        // and nothing is bound.
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract void bindViewModel(View view, T viewModel);

    private void observeViewModelEvents() {
        // The fragment is the lifecycle owner, so LiveData delivers events only while it is at
        // least started.
        getViewModel().getEvents().observe(this, this);
    }

    public T getViewModel() {
        return viewModel;
    }

    @Override
    public void onChanged(Event event) {
        switch (event.getType()) {
            case BACK_PRESSED:
                handleBackPressed();
                break;
            case TOAST:
                // TOAST content must be a String; null content shows nothing.
                if (event.getContent() != null) {
                    showToast((String) event.getContent());
                }
                break;
            case HIDE_KEYBOARD:
                ((BaseActivity) getActivity()).hideKeyboard();
                break;
            case TOAST_WITH_ID:
                // TOAST_WITH_ID content must be a non-null int string resource id.
                showToast(getString((int) event.getContent()));
                break;
            case SHOW_ALERT:
                if (event.getContent() != null) {
                    String msg;
                    // SHOW_ALERT takes either a string resource id or a ready String; any other
                    // content type breaks out of the switch without a dialog.
                    if (event.getContent() instanceof Integer) {
                        msg = getString((int) event.getContent());
                    } else if (event.getContent() instanceof String) {
                        msg = (String) event.getContent();
                    } else {
                        break;
                    }
                    showConfirmDialog(
                            "",
                            msg,
                            getString(R.string.ok),
                            null,
                            null);
                }
                break;
            case CART_LIMIT_REACHED:
                // cart_limit_reached is formatted with the configured maximum, so a max quantity
                // of 5 fills its placeholder with 5.
                showConfirmDialog(
                        null,
                        String.format(Locale.ENGLISH, getString(R.string.cart_limit_reached), ConfigStore.getCartConfig().getCartMaxQty()),
                        getString(R.string.ok),
                        null,
                        null);
                break;
            case LOGOUT_SUCCESS:
                // The session is cleared before either branch, so it is already gone while the
                // message dialog is still open.
                if (SessionStore.getSession() != null) {
                    SessionStore.clearSession();
                }
                // without a message the user is sent home right away
                if (event.getContent() == null) {
                    navigateToHome();
                    break;
                }
                // Content is a string resource id, such as session_expired sent by
                // BaseViewModel.handleError.
                String logoutMsgExpiry = getString((int) event.getContent());
                showConfirmDialog(null,
                        logoutMsgExpiry,
                        getString(R.string.ok),
                        null,
                        new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                navigateToHome();
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                break;
            case TNC_CONFIRMATION:
                // Skipped when the host already is the terms screen, so that screen is not stacked
                // on itself.
                if (!(getActivity() instanceof TnCConfirmationActivity)) {
                    // request code 1011: terms and conditions confirmation
                    startActivityForResult(new Intent(getActivity(), TnCConfirmationActivity.class), 1011);
                }
                break;
            case SHOW_INTERNAL_ERROR:
                if (!(getActivity() instanceof InternalServerErrorActivity)) {
                    // request code 1013: internal server error screen
                    startActivityForResult(new Intent(getActivity(), InternalServerErrorActivity.class), 1013);
                }
                break;
        }

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes lead to the same retry; a cancelled or failed result does nothing.
        if ((requestCode == 1011 || requestCode == 1013) && resultCode == Activity.RESULT_OK){
            onRetry();
        }
    }

    protected abstract void onRetry();

    /**
     * A BACK_PRESSED event from the view model steps back as the Back key would.
     */
    protected void handleBackPressed() {
        getActivity().onBackPressed();
    }


    /**
     * Returns the stored locale id as text; when nothing is stored, the default 1 yields "1".
     */
    protected String getLocaleId() {
        return String.valueOf(SecurePrefs.getInstance().getInt("app_locale_id", 1));
    }

    private void navigateToHome() {
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        // CLEAR_TASK with NEW_TASK makes the dashboard the only activity in a fresh task; the
        // authentication screen is then started on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        startActivity(new Intent(getActivity(), UserAuthenticationActivity.class));
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
