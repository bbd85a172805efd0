/*
 * Lets the user save a six-number series under an alias, see the saved series, and delete one by
 * tapping it. bindViewModel wires the input listeners, the list and the observers in that order.
 * The ViewModel is scoped to the host activity, so its LiveData values outlive this fragment's
 * view. Each add or delete that returns data triggers a fresh fetch, and the fetch result refills
 * favSeries, which is the same list the adapter reads.
 */
package com.synovan.favourites.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog.Orientation;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.AliasSeriesBaseBinding;
import com.synovan.favourites.adapter.FavouritesAdapter;
import com.synovan.session.SessionStore;
import com.synovan.util2.MobileInputValidator;

import datamanager.model.bririnia.favourites.FavSeries;
import datamanager.model.bririnia.favourites.ReqFavourite;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavouritesFragment extends BaseBindingFragment<FavouritesViewModel> implements FavouritesAdapter.OnFavouriteClickListener, View.OnClickListener {


    /**
     * Set in bindViewModel; the input, list and click code all depend on it being set first.
     */
    AliasSeriesBaseBinding binding;
    private FavouritesAdapter adapter;

    ArrayList<FavSeries> favSeries = new ArrayList<>();
    /**
     * True only while the series input is selected and the alias text is non-empty. The two input
     * listeners keep it current, and onClick checks it before validating.
     */
    private boolean submitEnabled;
    private boolean inputFocused;

    public FavouritesFragment() {
    }


    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected FavouritesViewModel createViewModel() {
        // Scoped to the activity, so a recreated fragment gets the same ViewModel and its last
        // delivered results.
        return ViewModelProviders.of(getActivity()).get(FavouritesViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourite;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Assumes the host is a DashboardActivity, because the cast would fail for any other activity.
     */
    @Override
    public void bindViewModel(View v, FavouritesViewModel viewModel) {
        ((DashboardActivity) getActivity()).hideLoader();
        ((DashboardActivity) getActivity()).setToolbarSubtitle(getString(R.string.menu_favourites));
        binding = (AliasSeriesBaseBinding) getBinding();

        binding.submitText.setOnClickListener(this);
        binding.aliasInput.setMaxLength(20);
        setupInputListeners();
        // Shows the empty-state text until the first fetch returns at least one series.
        showList(false);
        setupList();
        observeViewModel();
    }

    private void setupInputListeners() {
        // The series input's focus state and the alias text must both allow submitting. For
        // example, typing "Home" while the series input is unselected leaves submit off, and
        // selecting the series input afterwards turns it on.
        binding.otpInput.setStateChangeLister(isSelected -> {
            this.inputFocused = isSelected;
            if (isSelected && !TextUtils.isEmpty(binding.aliasInput.getInputText())) {
                binding.submitText.setSelected(true);
                submitEnabled = true;
            } else {
                binding.submitText.setSelected(false);
                submitEnabled = false;
            }
        });

        binding.aliasInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the state listener from the text side, so whichever input changes last
                // decides submitEnabled.
                if (s.length() > 0 && inputFocused) {
                    binding.submitText.setSelected(true);
                    submitEnabled = true;
                } else {
                    binding.submitText.setSelected(false);
                    submitEnabled = false;
                }
            }
        });

    }

    @Override
    public void onItemClick(final FavSeries favSeries) {
        // Deletion runs only after the user confirms. The delete observer then refetches the list.
        showConfirmDialog("", getString(R.string.are_you_sure), getString(R.string.ok), getString(R.string.cancel), new BaseFragment.ConfirmListener() {
            @Override
            public void onPositive() {
                viewModel.deleteFavourite(SessionStore.getSession().getToken(), favSeries.getId());
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void observeViewModel() {
        // The fetch is started before the observers are registered. Its result still arrives
        // because LiveData delivers the latest value on subscription.
        viewModel.fetchFavourites(SessionStore.getSession().getToken());
        viewModel.getFavouritesResult().observe(getViewLifecycleOwner(), favouriteListRes -> {
            if (favouriteListRes != null && favouriteListRes.getData() != null) {
                // The list is cleared and refilled in place so the adapter, which holds the same
                // list, sees the new rows.
                favSeries.clear();
                favSeries.addAll(favouriteListRes.getData().getFavSeries());
                showList(favSeries.size() > 0);
                adapter.notifyDataSetChanged();
            }
        });
        // Records the add result already stored in the activity-scoped ViewModel. When the
        // observer attaches, LiveData replays that old value, and the identity check below skips
        // it so inputs are not cleared and no extra fetch starts.
        final Object handledAdd = viewModel.getAddResult().getValue();
        viewModel.getAddResult().observe(getViewLifecycleOwner(), favouriteListRes -> {
            if (favouriteListRes != null && favouriteListRes != handledAdd && favouriteListRes.getData() != null) {
                clearInputs();
                viewModel.fetchFavourites(SessionStore.getSession().getToken());
            }
        });

        viewModel.getDeleteResult().observe(getViewLifecycleOwner(), favouriteListRes -> {
            if (favouriteListRes != null && favouriteListRes.getData() != null) {
                // A successful delete reloads the list from the server rather than removing the
                // row locally.
                viewModel.fetchFavourites(SessionStore.getSession().getToken());

            }
        });
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading)
                showLoading(getString(R.string.please_wait), false, Orientation.VERTICAL);
            else dismissLoading();
        });
    }

    private void setupList() {
        binding.favouriteList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.favouriteList.setItemAnimator(new DefaultItemAnimator());
        binding.favouriteList.setNestedScrollingEnabled(false);
        // The adapter gets the same favSeries list that the fetch observer refills.
        adapter = new FavouritesAdapter(favSeries, this);
        binding.favouriteList.setAdapter(adapter);
    }

    private void showList(boolean flag) {
        if (flag) {
            binding.noRecordText.setVisibility(View.GONE);
            binding.favouriteList.setVisibility(View.VISIBLE);
        } else {
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.favouriteList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are acted on only when submitEnabled is true, and then in a fixed order: alias
        // pattern, number range, then distinct count. Each failure stops before addFavourite.
        if( v.getId() == R.id.txt_submit_exit) {
            if ( submitEnabled) {
                // The pattern accepts Latin letters, characters from the listed Arabic-block
                // ranges, space, period, apostrophe and hyphen. Something like "Home-2" fails
                // because of the digit.
                if (!(MobileInputValidator.matchesPattern(binding.aliasInput.getInputText(), "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z .’-]*$"))) {
                    binding.aliasInput.setErrorMsg(getString(R.string.invalid_fav_series_name));
                } else {
                    binding.aliasInput.setErrorMsg("");
                    if(isSeriesValid()){
                        binding.otpInput.hideError();
                        if(!hasInvalidSeriesCount())
                        {binding.otpInput.hideError();
                            // The request is built from the current alias text and series entries.
                            // The add observer clears the inputs once data comes back.
                            viewModel.addFavourite(SessionStore.getSession().getToken(),buildRequest(binding.aliasInput.getInputText()));
                        }
                        else {
                            showConfirmDialog("",getString(R.string.error_same_number),getString(R.string.ok),null,null);
                        }
                    } else {
                        showConfirmDialog("",getString(R.string.error_range),getString(R.string.ok),null,null);
                    }
                }
            }
        }
    }
    private boolean isSeriesValid() {
        List<String> series= binding.otpInput.getSeriesArray();
        for (int i=0;i<series.size();i++) {
            // Each entry must parse to an integer from 1 to 49. For example, "0" and "50" both
            // fail. An entry that is not an integer makes parseInt throw.
            if (Integer.parseInt(series.get(i)) >= 50 || Integer.parseInt(series.get(i)) <= 0) {
                return false;

            }
        }
        return true;
    }
    // True unless the series holds six distinct numbers.
    private boolean hasInvalidSeriesCount() {
        List<String> seriesData= binding.otpInput.getSeriesArray();
        // Entries are compared as strings. For example, ["3","3","7","12","20","41"] gives a set
        // of size 5, so the method returns true, and "7" and "07" would count as different.
        Set<String> uniqueCheck = new HashSet<>(seriesData);
        return uniqueCheck.size() != 6;

    }
    private void clearInputs() {
        binding.aliasInput.setInputText("");
        // Called only after a successful add, leaving both inputs ready for the next series.
        binding.otpInput.clearAll();


    }
    private ReqFavourite buildRequest(String alias){
        ReqFavourite reqFavourite = new ReqFavourite();
        reqFavourite.setAlias(alias);
        reqFavourite.setSeries(binding.otpInput.getSeriesArray());
        return reqFavourite;
    }
}
