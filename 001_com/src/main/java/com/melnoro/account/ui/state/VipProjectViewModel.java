/*
 * List model for VIP project rows. Each row uses item_vip_project, and a tap posts the tapped
 * ProjectEntity on projectSelectEvent, an UnPeekLiveData, so an observer that subscribes later is
 * not replayed an earlier tap.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.ProjectEntity;

import binding.ItemBinding;
import account.points.BillRoomQueries;

import java.util.HashMap;
import java.util.Map;

public class VipProjectViewModel extends BaseBindingViewModel<ProjectEntity> {

  public final UnPeekLiveData<ProjectEntity> projectSelectEvent = new UnPeekLiveData<>();
  public final BillRoomQueries uiState = new BillRoomQueries();

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding<ProjectEntity>(R.layout.item_vip_project, value -> projectSelectEvent.setValue(value)));
    return map;
  }

}
