/*
 * Wraps an error message and an integer code in a checked Throwable. Both values are set once in
 * the constructor and are only read afterwards.
 */
package app.com.networkmanager.error;

public class ApiException extends Throwable {

    /**
     * This field is private and is read only through getErrorMessage. Nothing passes it to the
     * Throwable constructor.
     */
    private String message;
    private int code;


    public ApiException(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getErrorMessage() {
        return message;
    }

    public int getErrorCode() {
        return code;
    }
}
