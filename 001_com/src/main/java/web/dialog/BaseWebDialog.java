/*
 * Base for translucent, title-less dialogs that pairs each instance with a mode-0
 * DialogChromeClient owned by the dialog itself and a JsBridge.
 */
package web.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/*
 * Base dialog holding a chromeClient and a jsBridge.
 * */
public abstract class BaseWebDialog extends Dialog {
        public JsBridge jsBridge;
        public final DialogChromeClient chromeClient = new DialogChromeClient(this, 0);

    public BaseWebDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // jsBridge stays null until here, so subclasses must call super.onCreate before they use
        // it.
        jsBridge = new JsBridge(0);
    }
}
