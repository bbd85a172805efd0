/*
 * Shows the user's submission history for one lotto at a time, chosen from a spinner, pages it as
 * the list is scrolled and lets the user claim an entry. bindViewModel requests the lotto list.
 * When it arrives, the spinner is filled, and a selection resets paging and fetches page 1 through
 * fetchHistory. History pages come back to updateHistory, which replaces or appends rows in the
 * adapter. Scrolling near the end fetches the next page. A claim goes through the view model's
 * claimResult, which opens a dialog for the outcome, and success reloads page 1. currentPage,
 * totalCount and lottoId are shared by the selection, paging and refresh paths, and seriesList is
 * the same list the adapter holds.
 */
package com.synovan.submission;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.NavigationItem;
import com.synovan.claim.createProfile.CreateClaimProfileActivity;
import com.synovan.claim.viewProfile.ViewClaimProfileActivity;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.ListWithEmptyBinding;
import com.synovan.session.SessionStore;
import com.synovan.ui.adapter.HistoryAdapter;
import com.synovan.ui.adapter.LottoListSpinnerAdapter;

import datamanager.model.submission.claimNow.ClaimSubmissionResponseData;
import datamanager.model.submission.lottoHistory.HistorySeriesData;
import datamanager.model.submission.lottoList.LottoList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SubmissionClaimFragment extends BaseBindingFragment<SubmissionClaimViewModel> implements HistoryAdapter.ClaimListener, AdapterView.OnItemSelectedListener {


    /**
     * Created in setupRecyclerView over seriesList; updateHistory feeds pages into it.
     */
    private HistoryAdapter adapter;

    private ListWithEmptyBinding binding;
    /**
     * Set from the "type_id" argument; when present, the lotto list observer preselects the
     * spinner item with this id, so it must parse as an int.
     */
    private String typeId;
    /**
     * Id of the selected spinner item as a string, reused for paging and for the reload after a
     * claim.
     */
    private String lottoId;
    /**
     * Total row count reported by the server, used by the scroll listener to stop paging.
     */
    private int totalCount;
    private List<LottoList> lottoList = new ArrayList<>();
    private ArrayList<HistorySeriesData> seriesList = new ArrayList<>();
    /**
     * 1-based page number; set to 1 before a fresh load and overwritten by the server's page
     * number in updateHistory.
     */
    private int currentPage = 1;

    @Override
    protected String getPageName() {
        return "user_sub_claim";
    }

    @Override
    protected SubmissionClaimViewModel createViewModel() {
        // Scoped to the host activity, so fragments in the same activity share this view model and
        // its LiveData.
        return ViewModelProviders.of(getActivity()).get(SubmissionClaimViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_submission_claim;
    }

    @Override
    protected void onRetry() {
        // Retries from the lotto list, the first step of the load chain.
        viewModel.fetchLottoList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1109 with RESULT_OK and a non-empty "cliam_id" extra reloads history.
        // The returned id is passed to fetchHistory as the lotto id for page 1, while the lottoId
        // field keeps its value.
        if (requestCode == 1109) {
            getActivity();
            if (resultCode == Activity.RESULT_OK && data != null) {
                String claimId = data.getStringExtra("cliam_id");
                if (AppUtils.isNotEmpty(claimId)) {
                    currentPage = 1;
                    fetchHistory(claimId);
                }
            }
        }
    }

    @Override
    public void bindViewModel(View view, SubmissionClaimViewModel viewModel) {
        binding = (ListWithEmptyBinding) getBinding();
        // The request starts before the observers below are attached; lottoListResult is a
        // MutableLiveData, so an observer added later still receives the value it holds.
        viewModel.fetchLottoList();
        binding.spinner.setOnItemSelectedListener(this);
        setupRecyclerView();
        // Reads typeId, which the lotto list observer checks to decide on preselection.
        applyArguments();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is visible.
                if (!isLoadingShowing() && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                    // Paging also needs a real first position (not -1 on an empty list), at least
                    // one full page of 10 rows and fewer rows than the server total. For example,
                    // 20 rows loaded with totalCount 35 fetches page 3, but 35 rows stops.
                    // isLoadingShowing keeps a page in flight from being requested twice.
                    if (firstVisibleItem >= 0 && totalItemCount >= 10 && totalItemCount < SubmissionClaimFragment.this.totalCount) {
                        // Incremented before the request because fetchHistory reads currentPage;
                        // updateHistory later sets it again from the response.
                        currentPage++;
                        fetchHistory(lottoId);
                    }
                }
            }
        });

        // Mirrors the view model's loading flag into a dialog; the scroll listener checks that
        // dialog through isLoadingShowing.
        viewModel.getLoadingState().observe(this, aBoolean -> {
            if (aBoolean) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.getLottoList().observe(this, lottoListRes -> {
            if (lottoListRes != null && lottoListRes.getData() != null) {
                lottoList.clear();
                // Reverses the response's own list in place, so the spinner shows the server's
                // order reversed.
                Collections.reverse( lottoListRes.getData().getLottoList());
                lottoList.addAll(lottoListRes.getData().getLottoList());
                binding.spinner.setAdapter(new LottoListSpinnerAdapter(getActivity(), R.layout.layout_item_spinner, lottoList));

                // With a type id, the matching item is selected, which runs onItemSelected and
                // loads its history. If nothing matches, no item is selected here and the empty
                // check below is skipped.
                if (!TextUtils.isEmpty(typeId)) {
                    showContent();
                    for (LottoList lottoItem : lottoList) {
                        if (lottoItem.getId() == Integer.parseInt(typeId)) {
                            binding.spinner.setSelection(lottoList.indexOf(lottoItem));
                            return;
                        }
                    }
                } else {
                    // Without a type id, an empty lotto list shows the empty state instead of the
                    // list.
                    if (lottoList.size() == 0) {
                        showEmptyState();
                    } else {
                        showContent();
                    }
                }
            }
        });

        viewModel.getSubmissionHistory().observe(this, submissionHistoryRes -> {
            if (submissionHistoryRes != null && submissionHistoryRes.getData() != null) {
                // A first page starts the rows over; later pages keep earlier rows so
                // updateHistory can append.
                if (currentPage == 1) {
                    seriesList.clear();
                }

                // The message appears whenever the delivered page has no rows, including an empty
                // later page.
                if (submissionHistoryRes.getData().getSeriesData().size() > 0)
                    binding.messageText.setVisibility(View.GONE);
                else
                    binding.messageText.setVisibility(View.VISIBLE);

                // Passes the server's page number and total so paging continues from what the
                // server reports.
                updateHistory(submissionHistoryRes.getData().getSeriesData(), submissionHistoryRes.getData().getCurrentPage(), submissionHistoryRes.getData().getTotalCount());
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getClaimResult().observe(this, new Observer<Pair<String, Object>>() {
            @Override
            public void onChanged(Pair<String, Object> result) {
                // Keys are "SUCCESS" or an ApiException error message from the view model. An
                // empty key is ignored, and keys not listed below show nothing.
                if (TextUtils.isEmpty(result.first))
                    return;

                switch (result.first) {
                    case "SUCCESS":
                        showClaimResult((ClaimSubmissionResponseData) result.second);
                        break;
                    case "CLAIM_PROFILE_NO_FOUND":
                        // second is the localized error text. Create opens claim-profile creation,
                        // and Later returns to the dashboard home tab.
                        showConfirmDialog(null, (String) result.second, getString(R.string.create), getString(R.string.later), new BaseFragment.ConfirmListener() {
                            @Override
                            public void onPositive() {
                                Intent i = new Intent(getActivity(), CreateClaimProfileActivity.class);
                                startActivity(i);
                            }

                            @Override
                            public void onNegative() {
                                ((BaseActivity) getActivity()).openDashboard(NavigationItem.HOME.ordinal(), (String) null);
                            }
                        });
                        break;
                    case "NATIONAL_ID_EXPIRED":
                        // OK opens the claim profile for review; cancel only closes the dialog.
                        showConfirmDialog(null, (String) result.second, getString(R.string.ok), getString(R.string.cancel), new BaseFragment.ConfirmListener() {
                            @Override
                            public void onPositive() {
                                Intent i = new Intent(getActivity(), ViewClaimProfileActivity.class);
                                startActivity(i);
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                        break;
                    case "ALREADY_CLAIMED":
                        // Uses the generic dialog with a fixed title and a single close button.
                        showDeleteAccountDialog(getString(R.string.request_alreday_sent), (String) result.second, getString(R.string.close),
                                null, false, false, null,
                                false, null, null);
                        break;
                    case "CLAIM_ALREADY_SUBMITTED":
                    case "NOT_AUTHORIZED_TO_SUBMIT_CLAIM":
                    case "CLAIM_SUBMISSION_EXPIRED":
                        // These three outcomes share a single-button dialog showing the server's
                        // message.
                        showConfirmDialog(null, (String) result.second, getString(R.string.ok), null, null);
                        break;
                }
            }
        });
    }

    /**
     * Constant names are the contract with the server's claim type: showClaimResult compares them
     * case-insensitively, so "managed_prize_no_bank" matches MANAGED_PRIZE_NO_BANK, and renaming a
     * constant breaks that match.
     */
    enum ClaimType {
        ENTRY, PHYSICAL, HAS_BANK_GREATER_CASH_THRESHOLD, HAS_BANK_BELOW_CASH_THRESHOLD, NO_BANK_GREATER_CASH_THRESHOLD, NO_BANK_BELOW_CASH_THRESHOLD, MANAGED_PRIZE_NO_BANK, MANAGED_PRIZE_WITH_BANK
    }

    /**
     * Without arguments the host is cast to DashboardActivity to hide its loader and set the
     * subtitle, so the fragment must then live in that activity.
     */
    private void applyArguments() {
        if (getArguments() != null) {
            typeId = getArguments().getString("type_id");
        } else {
            ((DashboardActivity) getActivity()).hideLoader();
            ((DashboardActivity) getActivity()).setToolbarSubtitle(getString(R.string.menu_submission_claim));
        }
    }

    @Override
    public void onClaimClick(HistorySeriesData history) {
        // The row's id is sent as the consume id of the claim request.
        String consumedId = history.getId();
        history.getLottoId();
        viewModel.claimLotto(consumedId);
    }

    /**
     * Hides the list and the filter; the icon and text are set only while the fragment has an
     * activity.
     */
    private void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.filterContainer.setVisibility(View.GONE);
        binding.listContainer.setVisibility(View.GONE);
        if (getActivity() != null)
            binding.emptyView.setEmptyState(getActivity().getDrawable(R.drawable.icon_no_record), getString(R.string.no_record_found), null);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives seriesList itself, so clearing that list elsewhere also empties
        // what the adapter holds.
        binding.recyclerView.setNestedScrollingEnabled(false);

        adapter = new HistoryAdapter(seriesList, this, getActivity(), binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showContent() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.filterContainer.setVisibility(View.VISIBLE);
        binding.listContainer.setVisibility(View.VISIBLE);
    }

    /**
     * First reloads page 1 of the current lotto so the claimed row refreshes, then picks the
     * dialog content by claim type. ENTRY reports the credited tokens; PHYSICAL says an admin will
     * contact the user. The three bank or threshold types and MANAGED_PRIZE_WITH_BANK say the
     * prize will be paid shortly. NO_BANK_GREATER_CASH_THRESHOLD and MANAGED_PRIZE_NO_BANK show a
     * bank-details-missing title with no icon, no icon position and isSuccess false. Any other
     * type gets the generic error text under a congratulations title.
     */
    private void showClaimResult(ClaimSubmissionResponseData data) {
        binding.recyclerView.scrollToPosition(0);
        currentPage = 1;
        fetchHistory(String.valueOf(lottoId));

        String message, title;
        Drawable icon = null;
        boolean isSuccess = false;
        String iconPosition = "top";
        if (data.getClaimType().equalsIgnoreCase(ClaimType.ENTRY.name())) {
            isSuccess = true;
            title = getString(R.string.congratulations);
            // Formatting with Locale.ENGLISH keeps the token count in ASCII digits whatever the
            // device locale.
            message = String.format(Locale.ENGLISH, getString(R.string.claim_success_entry_credited_to_account), data.getTokenAssigned());
            icon = getActivity().getDrawable(R.drawable.ic_tick_congrats);
        } else if (data.getClaimType().equalsIgnoreCase(ClaimType.PHYSICAL.name())) {
            title = getString(R.string.congratulations);
            message = getString(R.string.claim_success_admin_will_contact_you);
            icon = getActivity().getDrawable(R.drawable.ic_tick_congrats);
            isSuccess = true;
        } else if (data.getClaimType().equalsIgnoreCase(ClaimType.HAS_BANK_BELOW_CASH_THRESHOLD.name()) ||
                data.getClaimType().equalsIgnoreCase(ClaimType.HAS_BANK_GREATER_CASH_THRESHOLD.name()) ||
                data.getClaimType().equalsIgnoreCase(ClaimType.NO_BANK_BELOW_CASH_THRESHOLD.name())) {
            icon = getActivity().getDrawable(R.drawable.ic_tick_congrats);
            isSuccess = true;
            title = getString(R.string.congratulations);
            message = getString(R.string.claim_success_prize_will_disbursed_shortly);
        } else if (data.getClaimType().equalsIgnoreCase(ClaimType.NO_BANK_GREATER_CASH_THRESHOLD.name()) ||
                data.getClaimType().equalsIgnoreCase(ClaimType.MANAGED_PRIZE_NO_BANK.name())) {
            title = getString(R.string.bank_detail_missing);
            message = getString(R.string.claim_success_claim_executive_will_contact_you);
            // A null icon position goes with the null icon for this non-success case.
            iconPosition = null;
        } else if (data.getClaimType().equalsIgnoreCase(ClaimType.MANAGED_PRIZE_WITH_BANK.name())) {
            icon = getActivity().getDrawable(R.drawable.ic_tick_congrats);
            isSuccess = true;
            title = getString(R.string.congratulations);
            message = getString(R.string.claim_success_prize_will_disbursed_shortly);
        } else {
            message = getString(R.string.some_error_occured);
            title = getString(R.string.congratulations);
            icon = getActivity().getDrawable(R.drawable.ic_tick_congrats);
            isSuccess = true;
        }

        showDeleteAccountDialog(title, message, getString(R.string.close),
                null, false, false, null,
                isSuccess, icon, iconPosition);

    }

    /**
     * A null page is ignored and leaves the counters unchanged. Otherwise the server's page and
     * total replace the local ones. Page 1 replaces the adapter's rows and later pages are
     * appended; for example, page 2 with total 35 appends its 10 rows and sets currentPage to 2.
     */
    private void updateHistory(List<HistorySeriesData> history, int currentPage, int totalCount) {
        if (history == null)
            return;
        this.currentPage = currentPage;
        this.totalCount = totalCount;
        if (currentPage == 1)
            adapter.replaceItems(history);
        else
            adapter.addItems(history);
    }

    private void fetchHistory(String lottoId) {

        // Always requests pages of 10, the same size the scroll listener's full-page check
        // assumes, and uses whatever currentPage holds, so callers set it first.
        viewModel.fetchSubmissionHistory(SessionStore.getSession().getToken(), lottoId, String.valueOf(currentPage), String.valueOf(10));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A new selection starts over at page 1 with no rows.
        currentPage = 1;
        seriesList.clear();
        lottoId = String.valueOf(lottoList.get(position).getId());
        // An empty winner series shows "result awaited"; otherwise the label is followed by the
        // series.
        if (lottoList.get(position).getLottoWinnerSeries().equals(""))
            binding.titleText.setText(getString(R.string.result_awaited));
        else
            binding.titleText.setText(getString(R.string.winning_sries) + " " + lottoList.get(position).getLottoWinnerSeries());
        fetchHistory(String.valueOf(lottoList.get(position).getId()));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
