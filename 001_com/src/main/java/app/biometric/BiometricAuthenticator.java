package app.biometric;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import market.AppStoreNavigator;

/**
 * 生物识别验证接口类，一般情况下，是需要实现这两个方法的，但是我们可以将具体的处理方法  放置到  他的实现类去实现
 */
public interface BiometricAuthenticator {
    /**
     * 验证是否需要纹理解锁，  需要  调用
     * @return  布尔值
     */
    boolean canUse(@NonNull Context context, @NonNull BillInfoDeletionAdapter callback);

    /**
     * 纹理解锁验证的处理方法，具体由实现类实现
     */
    void authenticate(@NonNull Activity activity, @Nullable AppStoreNavigator listener, @NonNull BillInfoDeletionAdapter callback);
}
