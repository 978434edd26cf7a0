// Stand-in for Umeng U-Link (com.umeng.umsdk:link, not served), not its code. The deep-link
// service is not rebuilt: a link that opened the app carries no U-Link parameters here, and no
// install parameters are known, so the listener hears an error for each.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

public final class MobclickLink {

    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("U-Link service not available");
        }
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("U-Link service not available");
        }
    }
}
