// Stand-in for the QQ Open SDK's helper activity (com.tencent.tauth:qqopensdk, not served), not
// its code. The sign-in service is not rebuilt: the activity closes at once.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
