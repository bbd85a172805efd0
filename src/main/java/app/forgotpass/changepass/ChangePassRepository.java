/*
 * Submits a ChangePassData body to the API's change-pass call without an auth token. It applies
 * the scheduler transformer and then ErrorMapper's handler, with no retry stage, so any failure is
 * mapped on its first occurrence.
 */
package app.forgotpass.changepass;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.forgotPass.changePass.ChangePassData;

import io.reactivex.Observable;

public class ChangePassRepository implements ChangePassSource {

    @Override
    public Observable<PasswordReponse> changePass(ChangePassData body) {
        return LottoApiClient.getApi().changePass(body)
                .compose(new SchedulerProvider().applySchedulers())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

}
