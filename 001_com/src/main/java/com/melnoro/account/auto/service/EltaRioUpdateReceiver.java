/*
 * Abstract BroadcastReceiver with no members; subclasses must supply onReceive.
 */
package com.melnoro.account.auto.service;

import android.content.BroadcastReceiver;

public abstract class EltaRioUpdateReceiver extends BroadcastReceiver {
}
