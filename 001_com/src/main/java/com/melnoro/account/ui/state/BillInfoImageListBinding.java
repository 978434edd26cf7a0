/*
 * Feeds the bill-info image list. Rows of type 0 use item_bill_info_img, and reload lists the
 * files under the app's img directory, filters, maps and sorts them, then passes the result to
 * reloadData.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.page.BillCollectComparator;

import binding.ItemBinding;
import app.core.AppUtils;
import helper.ListDataHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class BillInfoImageListBinding extends BaseItemBindingViewModel {

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding<>(R.layout.item_bill_info_img, new EventDispatcher2(2)));
    return map;
  }

  @Override
  public final void reload() {
    File file = new File(
        AppUtils.getApplication().getFilesDir() + File.separator + "img");
    if (file.exists()) {
      File[] files = file.listFiles();
      // listFiles returns null when the path is not a directory or cannot be read, and this turns
      // that case into a NullPointerException.
      Objects.requireNonNull(files);
      reloadData(ListDataHelper.wrap((List) Arrays.stream(files)
          .filter(new FilterPredicate2(22))
          .map(new MappingFunction(15))
          .sorted(new BillCollectComparator(24))
          .collect(Collectors.toList())));
    } else {
      // With no img directory, the list reloads empty instead of failing.
      reloadData(ListDataHelper.wrap(new ArrayList<>()));
    }
  }

  @Override
  public final int getEmptyViewRes(int emptyType) {
    // Empty type 0 shows the no-data layout; any other type shows the background view.
    if (emptyType != 0) {
      return R.layout.layout_background_view;
    }
    return R.layout.layout_not_data;
  }
}
