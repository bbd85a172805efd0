/*
 * Changes a password for an authenticated user by passing the token and ChangePaswordData to the
 * API. It applies the scheduler transformer and ErrorMapper handler, with no retry stage.
 */
package app.forgotpass.changepassword;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.forgotPass.ChangePassword.ChangePaswordData;
import datamanager.model.forgotPass.PasswordReponse;

import io.reactivex.Observable;

public class ChangePasswordRepository implements ChangePasswordSource {

    @Override
    public Observable<PasswordReponse> changePassword(String token, ChangePaswordData body) {
        // The API takes the body first and the token second, the reverse of this method's order.
        return LottoApiClient.getApi().changePassword(body,token)
                .compose(new SchedulerProvider().applySchedulers())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}
