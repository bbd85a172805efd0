/*
 * Sends a contact-us request through ContactUsRepository and reports success to the screen.
 * submitContactUs shows the loader and subscribes to the request. On a 200 code it tracks a
 * contact_us event and sets a SUCCESS Result holding the response's message code on the event
 * returned by getResult. Errors go to handleError, and every outcome hides the loader.
 */
package com.synovan.s.contactus;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import app.contact.ContactUsRepository;
import datamanager.model.contactus.RequestContactUs;
import datamanager.model.contactus.ResponseContactUs;

public class ContactUsViewModel extends BaseViewModel {
    /**
     * Created in the constructor and exposed through getResult; only a successful submit sets a
     * value on it.
     */
    private SingleLiveEvent<Result> result;

    public ContactUsViewModel(@NonNull Application application) {
        super(application);
        result = new SingleLiveEvent<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Silences the lint warning about the ignored return value of subscribe.
     */
    @SuppressLint("CheckResult")
    public void submitContactUs(String customerId, final RequestContactUs requestContactUs) {
        showLoading();
        new ContactUsRepository().contactUs(customerId, requestContactUs)
                .subscribe((ResponseContactUs result) -> {
                    // Only a 200 code tracks the event and posts a SUCCESS result carrying
                    // the message code; any other code just hides the loader.
                    if (result.getCode() == 200){
                        trackEvent("contact_us", buildCustomerParams());
                        String message = result.getMessageCode();
                        hideLoading();
                        // LiveData requires setValue to run on the main thread.
                        this.result.setValue(new Result(message, ResultStatus.SUCCESS));
                    } else {
                        hideLoading();
                    }
                }, throwable -> {
                    // The error is handled before the loader is hidden.
                    handleError(throwable);
                    hideLoading();
                });
    }

    @Override
    public void initialize() {

    }

    public SingleLiveEvent<Result> getResult() {
        return result;
    }

}
