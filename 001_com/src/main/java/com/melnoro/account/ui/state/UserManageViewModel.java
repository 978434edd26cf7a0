/*
 * Backs the user management list: User rows bound to item_user_manage through an EventDispatcher
 * that receives this view model, one-shot add and edit events, and a line decoration between rows.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.User;

import java.util.HashMap;
import java.util.Map;

public class UserManageViewModel extends BaseBindingViewModel<User> {

  public final UnPeekLiveData addEvent = new UnPeekLiveData<>();
  public final UnPeekLiveData editEvent = new UnPeekLiveData<>();

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_user_manage,
        new EventDispatcher(this, 22)));
    return map;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    // Passes 4 straight to NormalLineDecoration, without the dp2px conversion that the tag lists
    // apply.
    return new NormalLineDecoration(4);
  }
}
