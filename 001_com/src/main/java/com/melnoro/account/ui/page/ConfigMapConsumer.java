/*
 * Acts as a BiConsumer whose type code picks one of two actions. Type 0 looks up the bill
 * attribute that matches each mapping's name and adds it to the mapping page's selected set. Any
 * other type stores, under each key, the sum of that key's list of amounts in a LinkedHashMap.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class ConfigMapConsumer implements BiConsumer {

  public final int type;
  public final Object target;

  public ConfigMapConsumer(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void accept(Object o, Object o1) {
    switch (type) {
      case 0:
        {
          // 记录自定义表格映射对应的账单属性
          CustomXlsMappingListFragment fragment = (CustomXlsMappingListFragment) target;
          // Only the value argument is used here; the key o is ignored.
          CustomXlsMapping mapping = (CustomXlsMapping) o1;
          XlsBillAttributeEnums xlsBillAttributeEnums =
              XlsBillAttributeEnums.getXlsBillAttributeEnums(mapping.getName());
          fragment.viewModel.selectedAttributes.add(xlsBillAttributeEnums);
          return;
        }
      default:
        {
          // 按键汇总金额
          Map configMap = (LinkedHashMap) target;
          String s = (String) o;
          List<BigDecimal> bigDecimalList = (List<BigDecimal>) o1;
          // The amounts are summed from zero: key "a" with [1.50, 2.25] stores 3.75, an empty list
          // stores 0, and an existing value for the key is replaced.
          configMap.put(
              s,
              bigDecimalList.stream().reduce(BigDecimal.ZERO, (v1, v2) -> v1.add(v2)));
          return;
        }
    }
  }
}
