/*
 * Holds the state of a backup picker list. Rows are BackupInfoEntity items drawn with
 * item_data_backup_select and a click handler that holds this view model, separated by line
 * decorations. selectEvent carries a BackupInfoEntity.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillRoomQueries;

public class DataBackupListSelectViewModel extends BaseBindingViewModel<BackupInfoEntity> {

  /**
   * 是否加载中
   */
  public final BillRoomQueries loadingState = new BillRoomQueries();

  /**
   * Created with no initial value, so get() returns null until a backup is set.
   */
  public final ObservableField<BackupInfoEntity> selectedBackup = new ObservableField<>();
  public final UnPeekLiveData<BackupInfoEntity> selectEvent = new UnPeekLiveData<>();

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_data_backup_select, new ItemClickHandler(this, 9)));
    return itemBindingHashMap;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    // Each call returns a new decoration object.
    return new NormalLineDecoration(10);
  }
}
