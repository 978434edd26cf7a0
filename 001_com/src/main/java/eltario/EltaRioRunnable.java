/*
 * Two static fields shared by the whole process. Both are null until something assigns them.
 */
package eltario;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Holds the application context and the WeChat refresh receiver that App registers once per
 * process.
 */
public class EltaRioRunnable {
    public static Context appContext;
    public static BroadcastReceiver appRegisterReceiver;
}
