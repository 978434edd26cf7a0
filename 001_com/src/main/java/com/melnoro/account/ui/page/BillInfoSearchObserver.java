/*
 * Routes the bill search page's LiveData updates into its view model, with the constructor's kind
 * choosing which of eleven behaviours onChanged runs for one observed source. The behaviours cover
 * batch edit, date picks, keyword and filter changes, theme, account book choice, bill details and
 * date presets. All of them read and write the one fragment's viewModel. Before any path calls
 * loadBillPage(0), it sets viewModel.page to 0, so paging restarts from the first page.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.BillBatchEditEvent;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.TitleDate;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;

import app.core.AppUtils;
import app.core.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.base.BaseDateTime;

/**
 * One instance observes one source, and kind must match that source's value type; any kind outside
 * 0–9 takes the default branch, which casts to AccountDateSelectVo.
 */
public final class BillInfoSearchObserver implements Observer {
   public final int kind;
   public final BillInfoSearchFragment fragment;

   public BillInfoSearchObserver(BillInfoSearchFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object ent) {
      switch(this.kind) {
      case 0: {
         BillBatchEditEvent event = (BillBatchEditEvent) ent;
         BillInfoSearchFragment fragment = this.fragment;
         // Select-all is cleared before the menu label is built, so selectButtonText sees false;
         // the filter data is reloaded afterwards.
         fragment.viewModel.selectAll.set(Boolean.FALSE);
         BillInfoSearchViewModel viewModel = fragment.viewModel;
         fragment.setMenuText(viewModel.selectButtonText(viewModel.selectAll.get()));
         fragment.reloadFilterData();
         return;
      }
      case 1: {
         TitleDate titleDate = (TitleDate) ent;
         String title = titleDate.title;
         BaseDateTime date = titleDate.date;
         BillInfoSearchFragment fragment = this.fragment;
         // Only picks tagged with this page's name plus a suffix are applied, e.g. page "Search"
         // matches "Search-onSelectStartDate"; titles for other pages match neither branch and
         // change nothing.
         if (title.equals(fragment.getPageName().concat("-onSelectStartDate"))) {
            ObservableField startDate = fragment.viewModel.dateRangeState.startDate;
            // The start bound is moved to the first millisecond of the picked day, so bills from
            // earlier that day fall inside the range.
            long startMillis = DateUtils.getDayStartMillis(date.getMillis());
            startDate.set(new Date(startMillis));
            // hasDateRange follows whether either bound is set, and is false only when both are
            // null.
            if (fragment.viewModel.dateRangeState.startDate.get() == null
                  && fragment.viewModel.dateRangeState.endDate.get() == null) {
               fragment.viewModel.dateRangeState.hasDateRange.set(Boolean.FALSE);
            } else {
               fragment.viewModel.dateRangeState.hasDateRange.set(Boolean.TRUE);
            }
         } else if (titleDate.title.equals(fragment.getPageName().concat("-onSelectEndDate"))) {
            ObservableField endDate = fragment.viewModel.dateRangeState.endDate;
            // The end bound is moved to the end of the picked day by setEndOfDay, so bills late on
            // that day are still included.
            Calendar calendar = DateUtils.getCalendar(date.getMillis());
            DateUtils.setEndOfDay(calendar);
            long timeInMillis = calendar.getTimeInMillis();
            endDate.set(new Date(timeInMillis));
            if (fragment.viewModel.dateRangeState.startDate.get() == null
                  && fragment.viewModel.dateRangeState.endDate.get() == null) {
               fragment.viewModel.dateRangeState.hasDateRange.set(Boolean.FALSE);
            } else {
               fragment.viewModel.dateRangeState.hasDateRange.set(Boolean.TRUE);
            }
         }
         return;
      }
      case 2: {
         DateSelectEvent event = (DateSelectEvent) ent;
         BillInfoSearchFragment fragment = this.fragment;
         // Kinds 2, 3 and 9 ignore their payload and only restart the list from page 0.
         fragment.viewModel.page = 0;
         fragment.loadBillPage(0);
         return;
      }
      case 3: {
         String text = (String) ent;
         BillInfoSearchFragment fragment = this.fragment;
         fragment.viewModel.page = 0;
         fragment.loadBillPage(0);
         return;
      }
      case 4: {
         Theme theme = (Theme) ent;
         // The theme's primary and reverse colours are resolved to ints before being applied to
         // the fragment and stored in the view model.
         int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
               com.umeng.commonsdk.a_2.primaryColor(theme));
         int primaryReverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
               com.umeng.commonsdk.a_2.primaryReverseColor(theme));
         BillInfoSearchFragment fragment = this.fragment;
         fragment.setThemeColors(primaryColor, primaryReverseColor);
         fragment.viewModel.theme.set(theme);
         return;
      }
      case 5: {
         AccountBook book = (AccountBook) ent;
         // A single book is wrapped in a one-element list, so searchResult holds the same list
         // type that kind 6 posts.
         ArrayList list = new ArrayList<>();
         list.add(book);
         BillInfoSearchFragment fragment = this.fragment;
         fragment.viewModel.searchResult.setValue(list);
         // The monetary unit is built from only the book's icon and id.
         MonetaryUnit unit = new MonetaryUnit();
         unit.setIcon(book.getMonetaryUnitIcon());
         unit.setId(book.getMonetaryUnitId());
         fragment.viewModel.monetaryUnit.setValue(unit);
         fragment.viewModel.summaryField.set(book.getName());
         fragment.viewModel.totalAmount.setValue(Boolean.TRUE);
         fragment.viewModel.page = 0;
         fragment.loadBillPage(0);
         return;
      }
      case 6: {
         List list = (List) ent;
         int size = list.size();
         BillInfoSearchFragment fragment = this.fragment;
         // A one-book list is re-posted through the book select view model's selectEvent and not
         // applied here; any other size, including an empty list, shows the multi-book label and
         // reloads with the whole list.
         if (size == 1) {
            fragment.viewModel.accountBookListSelectViewModel.selectEvent.setValue((AccountBook) list.get(0));
         } else {
            fragment.viewModel.summaryField.set(fragment.getString(R.string.ui_multi_account_books));
            fragment.viewModel.totalAmount.setValue(Boolean.TRUE);
            fragment.viewModel.searchResult.setValue(list);
            fragment.viewModel.page = 0;
            fragment.loadBillPage(0);
         }
         return;
      }
      case 7: {
         BillInfo billInfo = (BillInfo) ent;
         BillInfoSearchFragment fragment = this.fragment;
         // Navigation only happens while this page is visible; a null bill throws
         // IllegalArgumentException before anything is navigated.
         if (!fragment.isHidden()) {
            HashMap map = new HashMap<>();
            if (billInfo == null) {
               throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
            }

            map.put("billInfo", billInfo);
            Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
            fragment.navigate(R.id.action_billInfoSearchFragment_to_billInfoDetailsDialogFragment,
                  fragment.getPageName(), bundle);
         }
         return;
      }
      case 8: {
         Integer value = (Integer) ent;
         // Values below zero are dropped, and only zero or greater reach closeAction.
         if (value.intValue() > -1) {
            this.fragment.viewModel.closeAction.setValue(value);
         }
         return;
      }
      case 9: {
         Integer value = (Integer) ent;
         BillInfoSearchFragment fragment = this.fragment;
         fragment.viewModel.page = 0;
         fragment.loadBillPage(0);
         return;
      }
      default: {
         AccountDateSelectVo dateSelect = (AccountDateSelectVo) ent;
         BillInfoSearchFragment fragment = this.fragment;
         // A preset is only applied while the page is visible.
         if (!fragment.isHidden()) {
            // Choosing any preset clears a custom start or end picked earlier and turns
            // hasDateRange off.
            if (fragment.viewModel.dateRangeState.startDate.get() != null
                  || fragment.viewModel.dateRangeState.endDate.get() != null) {
               fragment.viewModel.dateRangeState.startDate.set(null);
               fragment.viewModel.dateRangeState.endDate.set(null);
               fragment.viewModel.dateRangeState.hasDateRange.set(Boolean.FALSE);
            }

            // The preset's name is compared with the localized "custom" string. A custom choice
            // turns customDate on and is not stored. Every other name is saved in the default MMKV
            // under SELECTED_DATE_NAME.
            if (dateSelect.getName().equals(AppUtils.getApplication().getString(R.string.custom))) {
               fragment.viewModel.dateRangeState.customDate.set(Boolean.TRUE);
            } else {
               fragment.viewModel.dateRangeState.customDate.set(Boolean.FALSE);
               MMKV.defaultMMKV().putString("SELECTED_DATE_NAME", dateSelect.getName());
            }

            fragment.viewModel.summaryField.set(dateSelect.getName());
            fragment.viewModel.dateRangeState.dateName.set(dateSelect.getName());
            // The preset's start and end are copied into a new DateSelectEvent and posted to
            // keywordLiveData before paging restarts.
            DateSelectEvent event = new DateSelectEvent();
            event.setStartDate(dateSelect.getStartDate());
            event.setEndDate(dateSelect.getEndDate());
            fragment.viewModel.keywordLiveData.setValue(event);
            fragment.viewModel.totalAmount.setValue(Boolean.TRUE);
            fragment.viewModel.page = 0;
            fragment.loadBillPage(0);
         }
         return;
      }
      }
   }
}
