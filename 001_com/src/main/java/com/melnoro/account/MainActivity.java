/*
 * Hosts the main navigation screen and turns outside input into shared view-model state. Launch
 * intents and new intents are checked for a link URI or a shared file, and a file that resolves
 * goes through the storage permission check before it is copied into a folder named after the app
 * on external storage. onCreate attaches many observers to SharedViewModel and to helper LiveData.
 * onActivityResult turns picker, crop and directory-grant results into LiveData values or
 * background Flowable pipelines. The drawer listener and handleBack share mainViewModel.isLoading,
 * which is true while the drawer is open.
 */
package com.melnoro.account;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.RoomSQLiteQuery;

import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.umeng.umlink.MobclickLink;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.BillInfoViewEvent;
import com.melnoro.account.ui.event.EmptyHolder;
import com.melnoro.account.ui.helper.ActivityRequestedOrientationHelper;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.helper.KeyboardHelper;
import com.melnoro.account.ui.state.MainActivityViewModel;
import com.yalantis.ucrop.UCrop;

import market.AppStoreNavigator;

import app.data.query.RoomQueryCallable;
import app.data.query.UserDaoImpl;
import app.data.query.CurrencyFixCallback;

import helper.ListDataHelper;

import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.binding.BindingValueListener;
import app.binding.CallbackDispatcher;

import account.points.UserQueries;

import functions.ErrorLogger;

import mappers.FlowableMappers;

import schedulers.SchedulerProvider;

import app.main.callbacks.RunnableTask;
import app.main.callbacks.MainActivityObserver;
import app.main.callbacks.MainActivityObserver2;
import app.main.callbacks.AccountBookMapper;

import app.core.AnimationStyle;
import app.core.AppUtils;
import app.core.FileUtils;

import app.util.UiUtils;

import sync.UserSyncHelper;
import sync.UserSyncTask;

public class MainActivity extends NightModeBaseActivity {

  public static final int DEFAULT_ZERO = 0;
  public MainActivityViewModel mainViewModel;
  public SharedViewModel sharedViewModel;
  public LambdaSubscriber subscriber;

  /**
   * Makes onWindowFocusChanged set otherLiveData only on the first focus change of this instance.
   */
  public boolean focusHandled = false;

  /**
   * Created during construction on the main thread, so its callbacks run there; saveFileToExternal
   * posts delayed work to it.
   */
  public final Handler handler = new Handler();

  public final AppStoreNavigator umLinkListener = new AppStoreNavigator(27);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A data URI is handled both as a link and as a possible file, and clip data is checked only
    // when there is no data URI.
    Uri data = getIntent().getData();
    if (data != null) {
      MobclickLink.handleUMLinkURI(this, data, umLinkListener);
      File file = FileUtils.getFileFromUri(data, this);
      if (file != null && file.exists()) {
        LogUtils.e("file=" + file.toString());
        importWithStoragePermission(file); // 权限检查入口
      }
    } else {
      if (getIntent().getClipData() != null) {
        ClipData clipData = getIntent().getClipData();
        if (clipData.getItemCount() > 0) {
          // Only the first shared item is imported, and any further clip items are ignored.
          File file = FileUtils.getFileFromUri(clipData.getItemAt(0).getUri(), this);
          if (file != null && file.exists()) {
            LogUtils.e("file=" + file.toString());
            importWithStoragePermission(file); // 权限检查入口
          }
        }
      }
    }

    sharedViewModel.medicalLiveData.observe(this, new MainActivityObserver2(this, 0));

    // The fast-record flag comes from the intent extra if present, otherwise from the stored
    // appWidgetIsFastRecord preference, otherwise false.
    sharedViewModel.tagLiveData.setValue(getIntent().getBooleanExtra("appWidgetIsFastRecord",
        MMKV.defaultMMKV().getBoolean("appWidgetIsFastRecord", false)));

    sharedViewModel.accountListLiveData.observe(this, new MainActivityObserver2(this, 1));

    sharedViewModel.billListLiveData.observe(this, new MainActivityObserver2(this, 2));

    ActivityRequestedOrientationHelper.instance.visibilityLiveData.observe(
        this, new MainActivityObserver(this, 1));

    DrawerCoordinateHelper.instance.emptyLiveData
        .observe(this, new MainActivityObserver2(this, 3));

    KeyboardHelper.instance.visibilityLiveData
        .observe(this, new MainActivityObserver(this, 2));

    // Can be called again later, because it first drops the observers of the previous
    // themeLiveData before building a new one.
    observeDatabaseChanges();

