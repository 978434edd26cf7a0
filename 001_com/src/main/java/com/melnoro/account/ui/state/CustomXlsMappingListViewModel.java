/*
 * Holds the state of a spreadsheet column mapping list. Rows are CustomXlsMapping entries drawn
 * with item_custom_xls_mapping and an event dispatcher that holds this view model, separated by
 * line decorations. mappingData holds the mappings keyed by string, and selectedAttributes the
 * chosen bill attributes. saveData holds a SheetInfoVO, and itemClickEvent and deleteEvent each
 * carry a row's mapping.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.ui.vo.CustomXlsMapping;
import com.melnoro.account.ui.vo.SheetInfoVO;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import account.points.TagPersistenceHelper;

/**
 * xlsFile starts null and selectedAttributes starts empty; being a HashSet, it holds each
 * attribute at most once.
 */
public class CustomXlsMappingListViewModel extends BaseBindingViewModel<CustomXlsMapping> {

  /**
   * 表格文件
   */
  public File xlsFile;

  /**
   * 表格字段数据
   */
  public final MutableLiveData<HashMap<String, CustomXlsMapping>> mappingData = new MutableLiveData<>();

  /**
   * item的点击事件
   */
  public final UnPeekLiveData<CustomXlsMapping> itemClickEvent = new UnPeekLiveData<>();

  /**
   * item的删除事件
   */
  public final UnPeekLiveData<CustomXlsMapping> deleteEvent = new UnPeekLiveData<>();

  /**
   * 选中的字段
   */
  public HashSet<XlsBillAttributeEnums> selectedAttributes = new HashSet<>();

  /**
   * 是否加载中
   */
  public final BillRoomQueries loadingState = new BillRoomQueries();

  /**
   * 全选状态
   */
  public final BillCategoryRepository checkAllState = new BillCategoryRepository();

  /**
   * 空数据状态
   */
  public final BillRoomQueries emptyState = new BillRoomQueries();

  /**
   * 字段顺序
   */
  public final TagPersistenceHelper sortState = new TagPersistenceHelper();
  /**
   * 底部状态
   */
  public final BillRoomQueries footerState = new BillRoomQueries();

  /**
   * 点击保存按钮的事件
   */
  public final MutableLiveData<SheetInfoVO> saveData = new MutableLiveData<>();

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    // One item type, 0, is mapped, and its dispatcher receives this view model.
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_custom_xls_mapping, new EventDispatcher(this, 9)));
    return itemBindingHashMap;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    // Each call returns a new decoration object.
    return new NormalLineDecoration(10);
  }
}
