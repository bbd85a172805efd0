/*
 * Contract for changing a password from a ChangePassData body alone, returning PasswordReponse.
 */
package app.forgotpass.changepass;

import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.forgotPass.changePass.ChangePassData;

import io.reactivex.Observable;

public interface ChangePassSource {

    Observable<PasswordReponse> changePass(ChangePassData body);
}
