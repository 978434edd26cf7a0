package com.bumptech.glide.manager;

import android.app.Activity;

import app.biometric.BiometricAuthenticator;
import app.biometric.BillInfoDeletionAdapter;
import app.biometric.FingerprintAuthenticator;

/**
 * Starts the fingerprint check of the app lock, under the name its callers use. d is told when
 * the check passes; a() starts it only while b_3 is set and the device can check a fingerprint.
 */
public final class r_2 {

    public final Activity activity;
    public final BiometricAuthenticator authenticator;
    public BillInfoDeletionAdapter d;
    public boolean b_3;

    public r_2(Activity activity) {
        this.activity = activity;
        this.authenticator = FingerprintAuthenticator.getInstance();
    }

    public boolean a() {
        if (!b_3 || d == null || !authenticator.canUse(activity, d)) {
            return false;
        }
        authenticator.authenticate(activity, null, d);
        return true;
    }
}
