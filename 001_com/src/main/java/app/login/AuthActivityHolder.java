/*
 * Keeps a fixed reference to an AuthActivity supplied at construction.
 */
package app.login;

import com.tencent.tauth.AuthActivity;

public final class AuthActivityHolder {

    public final AuthActivity activity;

    public AuthActivityHolder(AuthActivity activity) {
        this.activity = activity;
    }
}
