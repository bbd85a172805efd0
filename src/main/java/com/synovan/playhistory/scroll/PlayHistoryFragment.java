/*
 * Shows the customer's play-history entries as a paged list and lets them transfer plays from an
 * entry to an email or mobile recipient, or accept or decline an entry. bindViewModel builds the
 * list, reads the arguments, subscribes to the view model, then requests page 1 and the summary
 * figures; each reply comes back through an observer. Observers share the entries list, the page
 * counters and itemPosition, the row last acted on. Paging appends a null row when the adapter
 * asks for more, and onHistoryLoaded removes that row when the next page arrives. Transfers go
 * through a dialog whose inputs are checked on click and confirmed through
 * PlayHistoryTransferListener.
 */
package com.synovan.playhistory.scroll;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.ConfigStore;
import com.synovan.NavigationItem;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.AbstractBririNiaBinding;
import com.synovan.playhistory.adapter.PlayHistoryAdapter;
import com.synovan.playhistory.PlayHistoryViewModel;
import com.synovan.playhistory.ScreenEventType;
import com.synovan.playnow.PlayNowActivity;
import com.synovan.session.SessionStore;
import com.synovan.ui.checkout.OrderSuccessView;
import com.synovan.ui.checkout.ThankYouFragment;
import com.synovan.util2.MobileInputValidator;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;

