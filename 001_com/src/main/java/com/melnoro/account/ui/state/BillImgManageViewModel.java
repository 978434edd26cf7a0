/*
 * Lists the image files saved under the app's img folder as a three-column grid. reload rebuilds
 * the folder path, hands an empty list to reloadData when the folder is absent, and otherwise
 * filters, maps and sorts the folder's entries into FileVo items before handing them over. The
 * theme is read once from MMKV when the view model is created.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.page.BillCollectComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.core.AppUtils;
import binding.ItemBinding;
import com.blankj.utilcode.util.SizeUtils;
import helper.ListDataHelper;
import text.StringUtils;

public class BillImgManageViewModel extends BaseBindingViewModel<FileVo> {

    public final UnPeekLiveData eventLiveData = new UnPeekLiveData();
    public final ObservableField themeField = new ObservableField(
            Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
    );

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        map.put(
                0,
                new ItemBinding(R.layout.item_bill_img_manage, new CallbackDispatcher(this, 17))
        );
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // Three columns with 10dp between cells, converted to pixels for the current screen
        // density before it reaches the decoration.
        return new GridSpacingItemDecoration(3, SizeUtils.dp2px(10.0F), true);
    }

    @Override
    public final void reload() {
        // The path is the app files directory, the platform separator and img joined in that
        // order.
        File file = new File(
                StringUtils.join(
                        new StringBuilder().append(AppUtils.getApplication().getFilesDir()),
                        File.separator,
                        "img"
                )
        );

        // A missing folder is not an error: the list is still reloaded, with an empty list rather
        // than left unchanged.
        if (!file.exists()) {
            reloadData(ListDataHelper.wrap(new ArrayList<>()));
            return;
        }

        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; in that case
        // this throws a NullPointerException instead of loading anything.
        Objects.requireNonNull(files);
        reloadData(
                ListDataHelper.wrap(
                        Arrays
                                .stream(files)
                                .filter(new FilterPredicate2(23))
                                .map(new MappingFunction(16))
                                .sorted(new BillCollectComparator(25))
                                .collect(Collectors.toList())
                )
        );
    }

    @Override
    public final int getEmptyViewRes(int type) {
        if (type != 0) {
            return R.layout.layout_background_view;
        }
        return R.layout.layout_not_data;
    }
}
