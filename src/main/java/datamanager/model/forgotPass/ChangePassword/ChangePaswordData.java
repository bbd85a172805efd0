/*
 * Payload holding the current and new password for a password change. Its JSON keys are camelCase,
 * unlike the snake_case keys of ChangePassData.
 */
package datamanager.model.forgotPass.ChangePassword;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChangePaswordData {

    public String getCurrent_password() {
        return current_password;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    @SerializedName("currentPassword")
    private String current_password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The field is named password, but it goes out as "newPassword". Code reading the JSON must
     * use that key.
     */
    @SerializedName("newPassword")
    private String password;

}
