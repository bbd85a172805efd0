/*
 * Lists the languages offered by the activity-scoped LanguageViewModel and reacts once one is
 * chosen. bindViewModel sets the title according to the "flag" argument, builds the adapter over
 * an empty list, and subscribes to the language and loading LiveData. Each language response fills
 * that list and refreshes the adapter. When the adapter reports a change, onLanguageChanged starts
 * the country, nationality and config fetches and restarts into the dashboard as a fresh task.
 */
package com.synovan.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.NumbersListBaseBinding;
import com.synovan.language.LanguageAdapter;
import com.synovan.language.LanguageItem;
import com.synovan.language.LanguageViewModel;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;

import datamanager.model.storeviews.LanguageData;
import datamanager.model.storeviews.LanguageResponse;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectFragment extends BaseBindingFragment<LanguageViewModel> implements LanguageAdapter.OnLanguageSelectedListener {
    ArrayList<LanguageItem> languages;
    NumbersListBaseBinding binding;
    Context context;
    private LanguageAdapter adapter;
    private boolean fromSettings;

    @Override
    protected String getPageName() {
        return "language_setting";
    }

    @Override
    protected LanguageViewModel createViewModel() {
        // The view model is scoped to the activity, so other fragments of the same activity get
        // this same instance.
        return ViewModelProviders.of(getActivity()).get(LanguageViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_lang_fragment;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void bindViewModel(final View view, final LanguageViewModel viewModel) {
        new LanguageResponse();
        binding = (NumbersListBaseBinding) getBinding();
        context = getContext();
        // The arguments must exist or this throws; a missing "flag" key reads as false.
        fromSettings = this.getArguments().getBoolean("flag");
        // With flag false, the action bar carries the title and the in-layout title is hidden.
        // With flag true, the in-layout title shows instead.
        if (!fromSettings) {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.lang_select));
            binding.textTitle.setVisibility(View.GONE);
        } else {
            binding.textTitle.setVisibility(View.VISIBLE);
        }

        languages = new ArrayList<>();
        adapter = new LanguageAdapter(context, languages, this);
        observeLanguages();

        final LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerNumbers.setLayoutManager(llm);
        binding.recyclerNumbers.setAdapter(adapter);
        // A true value shows the please-wait loader, and a false value dismisses it.
        viewModel.getLoadingState().observe(this, (aBoolean) -> {
            if (aBoolean) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

    }

    private void observeLanguages() {

        viewModel.getLanguageLiveData().observe(this, (LanguageResponse languageResponse) -> {

            // A null response or a null data list is ignored, and the list stays as it was.
            if (languageResponse != null && (languageResponse.getData() != null)) {
                List<LanguageData> languageData = languageResponse.getData();
                int[] flagResIds = new int[]{R.drawable.us, R.drawable.united_arab_emirates};
                // Only ids 1 and 2 are kept, with flags taken in that order from flagResIds, so a
                // response with ids 1, 2 and 3 yields two rows. Items are appended without
                // clearing, so each emission adds to the rows already present.
                for (LanguageData lang : languageData) {
                    if (lang.getId() == 1) {
                        languages.add(new LanguageItem(lang.getLanguageName(), lang.getId(), flagResIds[0], lang.getCode()));
                    } else if (lang.getId() == 2) {
                        languages.add(new LanguageItem(lang.getLanguageName(), lang.getId(), flagResIds[1], lang.getCode()));
                    }
                }
                adapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onLanguageChanged() {
        viewModel.fetchCountries();
        viewModel.fetchNationalities();
        viewModel.fetchConfig();
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        // CLEAR_TASK together with NEW_TASK discards the current task, so the dashboard starts as
        // the only screen on a new back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }


}
