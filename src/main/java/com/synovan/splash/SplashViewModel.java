/*
 * initialize calls four inherited fetch methods in order: profile, countries, nationalities and
 * config.
 */
package com.synovan.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.synovan.viewmodel.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void initialize() {
        fetchProfile();
        fetchCountries();
        fetchNationalities();
        fetchConfig();
    }

}
