package app.forgotpass.changepassword;

import datamanager.model.forgotPass.ChangePassword.ChangePaswordData;
import datamanager.model.forgotPass.PasswordReponse;

import f.b.e_2;

/**
 * The token comes first here but second in the API call.
 */
public interface ChangePasswordSource {

    e_2<PasswordReponse> changePassword2(String token, ChangePaswordData body);

}
