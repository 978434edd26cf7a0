/*
 * Immutable value: all three fields are final and set once, and errorDetail may be null, as
 * ShareRequest.fail passes it.
 */
package app.login;

/**
 * A failed sign-in or authorisation: the SDK's error code, its message and the detail (such as
 * the server's raw answer or the URL that failed).
 */
public class LoginError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public LoginError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
