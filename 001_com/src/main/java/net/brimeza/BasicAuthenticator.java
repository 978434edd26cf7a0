/*
 * Answers an authentication challenge by retrying the request with a Basic Authorization header
 * built from the stored username and password.
 */
package net.brimeza;

import android.text.TextUtils;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * okhttp 实现要求：
 *   用户名、密码经过 {@link Credentials#basic(String, String)} 后添加到 {@code Authorization} 头部
 *   Base64(userName:password)
 */
public final class BasicAuthenticator implements Authenticator {
    public String password;
    public String username;

    @Override
    public final Request authenticate(Route route, Response response) {
        final String password = this.password;
        final String name = this.username;

        // A request that already carried the header was refused with these credentials, so
        // returning null stops endless retries.
        if (response.request().header("Authorization") != null) {
            return null; // Give up.
        }
        // A request is still built when only one of the two is set.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(password)) {
            return null; // Give up.
        }

        final String credential = Credentials.basic(name, password);
        return response.request().newBuilder()
                .header("Authorization", credential)
                .build();
    }
}
