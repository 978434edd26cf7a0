/*
 * Closes the fingerprint dialog when either of its buttons is tapped; both modes dismiss it, and
 * the dismissal then cancels the running fingerprint scan.
 */
package app.biometric;

import android.view.View;

/**
 * 弹框内部的  取消  按钮的点击时间  已经  使用密码   按钮的点击事件  都被包括在这个模块了
 */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * 0 for the use-password button, 1 for cancel.
     */
    public final int mode;
    public final FingerprintDialog dialog;

    public DismissClickListener(FingerprintDialog dialog, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
            dialog.dismiss();
            break;
            default:
            FingerprintDialog dialog = this.dialog;
            dialog.dismiss();
            break;
        }
    }
}
