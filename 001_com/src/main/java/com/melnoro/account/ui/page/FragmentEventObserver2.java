/*
 * Handles three unrelated results, picking by mode how to cast the target page, the payload and
 * the observed value. Mode 0 reacts to a finished reconciliation correction on the bill check page
 * by leaving check mode, clearing item marks and reloading bills. Mode 1 takes a looked-up bill
 * category and opens its report charts, passing the date selection given as payload. Any other
 * mode turns an exchange-rate response into a rate map for the payload currency and rebuilds the
 * currency list.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavBackStackEntry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import app.account.adapter.BillInfoItem;
import text.StringUtils;

public final class FragmentEventObserver2 implements Observer {
    public final int mode;
    /**
     * Extra context whose type depends on mode: a back-stack entry, a date selection event or a
     * currency code.
     */
    public final Object payload;
    /**
     * The page acted on: the bill check page, a holder of the category bill list page, or the
     * currency select dialog.
     */
    public final Object target;

    public FragmentEventObserver2(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                BillListCheckFragment billListCheckFragment = (BillListCheckFragment) target;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) payload;
                Boolean bool = (Boolean) obj;
                int defaultFlag = BillListCheckFragment.DEFAULT_FLAG;
                // Boolean.TRUE.equals treats null like false, and both do nothing.
                if (Boolean.TRUE.equals(bool)) {
                    // Correction finished: reset the flag and clear the per-item marks
                    navBackStackEntry.getSavedStateHandle().set("reconciliation_correction_completed", Boolean.FALSE);
                    billListCheckFragment.viewModel.checkMode.set(Boolean.FALSE);
                    // Only BillInfoItem entries are unchecked and unmarked, each written back at
                    // its own index; other entry types are left as they are.
                    for (int i = 0; i < billListCheckFragment.viewModel.items.size(); i++) {
                        MultiItemEntity multiItemEntity = billListCheckFragment.viewModel.items.get(i);
                        if (multiItemEntity instanceof BillInfoItem) {
                            BillInfoItem billInfoItem = (BillInfoItem) multiItemEntity;
                            billInfoItem.checked = false;
                            billInfoItem.marked = false;
                            billListCheckFragment.viewModel.items.set(i, billInfoItem);
                        }
                    }
                    // Items are refreshed only after all marks are cleared, then bills are
                    // reloaded.
                    billListCheckFragment.viewModel.refreshItems();
                    billListCheckFragment.reloadBills();
                    return;
                }
                return;
            case 1:
                CategoryBillListFragmentHolder categoryBillListFragmentHolder = (CategoryBillListFragmentHolder) target;
                DateSelectEvent dateSelectEvent = (DateSelectEvent) payload;
                BillCategory billCategory = (BillCategory) obj;
                CategoryBillListFragment categoryBillListFragment = categoryBillListFragmentHolder.fragment;
                // A null category means none was found: a short toast on the application context
                // is shown and no navigation happens.
                if (billCategory == null) {
                    String message = categoryBillListFragment.getString(R.string.ui_bill_category_not_found_stats);
                    Toast.makeText(categoryBillListFragment.requireActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The category's name is overwritten with the current search keyword before it is
                // passed on.
                billCategory.setName(categoryBillListFragment.viewModel.keyword.getValue());
                HashMap hashMap = new HashMap();
                hashMap.put("billCategory", billCategory);
                hashMap.put("dateSelectEvent", dateSelectEvent);
                CategoryReportChartsFragmentArgs categoryReportChartsFragmentArgs = new CategoryReportChartsFragmentArgs(hashMap);
                Bundle bundle = new Bundle();
                HashMap argsMap = categoryReportChartsFragmentArgs.arguments;
                // Each argument is stored by its declared class: Parcelable or null goes through
                // putParcelable, Serializable through putSerializable, anything else throws
                // UnsupportedOperationException; both keys were just put, so both are always
                // present.
                if (argsMap.containsKey("billCategory")) {
                    BillCategory argCategory = (BillCategory) argsMap.get("billCategory");
                    if (Parcelable.class.isAssignableFrom(BillCategory.class) || argCategory == null) {
                        bundle.putParcelable("billCategory", Parcelable.class.cast(argCategory));
                    } else if (Serializable.class.isAssignableFrom(BillCategory.class)) {
                        bundle.putSerializable("billCategory", Serializable.class.cast(argCategory));
                    } else {
                        throw new UnsupportedOperationException(BillCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                }
                if (argsMap.containsKey("dateSelectEvent")) {
                    DateSelectEvent argEvent = (DateSelectEvent) argsMap.get("dateSelectEvent");
                    if (Parcelable.class.isAssignableFrom(DateSelectEvent.class) || argEvent == null) {
                        bundle.putParcelable("dateSelectEvent", Parcelable.class.cast(argEvent));
                    } else if (Serializable.class.isAssignableFrom(DateSelectEvent.class)) {
                        bundle.putSerializable("dateSelectEvent", Serializable.class.cast(argEvent));
                    } else {
                        throw new UnsupportedOperationException(DateSelectEvent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                }
                categoryBillListFragment.navigate(R.id.action_categoryBillListFragment_to_categoryReportChartsFragment, bundle);
                return;
            default:
                UserCurrenciesSelectListDialogFragment userCurrenciesSelectListDialogFragment = (UserCurrenciesSelectListDialogFragment) target;
                String str = (String) payload;
                ApiResponse apiResponse = (ApiResponse) obj;
                int noValue = UserCurrenciesSelectListDialogFragment.NO_VALUE;
                HashMap map = new HashMap();
                // On a failed response or null data the map stays empty, yet rateCache is still
                // replaced and the list still rebuilt.
                if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                    // Keep only finite, positive rates into the selected currency
                    for (CurrencyExchangeEntity currencyExchangeEntity : (List<CurrencyExchangeEntity>) apiResponse.getData()) {
                        if (currencyExchangeEntity != null && currencyExchangeEntity.getRate() != null && !Double.isNaN(currencyExchangeEntity.getRate().doubleValue()) && !Double.isInfinite(currencyExchangeEntity.getRate().doubleValue()) && currencyExchangeEntity.getRate().doubleValue() > 0.0d) {
                            // The from-code must be three characters after normalization and the
                            // to-code must equal the payload currency; other entries are skipped.
                            String fromCode = CurrencyEnums.normalizeCurrencyCode(currencyExchangeEntity.getFromCode(), "");
                            String toCode = CurrencyEnums.normalizeCurrencyCode(currencyExchangeEntity.getToCode(), "");
                            if (fromCode.length() == 3 && str.equals(toCode)) {
                                // Keys join the from-code, the arrow and the to-code, so a later
                                // entry for the same pair overwrites an earlier one;
                                // BigDecimal.valueOf uses the double's shortest decimal string, so
                                // a rate of 0.1 is stored as 0.1 rather than its binary expansion.
                                map.put(StringUtils.concat(fromCode, "->", toCode), BigDecimal.valueOf(currencyExchangeEntity.getRate().doubleValue()));
                            }
                        }
                    }
                }
                // The whole cache is swapped, not merged, before buildCurrencyList runs.
                userCurrenciesSelectListDialogFragment.rateCache = map;
                userCurrenciesSelectListDialogFragment.buildCurrencyList();
                return;
        }
    }
}
