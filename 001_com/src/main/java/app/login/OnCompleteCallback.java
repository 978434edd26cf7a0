package app.login;

/**
 * 回调
 */
public interface OnCompleteCallback {
    /**
     * 成功登录
     */
    void onComplete(Object object);

    /**
     * 失败登录
     */
    void onError(LoginError error);

    /**
     * 警告
     */
    void onWarning(int cos);

    /**
     * 用户取消登录
     */
    void onCancel();
}
