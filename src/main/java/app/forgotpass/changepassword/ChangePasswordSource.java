/*
 * Contract for an authenticated password change. The token comes first, then the ChangePaswordData
 * body.
 */
package app.forgotpass.changepassword;

import datamanager.model.forgotPass.ChangePassword.ChangePaswordData;
import datamanager.model.forgotPass.PasswordReponse;

import io.reactivex.Observable;

public interface ChangePasswordSource {

    Observable<PasswordReponse> changePassword(String token, ChangePaswordData body);

}
