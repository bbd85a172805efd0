/*
 * An IOException whose getMessage returns the text given at construction, so it can leave an
 * OkHttp intercept method, which declares only IOException.
 */
package app.com.networkmanager.error;

import java.io.IOException;

public class NoNetworkException extends IOException {

    private final String message;

    public NoNetworkException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
