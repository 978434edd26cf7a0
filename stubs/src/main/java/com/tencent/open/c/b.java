// Stand-in for the QQ Open SDK's sign-in web view (com.tencent.tauth:qqopensdk, not served), not
// its code: a plain WebView.
package com.tencent.open.c;

import android.content.Context;
import android.webkit.WebView;

public class b extends WebView {

    public b(Context context) {
        super(context);
    }
}
