package app.forgotpass.changepass;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.forgotPass.changePass.ChangePassData;

import f.b.e_2;

/**
 * No RetryPolicy.defaultRetry() step is chained here either.
 */
public class ChangePassRepository implements ChangePassSource {

    @Override
    public e_2<PasswordReponse> changePass(ChangePassData body) {
        return LottoApiClient.getApi().changePass(body)
                .a(new SchedulerProvider().applySchedulers())
                .c(new ErrorMapper().errorHandler());
    }

}
