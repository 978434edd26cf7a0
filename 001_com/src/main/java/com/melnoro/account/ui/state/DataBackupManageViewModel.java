/*
 * Holds the state of a backup management list with an edit mode. Rows use item_data_backup_manage
 * with a click handler that holds this view model, and an animation and a line decoration are
 * built on each call. isEditing pairs with getEditActionText for the edit button label, and
 * getEmptyViewRes picks which empty view to show.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;

import java.util.HashMap;
import java.util.Map;

import app.core.AnimationStyle;
import binding.ItemBinding;
import account.points.BillRoomQueries;

public class DataBackupManageViewModel extends BaseBindingViewModel<BackupInfoEntity> {

  public final BillRoomQueries emptyState = new BillRoomQueries();
  //是否是编辑状态
  public final ObservableField<Boolean> isEditing = new ObservableField<>(false);

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_data_backup_manage, new ItemClickHandler(this, 10)));
    return itemBindingHashMap;
  }

  @Override
  public final BaseAnimation onCustomAnimation() {
    return new AnimationStyle(6);
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    return new NormalLineDecoration(10);
  }

  /**
   * 获取操作文本
   */
  public final String getEditActionText(boolean isEditing) {
    String text = "";
    // Reads the parameter, not the isEditing field of the same name: false gives the
    // ui_edit_a7f814c string and true gives the str_cancel string.
    if (!isEditing) {
      text = com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_edit_a7f814c);
    } else {
      text = com.blankj.utilcode.util.Utils.getApp().getString(R.string.str_cancel);
    }
    return text;
  }

  @Override
  public final int getEmptyViewRes(int state) {
    // State 0 selects layout_not_data; any other value, e.g. 1 or -1, selects
    // layout_background_view.
    if (state != 0) {
      return R.layout.layout_background_view;
    }
    return R.layout.layout_not_data;
  }
}
