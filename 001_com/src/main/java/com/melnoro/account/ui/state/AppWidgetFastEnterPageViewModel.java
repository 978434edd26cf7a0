/*
 * Lists every fast-enter page constant as a row and marks the one whose name matches the page
 * chosen before. A tap on a row posts that row on clickEvent for the page to handle.
 * fastEnterPageText has to be set before reload, because the match is computed only when the rows
 * are built.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;
import com.melnoro.account.enums.AppWidgetFastEnterPageEnums;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import binding.ItemBinding;
import helper.ListDataHelper;

public class AppWidgetFastEnterPageViewModel extends BaseBindingViewModel<AppWidgetFastEnterPageVo> {

    public final MutableLiveData<AppWidgetFastEnterPageEnums> selectedPage = new MutableLiveData<>();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    /** Name of the page chosen before, from the arguments; its row starts selected. */
    public final MutableLiveData<String> fastEnterPageText = new MutableLiveData<>();
    /**
     * Same object as fastEnterPageText, so reload reads the value the page stored there.
     */
    public final MutableLiveData<String> selectedPageName = fastEnterPageText;
    /** The row picked now. */
    public final MutableLiveData<AppWidgetFastEnterPageVo> selectedLiveData = new MutableLiveData<>();

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_app_widget_fast_enter_page,
            item -> clickEvent.setValue(item)));
        return map;
    }

    @Override
    public final void reload() {
        reloadData(ListDataHelper.wrap(Arrays.stream(AppWidgetFastEnterPageEnums.values()).map(appWidgetFastEnterPageEnums -> {
            AppWidgetFastEnterPageVo vo = new AppWidgetFastEnterPageVo();
            vo.setAppWidgetFastEnterPage(appWidgetFastEnterPageEnums);
            // String equals is false for a null argument, so with no name stored no row starts
            // selected. A stored name selects each row whose constant name equals it.
            vo.setSelected(appWidgetFastEnterPageEnums.getName().equals(selectedPageName.getValue()));
            return vo;
        }).collect(Collectors.toList())));
    }
}
