/*
 * Relays fingerprint results from FingerprintManagerCompat into the shared dialog that
 * FingerprintAuthenticator publishes. Errors, help hints and failed attempts become red messages.
 * Success shows a green message, reports to the caller's callback and closes the dialog. Every
 * handler reaches the dialog through the static FingerprintAuthenticator.dialog, so authenticate
 * must have assigned it first.
 */
package app.biometric;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.melnoro.account.R;

/**
 * 生物识别验证回调方法
 */
public final class AuthCallback extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Gives access to the activity for strings and to the caller's callback, both set by
     * authenticate.
     */
    public final FingerprintAuthenticator owner;

    public AuthCallback(@NonNull FingerprintAuthenticator authenticator) {
        this.owner = authenticator;
    }
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        super.onAuthenticationError(errMsgId, errString);
        //如果是用户取消验证，不能再提示
        if (errMsgId != 5) {
            FingerprintAuthenticator.dialog.showMessage(R.color.biometricprompt_color_FF5555, errString.toString());
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        super.onAuthenticationHelp(helpMsgId, helpString);
        FingerprintAuthenticator.dialog.showMessage(R.color.biometricprompt_color_FF5555, helpString.toString());
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        FingerprintAuthenticator.dialog.showMessage(R.color.biometricprompt_color_FF5555, owner.activity.getString(R.string.biometricprompt_verify_failed));

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        FingerprintAuthenticator.dialog.showMessage(R.color.biometricprompt_color_82C785, owner.activity.getString(R.string.biometricprompt_verify_success));
        owner.callback.onSuccess();
        FingerprintAuthenticator.dialog.dismiss();

    }
}
