/*
 * Holds the WebDAV sync form as observable fields. The server URL starts from the value saved in
 * MMKV under webDavServerUrl, or a built-in default server. Username and password start empty, and
 * the thread count starts at 16.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;

import account.points.UserQueries;

public class WebDAVConfigViewModel extends ViewModel {
  public final UserQueries uiState = new UserQueries();
  public final MutableLiveData<com.melnoro.account.wdsyncer.SyncConfig> saveResult = new MutableLiveData<>();
  /**
   * MMKV is read once, when the model is created, so later changes to the stored URL do not reach
   * this field.
   */
  public final ObservableField<String> serverUrl = new ObservableField<>(
      MMKV.defaultMMKV().getString("webDavServerUrl", "https://dav.jianguoyun.com/dav"));
  public final ObservableField<String> username = new ObservableField<>();
  public final ObservableField<String> password = new ObservableField<>();
  public final ObservableField<Integer> threadCount = new ObservableField<>(Integer.valueOf(16));
}
