/*
 * Builds the list of widget display field rows from the full set of field constants and marks
 * those already chosen. Each row is bound to a CallbackDispatcher built with this model and the
 * code 5. reload has to run after displayFields is set, because the marks are computed only when
 * the rows are built.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;

import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import binding.ItemBinding;
import helper.ListDataHelper;

/**
 * Lets the user pick the widget display fields; a tap turns the item on or off.
 */
public class AppWidgetDisplayFieldsViewModel extends BaseBindingViewModel<AppWidgetDisplayFieldsVo> {

    public final ObservableField selectedField = new ObservableField();
    /** The fields shown on the widget, from the page's arguments; the rows read it as selectedFields. */
    public final ObservableField<List<AppWidgetDisplayFieldsEnums>> displayFields = new ObservableField<>();
    /**
     * Same object as displayFields, not a copy.
     */
    public final ObservableField<List<AppWidgetDisplayFieldsEnums>> selectedFields = displayFields;

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_app_widget_display_fields,
            new CallbackDispatcher(this, 5)));
        return map;
    }

    @Override
    public final void reload() {
        // There is one row per constant, in declaration order. With displayFields null every row
        // starts unselected; with it holding two constants, exactly those two rows start selected.
        reloadData(ListDataHelper.wrap(Arrays.stream(AppWidgetDisplayFieldsEnums.values()).map(appWidgetDisplayFieldsEnums -> {
            AppWidgetDisplayFieldsVo vo = new AppWidgetDisplayFieldsVo();
            vo.setAppWidgetDisplayFieldsEnums(appWidgetDisplayFieldsEnums);
            vo.setSelected(displayFields.get() != null && displayFields.get().contains(appWidgetDisplayFieldsEnums));
            return vo;
        }).collect(Collectors.toList())));
    }
}
