/*
 * Screen that runs a biometric check before the main screen and also accepts a file shared into
 * the app. onCreate and onNewIntent take the intent's data URI, or else the first ClipData item,
 * skip files inside the app's own data directory, and pass an existing file to
 * checkStoragePermission. That method copies the file at once when all-files access is granted;
 * otherwise it requests that access with a callback holding this activity and the file. Copying
 * puts the file in a folder named after the app on external storage and, for spreadsheet or zip
 * files, schedules an ExportTask half a second later.
 */
package com.melnoro.account;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import permission.StoragePermissionCallback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.manager.r_2;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ExportTask;
import com.melnoro.account.ui.state.BiometricPromptCheckViewModel;

import java.io.File;
import java.io.IOException;

import app.main.callbacks.BiometricActivityHolder;

import app.data.query.AmountTextWatcher;

import app.core.FileUtils;
import app.core.AppUtils;

import app.util.UiUtils;

public class BiometricPromptCheckActivity extends NightModeBaseActivity {

  public BiometricPromptCheckViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Tied to the looper of the thread that constructs the activity; used only to delay the
   * ExportTask.
   */
  public final Handler handler = new Handler();
  public r_2 permissionHelper;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UiUtils.setTranslucentStatusBar(this);
    // The helper is configured before startAuthentication() is called, so it sees the listener and
    // flag set here.
    permissionHelper = new r_2(this);
    permissionHelper.callback = new AmountTextWatcher(this, 20);
    permissionHelper.enabled = true;
    permissionHelper.startAuthentication();

    Uri myuri = getIntent().getData();
    if (myuri != null) {
      // A file URI that resolves into the app's private data directory yields no file, so nothing
      // from there is copied out.
      File file = pointsIntoAppData(myuri) ? null : FileUtils.getFileFromUri(myuri, this);
      if (file != null && file.exists()) {
        LogUtils.a("file=" + file.toString());
        checkStoragePermission(file);
      }
    } else {
      // ClipData is consulted only when there is no data URI, and only its first item is used.
      if (getIntent().getClipData() != null) {
        ClipData clip = getIntent().getClipData();
        if (clip.getItemCount() > 0) {
          Uri clipUri = clip.getItemAt(0).getUri();
          File file = pointsIntoAppData(clipUri) ? null : FileUtils.getFileFromUri(clipUri, this);
          if (file != null && file.exists()) {
            LogUtils.a("file=" + file.toString());
            checkStoragePermission(file);
          }
        }
      }
    }
  }

  public final void checkStoragePermission(File importFile) {
    if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
      copyToExternalStorage(importFile);
    } else {
      StoragePermissionCallback callback = new StoragePermissionCallback();
      callback.activity = this;
      callback.file = importFile;
      XXPermissions.with(this)
          .permission(Permission.MANAGE_EXTERNAL_STORAGE)
          .request(callback);
    }
  }

  public final void copyToExternalStorage(File file) {
    // 拷贝到以应用名命名的文件夹
    File targetFile = new File(
        Environment.getExternalStorageDirectory()
            .getPath() + File.separator + AppUtils.getApp()
            .getString(
                R.string.app_name),
        file.getName()
    );
    FileUtils.copyFile(file, targetFile);
    ToastUtils.showLong(
        AppUtils.getApp().getString(R.string.ui_file_saved_to_a515e0f)
            + targetFile.getPath()
    );

    // 如果是表格或压缩文件
    if (targetFile.getName()
        .endsWith(".xls")
        || targetFile.getName()
        .endsWith(".xlsx")
        || targetFile.getName()
        .endsWith(".csv")
        || targetFile.getName()
        .endsWith(".zip")
    ) {

      ExportTask eltaRioCallBack = new ExportTask(this, targetFile, 29);
      handler.postDelayed(eltaRioCallBack, 500);
    }
  }

  /**
   * Handles a file delivered to an instance that is already running the same way as onCreate, but
   * without logging the path.
   */
  @Override public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Uri myuri = intent.getData();
    if (myuri != null) {
      File file = pointsIntoAppData(myuri) ? null : FileUtils.getFileFromUri(myuri, this);
      if (file != null && file.exists()) {
        checkStoragePermission(file);
      }
    } else {
      if (intent.getClipData() != null) {
        ClipData clip = intent.getClipData();
        if (clip.getItemCount() > 0) {
          Uri clipUri = clip.getItemAt(0).getUri();
          File file = pointsIntoAppData(clipUri) ? null : FileUtils.getFileFromUri(clipUri, this);
          if (file != null && file.exists()) {
            checkStoragePermission(file);
          }
        }
      }
    }
  }

  /**
   * Only file URIs are checked; null URIs, other schemes and null paths return false. Both paths
   * are made canonical first, so /data/user/0/app/../app/files/x counts as inside
   * /data/user/0/app, while /data/user/0/app2 does not, because the prefix includes the separator.
   * If canonicalising fails, the URI is treated as inside and ignored.
   */
  private boolean pointsIntoAppData(Uri uri) {
    if (uri == null || !"file".equalsIgnoreCase(uri.getScheme()) || uri.getPath() == null) {
      return false;
    }
    try {
      String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
      String path = new File(uri.getPath()).getCanonicalPath();
      return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
    } catch (IOException e) {
      return true;
    }
  }

  @Override public final void onBackPressed() {
    super.onBackPressed();
    // Going back also resets the shared ocrLiveData flag to false for its other observers.
    sharedViewModel.ocrLiveData.setValue(Boolean.FALSE);
  }

  @Override public final void initViewModel() {
    viewModel = getActivityScopeViewModel(BiometricPromptCheckViewModel.class);
    // createDataBindingConfig reads both fields, so they need to be set before it runs.
    sharedViewModel = applicationViewModelProvider.get(this);
  }

  // 17、14、3 为绑定变量的 id
  @Override public final DataBindingConfig createDataBindingConfig() {
    return new DataBindingConfig(
        R.layout.activity_biometric_prompt_check, BR.vm,
        viewModel
    )
        .addBindingParam(
            BR.sm, sharedViewModel
        )
        .addBindingParam(BR.click, new BiometricActivityHolder(this));
  }

  public final void openMainActivity() {
    // The intent extra wins; the stored MMKV flag, defaulting to false, is used only when the
    // extra is absent.
    boolean appWidgetIsFastRecord = getIntent().getBooleanExtra(
        "appWidgetIsFastRecord",
        MMKV.defaultMMKV()
            .getBoolean(
                "appWidgetIsFastRecord",
                false
            )
    );
    Intent intent = new Intent(
        BiometricPromptCheckActivity.this,
        MainActivity.class
    );
    intent.putExtra(
        "appWidgetIsFastRecord",
        appWidgetIsFastRecord
    );
    startActivity(intent);
    // 设置Activity出现和消失的动画
    overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out);
    // Finishing removes this check screen, so going back from MainActivity does not return here.
    finish();
  }
}
