/*
 * Shows the fingerprint prompt as a non-cancelable dialog fragment with a tip line, a use-password
 * button and a cancel button, and both buttons simply dismiss it. FingerprintAuthenticator reuses
 * the one instance held in the static field and fills cancelAction and listener before showing it.
 * Closing the dialog by any path cancels the authenticator's current signal, so the sensor stops
 * listening.
 */
package app.biometric;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnoro.account.R;

import app.data.query.AmountTextWatcher;

import market.AppStoreNavigator;

public class FingerprintDialog extends DialogFragment {

    public static FingerprintDialog instance;

    public TextView tipView;
    public AmountTextWatcher cancelAction;
    public AppStoreNavigator listener;
    public TextView usePwdView;

    public FingerprintDialog() {
    }

    /**
     * Valid only after onCreateView has set tipView. The color argument is a color resource id,
     * resolved here.
     */
    public void showMessage(int color, String msg) {
        tipView.setText(msg);
        tipView.setTextColor(this.getResources().getColor(color));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps cannot close it, so the buttons and a successful scan are
        // the only ways out.
        this.setCancelable(false);
        //格式化布局
        View view = inflater.inflate(R.layout.biometricprompt_layout_fingerprint_dialog, container);
        ImageView fingerPrint = (ImageView) view.findViewById(R.id.ivFingerprint);

        //提示文字
        tipView = (TextView) view.findViewById(R.id.tvTip);
        //使用密码按钮
        usePwdView = (TextView) view.findViewById(R.id.tvUsepwd);
        usePwdView.setOnClickListener(new DismissClickListener(this, 0));
        //取消
        TextView cancel = (TextView) view.findViewById(R.id.tvCancel);
        DismissClickListener listener = new DismissClickListener(this, 1);
        cancel.setOnClickListener(listener);
        //切换其他验证
        if (this.listener != null) {
            usePwdView.setVisibility(View.GONE);
            view.findViewById(R.id.view).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dialog shown without cancelAction leaves the scan running. Otherwise the current
        // signal is cancelled once, and this is skipped if it is already cancelled.
        if (cancelAction != null) {
            FingerprintAuthenticator authenticator = (FingerprintAuthenticator) cancelAction.target;
            //取消生物识别验证
            if (authenticator.cancelSignal != null && !authenticator.cancelSignal.isCanceled())
                authenticator.cancelSignal.cancel();
        }
    }

    public FingerprintDialog(int ignored) {
    }
}
