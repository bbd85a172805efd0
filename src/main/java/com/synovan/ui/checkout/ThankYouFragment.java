package com.synovan.ui.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.databinding.FlyInfoBaseBinding;
import com.synovan.purchase.checkout.viewmodel.CheckoutViewModel;

/**
 * Final page with up to two action buttons, labelled from arguments, plus an optional custom view.
 */
public class ThankYouFragment extends BaseBindingFragment<CheckoutViewModel> {

    /**
     * Binding instance for this page
     */
    private FlyInfoBaseBinding binding;

    /**
     * Listener to check action listener for action button
     */
    private ThankYouActionListener actionListener;

    /**
     * Show custom view in place of standard thank you view
     */
    private View customView;

    /**
     * Handles UI events
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_action1:
                    // Without a listener, clicks are ignored.
                    if (actionListener == null)
                        return;
                    actionListener.onPrimaryAction();
                    break;
                case R.id.btn_action2:
                    if (actionListener == null)
                        return;
                    // When the first button is hidden, the second one carries the primary label,
                    // so its click goes to onPrimaryAction.
                    if (binding.actionButton1.getVisibility() == View.VISIBLE)
                        actionListener.onSecondaryAction();
                    else actionListener.onPrimaryAction();
                    break;
            }
        }
    };

    /**
     * Creates new instance of ThankYouFragment with
     * the texts of its action buttons as arguments.
     *
     * @param primaryAction   Action to show on primary button
     * @param secondaryAction Optional action to show on another button
     * @return new fragment instance
     */
    public static ThankYouFragment newInstance(String primaryAction, String secondaryAction) {

        // Creating new instance of fragment
        ThankYouFragment instance = new ThankYouFragment();

        // Creating arguments bundle
        Bundle bundle = new Bundle();

        // Adding possible action buttons
        bundle.putString("action_1", primaryAction);
        // A null second action gives one button; an empty string still gives two.
        bundle.putString("action_2", secondaryAction);

        // Setting bundle to fragment instance
        instance.setArguments(bundle);

        // Returning instance back to caller
        return instance;
    }

    @Override
    protected String getPageName() {
        // This page reports no page name.
        return null;
    }

    @Override
    protected CheckoutViewModel createViewModel() {
        // Getting view model for current class
        return ViewModelProviders.of(getActivity()).get(CheckoutViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thank_you;
    }

    /**
     * The button card is hidden only when both labels are null or empty.
     */
    @Override
    public void bindViewModel(View v, CheckoutViewModel viewModel) {

        // Getting binding reference for current view
        binding = (FlyInfoBaseBinding) getBinding();

        // Hiding action bar once we reach here; the actions that leave this page show it again
        ((BaseActivity) getActivity()).getSupportActionBar().hide();

        // Initializing binding parameters
        if (TextUtils.isEmpty(getArguments().getString("action_1"))
                && TextUtils.isEmpty(getArguments().getString("action_2")))
            binding.cardView.setVisibility(View.GONE);
        else binding.cardView.setVisibility(View.VISIBLE);

        // Both buttons show whenever action_2 is non-null. Otherwise the first is hidden and the
        // second shows action_1.
        if (getArguments().getString("action_2") != null) {
            binding.actionButton1.setText(getArguments().getString("action_1"));
            binding.actionButton2.setText(getArguments().getString("action_2"));
        } else {
            binding.actionButton1.setVisibility(View.GONE);
            binding.actionButton2.setText(getArguments().getString("action_1"));
        }

        // Setting click listener for buttons
        binding.actionButton1.setOnClickListener(clickListener);
        // A custom view set before the view existed is attached after this.
        binding.actionButton2.setOnClickListener(clickListener);

        // Attach custom view to container
        attachCustomView(customView);
    }

    @Override
    protected void onRetry() {

    }

    /**
     * Sets thank you return listener to check action listener for action button
     *
     * @param actionListener thank you return action
     */
    public void setActionListener(ThankYouActionListener actionListener) {
        // Can be set at any time, because clicks read the listener when they happen.
        this.actionListener = actionListener;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }

        // Every menu item is reported as handled.
        return true;
    }

    /**
     * This will attach custom view to the container
     * of this page
     *
     * @param customView provide custom view to ThankYou page
     */
    private void attachCustomView(View customView) {

        // No need process binding here if fragment is
        // no longer available in view
        if (binding == null || !isAdded())
            return;

        // Earlier children are removed, so only the latest custom view shows.
        binding.flyInfoContainer.removeAllViews();
        if (customView != null)
            binding.flyInfoContainer.addView(customView);
    }

    /**
     * Sets custom view and attaches it if possible
     */
    public void setCustomView(View view) {

        // Assigning view to instance
        customView = view;

        // Attempting to attach view if possible
        attachCustomView(view);
    }

    /**
     * Listens for possible click events on action button
     */
    public interface ThankYouActionListener {

        /**
         * Notified when main action button is clicked.
         */
        void onPrimaryAction();

        /**
         * Notifies when secondary action button is clicked
         */
        void onSecondaryAction();
    }
}
