/*
 * Screen that checks a gesture password before the main screen and also accepts a file shared into
 * the app. The intent's data URI, or else its first ClipData item, is resolved to a file; files
 * inside the app's own data directory are skipped. An existing file goes to
 * checkStoragePermission, which copies it right away when all-files access is granted, or
 * otherwise requests access through a BillExportRequest holding this activity and the file. A copy
 * lands in an app-named folder on external storage, and spreadsheet or zip copies get a
 * RunnableTask posted 500 ms later.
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.GesturePasswordCheckViewModel;

import app.data.query.BillExportRequest;

import java.io.File;
import java.io.IOException;

import app.main.callbacks.ObserverDispatcher;
import app.main.callbacks.RunnableTask;
import app.main.callbacks.GesturePasswordActivityHolder;

import app.core.FileUtils;
import app.core.AppUtils;

import app.util.UiUtils;

public class GesturePasswordCheckActivity
    extends NightModeBaseActivity {

  public GesturePasswordCheckViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Created with the constructing thread's looper; it only delays the RunnableTask.
   */
  public final Handler handler = new Handler();

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UiUtils.setTranslucentStatusBar(this);
    // viewModel is read right after super.onCreate, so initViewModel must already have assigned
    // it; check results are observed for as long as this activity's lifecycle allows.
    viewModel.checkResult
        .observe(
            this,
            new ObserverDispatcher(this, 0)
        );
    Uri myuri = getIntent().getData();
    if (myuri != null) {
      // Files resolving into the app's private data directory are dropped here, so they are never
      // copied to external storage.
      File file = pointsIntoAppData(myuri) ? null : FileUtils.getFileFromUri(myuri, this);
      if (file != null && file.exists()) {
        LogUtils.a("file=" + file.toString());
        checkStoragePermission(file);
      }
    } else {
      // ClipData is only a fallback when no data URI is set, and only item 0 is read.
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
      XXPermissions.with(this)
          .permission(Permission.MANAGE_EXTERNAL_STORAGE)
          .request(new BillExportRequest(
               this,
               importFile,
               6
          ));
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
      RunnableTask eltaRioCallBack = new RunnableTask(this, targetFile, 0);
      handler.postDelayed(eltaRioCallBack, 500);
    }
  }

  /**
   * Repeats the onCreate handling for intents sent to an existing instance, without logging.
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
   * Non-file schemes, null URIs and null paths return false. Canonical paths make links and ".."
   * parts resolve before comparing, and the separator in the prefix stops a sibling folder sharing
   * the prefix from matching; an IOException counts as inside, so the file is skipped.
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
    // Back navigation clears the shared ocrLiveData flag so other screens see false.
    sharedViewModel.ocrLiveData.setValue(Boolean.FALSE);
  }

  @Override public final void initViewModel() {
    viewModel = getActivityScopeViewModel(GesturePasswordCheckViewModel.class);
    // Both view models must be in place before createDataBindingConfig and the observer in
    // onCreate use them.
    sharedViewModel = applicationViewModelProvider.get(this);
  }

  // 17、14、3 为绑定变量的 id
  @Override public final DataBindingConfig createDataBindingConfig() {
    return new DataBindingConfig(
        R.layout.activity_gesture_password_check, BR.vm,
        viewModel
    )
        .addBindingParam(
            BR.sm, sharedViewModel
        )
        .addBindingParam(BR.click, new GesturePasswordActivityHolder(this));
  }

  public final void openMainActivity() {
    // A missing extra falls back to the saved MMKV flag, and to false when neither is set.
    boolean appWidgetIsFastRecord = getIntent().getBooleanExtra(
        "appWidgetIsFastRecord",
        MMKV.defaultMMKV()
            .getBoolean(
                "appWidgetIsFastRecord",
                false
            )
    );
    Intent intent = new Intent(
        GesturePasswordCheckActivity.this,
        MainActivity.class
    );
    intent.putExtra(
        "appWidgetIsFastRecord",
        appWidgetIsFastRecord
    );
    startActivity(intent);
    // 设置Activity出现和消失的动画
    overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out);
    // Closing this screen keeps it off the back stack behind MainActivity.
    finish();
  }
}
