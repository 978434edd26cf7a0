/*
 * Routes item clicks for many binding lists through one class. The owner is the list's view model
 * or config, and type decides which cast and branch run. Most branches do one of two things:
 * forward the clicked item on one of the owner's live data events, or flip a selection flag and
 * set the item back at its own index so the observable list reports a change. Single-choice lists
 * keep the current pick in a live data; they clear its flag and refresh its row before marking the
 * new item.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.HomeModelSettingVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.data.entity.vo.MineItemEnumsVo;
import com.melnoro.account.data.entity.vo.PointsActivityHomeVo;
import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.ReimbursementTypeVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.ui.page.BillPageConsumer2;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.page.TagCategoryTypeFilter;
import com.melnoro.account.wdsyncer.model.DavData;

import java.util.List;
import java.util.stream.Collectors;

import app.account.adapter.DateSelectItem;
import app.account.adapter.DayItem;
import app.account.adapter.PeriodItem;
import app.account.adapter.RecycleItem;

public final class ItemClickHandler implements handlers.ItemClickHandler {
  // Selects which list's item click this handler serves
  public final int type;

  /**
   * Each branch casts this to the view model type that matches type; a mismatched pair fails with
   * ClassCastException.
   */
  public final Object owner;

  public ItemClickHandler(Object owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void onItemClick(final Object clicked) {
    switch (this.type) {
      // Budget click: forwards the item to the budget model's live data, which that model also
      // exposes as state.
      case 0: {
        BudgetVo budgetVo = (BudgetVo) clicked;
        ((BudgetBindingModel) owner).budgetLiveData.setValue(budgetVo);
        return;
      }
      case 1: {
        IconItem item = (IconItem) clicked;
        Boolean selected = Boolean.TRUE;
        CategoryIconListDialogViewModel viewModel = (CategoryIconListDialogViewModel) owner;
        ObservableField checkField = viewModel.checkField;
        ObservableField iconValueField = viewModel.iconValue;
        ObservableField colorField = viewModel.colorField;
        ObservableArrayList iconList = viewModel.secondItems;
        // When checkField holds TRUE, a click toggles the item and posts it on dismissEvent.
        // Otherwise the click makes the item the single pick, and colorField tracks that pick.
        if (selected.equals(checkField.get())) {
          int index = iconList.indexOf(item);
          if (index != -1) {
            item.isSelect = !item.isSelect;
            viewModel.dismissEvent.setValue(item);
            item.techniques = Techniques.Bounce;
            // Setting the same object back at its index makes the observable list fire a change,
            // so the row redraws with the bounce technique.
            iconList.set(index, item);
          }
        } else {
          // Clears the previous pick's flag and refreshes its row before the new item is marked.
          // On the first pick colorField is null, so this step is skipped.
          if (colorField.get() != null) {
            ((IconItem) colorField.get()).isSelect = Boolean.FALSE;
            int index = iconList.indexOf(colorField.get());
            if (index != -1) {
              iconList.set(index, (MultiItemEntity) colorField.get());
            }
          }
          int index = iconList.indexOf(item);
          // Nothing is selected or stored when the clicked icon is not in the list.
          if (index != -1) {
            item.isSelect = selected;
            item.techniques = Techniques.Bounce;
            iconList.set(index, item);
            // Observers of iconValue are notified of this brace form before it is replaced just
            // below.
            iconValueField.set("{" + item.getIcon().key() + "}");
            // enableField follows whether the icon is SVG, and the icon value takes either the SVG
            // data or the plain icon value to match.
            viewModel.enableField.set(item.svg());
            if (item.svg()) {
              iconValueField.set(item.getSvg());
            } else {
              iconValueField.set(item.getIconValue());
            }
            viewModel.iconNameField.set(item.getIcon().getZhName());
            // Storing the item here makes it the previous pick that the next click will clear.
            colorField.set(item);
          }
        }
        return;
      }
      case 2: {
        IconItem item = (IconItem) clicked;
        CategoryIconSelectViewModel viewModel = (CategoryIconSelectViewModel) owner;
        // Without multi-select, a click toggles the icon in place; with multi-select, the icon is
        // only posted on selectIconEvent and its flag is left alone.
        if (!viewModel.multiSelect.get()) {
          int index = viewModel.items.indexOf(item);
          if (index != -1) {
            item.isSelect = !item.isSelect;
            viewModel.items.set(index, item);
          }
        } else {
          viewModel.selectIconEvent.setValue(item);
        }
        return;
      }
      case 3: {
        IconItem item = (IconItem) clicked;
        ((CategoryIconSelectedListViewModel) owner).itemClickEvent.setValue(item);
        return;
      }
      case 4: {
        CategoryReportVo reportVo = (CategoryReportVo) clicked;
        ((CategoryReportChartsViewModel) owner).chartClickEvent.setValue(reportVo);
        return;
      }
      case 5: {
        CategoryTypeVo typeVo = (CategoryTypeVo) clicked;
        CategorySelectViewModel viewModel = (CategorySelectViewModel) owner;
        UnPeekLiveData selectedCategory = viewModel.selectedCategory;
        // Category pick: the category held in selectedCategory loses its flag and its row is
        // refreshed before the clicked one is marked.
        if (selectedCategory.getValue() != null) {
          ((CategoryTypeVo) selectedCategory.getValue()).setSelect(false);
          // The try covers only the refresh of the old row; its flag has already been cleared even
          // if this part fails.
          try {
            int index = viewModel.items.indexOf(selectedCategory.getValue());
            if (index != -1) {
              viewModel.items.set(index, (CategoryTypeVo) selectedCategory.getValue());
              viewModel.bindingAdapter.notifyItemChanged(index);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // The clicked category becomes the stored pick only when it is in items, but
        // categorySelectEvent fires in either case.
        int index = viewModel.items.indexOf(typeVo);
        if (index != -1) {
          typeVo.setSelect(true);
          viewModel.items.set(index, typeVo);
          selectedCategory.setValue(typeVo);
          viewModel.bindingAdapter.notifyItemChanged(index);
        }
        viewModel.categorySelectEvent.setValue(typeVo);
        return;
      }
      case 6: {
        TagVo tagVo = (TagVo) clicked;
        // The flag is flipped first, so the code below reads the new state.
        tagVo.getTag().setSelect(!tagVo.getTag().isSelect());
        CategoryTagsListViewModel viewModel = (CategoryTagsListViewModel) owner;
        List items = viewModel.items;
        MutableLiveData selectedTags = viewModel.selectedTags;
        int index = items.indexOf(tagVo);
        if (index != -1) {
          viewModel.items.set(index, tagVo);
          // selectedTags changes only when it already holds a list and the tag is in items.
          // Selecting appends the tag to that list in place without posting a new value.
          // Deselecting posts the list produced by the EntityMatchPredicate filter, so observers
          // are notified only on deselect.
          if (selectedTags.getValue() != null) {
            if (tagVo.getTag().isSelect()) {
              ((List) selectedTags.getValue()).add(tagVo.getTag());
            } else {
              selectedTags.setValue((List) ((List) selectedTags.getValue()).stream()
                  .filter(new EntityMatchPredicate(tagVo, 3))
                  .collect(Collectors.toList()));
            }
          }
        }
        return;
      }
      case 7: {
        CurrencyVo currencyVo = (CurrencyVo) clicked;
        CurrencyManageViewModel viewModel = (CurrencyManageViewModel) owner;
        // The index is read before the flag flips. addEvent fires on every click, whether or not
        // the currency is in the list.
        int index = viewModel.items.indexOf(currencyVo);
        currencyVo.setSelected(!currencyVo.isSelected());
        if (index != -1) {
          viewModel.items.set(index, currencyVo);
        }
        viewModel.addEvent.setValue(currencyVo);
        return;
      }
      case 8: {
        CurrencyVo currencyVo = (CurrencyVo) clicked;
        ((CurrencySelectListViewModel) owner).itemClickEvent.setValue(currencyVo);
        return;
      }
      case 9: {
        BackupInfoEntity backupInfoEntity = (BackupInfoEntity) clicked;
        ((DataBackupListSelectViewModel) owner).selectEvent.setValue(backupInfoEntity);
        return;
      }
      case 10: {
        BackupInfoEntity backupInfoEntity = (BackupInfoEntity) clicked;
        DataBackupManageViewModel viewModel = (DataBackupManageViewModel) owner;
        // Outside editing, a click does nothing; while editing, it toggles the backup's selected
        // flag and refreshes its row.
        if (viewModel.isEditing.get()) {
          backupInfoEntity.setSelected(!backupInfoEntity.isSelected());
          int index = viewModel.items.indexOf(backupInfoEntity);
          if (index != -1) {
            viewModel.items.set(index, backupInfoEntity);
          }
        }
        return;
      }
      case 11: {
        // Date pick. After the old pick is cleared, dateClickEvent gets the item's index.
        // monthClickEvent gets the item itself after the selection update.
        DateSelectItem dateSelectItem = (DateSelectItem) clicked;
        DateSelectViewModel viewModel = (DateSelectViewModel) owner;
        UnPeekLiveData selectedDateItem = viewModel.selectedDateItem;
        if (selectedDateItem.getValue() != null) {
          ((DateSelectItem) selectedDateItem.getValue()).selected = false;
          try {
            int index = viewModel.items.indexOf(selectedDateItem.getValue());
            if (index != -1) {
              viewModel.items.set(index, (DateSelectItem) selectedDateItem.getValue());
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // A null click still clears the old pick and posts null on monthClickEvent.
        if (dateSelectItem != null) {
          viewModel.dateClickEvent.setValue(dateSelectItem.index);
          int index = viewModel.items.indexOf(dateSelectItem);
          if (index != -1) {
            dateSelectItem.selected = true;
            viewModel.items.set(index, dateSelectItem);
            selectedDateItem.setValue(dateSelectItem);
          }
        }
        viewModel.monthClickEvent.setValue(dateSelectItem);
        return;
      }
      case 12: {
        DavData davData = (DavData) clicked;
        ((DavDataBackupListSelectViewModel) owner).itemClickEvent.setValue(davData);
        return;
      }
      case 13: {
        DavData davData = (DavData) clicked;
        DavDataListViewModel viewModel = (DavDataListViewModel) owner;
        // Same edit-only toggle as the local backup list: outside editing, a click does nothing.
        if (viewModel.isEditing.get()) {
          davData.setSelected(!davData.isSelected());
          int index = viewModel.items.indexOf(davData);
          if (index != -1) {
            viewModel.items.set(index, davData);
          }
        }
        return;
      }
      case 14: {
        DayItem dayItem = (DayItem) clicked;
        // Same single-pick pattern as the date list, followed by the clicked item's day value on
        // dayClickEvent.
        DaysSelectViewModel viewModel = (DaysSelectViewModel) owner;
        UnPeekLiveData selectedDayItem = viewModel.selectedDayItem;
        if (selectedDayItem.getValue() != null) {
          ((DayItem) selectedDayItem.getValue()).selected = false;
          try {
            int index = viewModel.items.indexOf(selectedDayItem.getValue());
            if (index != -1) {
              viewModel.items.set(index, (DayItem) selectedDayItem.getValue());
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        int index = viewModel.items.indexOf(dayItem);
        if (index != -1) {
          dayItem.selected = true;
          viewModel.items.set(index, dayItem);
          selectedDayItem.setValue(dayItem);
        }
        viewModel.dayClickEvent.setValue(dayItem.day);
        return;
      }
      case 15: {
        DebtInfoVo debtInfoVo = (DebtInfoVo) clicked;
        ((DebtInfoListViewModel) owner).clickEvent.setValue(debtInfoVo);
        return;
      }
      case 16: {
        HomeModelSettingVo homeModelSettingVo = (HomeModelSettingVo) clicked;
        // Toggles whether the home module is shown and sets the row back so it redraws; no event
        // is posted.
        homeModelSettingVo.setShow(!homeModelSettingVo.isShow());
        BaseBindingViewModel viewModel = (HomeModelSettingViewModel) owner;
        int index = viewModel.items.indexOf(homeModelSettingVo);
        if (index != -1) {
          viewModel.items.set(index, homeModelSettingVo);
        }
        return;
      }
      case 17: {
        InstallmentBill installmentBill = (InstallmentBill) clicked;
        ((InstallmentBillListVewModel) owner).itemClickEvent.setValue(installmentBill);
        return;
      }
      case 18: {
        FileVo fileVo = (FileVo) clicked;
        ((LocalFileListSelectViewModel) owner).fileClickEvent.setValue(fileVo);
        return;
      }
      case 19: {
        FileVo fileVo = (FileVo) clicked;
        LocalFileListViewModel viewModel = (LocalFileListViewModel) owner;
        // While editing, the click toggles the file's selection; otherwise the file is forwarded
        // on fileClickEvent.
        if (viewModel.isEditing.get()) {
          fileVo.setSelected(!fileVo.isSelected());
          int index = viewModel.items.indexOf(fileVo);
          if (index != -1) {
            viewModel.items.set(index, fileVo);
          }
        } else {
          viewModel.fileClickEvent.setValue(fileVo);
        }
        return;
      }
      case 20: {
        BillCollect billCollect = (BillCollect) clicked;
        ((MainFragmentViewModel) owner).navigateEvent.setValue(billCollect);
        return;
      }
      case 21: {
        MainTabSettingVo mainTabSettingVo = (MainTabSettingVo) clicked;
        // Same show toggle as the home module list, but this one also calls notifyItemChanged on
        // the adapter for the row.
        mainTabSettingVo.setShow(!mainTabSettingVo.isShow());
        BaseBindingViewModel viewModel = (MainTabSettingViewModel) owner;
        int index = viewModel.items.indexOf(mainTabSettingVo);
        if (index != -1) {
          viewModel.items.set(index, mainTabSettingVo);
          viewModel.bindingAdapter.notifyItemChanged(index);
        }
        return;
      }
      case 22: {
        MineItemEnumsVo mineItemEnumsVo = (MineItemEnumsVo) clicked;
        ((MineViewModel) owner).navigateEvent.setValue(mineItemEnumsVo.mineItemEnums);
        return;
      }
      case 23: {
        DateSelectItem dateSelectItem = (DateSelectItem) clicked;
        // Month pick: the same single-pick steps as the date list but with no index event;
        // dateSelectEvent gets the clicked item even when it is null.
        MonthSelectViewModel viewModel = (MonthSelectViewModel) owner;
        UnPeekLiveData selectedMonthItem = viewModel.selectedMonthItem;
        if (selectedMonthItem.getValue() != null) {
          ((DateSelectItem) selectedMonthItem.getValue()).selected = false;
          try {
            int index = viewModel.items.indexOf(selectedMonthItem.getValue());
            if (index != -1) {
              viewModel.items.set(index, (DateSelectItem) selectedMonthItem.getValue());
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        if (dateSelectItem != null) {
          int index = viewModel.items.indexOf(dateSelectItem);
          if (index != -1) {
            dateSelectItem.selected = true;
            viewModel.items.set(index, dateSelectItem);
            selectedMonthItem.setValue(dateSelectItem);
          }
        }
        viewModel.dateSelectEvent.setValue(dateSelectItem);
        return;
      }
      case 24: {
        PointsActivityHomeVo pointsActivityHomeVo = (PointsActivityHomeVo) clicked;
        ((PointsActivityListAdapterConfig) owner).itemsLiveData.setValue(pointsActivityHomeVo);
        return;
      }
      case 25: {
        PeriodItem periodItem = (PeriodItem) clicked;
        RecyclePeriodSelectViewModel viewModel = (RecyclePeriodSelectViewModel) owner;
        // Unlike the other single-pick branches, the event is posted here before the old pick is
        // cleared and the new one is marked.
        viewModel.periodClickEvent.setValue(periodItem);
        UnPeekLiveData selectedPeriodItem = viewModel.selectedPeriodItem;
        if (selectedPeriodItem.getValue() != null) {
          ((PeriodItem) selectedPeriodItem.getValue()).selected = false;
          try {
            int index = viewModel.items.indexOf(selectedPeriodItem.getValue());
            if (index != -1) {
              viewModel.items.set(index, (PeriodItem) selectedPeriodItem.getValue());
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        int index = viewModel.items.indexOf(periodItem);
        if (index != -1) {
          periodItem.selected = true;
          viewModel.items.set(index, periodItem);
          selectedPeriodItem.setValue(periodItem);
        }
        return;
      }
      case 26: {
        RecycleItem recycleItem = (RecycleItem) clicked;
        ((RecycleTypeSelectViewModel) owner).typeClickEvent.setValue(recycleItem);
        return;
      }
      case 27: {
        ReimbursementBillGroup group = (ReimbursementBillGroup) clicked;
        ReimbursementDocumentDetailsViewModel viewModel = (ReimbursementDocumentDetailsViewModel) owner;
        // The index is read before the select-all flag flips. The stream then passes the group and
        // this handler to BillPageConsumer2 for the items that pass the filter, map and filter
        // steps. Any exception in these steps is printed, and groupClickEvent still fires.
        try {
          int index = viewModel.items.indexOf(group);
          group.setAllSelected(!group.isAllSelected());
          if (index != -1) {
            viewModel.items.set(index, group);
          }
          viewModel.items.stream()
              .filter(new FilterPredicate2(25))
              .map(new MappingFunction(19))
              .filter(new TagCategoryTypeFilter(29))
              .forEach(new BillPageConsumer2(this, group, 3));
        } catch (Exception e) {
          e.printStackTrace();
        }
        viewModel.groupClickEvent.setValue(group);
        return;
      }
      case 28: {
        ReimbursementDocumentVo documentVo = (ReimbursementDocumentVo) clicked;
        ReimbursementDocumentSelectViewModel viewModel = (ReimbursementDocumentSelectViewModel) owner;
        // Document pick: the same single-pick steps as the category list, without
        // notifyItemChanged. documentClickEvent fires even when the document is not in items.
        UnPeekLiveData selectedDocument = viewModel.selectedDocument;
        if (selectedDocument.getValue() != null) {
          ((ReimbursementDocumentVo) selectedDocument.getValue()).setSelected(false);
          try {
            int index = viewModel.items.indexOf(selectedDocument.getValue());
            if (index != -1) {
              viewModel.items.set(index, (ReimbursementDocumentVo) selectedDocument.getValue());
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        int index = viewModel.items.indexOf(documentVo);
        if (index != -1) {
          documentVo.setSelected(true);
          viewModel.items.set(index, documentVo);
          selectedDocument.setValue(documentVo);
        }
        viewModel.documentClickEvent.setValue(documentVo);
        return;
      }
      default: {
        // Every type above 28 ends up here and is handled as the reimbursement type picker, which
        // also calls notifyItemChanged for both the old row and the new row.
        ReimbursementTypeVo typeVo = (ReimbursementTypeVo) clicked;
        ReimbursementSelectViewModel viewModel = (ReimbursementSelectViewModel) owner;
        UnPeekLiveData selectedType = viewModel.selectedType;
        if (selectedType.getValue() != null) {
          ((ReimbursementTypeVo) selectedType.getValue()).setSelect(false);
          try {
            int index = viewModel.items.indexOf(selectedType.getValue());
            if (index != -1) {
              viewModel.items.set(index, (ReimbursementTypeVo) selectedType.getValue());
              viewModel.bindingAdapter.notifyItemChanged(index);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        int index = viewModel.items.indexOf(typeVo);
        if (index != -1) {
          typeVo.setSelect(true);
          viewModel.items.set(index, typeVo);
          selectedType.setValue(typeVo);
          viewModel.bindingAdapter.notifyItemChanged(index);
        }
        viewModel.typeSelectEvent.setValue(typeVo);
        return;
      }
    }
  }
}
