/*
 * Holds the state of the budget center. The budgets of the shown month sit in the inherited items
 * list, under one header bound to this model, and can be reordered by drag. Several fields are
 * second names for the same objects (skipReload and visibleField, totalBudget and budgetVo,
 * currentDate and dateLiveData, theme and themeField), so a write under one name is seen under the
 * other. The start day and theme are read from the default MMKV store when the model is built. The
 * UnPeekLiveData events carry add, edit, delete, detail and copy actions out to the page.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.theme.Theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import account.points.BillRoomQueries;
import app.core.AppUtils;
import app.data.query.ColorResolver;
import binding.ItemBinding;

public class BudgetCenterViewModel
    extends BaseBindingViewModel<BudgetVo> {

    public final BillRoomQueries itemState = new BillRoomQueries();
    public final ObservableField<String> titleField =
        new ObservableField<>();
    public final ObservableField<Boolean> visibleField =
        new ObservableField<>(false);
    /** Set by a reorder so the reload its own save causes is skipped once. */
    public final ObservableField<Boolean> skipReload = visibleField;
    public final ObservableField<Integer> colorField =
        new ObservableField<>();

    /**
     * Starts at the date and time at which the model is built.
     */
    public final MutableLiveData<DateTime> dateLiveData =
        new MutableLiveData<>(DateTime.now());

    /**
     * Read once at construction from the START_BILL_DAY key, and 1 is used when the key is absent;
     * later writes to the store do not update this field.
     */
    public final ObservableField<Integer> startDayField =
        new ObservableField<>(
            MMKV.defaultMMKV()
                .getInt("START_BILL_DAY", 1)
        );

    /**
     * Not set in this class, so it starts null.
     */
    public LiveData disposableLiveData;
    public final UnPeekLiveData<Boolean> addEvent =
        new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> editEvent =
        new UnPeekLiveData<>();
    public final MutableLiveData<Integer> refreshLiveData =
        new MutableLiveData<>();
    public final UnPeekLiveData<BudgetVo> deleteEvent =
        new UnPeekLiveData<>();
    public final UnPeekLiveData<BudgetVo> detailEvent =
        new UnPeekLiveData<>();
    public final ObservableInt displayMode =
        new ObservableInt(1);
    /**
     * A raw UnPeekLiveData, so its values are not type-checked here.
     */
    public final UnPeekLiveData copyEvent =
        new UnPeekLiveData<>();
    /** Shows the plan row of the header once the budget summary is loaded. */
    public final ObservableField<Boolean> isPlanOrBudget = new ObservableField<>(false);
    /** Whether the month has no budgets, which shows the empty view. */
    public final ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    /** The category picked for a new category budget. */
    public final MutableLiveData<CategoryBillSelectVo> categoryBillSelect = new MutableLiveData<>();
    /** The book's total budget shown in the header; the page names it totalBudget. */
    public final ObservableField<BudgetVo> budgetVo = new ObservableField<>();
    public final ObservableField<BudgetVo> totalBudget = budgetVo;
    /** The month shown, under the name the page uses. */
    public final MutableLiveData<DateTime> currentDate = dateLiveData;
    /** The day of month of the date the page was opened with. */
    public final ObservableField<Integer> progressField = new ObservableField<>();

    /**
     * The name stored under THEME is turned into a Theme by Theme.getTheme, and Theme.DEFAULT's
     * name is used when nothing is stored.
     */
    public final ObservableField<Theme>
        themeField = new ObservableField<>(
        Theme.getTheme(
            MMKV.defaultMMKV()
                .getString("THEME", Theme.DEFAULT.name)
        )
    );
    public final ObservableField<Theme> theme = themeField;

    public BudgetCenterViewModel() {
        // Values created here are not kept
        new MediatorLiveData<>();
        new ObservableField<>(
            ColorResolver.getColor(AppUtils.getContext(), R.color.colorPrimaryReverse)
        );
        new ObservableField<>(
            ColorResolver.getColor(AppUtils.getContext(), R.color.colorAccentDark)
        );
        new ObservableField<>("剩余预算");
        new ObservableField<>(
            ColorResolver.getColor(AppUtils.getContext(), R.color.colorPrimaryDarkReverse)
        );
    }

    @Override public final Map<Integer, ItemBinding>
        getItemBinding() {
        final Map<Integer, ItemBinding> itemBinding =
            new HashMap<>();
        // View type 0 is the only row type, using item_category_budget with a
        // BudgetCenterClickListener that holds this model.
        itemBinding.put(
            0, new ItemBinding(
                R.layout.item_category_budget,
                new BudgetCenterClickListener(this)
            )
        );
        return itemBinding;
    }

    @Override public final CSItemBindingAdapter
        getBindingAdapter() {
        CSBindingAdapter adapter =
            new CSBindingAdapter<>(
                items,
                itemBinding
            );
        // The adapter's own list-change callback is swapped for a BindingListChangedCallback tied
        // to this model, so changes to items reach the adapter through that callback.
        items.removeOnListChangedCallback(
            adapter.listChangedCallback
        );
        items.addOnListChangedCallback(
            new BindingListChangedCallback(this, adapter, 7)
        );
        return adapter;
    }


    @Override public final ArrayList<ItemBinding> getHeadBinding() {
        ArrayList<ItemBinding> binding = new ArrayList<>();
        // The one header uses layout_header_budget_center and is bound to this model itself rather
        // than to a list item.
        binding.add(
            new ItemBinding(
                17,
                R.layout.layout_header_budget_center,
                this
            )
        );
        return binding;
    }

    @Override public final OnItemDragListener getItemDragListener(){
        // Each call makes a new drag listener that holds this model.
        return new BudgetCenterDragListener(this);
    }
}
