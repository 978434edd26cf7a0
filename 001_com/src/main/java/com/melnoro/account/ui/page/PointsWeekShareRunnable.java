/*
 * Saves a bitmap as a PNG in the shared Pictures collection through MediaStore and then, depending
 * on type, either shares it or only reports the save. Type 0 writes a fixed file name and posts a
 * share intent to the main handler through BudgetMenuTask. Any other type writes a timestamped
 * name and posts an EltaRioToastTask. UI follow-ups are posted to BaseFragment.MAIN_HANDLER
 * instead of running directly. Each path (saved, insert returned null, exception) posts a toast
 * task with a different number.
 */
package com.melnoro.account.ui.page;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.auto.service.EltaRioToastTask;

import java.io.OutputStream;

public final class PointsWeekShareRunnable implements Runnable {

  public final Bitmap bitmap;

  public final PointsWeekFragment fragment;

  /**
   * 0 saves and shares the image; any other value only saves it.
   */
  public final int type;

  public PointsWeekShareRunnable(PointsWeekFragment fragment, Bitmap bitmap, int type) {
    this.type = type;
    this.fragment = fragment;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        final int defaultObj = PointsWeekFragment.DEFAULT_INDEX;
        Bitmap bitmap = this.bitmap;
        Fragment fragment = this.fragment;

        Handler handler = BaseFragment.MAIN_HANDLER;
        try {
          ContentValues values = new ContentValues();
          // A fixed display name, unlike the timestamped one in the save-only branch.
          values.put(MediaStore.Images.Media.DISPLAY_NAME, "points_week_share.png");
          values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
          // RELATIVE_PATH and IS_PENDING are MediaStore columns from Android 10 (Q), so they are
          // only set on Q or later.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/ledgerapp");
          }

          // 如果是 Android 10 或者以上版本，请设置标志以便重点关注该媒体项
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt >= Build.VERSION_CODES.Q) {
            // IS_PENDING set to 1 keeps the item hidden from other apps until it is cleared below,
            // so nobody reads a half-written file.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
          }

          // 插入初始 URI
          Uri uri = fragment.getContext().getContentResolver().insert(
              MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
          // 如果由于某种原因，创建连接失败，OutputStream 可能为空。此外，请检查异常
          if (uri != null) {
            // 打开 URI 创建的位图文件
            try (OutputStream fos = fragment.getContext().getContentResolver()
                .openOutputStream(
                    uri)) {
              // PNG is lossless, so the quality value 100 has no effect on the output.
              if (fos != null) {
                // 将位图写入流。包括任何编码
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
              }
            }

            // 如果是 Android 10 或者以上版本，则重置 IS_PENDING 标志并发布
            if (sdkInt >= Build.VERSION_CODES.Q) {
              values.clear();
              values.put(MediaStore.Images.Media.IS_PENDING, 0);
              fragment.getContext().getContentResolver().update(uri, values,
                  null, null);
            }
            // 分享图片
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setClipData(ClipData.newRawUri("shared_image", uri));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The intent is posted to the main handler inside BudgetMenuTask rather than started
            // here.
            handler.post(new BudgetMenuTask(
                fragment, shareIntent, 24));
          } else {
            handler.post(new EltaRioToastTask(
                9));
          }
        } catch (Exception e) {
          // Any exception, including a failed write, is printed and reported through a toast task
          // with its own number.
          e.printStackTrace();
          handler.post(new EltaRioToastTask(
              10));
        }
        break;
      default:
        int defaultObj2 = PointsWeekFragment.DEFAULT_INDEX;
        Fragment fragment2 = this.fragment;
        bitmap = this.bitmap;

        Handler handler2 = BaseFragment.MAIN_HANDLER;
        try {
          ContentValues values2 = new ContentValues();
          // The name ends with the current time in milliseconds, so repeated saves get distinct
          // names.
          values2.put(MediaStore.Images.Media.DISPLAY_NAME,
              "points_week_" + System.currentTimeMillis() + ".png");
          values2.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values2.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/ledgerapp");
          }

          // 如果是 Android 10 或者以上版本，请设置标志以便重点关注该媒体项
          int sdkInt2 = Build.VERSION.SDK_INT;
          if (sdkInt2 >= Build.VERSION_CODES.Q) {
            values2.put(MediaStore.Images.Media.IS_PENDING, 1);
          }

          // 插入初始 URI
          Uri uri2 = fragment2.getContext().getContentResolver().insert(
              MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values2);
          // 如果由于某种原因，创建连接失败，OutputStream 可能为空。此外，请检查异常
          if (uri2 != null) {
            // 打开 URI 创建的位图文件
            try (OutputStream fos = fragment2.getContext().getContentResolver()
                .openOutputStream(
                    uri2)) {
              if (fos != null) {
                // 将位图写入流。包括任何编码
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
              }
            }

            // 如果是 Android 10 或者以上版本，则重置 IS_PENDING 标志并发布
            if (sdkInt2 >= Build.VERSION_CODES.Q) {
              values2.clear();
              values2.put(MediaStore.Images.Media.IS_PENDING, 0);
              fragment2.getContext().getContentResolver()
                  .update(uri2, values2,
                      null, null);
            }
            // This branch reports the finished save with a toast instead of sharing.
            handler2.post(new EltaRioToastTask(
                6));
          } else {
            handler2.post(new EltaRioToastTask(
                7));
          }
        } catch (Exception e) {
          e.printStackTrace();
          handler2.post(new EltaRioToastTask(
              8));
        }
    }
  }
}
