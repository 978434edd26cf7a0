// Stand-in for the QQ Open SDK's sign-in page frame (com.tencent.tauth:qqopensdk, not served), not
// its code: a plain layout holding the web view.
package com.tencent.open.c;

import android.content.Context;
import android.widget.RelativeLayout;

public class c extends RelativeLayout {

    public c(Context context) {
        super(context);
    }
}
