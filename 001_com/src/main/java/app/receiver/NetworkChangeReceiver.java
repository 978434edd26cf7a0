/*
 * Shows a short toast warning when a connectivity-change broadcast arrives and the device has no
 * connected active network.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.melnoro.account.R;

import java.util.Objects;

import app.core.AppUtils;

/**
 * 监听手机网络变化的类
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Objects.equals accepts a null action, so intents without one are ignored instead of
    // throwing.
    if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
      // The service is fetched from the application context, not from the context passed in.
      ConnectivityManager connectionManager =
          (ConnectivityManager)
              AppUtils.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo =
          connectionManager == null ? null : connectionManager.getActiveNetworkInfo();
      // A missing ConnectivityManager or no active network also counts as disconnected and
      // triggers the warning.
      if (networkInfo == null || !networkInfo.isConnected()) {
        Toast.makeText(context, context.getString(R.string.network_not_good), Toast.LENGTH_SHORT)
            .show();
      }
    }
  }
}
