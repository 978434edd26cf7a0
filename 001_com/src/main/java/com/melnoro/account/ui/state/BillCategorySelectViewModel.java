/*
 * Holds the category picker's state: a grid of categories, a nested second-level list row, the
 * selected category and id, an expanded flag, and one-off events for clicks, adds, deletes and
 * picks. getItemBinding binds key 0 to single category cells and key 2 to the
 * item_second_bill_category_list row, and onitemDecoration spaces the grid.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import binding.ItemBinding;
import account.points.BillCategoryRepository;

import java.util.HashMap;
import java.util.Map;

public class BillCategorySelectViewModel
    extends BaseBindingViewModel<MultiItemEntity> {

  public final BillCategoryRepository listState = new BillCategoryRepository();

  public final UnPeekLiveData clickEvent = new UnPeekLiveData();

  public final MutableLiveData selectedCategory = new MutableLiveData<>();

  public final UnPeekLiveData addEvent = new UnPeekLiveData<>();

  public final UnPeekLiveData deleteEvent = new UnPeekLiveData();

  public final UnPeekLiveData pickEvent = new UnPeekLiveData<>();

  public LiveData categoryLiveData;

  /**
   * Null until set from outside this class.
   */
  public SecondBillInfoCategoryListMultiData secondCategoryData = null;

  public final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);

  /**
   * Starts at 0L rather than null, while categoryId below is raw and holds null until set.
   */
  public final MutableLiveData<Long> selectedId = new MutableLiveData<>(0L);

  public final MutableLiveData categoryId = new MutableLiveData<>();

  @Override
  public final Map getItemBinding() {
    HashMap<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_bill_category_select,
        new CallbackDispatcher(this, 11)));
    map.put(2, new ItemBinding(R.layout.item_second_bill_category_list, new EventDispatcher2(1)));
    return map;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    return new GridSpacingItemDecoration(2, 5, true);
  }
}
