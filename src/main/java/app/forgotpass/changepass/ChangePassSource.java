package app.forgotpass.changepass;

import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.forgotPass.changePass.ChangePassData;

import f.b.e_2;

/**
 * No auth token is taken, unlike ChangePasswordSource.
 */
public interface ChangePassSource {

    e_2<PasswordReponse> changePass(ChangePassData body);
}