    sharedViewModel.projectLiveData.observe(this,
        new MainActivityObserver(this, 3));

    sharedViewModel.ocrLiveData.observe(this,
        new MainActivityObserver(this, 4));

    sharedViewModel.savedStateHandle.getLiveData("NIGHT_MODE")
        .observe(this, new MainActivityObserver2(this, 4));

    LiveEventBus
        .get(EmptyHolder.class.getSimpleName(), EmptyHolder.class)
        .observe(this, new MainActivityObserver(this, 5));
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent makes later getIntent() calls, such as the clip-data check
    // below, read this new intent instead of the launch one.
    setIntent(intent);

    BillInfoViewEvent viewEvent = null;

    if (intent.getBooleanExtra("appWidgetIsFastRecord", false)) {
      viewEvent = new BillInfoViewEvent();
      viewEvent.setTarget("openToBillInfoAdd");
    }

    if (viewEvent != null) {
      NavController controller = Navigation.findNavController(this, R.id.main_fragment_host);
      // The flag is reset because this path sends the add-bill request itself through
      // cashLiveData.
      sharedViewModel.tagLiveData.setValue(false);
      // Pops back to mainTabFragment and keeps it, because the pop is not inclusive. Nothing is
      // popped when the main tab is already showing or the destination is unknown.
      if (controller.getCurrentDestination() != null &&
          controller.getCurrentDestination().getId() != R.id.mainTabFragment) {
        controller.popBackStack(R.id.mainTabFragment, false);
      }
      sharedViewModel.cashLiveData.setValue(viewEvent);
    }

