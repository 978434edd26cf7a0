// Stand-in for the QQ Open SDK's share call (com.tencent.tauth:qqopensdk is not served). Neither the
// SDK nor QQ is on this machine, so a share is not sent: the listener is told it failed.
package app.handler;

import android.app.Activity;
import android.os.Bundle;

import app.login.OnCompleteCallback;

/**
 * Holds config, but shareToQq never reads it.
 */
public class QqShareHandler {
    /** The app's QQ settings (a ShareConfig). */
    public Object config;

    /**
     * Sends nothing: activity and params are not read, and a non-null listener always gets code -1
     * and a fixed message through reportFailure.
     */
    public void shareToQq(Activity activity, Bundle params, OnCompleteCallback listener) {
        // With a null listener the call returns without a report.
        if (listener != null) {
            org.apache.xmlbeans.impl.schema.a_2.reportFailure(-1, "QQ is not available", null, listener);
        }
    }
}
