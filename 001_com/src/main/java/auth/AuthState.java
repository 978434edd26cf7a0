/*
 * Not instantiable; the static granted flag starts false and nothing here sets it.
 */
package auth;

/**
 * Whether the user has granted the QQ sign-in and share features. Stand-in for the sign-in SDK's
 * state: nothing here grants it, so the features stay blocked.
 */
public final class AuthState {

    public static boolean granted;

    private AuthState() {
    }
}
