/*
 * Holds the state of a page that lists bills for export and picks one or several. It keeps the
 * selected item or items, the export name and path, the template and its source type, and the sync
 * settings. Rows use item_index_detail_list with an ItemActionHandler built from this view model.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.TemplateGetTypeEnums;
import com.melnoro.account.wdsyncer.SyncConfig;

import binding.ItemBinding;
import app.account.adapter.BillInfoItem;
import account.points.BillRoomQueries;

import java.util.HashMap;
import java.util.Map;

public class BillExportListSelectVewModel
    extends BaseBindingViewModel<BillInfoItem> {
  public boolean isMultiSelect = false;

  /** WebDAV settings of the current user, rebuilt while the page is shown. */
  public SyncConfig syncConfig;

  {
    new MutableLiveData<>();
  }

  public final MutableLiveData nameLiveData = new MutableLiveData();

  /**
   * pathLiveData and exportName start as empty strings, while nameLiveData, selectedItem and
   * templateLiveData start null.
   */
  public final MutableLiveData pathLiveData = new MutableLiveData("");

  public final MutableLiveData exportName = new MutableLiveData("");

  public final BillRoomQueries listState = new BillRoomQueries();

  public final MutableLiveData selectedItem =
      new MutableLiveData<>();

  public final ObservableArrayList selectedItems =
      new ObservableArrayList<>();

  public final MutableLiveData templateLiveData = new MutableLiveData<>();

  {
    new UnPeekLiveData<>();
  }

  /**
   * Defaults to NET_DISK until the page sets another source.
   */
  public final MutableLiveData<TemplateGetTypeEnums> templateType =
      new MutableLiveData<>(TemplateGetTypeEnums.NET_DISK);

  @Override
  public final Map getItemBinding() {
    HashMap<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_index_detail_list,
        new ItemActionHandler(this, 2)));
    return map;
  }
}
