/*
 * Backs a selectable list of DavData backup entries, with observable search text, file name, file
 * path, selection mode and chosen item, and a live-data event for item clicks.
 */
package com.melnoro.account.ui.state;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.wdsyncer.model.DavData;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;

public class DavDataBackupListSelectViewModel extends BaseBindingViewModel<DavData> {

  @NonNull
  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    // A new decoration is built on each call; unlike the debt list, the 10 here is passed without
    // a dp-to-pixel conversion.
    return new NormalLineDecoration(10);
  }

  public final ObservableField<String> searchText = new ObservableField<>("");
  public final ObservableField<String> fileName = new ObservableField<>("");
  public final ObservableField<String> filePath = new ObservableField<>("");

  public final ObservableField<String> selectType = new ObservableField<>("DB_SELECT");

  public final ObservableField<DavData> selectedItem = new ObservableField<>();

  public final UnPeekLiveData<DavData> itemClickEvent = new UnPeekLiveData();

  @NonNull
  @Override
  public final Map getItemBinding() {
    final Map<Integer, ItemBinding> binding = new HashMap<>();
    // Only item type 0 is mapped, so every row uses the backup select layout and the same click
    // handler built from this view model.
    binding.put(0, new ItemBinding(
        R.layout.item_dav_data_backup_select,
        new ItemClickHandler(this, 12)
    ));
    return binding;
  }
}