import datamanager.model.home.playhistorylotto.PlayHistoryList;
import datamanager.model.home.playhistorylotto.PlayHistoryRequestModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PlayHistoryFragment extends BaseBindingFragment<PlayHistoryViewModel> implements PlayHistoryAdapter.OnItemActionListener {
    private AbstractBririNiaBinding binding;
    /**
     * Rows shown by the adapter. refreshList swaps in a new list, and the adapter sees it through
     * updateItems in onHistoryLoaded.
     */
    List<PlayHistoryList> entries;
    private Dialog transferDialog;
    private Activity activity;
    PlayHistoryAdapter adapter;
    private AppInputView emailInput, mobileInput, playCountInput, countryCodeInput;
    private AppActionButton transferButton;
    /**
     * Taken from the summary response and passed to the transfer success view.
     */
    private int returnBackAmount;
    private String typeId;
    private boolean isPlayHistoryFrag;
    /**
     * Rows requested per page and sent as the request limit.
     */
    private int pageSize = 100;
    /**
     * True only while arguments asked for an entry to be opened; the first loaded page scrolls to
     * it and then clears the flag.
     */
    private boolean pendingScroll;
    /**
     * page is the last page requested; itemPosition is the row that the transfer-list and
     * rejection observers update.
     */
    private int page = 1, itemPosition = 0;
    /**
     * Cleared once the current page equals the total page count, so the load-more listener stops
     * requesting.
     */
    private boolean hasMorePages = true;
    private int openPosition = 0;

    /**
     * Registers the adapter's load-more callback. It appends a null row, posts the scroll so it
     * runs after the row is laid out, and requests the next page without reset.
     */
    private void loadMore() {
        adapter.setLoadMoreListener(() -> {
            if (hasMorePages) {
                entries.add(null);
                binding.recyclerView.post(new ScrollToEndTask(this));
                requestPlayHistory(++page, pageSize, false);
            }
        });
    }

    /**
     * With arguments, records the entry id to open and which container the success screen
     * replaces. Without arguments, the host must be a DashboardActivity, because it is cast to
     * one.
     */
    private void readArguments() {
        if (getArguments() != null) {
            typeId = getArguments().getString("type_id");
            isPlayHistoryFrag = getArguments().getBoolean("play_history_frag");
            pendingScroll = true;
        } else {
            ((DashboardActivity) Objects.requireNonNull(getActivity())).hideLoader();
            ((DashboardActivity) getActivity()).setToolbarSubtitle(getString(R.string.menu_play_history));
        }
    }

    /**
     * Starts over from page 1 with an empty list and a reset adapter. The reset flag tells the
     * view model this is a fresh load.
     */
    private void refreshList() {
        entries = new ArrayList<>();
        page = 1;
        if (adapter != null) {
            adapter.resetLoading();
        }
        requestPlayHistory(page, pageSize, true);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the RecyclerView as well as the list, and its load-more callback is
        // wired later in loadMore.
        adapter = new PlayHistoryAdapter(entries, this, getActivity(), binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupClickListeners() {
        // Request code 1014 is matched in onActivityResult to reload the list and summary when
        // PlayNowActivity returns.
        binding.claimButton.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), PlayNowActivity.class), 1014));

        // The empty view's action only closes an open transfer dialog.
        binding.emptyView.setActionListener(v -> {
            if (getActivity() != null) {
                dismissTransferDialog();
            }
        });
    }

    /**
     * Requests the summary figures with the session token; the reply arrives in the
     * getPlayHistoryInfo observer.
     */
    private void loadUserToken() {
        viewModel.loadPlayHistoryInfo(SessionStore.getSession().getToken());
    }

    private void setupSwipeRefresh() {
        // The pull indicator is hidden at once, and progress then shows through the loading-state
        // observer while refreshList and loadUserToken reload everything.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            entries.clear();
            entries = new ArrayList<>();
            binding.pullToRefresh.setRefreshing(false);
            refreshList();
            loadUserToken();
        });
    }

    private void observeViewModel() {
        viewModel.getLoadingState().observe(this, showLoading -> {
            if (showLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.getPlayHistory().observe(this, response -> {
            // A non-null response is assumed to carry data. A missing or empty list shows the
            // empty state instead.
            if (response != null && response.getData().getPlayHistoryList() != null && response.getData().getPlayHistoryList().size() > 0) {
                if (binding.parentContainer.getVisibility() == View.GONE) {
                    binding.parentContainer.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                }

                response.getCurrentDateTime();

                // Open the entry passed in the arguments and remember its position for scrolling
                if (typeId != null && pendingScroll) {
                    // Marks the first entry whose id equals the requested id as open and keeps its
                    // index. If none matches, openPosition keeps its previous value, 0 at first.
                    for (PlayHistoryList upDto : response.getData().getPlayHistoryList()) {
                        if (upDto.getId().equals(typeId)) {
                            upDto.setViewOpen(true);
                            openPosition = response.getData().getPlayHistoryList().indexOf(upDto);
                            break;
                        }
                    }
                }

                // The response's page size is passed as the total page count that onHistoryLoaded
                // compares page against.
                onHistoryLoaded(response.getData().getPlayHistoryList(), response.getData().getPageSize(), openPosition);
            } else {
                showEmptyState();
            }
        });

        viewModel.getPlayHistoryInfo().observe(this, response -> {
            if (response != null && response.getData() != null) {
                returnBackAmount = response.getData().getTransferReturnBack();
                binding.titleText.setText(String.valueOf(response.getData().getTotalPlays()));
                binding.playExpireText.setText(String.format(Locale.ENGLISH, "%s %d", getString(R.string.you_have), response.getData().getExpiringInThreeDays()));
                // Hides the expiry banner when no plays expire within three days.
                binding.expiryContainer.setVisibility(response.getData().getExpiringInThreeDays() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        // A transfer reply closes the dialog and shows the success screen, with a null receiver
        // name when the reply has no data.
        viewModel.getEntryTransfer().observe(this, response -> {
            if (response != null) {
                if (transferDialog != null) transferDialog.dismiss();
                showTransferSuccess(response.getData() != null ? response.getData().getReceiverName() : null);
            }
        });

        // After an accept, the row at itemPosition is opened, set to the default type and shown
        // with its remaining plays. For example, 10 assigned and 3 consumed shows "(7)". The
        // summary is then reloaded.
        viewModel.getTransferList().observe(this, response -> {
            if (response != null) {
                entries.get(itemPosition).setViewOpen(true);
                entries.get(itemPosition).setType("default");
                if (AppUtils.isNotEmpty(response.getTotalConsumed()) && AppUtils.isNotEmpty(response.getTokenAssign())) {
                    // Non-numeric values throw NumberFormatException here.
                    int calculatePlay = Integer.parseInt(response.getTokenAssign()) - Integer.parseInt(response.getTotalConsumed());
                    entries.get(itemPosition).setTotalPlay(String.format("(%d)", calculatePlay));
                }
                adapter.notifyItemChanged(itemPosition);
                loadUserToken();
            }
        });


        // After a rejection, the row at itemPosition switches to the decline type.
        viewModel.getGenericResponse().observe(this, rejectedGenericResponse -> {
            if (rejectedGenericResponse != null) {
                entries.get(itemPosition).setType("decline");
                adapter.notifyItemChanged(itemPosition);
            }
        });

        // A SHOW_EMPTY_LIST event shows the empty state; every other event type shows a generic
        // error toast.
        viewModel.getScreenEvents().observe(this, screenEvent -> {
            dismissLoading();
            if (ScreenEventType.SHOW_EMPTY_LIST == screenEvent.getType()) {
                showEmptyState();
            } else {
                showToast(getString(R.string.some_error_occured));
            }
        });
    }

    /**
     * Enabled when a play count is present and either an email or both country code and mobile are
     * present. For example, email empty, code "971", mobile empty and count "5" stays disabled.
     */
    private void updateTransferButtonState() {
        transferButton.setEnable((!TextUtils.isEmpty(emailInput.getInputText()) || (!TextUtils.isEmpty(countryCodeInput.getInputText()) && !TextUtils.isEmpty(mobileInput.getInputText()))) && !TextUtils.isEmpty(playCountInput.getInputText()));
    }

    private void showEmptyState() {
        if (binding.emptyView != null) {
            binding.parentContainer.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                // Nothing is drawn when the fragment is detached, because getActivity is needed
                // for the drawable.
                binding.emptyView.setEmptyState(getActivity().getDrawable(R.drawable.no_records), getString(R.string.no_plays_found), null);
            }
        }
    }

    /**
     * Page and limit are sent as strings, and reset is passed through to the view model's
     * loadPlayHistory.
     */
    private void requestPlayHistory(int pageNumber, int size, boolean reset) {
        PlayHistoryRequestModel requestModel = new PlayHistoryRequestModel();
        requestModel.setCustomerId(SessionStore.getSession().getCustomerId());
        requestModel.setLimit(String.valueOf(size));
        requestModel.setPage(String.valueOf(pageNumber));
        viewModel.loadPlayHistory(requestModel, reset);
    }

    /**
     * The input fields are stored in members, so each new dialog replaces them and
     * updateTransferButtonState reads the current dialog.
     */
    private void setupTransferDialog(Dialog dialog, PlayHistoryList data, PlayHistoryViewModel view) {
        ImageView imageView = dialog.findViewById(R.id.img_cancel);
        emailInput = dialog.findViewById(R.id.view_email);
        mobileInput = dialog.findViewById(R.id.input_mobile);
        playCountInput = dialog.findViewById(R.id.edt_play);
        countryCodeInput = dialog.findViewById(R.id.input_county_code);
        TextView txtEmailError = dialog.findViewById(R.id.txt_error_email);
        TextView txvErrorMobile = dialog.findViewById(R.id.txv_error_mobile);
        transferButton = dialog.findViewById(R.id.btn_gift_play);
        // With at most 8 digits, the count stays below Integer.MAX_VALUE, so the parseInt on click
        // cannot overflow.
        playCountInput.setMaxLength(8);
        imageView.setOnClickListener(v -> {
            ((BaseActivity) activity).hideKeyboard();
            dialog.dismiss();
        });
        dialog.show();

        // Enter moves focus to the play count once an email is typed, and Enter is consumed even
        // when the email is empty.
        emailInput.setOnKeyListener((view1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (AppUtils.isNotEmpty(emailInput.getInputText())) {
                            playCountInput.requestFocus();
                        }

                        return true;
                    default:
                        break;
                }
            }
            return false;
        });

        emailInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Email and mobile are exclusive: typing an email clears any mobile input, dims
                // those fields and hides both error labels.
                if (!TextUtils.isEmpty(s.toString())) {
                    txtEmailError.setVisibility(View.GONE);
                    txvErrorMobile.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(mobileInput.getInputText()) || !TextUtils.isEmpty(countryCodeInput.getInputText())) {
                        mobileInput.setInputText("");
                        countryCodeInput.setInputText("");
                    }
                    mobileInput.setAlpha(0.4f);
                    countryCodeInput.setAlpha(0.4f);
                    emailInput.setAlpha(1f);
                }
                updateTransferButtonState();
            }
        });

        // Any change, even clearing, makes mobile the active route. Non-empty text also clears the
        // email.
        countryCodeInput.addTextWatcher(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                txvErrorMobile.setVisibility(View.GONE);
                txtEmailError.setVisibility(View.GONE);
                emailInput.setAlpha(0.4f);
                mobileInput.setAlpha(1f);
                countryCodeInput.setAlpha(1f);
                if (!TextUtils.isEmpty(editable.toString())) {
                    emailInput.setInputText("");
                }
                updateTransferButtonState();
            }
        });

        // Same rule as the country-code watcher, so either mobile field takes over from the email.
        mobileInput.addTextWatcher(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                txvErrorMobile.setVisibility(View.GONE);
                txtEmailError.setVisibility(View.GONE);
                emailInput.setAlpha(0.4f);
                mobileInput.setAlpha(1f);
                countryCodeInput.setAlpha(1f);
                if (!TextUtils.isEmpty(editable.toString())) {
                    emailInput.setInputText("");
                }
                updateTransferButtonState();
            }
        });

        playCountInput.addTextWatcher(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateTransferButtonState();
            }
        });

        // The email route checks only the pattern. The mobile route checks country code, number,
        // combined length and then that both are positive numbers. The first failure shows its
        // message and stops.
        transferButton.setOnClickListener(view1 -> {
            String email = emailInput.getInputText();
            String mobile = mobileInput.getInputText();
            String playCount = playCountInput.getInputText();
            String countryCode = countryCodeInput.getInputText();
            String recipient;
            if (AppUtils.isNotEmpty(email)) {
                recipient = email;
                if (!MobileInputValidator.matchesPattern(emailInput.getInputText(), "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+$")) {
                    txtEmailError.setText(getString(R.string.invalid_email));
                    txtEmailError.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                recipient = mobile;
                if (!MobileInputValidator.isValidCountryCode(countryCode)) {
                    txvErrorMobile.setText(getString(R.string.invalid_cc));
                    txvErrorMobile.setVisibility(View.VISIBLE);
                    mobileInput.requestFocus();
                    return;
                }
                if (!MobileInputValidator.isValidMobileNumber(mobile)) {
                    txvErrorMobile.setText(getString(R.string.invalid_mobile));
                    txvErrorMobile.setVisibility(View.VISIBLE);
                    mobileInput.requestFocus();
                    return;
                }
                Integer mobileLimit = ConfigStore.getMobileConfig().getMobileLegth();
                // Country code and number are counted together. For example, "971" plus
                // "501234567" is 12 characters, which passes a limit of 12 and fails a limit of
                // 11.
                if (countryCode.concat(mobile).length() > mobileLimit) {
                    txvErrorMobile.setText(String.format(Locale.ENGLISH, getString(R.string.mobile_number_limit_exceed), mobileLimit));
                    txvErrorMobile.setVisibility(View.VISIBLE);
                    return;
                }
                if (!MobileInputValidator.isPositiveNumber(countryCode)) {
                    txvErrorMobile.setText(getString(R.string.invalid_cc));
                    txvErrorMobile.setVisibility(View.VISIBLE);
                    mobileInput.requestFocus();
                    return;
                }
                if (!MobileInputValidator.isPositiveNumber(mobile)) {
                    txvErrorMobile.setText(getString(R.string.invalid_mobile));
                    txvErrorMobile.setVisibility(View.VISIBLE);
                    mobileInput.requestFocus();
                    return;
                }
            }

            // The button is enabled only with a non-empty count, so playCount has text here.
            int enteredPlayCount = Integer.parseInt(playCount);
            int maxPlayLimit = Integer.parseInt(data.getTotalPlay());

            // Above the entry's total, the message shows assigned minus consumed, or 0 when either
            // value is missing.
            if (enteredPlayCount > maxPlayLimit) {
                int playCountValue = 0;

                if (AppUtils.isNotEmpty(data.getTotalConsumed()) && AppUtils.isNotEmpty(data.getTokenAssign())) {
                    playCountValue = Integer.parseInt(data.getTokenAssign()) - Integer.parseInt(data.getTotalConsumed());
                }

                showConfirmDialog("", String.format(Locale.ENGLISH, getString(R.string.max_total_play_transfer), playCountValue), getString(R.string.ok), null, null);
                return;
            }

            // Zero or negative counts are rejected only after the maximum check.
            if (Long.parseLong(playCount) <= 0L) {
                showConfirmDialog("", getString(R.string.invalid_amount), getString(R.string.ok), null, null);
                return;
            }

            // Nothing is sent until the user picks yes; the listener then submits the transfer.
            showConfirmDialog("", getString(R.string.are_you_transfer_plays), getString(R.string.yes), getString(R.string.no), new PlayHistoryTransferListener(this, view, data, playCount, countryCode, recipient));
        });
    }

    /**
     * For total 3: page 1 or 2 leaves more pages, page 3 ends paging, and page 4 takes the else
     * branch and only removes the null row.
     */
    private void onHistoryLoaded(List<PlayHistoryList> entry, int totalPages, int openPosition) {
        if (page <= totalPages) {
            hasMorePages = page != totalPages;
            // An empty list means a first page, so the load-more listener is cleared and
            // registered again for this load.
            if (entries.size() == 0) {
                entries.addAll(entry);
                adapter.updateItems(entries, page);
                adapter.setLoadMoreListener(null);
                loadMore();
            } else {
                // Assumes the last row is the null row added by loadMore. For example, 100 rows
                // plus the null row is 101; removing it notifies position 100.
                entries.remove(entries.size() - 1);
                adapter.notifyItemRemoved(entries.size());
                entries.addAll(entry);
                adapter.updateItems(entries, page);
                adapter.resetLoading();
            }
        } else {
            hasMorePages = false;
            entries.remove(entries.size() - 1);
            adapter.notifyItemRemoved(entries.size());
            adapter.updateItems(entries, page);
            adapter.resetLoading();
        }
        // Runs once, after the first page that follows arguments, using the index found in the
        // observer.
        if (pendingScroll) {
            pendingScroll = false;
            binding.recyclerView.scrollToPosition(openPosition);
        }
    }

    private void dismissTransferDialog() {
        if (transferDialog != null && transferDialog.isShowing()) {
            transferDialog.dismiss();
        }
    }

    /**
     * Builds a success view with the receiver and return-back amount and places it in a thank-you
     * screen. The container is chosen by isPlayHistoryFrag.
     */
    private void showTransferSuccess(String receiverName) {
        ((BaseActivity) activity).hideKeyboard();
        OrderSuccessView successView = new OrderSuccessView(activity);
        successView.showTransferConfirmation(receiverName, returnBackAmount);
        ThankYouFragment fragment = ThankYouFragment.newInstance(getString(R.string.menu_home), null);
        fragment.setActionListener(new ThankYouFragment.ThankYouActionListener() {

            @Override
            public void onPrimaryAction() {
                // Shows the action bar again before opening the home tab.
                Objects.requireNonNull(((BaseActivity) activity).getSupportActionBar()).show();
                ((BaseActivity) activity).openDashboard(NavigationItem.HOME.ordinal(), (String) null);
            }

            @Override
            public void onSecondaryAction() {

            }
        });
        dismissTransferDialog();
        if (isPlayHistoryFrag) {
            ((BaseActivity) activity).replaceFragment(R.id.fly_fragment_container, fragment);
        } else
            ((DashboardActivity) activity).replaceFragment(R.id.fragment_container, fragment);
        // The custom view is set after the fragment replacement is requested.
        fragment.setCustomView(successView);
    }

    @Override
    protected String getPageName() {
        return "user_entries";
    }

    @Override
    protected PlayHistoryViewModel createViewModel() {
        // The view model is scoped to this fragment.
        return ViewModelProviders.of(this).get(PlayHistoryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_history;
    }

    /**
     * Reloads both the list and the summary, as pull-to-refresh does.
     */
    @Override
    protected void onRetry() {
        refreshList();
        loadUserToken();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1014) {
            refreshList();
            loadUserToken();
        }
    }

    /**
     * Order matters: entries must exist before the adapter is built, and arguments set
     * pendingScroll before the first request so the opened entry can be found.
     */
    @Override
    public void bindViewModel(View view, PlayHistoryViewModel viewModel) {
        binding = (AbstractBririNiaBinding) getBinding();
        activity = getActivity();
        entries = new ArrayList<>();

        setupRecyclerView();
        readArguments();
        observeViewModel();
        refreshList();
        loadUserToken();
        setupSwipeRefresh();
        setupClickListeners();
    }

    @Override
    public void onItemAction(PlayHistoryList data, String type, int position, int page) {
        itemPosition = position;
        this.page = page;
        if (AppUtils.isNotEmpty(data.getType())) {
            switch (type) {
                case "transfer":
                    // Kept in a member so the success observer and dismissTransferDialog can close
                    // it.
                    transferDialog = AppUtils.createTransparentDialog(getActivity(), R.layout.dialog_transfer_plays);
                    setupTransferDialog(transferDialog, data, viewModel);
                    break;
                case "accept":
                    // true marks accept and false marks decline in the shared confirmation dialog.
                    viewModel.showConfirmationDialog(getString(R.string.accept_msg), true, getActivity(), data, viewModel);
                    break;
                case "decline":
                    viewModel.showConfirmationDialog(getString(R.string.reject_msg), false, getActivity(), data, viewModel);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
