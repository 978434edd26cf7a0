/*
 * Wraps one BiometricPromptCheckActivity reference, set once at construction.
 */
package app.main.callbacks;

import com.melnoro.account.BiometricPromptCheckActivity;

public final class BiometricActivityHolder {
    public final BiometricPromptCheckActivity activity;

    public BiometricActivityHolder(BiometricPromptCheckActivity activity) {
        this.activity = activity;
    }
}
