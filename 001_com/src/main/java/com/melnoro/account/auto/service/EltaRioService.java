/*
 * Foreground service that keeps an ongoing notification saying whether automatic bill entry is
 * running or paused. onStartCommand reads the persisted isEltaRio flag, builds the notification
 * with a broadcast tap action, starts the service in the foreground and subscribes to
 * EltaRioEvent. onChanged rebuilds the text from each event and re-posts it under the same id.
 * onDestroy drops the notification and the subscription. onChanged reuses the builder made in
 * onStartCommand; this works because the subscription is only made there.
 */
package com.melnoro.account.auto.service;

import com.blankj.utilcode.util.Utils;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.ui.event.EltaRioEvent;

/**
 * 描述：自动记账的前台通知服务
 */
@Deprecated
public class EltaRioService extends Service implements Observer<EltaRioEvent> {

  /**
   * Foreground notification for automatic bill entry; the text follows the isEltaRio flag and
   * EltaRioEvent updates.
   */
  public NotificationManager notificationManager;
  /**
   * startForeground and notify both use this id, so each event update replaces the shown
   * notification instead of adding a new one.
   */
  public final int notificationId = 1000;
  public Notification notification;
  public Notification.Builder notificationBuilder;

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means the service can only be started, not bound.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    notificationManager =
      (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The event subscription is removed here because observeForever has no lifecycle that would
    // remove it on its own.
    stopForeground(true);
    LiveEventBus.get("EltaRioEvent", EltaRioEvent.class).removeObserver(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Removes any earlier foreground notification before a repeated start builds and posts a new
    // one.
    stopForeground(true);
    Intent notificationIntent = new Intent(this, AutoBillUpdateReceiver.class);
    notificationIntent.setAction("com.melnoro.account.ACTION_UPDATE_AUTO_BILL");
    // Tapping the notification sends this broadcast with request code 1; FLAG_IMMUTABLE keeps the
    // intent from being changed by the receiver side.
    PendingIntent pendingIntent =
      PendingIntent.getBroadcast(
        this, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

    notificationBuilder = new Notification.Builder(getApplicationContext());
    notificationBuilder.setSmallIcon(R.drawable.ic_launcher_foreground);
    notificationBuilder.setContentIntent(pendingIntent);
    // isEltaRio defaults to true, so a fresh install shows the running state.
    if (MMKV.defaultMMKV().getBoolean("isEltaRio", true)) {
      notificationBuilder.setContentTitle(
        Utils.getApp().getString(R.string.ui_automatic_bill_entry_is_running_f08fd4e));
      notificationBuilder.setContentText(Utils.getApp().getString(R.string.ui_tap_to_pause_7347dae));
    } else {
      notificationBuilder.setContentTitle(
        Utils.getApp().getString(R.string.ui_automatic_bill_entry_is_paused_9d39f5d));
      notificationBuilder.setContentText(Utils.getApp().getString(R.string.ui_tap_to_resume_3901728));
    }

    // Notification channels exist only from API 26, so older devices skip this block. Minimum
    // importance and secret lock-screen visibility keep the notice unobtrusive.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String CHANNEL_ONE_ID = "com.lgd.transcribe";
      NotificationChannel notificationChannel =
        new NotificationChannel(
          CHANNEL_ONE_ID, Utils.getApp().getString(R.string.enum_mine_auto_bill), NotificationManager.IMPORTANCE_MIN);
      notificationChannel.enableLights(false);
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
      ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
      notificationBuilder.setChannelId(CHANNEL_ONE_ID);
    }

    notification = notificationBuilder.build();
    // These flags make the notification ongoing and not removable by clearing it.
    notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_FOREGROUND_SERVICE;
    notificationBuilder.setAutoCancel(false);
    startForeground(notificationId, notification);
    LiveEventBus.get("EltaRioEvent", EltaRioEvent.class).observeForever(this);
    // START_STICKY asks the system to restart the service after it is killed. The intent may then
    // be null, which this method does not read.
    return START_STICKY;
  }

  @Override
  public void onChanged(EltaRioEvent eltaRioEvent) {
    LogUtils.log(LogUtils.I, "lgd", eltaRioEvent.isEltaRio);
    // The text shown here differs from the launch text ("pause"/"resume" instead of "tap to
    // pause"/"tap to resume"). Only the title and text change; the channel and tap action set at
    // start stay in place.
    if (eltaRioEvent.isEltaRio) {
      notificationBuilder.setContentTitle(
        Utils.getApp().getString(R.string.ui_automatic_bill_entry_is_running_f08fd4e));
      notificationBuilder.setContentText(Utils.getApp().getString(R.string.ui_pause_2ce8be1));
    } else {
      notificationBuilder.setContentTitle(
        Utils.getApp().getString(R.string.ui_automatic_bill_entry_is_paused_9d39f5d));
      notificationBuilder.setContentText(Utils.getApp().getString(R.string.ui_resume_039e022));
    }
    notification = notificationBuilder.build();
    notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_FOREGROUND_SERVICE;
    notificationManager.notify(notificationId, notification);
  }

}
