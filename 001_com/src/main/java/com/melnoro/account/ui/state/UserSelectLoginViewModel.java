/*
 * Backs the list for choosing a user to log in as: User rows bound to item_account through a
 * SingleArgDispatcher that receives this view model, a one-shot loginEvent, an avatar size
 * starting at 16, and the saved theme.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.theme.Theme;

import java.util.HashMap;
import java.util.Map;

public class UserSelectLoginViewModel extends BaseBindingViewModel<User> {
  public final UnPeekLiveData loginEvent = new UnPeekLiveData<>();
  public final ObservableField avatarSize = new ObservableField<>(16);

  /**
   * Read from the MMKV THEME key when the view model is built, so a later theme change is not
   * reflected here.
   */
  public final ObservableField theme = new ObservableField<>(Theme.getTheme(
      MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_account,
        new SingleArgDispatcher(this, 11)));
    return map;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    // Passes a raw 4, as the user management list does.
    return new NormalLineDecoration(4);
  }
}
