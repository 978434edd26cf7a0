/*
 * Backs a draggable list of bill category settings built on BaseBindingViewModel: each row of item
 * type 0 uses the category setting layout with a BillInfoCategoryItemAction, drags are reported to
 * a BillInfoCategoryDragListener, and item changes reach the adapter through a
 * BindingListChangedCallback. load() only raises loadTrigger, so the actual fetch happens wherever
 * that event is observed.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.core.AnimationStyle;
import account.points.BillCategoryRepository;

public class BillInfoCategorySettingListViewModel extends
  BaseBindingViewModel<MultiItemEntity> {

  public final BillCategoryRepository categoryState = new BillCategoryRepository();
  /**
   * Starts null and is assigned elsewhere; anything reading it must handle null until then.
   */
  public LiveData dataLiveData = null;
  public final UnPeekLiveData<Boolean> loadTrigger = new UnPeekLiveData<>();
  /**
   * Starts false rather than null, so a binding can read a value before any write.
   */
  public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>(false);
  public final MutableLiveData eventLiveData = new MutableLiveData<>();
  public final UnPeekLiveData clickLiveData = new UnPeekLiveData<>();

  public BillInfoCategorySettingListViewModel() {
    new UnPeekLiveData<>();
  }

  @Override
  public final BaseAnimation onCustomAnimation() {
    return new AnimationStyle(6);
  }

  @Override
  public final CSItemBindingAdapter getBindingAdapter() {
    CSBindingAdapter csItemBindingAdapter = new CSBindingAdapter<>(items,
      itemBinding);
    // Detaches the adapter's own list callback and registers a BindingListChangedCallback holding
    // this view model and the adapter, so list changes pass through that callback instead of
    // reaching the adapter directly; each call builds a new adapter and adds another callback to
    // items.
    items.removeOnListChangedCallback(csItemBindingAdapter.listChangedCallback);
    items.addOnListChangedCallback(new BindingListChangedCallback(this,
      csItemBindingAdapter, 4));
    return csItemBindingAdapter;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    return new NormalLineDecoration(1);
  }

  @Override
  public final void load() {
    // Uses setValue, so load() must be called on the main thread.
    loadTrigger.setValue(true);
  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    // Key 0 is the item view type; a row reporting any other type has no binding in this map.
    return new HashMap<Integer, ItemBinding>() {{
      // 账单条目
      put(0,
        new ItemBinding(R.layout.item_bill_info_category_setting,
          new BillInfoCategoryItemAction(BillInfoCategorySettingListViewModel.this)));
    }};
  }

  @Override
  public final OnItemDragListener getItemDragListener() {
    return new BillInfoCategoryDragListener(this);
  }

}
