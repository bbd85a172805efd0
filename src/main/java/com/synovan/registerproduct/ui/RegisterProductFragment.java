/*
 * Lets a signed-in user type or scan a product code, sends it to the view model for registration,
 * and lists each successfully registered code at the top of a list. Typed text is reformatted into
 * dash-separated blocks, and both action buttons enable only at full length. Pressing a register
 * button either opens login or, while canSubmit is true, runs a yes/no dialog chain that sets
 * entryAssign and declineReceived before submitting. The result LiveData then adds the row and
 * shows a success dialog, whose OK can lead on to the thank-you screen. The scan path asks for
 * camera permission, starts the scanner and puts its text back into the field.
 */
package com.synovan.registerproduct.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.emirates.loto.R;
import com.example.myapplication.activity.ScanActivity;
import com.synovan.NavigationItem;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.AbstractSearchBinding;
import com.synovan.register.viewmodel.RegisterProductViewModel;
import com.synovan.registerproduct.adapter.RegisterProductAdapter;
import com.synovan.registerproduct.adapter.RegisterProductAdapter.RegisterItemListener;
import com.synovan.session.SessionStore;
import com.synovan.ui.checkout.OrderSuccessView;
import com.synovan.ui.checkout.ThankYouFragment;
import com.synovan.webviews.WebViewActivity;

import datamanager.model.RegisterProduct.RegisterProductModel;

import java.util.ArrayList;
import java.util.Objects;

public class RegisterProductFragment extends BaseBindingFragment<RegisterProductViewModel> implements RegisterItemListener, View.OnClickListener {

    private AbstractSearchBinding binding;
    private RegisterProductAdapter adapter;
    private Activity activity;
    /**
     * The adapter keeps this same list reference, so clearing or prepending here changes what it
     * shows.
     */
    private ArrayList<RegisterProductModel> products;
    /**
     * Captured at submit time; the result observer reads it after the field has been cleared, to
     * label the new row.
     */
    private String productCode;
    /**
     * Set by the two register methods and read when the result arrives, to decide whether OK on
     * the success dialog leads further.
     */
    private boolean navigateAfterSuccess;
    // While true, submitting first asks whether an entry should be assigned to the product
    boolean canSubmit = true;
    /**
     * Set only when the user confirms declining the entry; SuccessDialogCallback then sends OK
     * straight to home instead of the thank-you screen.
     */
    boolean declineReceived = false;
    /**
     * Sent with each registration: true after accepting the entry question, false after declining
     * it or after clearScreenState.
     */
    boolean entryAssign;

    @Override
    protected String getPageName() {
        return "register_card";
    }