    Uri data = intent.getData();
    if (data != null) {
      MobclickLink.handleUMLinkURI(this, data, umLinkListener);
      File file = FileUtils.getFileFromUri(data, this);
      if (file != null && file.exists()) {
        importWithStoragePermission(file); // 权限检查入口
      }
    } else {
      if (getIntent().getClipData() != null) {
        ClipData clipData = getIntent().getClipData();
        if (clipData.getItemCount() > 0) {
          File file = FileUtils.getFileFromUri(clipData.getItemAt(0).getUri(), this);
          if (file != null && file.exists()) {
            importWithStoragePermission(file); // 权限检查入口
          }
        }
      }
    }
  }

  /**
   * Copies at once when all-files access is already granted. Otherwise it requests access and
   * passes the file to the permission callback, so nothing is copied synchronously in that case.
   */
  public final void importWithStoragePermission(File file) {
    if (XXPermissions.isGranted(
        this,
        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
      saveFileToExternal(file);
    } else {
      XXPermissions permissions = XXPermissions.with(this);
      permissions.permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
      permissions.request(new app.main.CacheSingleton(this, 6, file, false));
    }
  }

  @Override
  public final void onBackPressed() {
    // Back presses only post to accountListLiveData for its observer. handleBack reaches the
    // default behaviour through superOnBackPressed.
    sharedViewModel.accountListLiveData.setValue(true);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Ends any crop pipeline that is still running, so its main-thread callback cannot reach a
    // destroyed activity.
    if (subscriber != null && !subscriber.isDisposed()) {
      subscriber.dispose();
    }
  }

  public final void observeDatabaseChanges() {
    // 监听当前用户信息的变化
    if (mainViewModel.themeLiveData != null) {
      // Removing observers from the old LiveData first stops repeated calls from leaving several
      // live queries bound to this activity.
      mainViewModel.themeLiveData.removeObservers(this);
    }

    // The default is 1 when no user is stored. onResume treats id 1 as not signed in and skips the
    // silent sync.
    long userId = MMKV.defaultMMKV().getLong("userId", 1L);
    CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
    UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
    // The query has one bind argument, and index 1 is the user_id placeholder.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from user where user_id=?", 1);
    query.bindLong(1, userId);
    // Room runs the query again whenever any listed table is invalidated, and switchMap swaps in
    // the LiveData that AccountBookMapper returns for each new result. For example, inserting a
    // tag invalidates the tags table and reloads the user row.
    mainViewModel.themeLiveData = Transformations.switchMap(userDao.__db.getInvalidationTracker()
        .createLiveData(new String[]{"account_book", "debt_info", "tags", "tag_category",
            "reimbursement_document", "user_currencies", "assets_account", "bill_template", "user"}, true,
            new RoomQueryCallable(userDao, query, 0)), new AccountBookMapper(this, 1));

    mainViewModel.themeLiveData.observe(this, new MainActivityObserver(this, 0));
  }

  @Override
  public final void onResume() {
    super.onResume();
    UserSyncHelper syncHelper = new UserSyncHelper();
    MMKV mmkv = MMKV.defaultMMKV();
    long userId = mmkv.getLong("userId", 1L);
    String token = mmkv.getString("token", "");
    // A silent refresh needs a signed-in user, meaning an id other than the default 1 and a
    // non-empty token.
    if (userId != 1L && !com.blankj.utilcode.util.ObjectUtils.isEmpty(token)) {
      long currentTimeMillis = System.currentTimeMillis();
      // The key holds the user id, so each account keeps its own timestamp of the last successful
      // refresh.
      String refreshKey = androidx.documentfile.provider.a_2.prefixed(userId, "silent_user_info_refresh_success_at_");
      // A value of 0 means there has never been a refresh. 43200000 ms is 12 h: after a success at
      // 08:00, a resume at 19:59 skips the refresh and one at 20:00 runs it. compareAndSet on the
      // shared refreshing flag stops a second refresh from starting while one is in flight.
      long lastRefreshAt = mmkv.getLong(refreshKey, 0L);
      // 距上次成功刷新超过 12 小时才再次静默刷新用户信息
      if ((lastRefreshAt <= 0L || currentTimeMillis - lastRefreshAt >= 43200000L)
          && UserSyncHelper.refreshing.compareAndSet(false, true)) {
        LiveData userInfoLiveData = UserQueries.loadUserInfo();
        userInfoLiveData.observe(this, new UserSyncTask(syncHelper, userInfoLiveData, userId, refreshKey));
      }
    }

    // This only turns recents exclusion on when the preference is set; nothing here turns it off.
    if (MMKV.defaultMMKV().getBoolean("HIDE_TASK", false)) {
      AppUtils.setExcludeFromRecents(
          this, true);
    }

  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Forwarded first and for every request code, so UMShareAPI sees every result whatever the
    // branches below do.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    if (requestCode == 1 && resultCode == Activity.RESULT_OK
        && data != null) {
      Uri fileUri = data.getData();
      // Request 1 passes the picked attachment URI straight to attachmentLiveData.
      sharedViewModel.attachmentLiveData.setValue(fileUri);
    } else if (UCrop.REQUEST_CROP == requestCode && resultCode == Activity.RESULT_OK && data != null) {
      Uri resultUri = UCrop.getOutput(data);
      File fileFromUri = FileUtils.getFileFromUri(resultUri, this);
      // Disposes the previous crop pipeline so only the newest cropped file is delivered.
      if (subscriber != null && !subscriber.isDisposed()) {
        subscriber.dispose();
      }
      // The cropped file is mapped on the background scheduler and the result goes to
      // CallbackDispatcher on the main thread. Errors go to ErrorLogger, and the subscriber is
      // kept so it can be disposed later.
      subscriber = (LambdaSubscriber) ListDataHelper.wrap(
              fileFromUri)
          .map(new AnimationStyle(0))
          .subscribeOn(FlowableMappers.BACKGROUND)
          .observeOn(SchedulerProvider.mainThread())
          .subscribe(new CallbackDispatcher(this, 20), ErrorLogger.ERROR_CONSUMER, ErrorLogger.EMPTY_ACTION);
    } else if (requestCode == 8 && data != null && data.getData() != null) {
      // 持久化所选目录的读写权限
      getContentResolver().takePersistableUriPermission(data.getData(), data.getFlags()
          & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
      // The granted tree URI is both published and stored under LOCAL_DIR_URL. The flag mask keeps
      // only the read and write grants, which are the ones takePersistableUriPermission accepts.
      String url = data.getData().toString();
      sharedViewModel.galleryLiveData.setValue(url);
      MMKV.defaultMMKV().putString("LOCAL_DIR_URL", url);
    } else if (2 == requestCode && resultCode == Activity.RESULT_OK && data != null) {
      // For request 2, a single pick arrives as getData with no clip data, and a multi-pick
      // arrives as clip data. For example, three chosen images give a list of three URIs in pick
      // order.
      List<Uri> uriList = new ArrayList<>();
      if (data.getClipData() == null && data.getData() != null) {
        uriList.add(data.getData());
      } else {
        for (int i = 0; i < data.getClipData().getItemCount(); ++i) {
          uriList.add(data.getClipData().getItemAt(i).getUri());
        }
      }
      // The URI list is converted on the background scheduler, and the result is delivered on the
      // main thread to BindingValueListener.
      ListDataHelper.wrap(uriList)
          .map(new androidx.constraintlayout.core.state.a_2(this))
          .subscribeOn(FlowableMappers.BACKGROUND)
          .observeOn(SchedulerProvider.mainThread())
          .subscribe(new BindingValueListener(this, 7), new AppStoreNavigator(26), ErrorLogger.EMPTY_ACTION);
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (!focusHandled) {
      sharedViewModel.otherLiveData.setValue(true);
      focusHandled = true;
    }
  }

  /**
   * 将文件复制到外部存储的应用目录
   */
  public final void saveFileToExternal(File file) {

    // The destination is the external storage root, then a folder named after app_name, then the
    // source file name. For example, a shared bills.csv ends up at <root>/<app name>/bills.csv.
    String fileDirectory = Environment.getExternalStorageDirectory().getPath()
        + File.separator + AppUtils.getApplication().getString(R.string.app_name);
    File destFile = new File(fileDirectory, file.getName());
    FileUtils.copyFile(file, destFile);
    // The toast adds the destination path to the localized message.
    ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_file_saved_to_a515e0f) + destFile.getPath());

    // Only spreadsheet and archive extensions get the follow-up runnable, posted 500 ms later on
    // the main handler. Other files are only copied.
    if (destFile.getName().endsWith(".xls") || destFile.getName().endsWith(".xlsx")
        || destFile.getName().endsWith(".csv") || destFile.getName().endsWith(".zip")) {
      // 表格或压缩文件延时处理
      RunnableTask fileOpenRunnable = new RunnableTask(this, destFile, 1);
      handler.postDelayed(fileOpenRunnable, 500);
    }
  }

  /**
   * Drawer listener bound as the layout's event variable. It keeps mainViewModel.isLoading equal
   * to whether the drawer is open, and it shows dark status-bar text while the drawer is open
   * unless the theme already uses dark text.
   */
  public class EventHandler extends DrawerLayout.SimpleDrawerListener {
    @Override
    public final void onDrawerOpened(View drawerView) {
      super.onDrawerOpened(drawerView);

      mainViewModel.isLoading.set(true);

      if (sharedViewModel.getThemeLiveData().getValue() != null &&
          sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont()) {
        // The theme already uses a dark status-bar font, so there is nothing to switch.
        return;
      }

      // 状态栏切换为深色字体
      UiUtils.setMiuiStatusBarDarkMode(MainActivity.this, true);
      UiUtils.setMeizuStatusBarDarkMode(MainActivity.this, true);
      // Keeps the layout-fullscreen flag and adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws
      // dark status-bar icons.
      getWindow()
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
      super.onDrawerClosed(drawerView);
      mainViewModel.isLoading.set(false);
      // Also clears showDrawer so the view model reflects the closed drawer.
      mainViewModel.showDrawer.setValue(false);
      if (sharedViewModel.getThemeLiveData().getValue() != null &&
          sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont()) {
        return;
      }
      // 状态栏切换为浅色字体
      UiUtils.setMiuiStatusBarDarkMode(MainActivity.this, false);
      UiUtils.setMeizuStatusBarDarkMode(MainActivity.this, false);
      // Reverting drops the light-status-bar flag but keeps layout-fullscreen.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }

  @Override
  public final void initViewModel() {
    // onCreate reads both view models right after super.onCreate, so they must be assigned before
    // that point.
    mainViewModel = getActivityScopeViewModel(MainActivityViewModel.class);
    sharedViewModel = SharedViewModelProvider.getSharedViewModel(this);
  }

  /**
   * Inside the nav graph this goes up one level. On the main tab with the drawer open (isLoading
   * true), it posts false to billListLiveData instead. Only when the drawer is shut does the
   * activity's default back behaviour run.
   */
  public static void handleBack(MainActivity activity) {
    final NavController controller = Navigation.findNavController(activity,
        R.id.main_fragment_host);

    if (controller.getCurrentDestination() != null
        && controller.getCurrentDestination().getId() != R.id.mainTabFragment) {
      controller.navigateUp();
    } else {
      if (activity.mainViewModel.isLoading.get()) {
        activity.sharedViewModel.billListLiveData.setValue(false);
      } else {
        // Calls the framework's onBackPressed directly, because calling activity.onBackPressed
        // would only post to accountListLiveData again.
        activity.superOnBackPressed();
      }
    }
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {

    DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_main, BR.vm, mainViewModel);
    EventHandler eventHandler = new EventHandler();
    // 绑定抽屉事件处理
    SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
    // Adds the handler only when nothing is bound at BR.event yet, so an existing binding is kept.
    if (bindingParams.get(BR.event) == null) {
      bindingParams.put(BR.event, eventHandler);
    }

    return dataBindingConfig;
  }

  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
