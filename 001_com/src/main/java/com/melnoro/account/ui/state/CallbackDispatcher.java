/*
 * Routes one item-click callback to many list screens. The type chosen at construction decides
 * which view-model class viewModel is cast to and what runs, and obj is cast to that screen's row
 * type, so a mismatched pair throws ClassCastException. Many cases post the item to an event
 * LiveData for the screen to observe. Others keep a single selection: they clear the row held in a
 * LiveData, flag the clicked row, and write both back into the view model's items list. The rest
 * toggle flags, expand or collapse child rows, place a second-level category panel, or save
 * choices to MMKV.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.GsonUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.AccountBookMonetaryUnitVo;
import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;
import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.BillFlagSelectVo;
import com.melnoro.account.data.entity.vo.BillInfoItemFieldsVo;
import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.VipExchangeTypeEnumsVo;
import com.melnoro.account.enums.AccountBookTemplate;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.enums.BillSummaryTypeEnums;
import com.melnoro.account.ui.event.BillCategorySelectEvent;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.melnoro.account.ui.multidata.CategoryMultiData;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.vo.BillInfoImgVo;

import app.account.adapter.AssetAccountItem;
import app.account.adapter.BillInfoItem;
import app.account.adapter.ObservableAmountItem;
import app.account.adapter.OverBudgetItem;
import handlers.ItemClickHandler;
import helper.ListDataHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class CallbackDispatcher implements ItemClickHandler {
    /**
     * Selects the click behaviour. Values 0 to 28 have their own case, and any other value falls
     * to the default branch, which expects a CategoryBillVoSelectViewModel.
     */
    public final int type;
    /**
     * Must be the view-model subclass that matches type, because every case downcasts it without
     * checking.
     */
    public final BaseBindingViewModel viewModel;

    public CallbackDispatcher(BaseBindingViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(Object obj) {
        switch (this.type) {
            case 0:
                // Cases 0, 1, 3, 9, 12, 13, 15 to 18, 22, 23 and 25 to 27 only cast the item and
                // post it to one event LiveData. The observer of that LiveData decides what the
                // click does.
                AccountBookMonetaryUnitVo accountBookMonetaryUnitVo = (AccountBookMonetaryUnitVo) obj;
                UnPeekLiveData unPeekLiveData = ((AccountBookMonetaryUnitListViewModel) this.viewModel).clickEvent;
                unPeekLiveData.setValue(accountBookMonetaryUnitVo);
                return;
            case 1:
                AccountBookTemplate accountBookTemplate = (AccountBookTemplate) obj;
                ((AccountBookTemplateSelectViewModel) this.viewModel).selectEvent.setValue(accountBookTemplate);
                return;
            case 2:
                CategoryMultiData categoryMultiData = (CategoryMultiData) obj;
                AccountCategoryFilterViewModel accountCategoryFilterViewModel = (AccountCategoryFilterViewModel) this.viewModel;
                UnPeekLiveData<CategoryMultiData> unPeekLiveData2 = accountCategoryFilterViewModel.clickEvent;
                // The previously selected row is whatever clickEvent still holds. It is unflagged
                // and set back at its own index so the list re-emits that row. Any exception from
                // this write-back is only printed and does not stop the new selection.
                if (unPeekLiveData2.getValue() != null) {
                    unPeekLiveData2.getValue().setSelected(false);
                    try {
                        int indexOf = accountCategoryFilterViewModel.items.indexOf(unPeekLiveData2.getValue());
                        if (indexOf != -1) {
                            accountCategoryFilterViewModel.items.set(indexOf, unPeekLiveData2.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A clicked row that is not in items is never flagged and never posted. The
                // previous row has already been unflagged by this point.
                int indexOf2 = accountCategoryFilterViewModel.items.indexOf(categoryMultiData);
                if (indexOf2 != -1) {
                    categoryMultiData.setSelected(true);
                    accountCategoryFilterViewModel.items.set(indexOf2, categoryMultiData);
                    unPeekLiveData2.setValue(categoryMultiData);
                    return;
                }
                return;
            case 3:
                AccountIconMappingEnums accountIconMappingEnums = (AccountIconMappingEnums) obj;
                ((AccountIconSelectViewModel) this.viewModel).selectEvent.setValue(accountIconMappingEnums);
                return;
            case 4:
                VipExchangeTypeEnumsVo vipExchangeTypeEnumsVo = (VipExchangeTypeEnumsVo) obj;
                ActivationCodeExchangeViewModel activationCodeExchangeViewModel = (ActivationCodeExchangeViewModel) this.viewModel;
                MutableLiveData<VipExchangeTypeEnumsVo> mutableLiveData = activationCodeExchangeViewModel.selectedItem;
                // Same single-selection steps as case 2, but the previous choice lives in the
                // MutableLiveData selectedItem instead of an event LiveData.
                if (mutableLiveData.getValue() != null) {
                    mutableLiveData.getValue().setSelected(false);
                    try {
                        int indexOf3 = activationCodeExchangeViewModel.items.indexOf(mutableLiveData.getValue());
                        if (indexOf3 != -1) {
                            activationCodeExchangeViewModel.items.set(indexOf3, mutableLiveData.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexOf4 = activationCodeExchangeViewModel.items.indexOf(vipExchangeTypeEnumsVo);
                if (indexOf4 != -1) {
                    vipExchangeTypeEnumsVo.setSelected(true);
                    activationCodeExchangeViewModel.items.set(indexOf4, vipExchangeTypeEnumsVo);
                    mutableLiveData.setValue(vipExchangeTypeEnumsVo);
                    return;
                }
                return;
            case 5:
                AppWidgetDisplayFieldsVo appWidgetDisplayFieldsVo = (AppWidgetDisplayFieldsVo) obj;
                AppWidgetDisplayFieldsViewModel appWidgetDisplayFieldsViewModel = (AppWidgetDisplayFieldsViewModel) this.viewModel;
                // The flag flips before the index lookup, so the object changes even when it is
                // not in items. The set call only makes the list redraw that row.
                appWidgetDisplayFieldsVo.setSelected(!appWidgetDisplayFieldsVo.isSelected());
                if (appWidgetDisplayFieldsViewModel.items.indexOf(appWidgetDisplayFieldsVo) != -1) {
                    appWidgetDisplayFieldsViewModel.items.set(appWidgetDisplayFieldsViewModel.items.indexOf(appWidgetDisplayFieldsVo), appWidgetDisplayFieldsVo);
                    return;
                }
                return;
            case 6:
                AppWidgetFastEnterPageVo appWidgetFastEnterPageVo = (AppWidgetFastEnterPageVo) obj;
                AppWidgetFastEnterPageViewModel appWidgetFastEnterPageViewModel = (AppWidgetFastEnterPageViewModel) this.viewModel;
                // This case only sets the flag to true and never clears it. selectedLiveData is
                // updated only when the row is found in items.
                appWidgetFastEnterPageVo.setSelected(true);
                if (appWidgetFastEnterPageViewModel.items.indexOf(appWidgetFastEnterPageVo) != -1) {
                    appWidgetFastEnterPageViewModel.items.set(appWidgetFastEnterPageViewModel.items.indexOf(appWidgetFastEnterPageVo), appWidgetFastEnterPageVo);
                    appWidgetFastEnterPageViewModel.selectedLiveData.setValue(appWidgetFastEnterPageVo);
                    return;
                }
                return;
            case 7:
                ObservableAmountItem observableAmountItem = (ObservableAmountItem) obj;
                AssetsAccountDetailsViewModel assetsAccountDetailsViewModel = (AssetsAccountDetailsViewModel) this.viewModel;
                // Group rows are ObservableAmountItem objects, and the BillInfoItem rows after
                // each group are its children. A click on a row not in the list does nothing.
                int indexOf5 = assetsAccountDetailsViewModel.items.indexOf(observableAmountItem);
                if (indexOf5 >= 0) {
                    // selected is true while a group's children are hidden. Clicking a group whose
                    // flag was true expands it, and clicking one whose flag was false collapses
                    // it. In both cases the flag is inverted.
                    boolean wasSelected = observableAmountItem.selected;
                    LiveData totalLiveData = observableAmountItem.totalLiveData;
                    assetsAccountDetailsViewModel.expandState.expanded = true;
                    observableAmountItem.selected = !wasSelected;
                    ArrayList arrayList = new ArrayList();
                    // Child rows are built only when expanding and only if the group's total
                    // LiveData holds an AssetsBillCollect. A null bill list yields no rows, and
                    // the group then stays visually empty.
                    if (wasSelected && totalLiveData.getValue() != null) {
                        List<BillInfo> billInfoList = ((AssetsBillCollect) totalLiveData.getValue()).getBillInfoList();
                        if (billInfoList != null) {
                            for (int i = 0; i < billInfoList.size(); i++) {
                                // The second argument marks the last bill so its row can draw as
                                // the end of the group. For example, with 3 bills only i == 2
                                // passes true.
                                BillInfoItem billInfoItem = new BillInfoItem(billInfoList.get(i), i == billInfoList.size() - 1);
                                billInfoItem.dateFormatType = 1;
                                arrayList.add(billInfoItem);
                            }
                        }
                    }
                    List<MultiItemEntity> list = assetsAccountDetailsViewModel.items;
                    if (list != null && indexOf5 >= 0 && indexOf5 < list.size()) {
                        int firstChild = indexOf5 + 1;
                        // 找到下一个分组项的位置，中间的都是当前分组的子项
                        int nextGroup = firstChild;
                        // Scans forward to the next group row or the list end. Example: a group at
                        // index 2 with children at 3 and 4 and the next group at 5 gives nextGroup
                        // = 5.
                        while (nextGroup < list.size()) {
                            if (list.get(nextGroup) instanceof ObservableAmountItem) {
                                break;
                            } else {
                                nextGroup++;
                            }
                        }
                        if (!wasSelected) {
                            // Removes from the back so earlier indexes stay valid. In the example
                            // this removes index 4, then index 3.
                            for (int k = nextGroup - 1; k >= firstChild; k--) {
                                list.remove(k);
                            }
                            return;
                        } else if (!arrayList.isEmpty()) {
                            // Children are inserted directly after the group row. This assumes the
                            // group is currently collapsed, with no children below it.
                            list.addAll(firstChild, arrayList);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                MultiItemEntity multiItemEntity = (MultiItemEntity) obj;
                AssetsAccountHideListViewModel assetsAccountHideListViewModel = (AssetsAccountHideListViewModel) this.viewModel;
                // Only group rows react. Clicks on account rows fall through and change nothing.
                if (multiItemEntity instanceof AssetsAccountGroupVo) {
                    AssetsAccountGroupVo assetsAccountGroupVo = (AssetsAccountGroupVo) multiItemEntity;
                    int indexOf6 = assetsAccountHideListViewModel.items.indexOf(assetsAccountGroupVo);
                    // Flips the group's hidden flag, then passes each of the group's accounts to
                    // AssetsAccountHideConsumer with the group.
                    assetsAccountGroupVo.setHide(!assetsAccountGroupVo.isHide());
                    assetsAccountHideListViewModel.items.set(indexOf6, multiItemEntity);
                    assetsAccountGroupVo.getAssetsAccounts().stream().forEach(new AssetsAccountHideConsumer(assetsAccountGroupVo, 0));
                    // The filtered and mapped stream is treated as a list of AssetsAccountGroupVo,
                    // which the cast in the loop below requires. The display list is then rebuilt
                    // from these groups in order.
                    List list2 = (List) assetsAccountHideListViewModel.items.stream().filter(new FilterPredicate2(18)).map(new EntityMapperFunction(19)).collect(Collectors.toList());
                    ArrayList arrayList2 = new ArrayList();
                    // Collects the type names of hidden groups, each followed by a comma. The
                    // trailing comma is cut before saving, so names A and B give "A,B," and then
                    // "A,B".
                    StringBuffer stringBuffer = new StringBuffer();
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        AssetsAccountGroupVo assetsAccountGroupVo2 = (AssetsAccountGroupVo) it.next();
                        if (assetsAccountGroupVo2.isHide()) {
                            stringBuffer.append(assetsAccountGroupVo2.getAssetsAccountType().getName()).append(",");
                        }
                        // A group row is always kept, even when it is hidden. Only its accounts
                        // are filtered out below.
                        arrayList2.add(assetsAccountGroupVo2);
                        for (int i = 0; i < assetsAccountGroupVo2.getAssetsAccounts().size(); i++) {
                            AssetsAccount assetsAccount = assetsAccountGroupVo2.getAssetsAccounts().get(i);
                            // lastItem is reset and then set only on the final account of the
                            // group. This includes hidden accounts, so the flag can land on an
                            // account that is not displayed.
                            assetsAccount.setLastItem(false);
                            if (i == assetsAccountGroupVo2.getAssetsAccounts().size() - 1) {
                                assetsAccount.setLastItem(true);
                            }
                            if (!assetsAccount.isHide()) {
                                arrayList2.add(assetsAccount);
                            }
                        }
                    }
                    if (stringBuffer.length() > 0) {
                        // Saved under the key ASSETS_ACCOUNT_SELECT_ITEM. An empty string is
                        // written when no group is hidden, which clears the previous value.
                        MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_SELECT_ITEM", stringBuffer.substring(0, stringBuffer.length() - 1));
                    } else {
                        MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_SELECT_ITEM", "");
                    }
                    // Replaces the whole list in one clear and addAll so the flattened order
                    // matches the new hidden state.
                    assetsAccountHideListViewModel.items.clear();
                    assetsAccountHideListViewModel.items.addAll(arrayList2);
                    return;
                }
                return;
            case 9:
                AssetAccountItem assetAccountItem = (AssetAccountItem) obj;
                ((AssetsAccountTypeSelectViewModel) this.viewModel).selectEvent.setValue(assetAccountItem);
                return;
            case 10:
                BillAddChipSettingVo billAddChipSettingVo = (BillAddChipSettingVo) obj;
                BillAddChipSettingViewModel billAddChipSettingViewModel = (BillAddChipSettingViewModel) this.viewModel;
                // Flips the chip's visibility flag, then refreshes its row by writing it back to
                // items and notifying the binding adapter at the same index.
                billAddChipSettingVo.setShow(!billAddChipSettingVo.isShow());
                int indexOf7 = billAddChipSettingViewModel.items.indexOf(billAddChipSettingVo);
                if (indexOf7 != -1) {
                    billAddChipSettingViewModel.items.set(indexOf7, billAddChipSettingVo);
                    billAddChipSettingViewModel.bindingAdapter.notifyItemChanged(indexOf7);
                }
                // Serialises a copy of the full chip list to JSON with Gson and saves it to MMKV
                // under BILL_ADD_CHIP_SETTING. This happens even when the clicked chip was not
                // found in items.
                String chipSettingsText = GsonUtils.toJson(new ArrayList(billAddChipSettingViewModel.items));
                MMKV.defaultMMKV().putString("BILL_ADD_CHIP_SETTING", chipSettingsText);
                return;
            case 11:
                BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) obj;
                BillCategorySelectViewModel billCategorySelectViewModel = (BillCategorySelectViewModel) this.viewModel;
                MutableLiveData<Long> mutableLiveData2 = billCategorySelectViewModel.selectedId;
                MutableLiveData<Boolean> mutableLiveData3 = billCategorySelectViewModel.isExpanded;
                UnPeekLiveData<BillInfoCategoryMultiData> unPeekLiveData3 = billCategorySelectViewModel.addEvent;
                // Single selection through addEvent, following the same unflag-and-write-back
                // steps as case 2, but with the public isSelect field.
                if (unPeekLiveData3.getValue() != null) {
                    unPeekLiveData3.getValue().isSelect = Boolean.FALSE;
                    try {
                        int indexOf8 = billCategorySelectViewModel.items.indexOf(unPeekLiveData3.getValue());
                        if (indexOf8 != -1) {
                            billCategorySelectViewModel.items.set(indexOf8, unPeekLiveData3.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexOf9 = billCategorySelectViewModel.items.indexOf(billInfoCategoryMultiData);
                if (indexOf9 != -1) {
                    billInfoCategoryMultiData.isSelect = Boolean.TRUE;
                    // Sets the row's animation technique to the AndroidViewAnimations Bounce
                    // effect, which its binding can play on selection.
                    billInfoCategoryMultiData.techniques = Techniques.Bounce;
                    billCategorySelectViewModel.items.set(indexOf9, billInfoCategoryMultiData);
                    unPeekLiveData3.setValue(billInfoCategoryMultiData);
                }
                // The second-level panel is emptied on every click. Its current position in items
                // is recorded before any reordering, and is -1 when no panel exists.
                BaseBindingViewModel baseBindingViewModel = billCategorySelectViewModel.secondCategoryData;
                int indexOf10;
                if (baseBindingViewModel != null) {
                    baseBindingViewModel.items.clear();
                    indexOf10 = billCategorySelectViewModel.items.indexOf(billCategorySelectViewModel.secondCategoryData);
                } else {
                    indexOf10 = -1;
                }
                // Categories with sub-categories can open or close the panel. Categories without
                // them take the path at the end, which just collapses.
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfoCategoryMultiData.getBillCategories())) {
                    // Collapses when the panel is open (or its state is unknown) and the same
                    // category was clicked again (or nothing was recorded). Any other combination
                    // opens or moves the panel.
                    if ((mutableLiveData3.getValue() == null || mutableLiveData3.getValue().booleanValue()) && (mutableLiveData2.getValue() == null || mutableLiveData2.getValue().longValue() == billInfoCategoryMultiData.getId())) {
                        // The collapse path leaves the emptied panel entry in items. Only the
                        // expanded flag changes.
                        mutableLiveData3.setValue(Boolean.FALSE);
                    } else {
                        // Refills the panel with the clicked category's sub-categories, mapped by
                        // EntityMapperFunction(22) and wrapped by ListDataHelper.
                        billCategorySelectViewModel.secondCategoryData.reloadData(ListDataHelper.wrap((List) billInfoCategoryMultiData.billCategories.stream().map(new EntityMapperFunction(22)).collect(Collectors.toList())));
                        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfoCategoryMultiData.billCategories)) {
                            // Preselects the first sub-category and records it as the panel's
                            // lastItem.
                            billInfoCategoryMultiData.billCategories.get(0).setSelect(true);
                            billCategorySelectViewModel.secondCategoryData.lastItem.setValue(billInfoCategoryMultiData.billCategories.get(0));
                        }
                        // Inserts the panel after the end of the clicked row's line of five.
                        // Example: index 7 gives (7 / 5 + 1) * 5 = 10, capped at the items size.
                        int indexOf11 = billCategorySelectViewModel.items.indexOf(billInfoCategoryMultiData);
                        if (indexOf11 != -1) {
                            // 二级分类面板放在所选项所在行（每行 5 个）之后
                            int min = Math.min(billCategorySelectViewModel.items.size(), ((indexOf11 / 5) + 1) * 5);
                            // If the panel already sits at the target index it is replaced in
                            // place. Otherwise the old panel is removed first.
                            if (indexOf10 != -1 && min == indexOf10) {
                                billCategorySelectViewModel.items.set(min, billCategorySelectViewModel.secondCategoryData);
                            } else {
                                if (indexOf10 != -1) {
                                    billCategorySelectViewModel.items.remove(indexOf10);
                                }
                                // The target was computed before the removal, and the list is now
                                // one shorter, so it is capped again to keep add within bounds.
                                billCategorySelectViewModel.items.add(Math.min(billCategorySelectViewModel.items.size(), min), billCategorySelectViewModel.secondCategoryData);
                            }
                        }
                        mutableLiveData3.setValue(Boolean.TRUE);
                    }
                    // The clicked id is recorded after the expand decision so that the next click
                    // can compare against it.
                    mutableLiveData2.setValue(Long.valueOf(billInfoCategoryMultiData.getId()));
                    billCategorySelectViewModel.deleteEvent.setValue(billInfoCategoryMultiData);
                    return;
                }
                // A category with no sub-categories always collapses the panel, but it still
                // becomes the recorded id and is still posted to deleteEvent.
                mutableLiveData3.setValue(Boolean.FALSE);
                mutableLiveData2.setValue(Long.valueOf(billInfoCategoryMultiData.getId()));
                billCategorySelectViewModel.deleteEvent.setValue(billInfoCategoryMultiData);
                return;
            case 12:
                String str = (String) obj;
                ((BillDetailsImgViewModel) this.viewModel).imageClickEvent.setValue(str);
                return;
            case 13:
                Tag tag = (Tag) obj;
                ((BillDetailsTagViewModel) this.viewModel).tagClickEvent.setValue(tag);
                return;
            case 14:
                BillFlagSelectVo billFlagSelectVo = (BillFlagSelectVo) obj;
                BillFlagSelectViewModel billFlagSelectViewModel = (BillFlagSelectViewModel) this.viewModel;
                // Both variables read the same flagClickEvent field. The previous flag is
                // unflagged and the clicked flag is selected, using the case 2 pattern.
                LiveData<BillFlagSelectVo> liveData = billFlagSelectViewModel.flagClickEvent;
                UnPeekLiveData<BillFlagSelectVo> unPeekLiveData4 = billFlagSelectViewModel.flagClickEvent;
                if (liveData.getValue() != null) {
                    unPeekLiveData4.getValue().setSelected(false);
                    try {
                        int indexOf12 = billFlagSelectViewModel.items.indexOf(unPeekLiveData4.getValue());
                        if (indexOf12 != -1) {
                            billFlagSelectViewModel.items.set(indexOf12, unPeekLiveData4.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexOf13 = billFlagSelectViewModel.items.indexOf(billFlagSelectVo);
                if (indexOf13 != -1) {
                    billFlagSelectVo.setSelected(true);
                    billFlagSelectViewModel.items.set(indexOf13, billFlagSelectVo);
                    unPeekLiveData4.setValue(billFlagSelectVo);
                    return;
                }
                return;
            case 15:
                FileVo fileVo = (FileVo) obj;
                ((BillImgDetailsViewModel) this.viewModel).unPeekEvents.setValue(fileVo);
                return;
            case 16:
                BillInfoImgVo billInfoImgVo = (BillInfoImgVo) obj;
                ((BillImgInfoListViewModel) this.viewModel).dismissEvent.setValue(billInfoImgVo);
                return;
            case 17:
                FileVo fileVo2 = (FileVo) obj;
                ((BillImgManageViewModel) this.viewModel).eventLiveData.setValue(fileVo2);
                return;
            case 18:
                BillCollect billCollect = (BillCollect) obj;
                ((BillImportListDetailsViewModel) this.viewModel).refreshEvent.setValue(billCollect);
                return;
            case 19:
                // Same steps as case 11 on BillInfoCategoryListModel. selectedSecondCategory is
                // the panel, EntityMapperFunction(23) maps its rows, and editEvent receives the
                // click.
                BillInfoCategoryMultiData billInfoCategoryMultiData2 = (BillInfoCategoryMultiData) obj;
                BillInfoCategoryListModel billInfoCategoryListModel = (BillInfoCategoryListModel) this.viewModel;
                MutableLiveData<Long> mutableLiveData4 = billInfoCategoryListModel.selectedIdLiveData;
                MutableLiveData<Boolean> mutableLiveData5 = billInfoCategoryListModel.selectModeLiveData;
                UnPeekLiveData<BillInfoCategoryMultiData> unPeekLiveData5 = billInfoCategoryListModel.settingClickEvent;
                if (unPeekLiveData5.getValue() != null) {
                    unPeekLiveData5.getValue().isSelect = Boolean.FALSE;
                    try {
                        int indexOf14 = billInfoCategoryListModel.items.indexOf(unPeekLiveData5.getValue());
                        if (indexOf14 != -1) {
                            billInfoCategoryListModel.items.set(indexOf14, unPeekLiveData5.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexOf15 = billInfoCategoryListModel.items.indexOf(billInfoCategoryMultiData2);
                if (indexOf15 != -1) {
                    billInfoCategoryMultiData2.isSelect = Boolean.TRUE;
                    billInfoCategoryMultiData2.techniques = Techniques.Bounce;
                    billInfoCategoryListModel.items.set(indexOf15, billInfoCategoryMultiData2);
                    unPeekLiveData5.setValue(billInfoCategoryMultiData2);
                }
                BaseBindingViewModel baseBindingViewModel2 = billInfoCategoryListModel.selectedSecondCategory;
                int indexOf16;
                if (baseBindingViewModel2 != null) {
                    baseBindingViewModel2.items.clear();
                    indexOf16 = billInfoCategoryListModel.items.indexOf(billInfoCategoryListModel.selectedSecondCategory);
                } else {
                    indexOf16 = -1;
                }
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfoCategoryMultiData2.getBillCategories())) {
                    if ((mutableLiveData5.getValue() == null || mutableLiveData5.getValue().booleanValue()) && (mutableLiveData4.getValue() == null || mutableLiveData4.getValue().longValue() == billInfoCategoryMultiData2.getId())) {
                        mutableLiveData5.setValue(Boolean.FALSE);
                    } else {
                        billInfoCategoryListModel.selectedSecondCategory.reloadData(ListDataHelper.wrap((List) billInfoCategoryMultiData2.billCategories.stream().map(new EntityMapperFunction(23)).collect(Collectors.toList())));
                        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfoCategoryMultiData2.billCategories)) {
                            billInfoCategoryMultiData2.billCategories.get(0).setSelect(true);
                            billInfoCategoryListModel.selectedSecondCategory.lastItem.setValue(billInfoCategoryMultiData2.billCategories.get(0));
                        }
                        int indexOf17 = billInfoCategoryListModel.items.indexOf(billInfoCategoryMultiData2);
                        if (indexOf17 != -1) {
                            // 二级分类面板放在所选项所在行（每行 5 个）之后
                            int min2 = Math.min(billInfoCategoryListModel.items.size(), ((indexOf17 / 5) + 1) * 5);
                            if (indexOf16 != -1 && min2 == indexOf16) {
                                billInfoCategoryListModel.items.set(min2, billInfoCategoryListModel.selectedSecondCategory);
                            } else {
                                if (indexOf16 != -1) {
                                    billInfoCategoryListModel.items.remove(indexOf16);
                                }
                                billInfoCategoryListModel.items.add(Math.min(billInfoCategoryListModel.items.size(), min2), billInfoCategoryListModel.selectedSecondCategory);
                            }
                        }
                        mutableLiveData5.setValue(Boolean.TRUE);
                    }
                    mutableLiveData4.setValue(Long.valueOf(billInfoCategoryMultiData2.getId()));
                    billInfoCategoryListModel.editEvent.setValue(billInfoCategoryMultiData2);
                    return;
                }
                mutableLiveData5.setValue(Boolean.FALSE);
                mutableLiveData4.setValue(Long.valueOf(billInfoCategoryMultiData2.getId()));
                billInfoCategoryListModel.editEvent.setValue(billInfoCategoryMultiData2);
                return;
            case 20:
                BillCategory billCategory = (BillCategory) obj;
                BillCategorySelectEvent billCategorySelectEvent = new BillCategorySelectEvent();
                BillInfoCategoryListSelectViewModel billInfoCategoryListSelectViewModel = (BillInfoCategoryListSelectViewModel) this.viewModel;
                // The target string and the extra result object come from the view model's
                // LiveData. Both are cast without checks, so null values pass straight into the
                // event.
                billCategorySelectEvent.setTarget((String) billInfoCategoryListSelectViewModel.categoryLiveData.getValue());
                billCategorySelectEvent.setBillCategory(billCategory);
                billCategorySelectEvent.setObj((Serializable) billInfoCategoryListSelectViewModel.resultLiveData.getValue());
                UnPeekLiveData<BillCategorySelectEvent> unPeekLiveData6 = billInfoCategoryListSelectViewModel.clickEvent;
                unPeekLiveData6.setValue(billCategorySelectEvent);
                return;
            case 21:
                BillInfoItemFieldsVo billInfoItemFieldsVo = (BillInfoItemFieldsVo) obj;
                BillInfoItemFieldsViewModel billInfoItemFieldsViewModel = (BillInfoItemFieldsViewModel) this.viewModel;
                // Toggles the field's selection and redraws the row, with the same order of steps
                // as case 5.
                billInfoItemFieldsVo.setSelected(!billInfoItemFieldsVo.isSelected());
                if (billInfoItemFieldsViewModel.items.indexOf(billInfoItemFieldsVo) != -1) {
                    billInfoItemFieldsViewModel.items.set(billInfoItemFieldsViewModel.items.indexOf(billInfoItemFieldsVo), billInfoItemFieldsVo);
                    return;
                }
                return;
            case 22:
                OverBudgetItem overBudgetItem = (OverBudgetItem) obj;
                ((BillInfoListWitchCalendarTabViewModel) this.viewModel).refreshLiveData.setValue(overBudgetItem);
                return;
            case 23:
                OverBudgetItem overBudgetItem2 = (OverBudgetItem) obj;
                ((BillInfoListWitchCalendarViewModel) this.viewModel).refreshLiveData.setValue(overBudgetItem2);
                return;
            case 24:
                MultiItemEntity multiItemEntity2 = (MultiItemEntity) obj;
                // Only tag overview rows post tagDetailAction. Clicks on other row types in this
                // report are ignored.
                if (multiItemEntity2 instanceof BillTagIncomeConsumeOverview) {
                    ((BillInfoTagReportViewModel) this.viewModel).tagDetailAction.setValue((BillTagIncomeConsumeOverview) multiItemEntity2);
                    return;
                }
                return;
            case 25:
                BillInitialBalance billInitialBalance = (BillInitialBalance) obj;
                ((BillInitialBalanceListViewModel) this.viewModel).itemClickAction.setValue(billInitialBalance);
                return;
            case 26:
                BillSummaryTypeEnums billSummaryTypeEnums = (BillSummaryTypeEnums) obj;
                ((BillSummaryTypeSelectViewModel) this.viewModel).selectAction.setValue(billSummaryTypeEnums);
                return;
            case 27:
                BillInfo billInfo = (BillInfo) obj;
                ((CategoryBillReportListViewModel) this.viewModel).refreshEvent.setValue(billInfo);
                return;
            case 28:
                CategoryBillSelectVo categoryBillSelectVo = (CategoryBillSelectVo) obj;
                CategoryBillSelectViewModel categoryBillSelectViewModel = (CategoryBillSelectViewModel) this.viewModel;
                int indexOf18 = categoryBillSelectViewModel.items.indexOf(categoryBillSelectVo);
                if (indexOf18 != -1) {
                    // Toggles selection only for a row found in items. A row that is not found
                    // keeps its flag.
                    categoryBillSelectVo.setSelected(!categoryBillSelectVo.isSelected());
                    categoryBillSelectViewModel.items.set(indexOf18, categoryBillSelectVo);
                }
                // A parentId of -1 marks a top-level category. The rows matched by
                // CategoryBillPredicate go through CategorySelectConsumer(vo, 0) in peek, and
                // collecting them into a list first makes that pass finish on every match before
                // CategorySelectConsumer(this, 1) runs on each.
                if (categoryBillSelectVo.getParentId() == -1) {
                    ((List) categoryBillSelectViewModel.items.stream().filter(new CategoryBillPredicate(categoryBillSelectVo, 0)).peek(new CategorySelectConsumer(categoryBillSelectVo, 0)).collect(Collectors.toList())).stream().forEach(new CategorySelectConsumer(this, 1));
                    return;
                }
                return;
            default:
                BillInfoCategoryMultiData billInfoCategoryMultiData3 = (BillInfoCategoryMultiData) obj;
                CategoryBillVoSelectViewModel categoryBillVoSelectViewModel = (CategoryBillVoSelectViewModel) this.viewModel;
                // Unlike cases 11 and 19, this screen never keeps the panel in its list. It
                // empties the panel and removes it before anything else, so every index lookup
                // below runs on the list without it.
                BaseBindingViewModel baseBindingViewModel3 = categoryBillVoSelectViewModel.multiData;
                UnPeekLiveData<BillInfoCategoryMultiData> protectedUnPeekLiveData = categoryBillVoSelectViewModel.collapseEvent;
                MutableLiveData<Long> mutableLiveData6 = categoryBillVoSelectViewModel.idLiveData;
                MutableLiveData<Boolean> mutableLiveData7 = categoryBillVoSelectViewModel.checkedLiveData;
                if (baseBindingViewModel3 != null) {
                    baseBindingViewModel3.items.clear();
                    int indexOf19 = categoryBillVoSelectViewModel.items.indexOf(categoryBillVoSelectViewModel.multiData);
                    if (indexOf19 != -1) {
                        categoryBillVoSelectViewModel.items.remove(indexOf19);
                    }
                }
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfoCategoryMultiData3.getBillCategories())) {
                    // Uses the same collapse test as case 11. Here collapse and expand are only
                    // reported, through collapseEvent and expandEvent, for the screen to act on.
                    if ((mutableLiveData7.getValue() == null || mutableLiveData7.getValue().booleanValue()) && (mutableLiveData6.getValue() == null || mutableLiveData6.getValue().longValue() == billInfoCategoryMultiData3.getId())) {
                        mutableLiveData7.setValue(Boolean.FALSE);
                        protectedUnPeekLiveData.setValue(billInfoCategoryMultiData3);
                    } else {
                        categoryBillVoSelectViewModel.expandEvent.setValue(billInfoCategoryMultiData3);
                        mutableLiveData7.setValue(Boolean.TRUE);
                    }
                } else {
                    // A category with no sub-categories always reports a collapse.
                    mutableLiveData7.setValue(Boolean.FALSE);
                    protectedUnPeekLiveData.setValue(billInfoCategoryMultiData3);
                }
                // The clicked id is recorded before the selection update, on every path through
                // this branch.
                mutableLiveData6.setValue(Long.valueOf(billInfoCategoryMultiData3.getId()));
                UnPeekLiveData<BillInfoCategoryMultiData> unPeekLiveData7 = categoryBillVoSelectViewModel.selectEvent;
                // Single selection through selectEvent, with the same unflag-and-write-back steps
                // as case 2.
                if (unPeekLiveData7.getValue() != null) {
                    unPeekLiveData7.getValue().isSelect = Boolean.FALSE;
                    try {
                        int indexOf20 = categoryBillVoSelectViewModel.items.indexOf(unPeekLiveData7.getValue());
                        if (indexOf20 != -1) {
                            categoryBillVoSelectViewModel.items.set(indexOf20, unPeekLiveData7.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int indexOf21 = categoryBillVoSelectViewModel.items.indexOf(billInfoCategoryMultiData3);
                if (indexOf21 != -1) {
                    billInfoCategoryMultiData3.isSelect = Boolean.TRUE;
                    billInfoCategoryMultiData3.techniques = Techniques.Bounce;
                    categoryBillVoSelectViewModel.items.set(indexOf21, billInfoCategoryMultiData3);
                    unPeekLiveData7.setValue(billInfoCategoryMultiData3);
                    return;
                }
                return;
        }
    }
}