    @Override
    protected RegisterProductViewModel createViewModel() {
        return ViewModelProviders.of(this).get(RegisterProductViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_product_frag;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void bindViewModel(View view, RegisterProductViewModel viewModel) {
        binding = (AbstractSearchBinding) getBinding();
        activity = getActivity();
        // The list must exist before setupRecyclerView hands it to the adapter; both buttons start
        // disabled because the field starts empty.
        products = new ArrayList<>();

        binding.editSearch.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        binding.btnFirst.setEnabled(false);
        binding.btnSecond.setEnabled(false);
        setupRecyclerView();
        observeViewModel();
        setClickListeners();
        setupCodeInput();
    }

    private void setupCodeInput() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int cursorPosition = binding.editSearch.getText().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that starts with a space is trimmed at both ends; the setText here fires
                // the watcher again with the trimmed text.
                String s1 = binding.editSearch.getText().toString();
                if (s1.startsWith(" ")) {
                    binding.editSearch.setText(s1.trim());
                }
            }

            @Override
            public void afterTextChanged(Editable mEditable) {
                // Example: typing a fifth character after ABCD gives ABCDE, which becomes ABCD-E;
                // existing dashes are stripped first, so reformatting already formatted text
                // leaves it unchanged.
                String result = formatProductCode(binding.editSearch.getText().toString());

                // The listener is detached around setText because setText would otherwise call
                // afterTextChanged again and recurse without end; the cursor is then moved to the
                // end of the new text.
                binding.editSearch.removeTextChangedListener(this);
                binding.editSearch.setText(result);
                binding.editSearch.setSelection(result.length());
                binding.editSearch.addTextChangedListener(this);
                updateButtons();
            }
        };
        binding.editSearch.addTextChangedListener(textWatcher);


    }

    final void registerProduct() {
        navigateAfterSuccess = false;
        // The stored code is the formatted text, dashes included.
        productCode = binding.editSearch.getText().toString();
        submitProduct();
    }

    final void registerProductAndNavigate() {
        productCode = binding.editSearch.getText().toString();
        navigateAfterSuccess = true;
        submitProduct();

    }

    /**
     * The host must be a DashboardActivity, since this cast for hideKeyboard is made without a
     * check.
     */
    private void submitProduct() {
        ((DashboardActivity) activity).hideKeyboard();

        if (!SessionStore.isLoggedIn()) {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openLogin();
            }
        } else {
            // The request carries the code, the current entryAssign answer and the session token.
            RegisterProductModel model = new RegisterProductModel();
            model.setProductCode(productCode);
            model.setEntryAssign(entryAssign);
            viewModel.register(model, SessionStore.getSession().getToken());
        }

    }

    private void setClickListeners() {
        binding.btnFirst.setOnClickListener(this);
        binding.imageIcon.setOnClickListener(this);
        binding.editSearch.setOnClickListener(this);
        binding.btnSecond.setOnClickListener(this);
        binding.textCount.setOnClickListener(this);

    }

    public void updateButtons() {
        // 19 is the formatted length of a 16-character code: four blocks of four plus three
        // dashes. Any other length, including empty, disables both buttons and gives them the
        // faded look.
        if (!TextUtils.isEmpty(binding.editSearch.getText())
                && binding.editSearch.getText().length() == 19) {
            binding.btnFirst.setEnabled(true);
            binding.btnSecond.setEnabled(true);
            binding.btnSecond.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_filled_blue));
            binding.btnSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.btnFirst.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_outline_blue));
            binding.btnFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.select_color));
        } else {
            binding.btnFirst.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_outline_fade_blue));
            binding.btnFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00a9e00));
            binding.btnSecond.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_filled_faded_blue));
            binding.btnSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.btnFirst.setEnabled(false);
            binding.btnSecond.setEnabled(false);
        }
    }


    // Splits the code into blocks of four characters separated by dashes
    private String formatProductCode(String productCode) {
        // Example: ABCD-EFGH1 becomes ABCDEFGH1, then ABCD-EFGH-1, with a dash added before
        // indexes 4 and 8.
        String s = productCode.replace("-", "");
        String result = "";
        for (int i = 0; i < s.length(); i++) {
            if (i != 0 && i % 4 == 0) {
                result = result.concat("-");
            }

            result = result.concat("" + s.charAt(i));
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1015 is the request code used when onClick starts the scanner.
        if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
            // A scanned code goes through the text watcher, so it is formatted and the buttons are
            // updated just as for typed input.
            if (data != null && data.hasExtra("scanText"))
                binding.editSearch.setText(data.getStringExtra("scanText"));
            else {
                // A successful result without scanText clears the field and asks the user to enter
                // the code by hand.
                binding.editSearch.setText("");
                showConfirmDialog(null, getString(R.string.enter_text_manually),
                        null, getString(R.string.ok), null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1021 matches the camera request in onClick, and an empty grantResults is ignored. After
        // a denial the app settings page is offered only when the system will no longer show a
        // rationale; a denial that still allows a rationale does nothing.
        if (requestCode == 1021 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Replays the click on imageIcon now that the camera permission is granted.
                binding.imageIcon.callOnClick();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                showConfirmDialog(null, getString(R.string.opne_app_setting),
                        getString(R.string.yes), getString(R.string.no),
                        new BaseFragment.ConfirmListener() {
                            @Override
                            public void onNegative() {
                            }

                            @Override
                            public void onPositive() {
                                // Opens this app's details page in system settings, identified by
                                // a package URI.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                getActivity().startActivity(intent);
                            }
                        });


        }
    }

    @Override
    public void setMenuVisibility(boolean made) {
        // Each time the page becomes visible the form is reset, which also sets canSubmit back so
        // the entry question is asked again.
        super.setMenuVisibility(made);
        // binding stays null until bindViewModel assigns it.
        if (made && binding != null && binding.editSearch != null)
            resetForm();
    }

    private void setupRecyclerView() {
        binding.listItems.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        binding.listItems.setItemAnimator(new DefaultItemAnimator());

        adapter = new RegisterProductAdapter(products,
                this, getActivity());
        binding.listItems.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // For btnSumbit, navigate is set to true and control falls through, with no break, into
        // the btn_register case, so both buttons share the login check and the submit logic.
        boolean navigate = false;
        switch (v.getId()) {

            case R.id.btnSumbit:
                navigate = true;
            case R.id.btn_register:
                if (!SessionStore.isLoggedIn()) {
                    if (getActivity() instanceof DashboardActivity) {
                        ((DashboardActivity) getActivity()).openLogin();
                    }

                } else {
                    // While canSubmit is true the entry question comes first; once it is answered,
                    // canSubmit is false and later presses submit directly until resetForm runs.
                    if (canSubmit)
                        showDeclineConfirmation(navigate);
                    else if (navigate) {
                        registerProductAndNavigate();
                    } else {
                        registerProduct();
                    }
                }

                break;

            case R.id.iv_scan:

                // Scanning starts only with camera permission; otherwise the permission is
                // requested with code 1021 and onRequestPermissionsResult continues from there.
                int hasCAMERAPermission =
                        activity.checkSelfPermission(Manifest.permission.CAMERA);


                if (hasCAMERAPermission == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), 1015);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1021);

                }


                break;

            case R.id.txt_where_find:
                Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
                intent3.putExtra("pagekey", "where-do-i-find-my-product-code");
                startActivity(intent3);
                break;

        }
    }

    private void resetForm() {
        canSubmit = true;
        // Clearing the text fires the watcher, which disables the buttons; clearing the shared
        // list and notifying empties the adapter too.
        binding.editSearch.getText().clear();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.listItems.setVisibility(View.GONE);
        binding.textEmpty.setVisibility(View.VISIBLE);
        products.clear();
        adapter.notifyDataSetChanged();
    }

    private void observeViewModel() {
        // The loader stays up from the moment loading turns true until it turns false.
        viewModel.getLoadingState().observe(this, loading -> {
            if (loading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.getResult().observe(this, string -> {
            // A null result is ignored. Otherwise the code saved in productCode becomes a new row
            // at index 0, so the newest registration is listed first.
            if (string != null) {
                binding.editSearch.getText().clear();
                binding.listItems.setVisibility(View.VISIBLE);
                binding.textEmpty.setVisibility(View.GONE);
                RegisterProductModel productModel = new RegisterProductModel();
                productModel.setProductCode(productCode);
                products.add(0, productModel);
                adapter.setProducts(products);
                // Only the navigate path attaches SuccessDialogCallback; the other path passes no
                // listener.
                if (navigateAfterSuccess) {
                    showConfirmDialog("", getString(R.string.register_product_suces),
                            getString(R.string.ok), null,
                            new SuccessDialogCallback(this));
                } else {
                    showConfirmDialog("", getString(R.string.register_product_suces),
                            getString(R.string.ok), null,
                            null);
                }

            }

        });
    }

    /**
     * Listener for the first entry question: yes assigns the entry and submits, no asks the user
     * to confirm the decline. registerAndNavigate carries which button started the chain.
     */
    class DeclineConfirmCallback implements BaseFragment.ConfirmListener {
        final RegisterProductFragment fragment;
        final boolean registerAndNavigate;

        DeclineConfirmCallback(RegisterProductFragment fragment, boolean registerAndNavigate) {
            this.fragment = fragment;
            this.registerAndNavigate = registerAndNavigate;
        }

        @Override
        public void onNegative() {
            // Answering no here does not submit; it opens a caution dialog whose answers are
            // handled by DeclineCancelCallback.
            showDeleteAccountDialog(getString(R.string.caution),
                    getString(R.string.are_you_sure_to_decline_receiving_entry),
                    getString(R.string.yes), getString(R.string.no),
                    false, false,
                    new DeclineCancelCallback(this), false, null, null);
        }

        @Override
        public void onPositive() {
            // canSubmit false makes later presses skip the question.
            fragment.canSubmit = false;
            fragment.entryAssign = true;
            if (registerAndNavigate) {
                registerProductAndNavigate();
            } else {
                registerProduct();
            }
        }

        /**
         * Listener for the caution dialog: no goes back to the first question, yes records the
         * decline and submits with entryAssign false.
         */
        class DeclineCancelCallback implements BaseFragment.ConfirmListener {

            final DeclineConfirmCallback callback;

            DeclineCancelCallback(DeclineConfirmCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onNegative() {
                // Shows the first question again, keeping the same navigate choice.
                callback.fragment.showDeclineConfirmation(registerAndNavigate);
            }

            @Override
            public void onPositive() {
                callback.fragment.entryAssign = false;
                callback.fragment.canSubmit = false;
                // declineReceived later makes SuccessDialogCallback go to home instead of the
                // thank-you screen.
                callback.fragment.declineReceived = true;
                if (callback.registerAndNavigate) {
                    callback.fragment.registerProductAndNavigate();
                } else {
                    callback.fragment.registerProduct();
                }

            }
        }
    }
    /**
     * Forgets the entry answer of the last submit, so the next one starts from the defaults.
     */
    private void clearScreenState() {
        entryAssign = false;
        declineReceived = false;
    }

    private void showDeclineConfirmation(boolean navigate) {
        // navigate is passed on to the callback, which picks registerProduct or
        // registerProductAndNavigate once the user answers.
        showDeleteAccountDialog(null, getString(R.string.register_entry_success_),
                getString(R.string.yes), getString(R.string.no),
                false, false,
                new DeclineConfirmCallback(this, navigate), false, null, null);
    }

    final void showSuccessDialog() {
        // State is reset before the screen is left: canSubmit by resetForm, and entryAssign and
        // declineReceived by clearScreenState.
        resetForm();
        clearScreenState();
        ((BaseActivity) activity).hideKeyboard();
        OrderSuccessView orderSuccessView = new OrderSuccessView(activity);
        orderSuccessView.showDrawEntry(getString(R.string.thankyou),
                getString(R.string.you_products_have_been_registered_successfully));
        ThankYouFragment thankYouFragment = ThankYouFragment.newInstance(getString(R.string.no),
                getString(R.string.yes));
        // The primary action shows the action bar again, which requireNonNull expects to exist,
        // and then shows home; the secondary one opens the dashboard at the HOME item with the
        // move-to-play-now key.
        thankYouFragment.setActionListener(new ThankYouFragment.ThankYouActionListener() {
            @Override
            public void onPrimaryAction() {
                Objects.requireNonNull(((BaseActivity) activity).getSupportActionBar()).show();
                ((DashboardActivity) activity).showHome();
            }

            @Override
            public void onSecondaryAction() {
                ((BaseActivity) activity).openDashboard(NavigationItem.HOME.ordinal(), "KEY_MOVE_TO_PLAY_NOW");
            }
        });
        ((DashboardActivity) activity).replaceFragment(R.id.fragment_container, thankYouFragment);
        // The success view is set on the thank-you fragment after the replace call.
        thankYouFragment.setCustomView(orderSuccessView);
    }

}
