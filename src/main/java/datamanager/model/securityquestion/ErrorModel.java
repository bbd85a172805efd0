/*
 * Holds one int error value; the only constructor requires it, and the setter can replace it
 * later.
 */
package datamanager.model.securityquestion;

import androidx.annotation.Keep;

@Keep
public class ErrorModel {
    private int errorMessage;

    public ErrorModel(int errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(int errorMessage) {
        this.errorMessage = errorMessage;
    }
}
