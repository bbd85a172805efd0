/*
 * Empty view model for the server error screen; it loads nothing and initialize does nothing.
 */
package com.synovan.internalServerError;

import android.app.Application;

import com.synovan.viewmodel.base.BaseViewModel;

public class ServerErrorViewModel extends BaseViewModel {
    public ServerErrorViewModel(Application application) {
        super(application);

    }

    @Override
    public void initialize() {

    }
}
