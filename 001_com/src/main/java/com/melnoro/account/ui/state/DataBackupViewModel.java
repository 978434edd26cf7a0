/*
 * Holds the backup settings page state: switches for automatic, server and local backups, a
 * loading state and the local backup folder. Each starting value is read once when the view model
 * is created. The switches come from getBooleanSetting with false passed as the default. The
 * folder comes from the "LOCAL_DIR_URL" entry of the default MMKV store, empty when absent.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.wdsyncer.SyncConfig;

import account.points.BillRoomQueries;

public class DataBackupViewModel extends ViewModel {

  /**
   * 是否启用自动备份
   */
  public final MutableLiveData<Boolean> autoBackupEnabled = new MutableLiveData<>(
      com.umeng.commonsdk.a_2.getBooleanSetting("IS_AUTO_DATA_BACKUP", false));
  /**
   * 是否启用自动服务器备份
   */
  public final MutableLiveData<Boolean> autoServerBackupEnabled = new MutableLiveData<>(
      com.umeng.commonsdk.a_2.getBooleanSetting("IS_AUTO_SERVER_DATA_BACKUP", false));
  /**
   * 是否启用自动本地备份
   */
  public final MutableLiveData<Boolean> autoLocalBackupEnabled = new MutableLiveData<>(
      com.umeng.commonsdk.a_2.getBooleanSetting("IS_AUTO_LOCAL_DATA_BACKUP", false));

  /**
   * 加载状态
   */
  public final BillRoomQueries loadingState = new BillRoomQueries();
  /**
   * 本地备份目录
   */
  public final ObservableField<String> localDirUrl = new ObservableField<>(
      MMKV.defaultMMKV().getString("LOCAL_DIR_URL", ""));

  public DataBackupViewModel() {
    new ObservableField<>();
    new SyncConfig();
  }

}
