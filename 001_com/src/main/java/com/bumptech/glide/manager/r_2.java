/*
 * Wraps the shared FingerprintAuthenticator for one activity. Callers set callback and enabled,
 * then call startAuthentication, which passes the activity and callback to the authenticator.
 */
package com.bumptech.glide.manager;

import android.app.Activity;

import app.biometric.BiometricAuthenticator;
import app.biometric.BillInfoDeletionAdapter;
import app.biometric.FingerprintAuthenticator;

/**
 * Starts the fingerprint check of the app lock, under the name its callers use. callback is told
 * when the check passes; startAuthentication() starts it only while enabled is set and the device
 * can check a fingerprint.
 */
public final class r_2 {

    public final Activity activity;
    public final BiometricAuthenticator authenticator;
    public BillInfoDeletionAdapter callback;
    public boolean enabled;

    public r_2(Activity activity) {
        this.activity = activity;
        this.authenticator = FingerprintAuthenticator.getInstance();
    }

    public boolean startAuthentication() {
        // Returns false without prompting when the check is disabled, when no callback is set, or
        // when canUse reports the device unable; true only means the prompt started, not that it
        // passed.
        if (!enabled || callback == null || !authenticator.canUse(activity, callback)) {
            return false;
        }
        authenticator.authenticate(activity, null, callback);
        return true;
    }
}
