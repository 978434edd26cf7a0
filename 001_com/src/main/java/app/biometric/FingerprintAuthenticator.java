/*
 * Runs fingerprint verification through one shared instance and one shared dialog. getInstance
 * creates the instance once and, on every call, builds a fresh cipher-backed CryptoObject that
 * authenticate then hands to FingerprintManagerCompat. authenticate stores the activity and result
 * callback for AuthCallback, starts the scan with a new cancellation signal, and shows the shared
 * FingerprintDialog. When that dialog closes, it reads cancelSignal back through cancelAction.
 * getInstance must run before authenticate so that the CryptoObject exists.
 */
package app.biometric;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.binding.CipherHelper;
import app.data.query.AmountTextWatcher;

import javax.crypto.Cipher;

import market.AppStoreNavigator;

/**
 * 将具体的处理操作分发至实现类中，此处实现验证就是纹理解锁的业务处理类
 * 纹理解锁业务处理类，必须是单例的
 */
public final class FingerprintAuthenticator implements BiometricAuthenticator {

    /**
     * Used as the fragment tag when the dialog is shown.
     */
    public final String tag = FingerprintAuthenticator.class.getName();

    public static FingerprintAuthenticator instance;

    public static FingerprintDialog dialog;

    /**
     * Replaced on each getInstance call and shared by every authenticate call that follows.
     */
    public static FingerprintManagerCompat.CryptoObject cryptoObject;


    public BillInfoDeletionAdapter callback;

    public FingerprintManagerCompat fingerprintManager;
    public Activity activity;
    public CancellationSignal cancelSignal;
    public final AuthCallback authCallback = new AuthCallback(this);

    /**
     * Wraps this instance as its target, which FingerprintDialog.onDismiss casts back to reach
     * cancelSignal.
     */
    public final AmountTextWatcher cancelAction = new AmountTextWatcher(this, 16);

    public static FingerprintAuthenticator getInstance() {
        if (instance == null) {
            synchronized (FingerprintAuthenticator.class) {
                if (instance == null) {
                    instance = new FingerprintAuthenticator();
                }
            }
        }
        // A failed cipher creation is only logged, which leaves cipher null inside the
        // CryptoObject.
        try {
            //创建加密对象，供fingerprintManager.authenticate(cryptoObject...)使用
            CipherHelper helper = new CipherHelper(14);
            Cipher cipher = null;
            try {
                cipher = helper.createCipher(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //最后返回的是一个单例
        return instance;
    }

    @Override
    public boolean canUse(@NonNull Context context, @NonNull BillInfoDeletionAdapter callback) {
        // Both checks must pass: the sensor is present and at least one fingerprint is enrolled.
        if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
            return false;
        }

        if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            return false;
        }
        return true;
    }

    @Override
    public void authenticate(@NonNull Activity activity, @Nullable AppStoreNavigator listener, @NonNull BillInfoDeletionAdapter callback) {
        this.activity = activity;
        this.callback = callback;
        //实例化一个FingerprintManagerCompat，核心类
        fingerprintManager = FingerprintManagerCompat.from(activity);
        //生物验证的取消信号
        cancelSignal = new CancellationSignal();
        cancelSignal.setOnCancelListener(() -> { });
        fingerprintManager.authenticate(cryptoObject, 0, cancelSignal, authCallback, null);
        //全局FingerprintDialog是用来在弹框  取消验证的回调，验证错误是信息提示
        if (FingerprintDialog.instance == null) {
            synchronized (FingerprintDialog.class) {
                if (FingerprintDialog.instance == null) {
                    FingerprintDialog.instance = new FingerprintDialog(0);
                }
            }
        }
        FingerprintDialog shownDialog = FingerprintDialog.instance;
        // These are set before show so onCreateView can read listener and onDismiss can reach
        // cancelSignal. Assigning the static dialog lets AuthCallback write into it.
        shownDialog.cancelAction = cancelAction;
        shownDialog.listener = listener;
        dialog = shownDialog;
        shownDialog.show(activity.getFragmentManager(), tag);
    }
}
