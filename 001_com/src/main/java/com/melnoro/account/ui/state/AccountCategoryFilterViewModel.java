/*
 * List view model for the category filter. load builds one row per CategoryEnums value, themes
 * each one with the current theme, passes it through CategorySelectFunction variant 0 tied to this
 * view model, and gives the result to reloadData. The theme comes from MMKV's default store under
 * THEME when the view model is created, with Theme.DEFAULT's name as the fallback. The category
 * field starts at CategoryEnums.ALL.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.CategoryEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.CategoryMultiData;

import binding.ItemBinding;
import helper.ListDataHelper;
import account.points.BillRoomQueries;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AccountCategoryFilterViewModel extends BaseBindingViewModel<CategoryMultiData> {

    public final ObservableField category = new ObservableField<>(CategoryEnums.ALL);
    /** The selected category row. */
    public final UnPeekLiveData<CategoryMultiData> clickEvent = new UnPeekLiveData<>();
    /** The minimum and maximum amount typed in the filter's two amount fields. */
    public final ObservableField<String> selectedItem = new ObservableField<>();
    public final ObservableField<String> selectedParent = new ObservableField<>();
    public final BillRoomQueries adapterHelper = new BillRoomQueries();
    public final ObservableField theme = new ObservableField<>(
            Theme.getTheme(MMKV.defaultMMKV().getString(
                    "THEME", Theme.DEFAULT.name))
    );

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        map.put(0, new ItemBinding(R.layout.item_account_category, new CallbackDispatcher(this, 2)));
        return map;
    }

    @Override
    public final void load() {
        // load reads the theme field at call time, so a theme set on the field before load is the
        // one used for the rows.
        Theme currentTheme = (Theme) theme.get();
        // Rows keep the declaration order of CategoryEnums.values(), one per constant.
        // ThemedItemFactory variant 1 first makes each row a themed item, then
        // CategorySelectFunction is applied to it.
        reloadData(
            ListDataHelper.wrap(
                (List) ((List) Arrays.stream(CategoryEnums.values())
                    .map(new ThemedItemFactory(currentTheme, 1))
                    .collect(Collectors.toList()))
                    .stream()
                    .map(new CategorySelectFunction(this, 0))
                    .collect(Collectors.toList())
        ));
    }
}
