/*
 * Loads the language list when initialize runs and exposes it through languageLiveData.
 * fetchLanguages shows loading, subscribes to the repository call, hides loading and publishes the
 * response on success, and hands any error to handleError.
 */
package com.synovan.language;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.galrimex.LanguageRepositoryImpl;

import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.storeviews.LanguageResponse;

public class LanguageViewModel extends BaseViewModel {

    private MutableLiveData<LanguageResponse> languageLiveData = new MutableLiveData<>();

    public LanguageViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        fetchLanguages();
    }

    public MutableLiveData<LanguageResponse> getLanguageLiveData() { return languageLiveData; }

    @SuppressLint("CheckResult")
    public void fetchLanguages(){
        showLoading();

        // The subscription is not kept or disposed, and a new repository is created on each call.
        new LanguageRepositoryImpl().language().subscribe(response -> {

            hideLoading();
            // setValue, not postValue, so the repository must deliver on the main thread or
            // LiveData throws.
            languageLiveData.setValue(response);

        }, throwable -> {
            handleError(throwable);
        });
    }
}
