/*
 * Keeps the full currency list in allCurrencies and shows a filtered view of it. filterCurrencies
 * rebuilds the shown list from allCurrencies on every call, so allCurrencies must be filled before
 * the first filter. itemClickEvent carries a CurrencyVo.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.CurrencyVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import binding.ItemBinding;
import helper.ListDataHelper;

public class CurrencySelectListViewModel extends BaseBindingViewModel<CurrencyVo> {

  /**
   * 当前item的点击事件
   */
  public final UnPeekLiveData<CurrencyVo> itemClickEvent = new UnPeekLiveData<>();

  /**
   * 全量货币数据
   */
  public ArrayList<CurrencyVo> allCurrencies = new ArrayList<>();

  /**
   * 当前搜索关键字
   */
  public String searchKeyword = "";

  /**
   * 按关键词过滤并刷新列表
   */
  public final void filterCurrencies(String keyword) {
    // A null keyword becomes "", and surrounding spaces are trimmed before the keyword is stored
    // and lowercased.
    this.searchKeyword = keyword == null ? "" : keyword.trim();
    String lower = searchKeyword.toLowerCase(Locale.ROOT);

    ArrayList<CurrencyVo> filtered = new ArrayList<>();
    for (CurrencyVo vo : allCurrencies) {
      // A blank keyword skips the test, so every currency is kept.
      if (!lower.isEmpty()) {
        String localName = vo.getCurrency().getLocalName();
        String englishName = vo.getCurrency().getEnglishName();
        String code = vo.getCurrency().name();
        String symbol = vo.getCurrency().getSymbol();

        // The local name, English name, code and symbol are joined with spaces and matched as one
        // lowercase string. So " usd " matches code USD, and a keyword can span two parts, e.g.
        // "usd $" when the symbol is "$".
        String all = (localName + " " + englishName + " " + code + " " + symbol)
            .toLowerCase(Locale.ROOT);

        if (!all.contains(lower)) {
          continue;
        }
      }
      filtered.add(vo);
    }

    reloadData(ListDataHelper.wrap(filtered));
  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_currency_select, new ItemClickHandler(this, 8)));
    return itemBindingHashMap;
  }
}
