/*
 * Backs the list of DavData files with an edit mode: isEditing flips the action button text
 * through getActionText, and rows get a divider, a custom animation and one layout with a click
 * handler.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.wdsyncer.model.DavData;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.core.AnimationStyle;

public class DavDataListViewModel extends BaseBindingViewModel<DavData> {

  public final ObservableField<String> searchText = new ObservableField<>("");
  public final ObservableField<String> fileName = new ObservableField<>("");
  /**
   * Starts holding an empty string, so an observer that becomes active receives that value before
   * any action is posted.
   */
  public final MutableLiveData<String> actionEvent = new MutableLiveData<>("");
  public final ObservableField<Boolean> isEditing = new ObservableField<>(false);

  /**
   * Returns the cancel label while editing and the edit label otherwise; isEditing true gives
   * str_cancel, false gives the edit text, each read from the application context on every call.
   */
  public final String getActionText(boolean isEditing) {
    if (isEditing) {
      return Utils.getApp().getString(R.string.str_cancel);
    }
    return Utils.getApp().getString(R.string.ui_edit_a7f814c);
  }

  @NonNull
  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    return new NormalLineDecoration(10);
  }

  @Nullable
  @Override
  public final BaseAnimation onCustomAnimation() {
    return new AnimationStyle(6);
  }

  @NonNull
  @Override
  public final Map getItemBinding() {
    final Map<Integer, ItemBinding> binding = new HashMap<>();
    binding.put(0, new ItemBinding(
        R.layout.item_dav_data,
        new ItemClickHandler(this, 13)
    ));
    return binding;
  }
}
