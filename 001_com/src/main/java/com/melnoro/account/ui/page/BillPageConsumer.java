/*
 * Serves many bill-related pages through one Consumer type: each instance stores an integer kind
 * and one context object, and accept(obj) casts both according to the kind and applies a small
 * per-item update. Because accept returns nothing, every case works by mutating the passed item,
 * the context or a view-model field in place, which suits forEach loops over lists. The kind and
 * the context type must agree at construction, since a mismatch fails with ClassCastException on
 * the first item. Many cases only fill bill or template defaults from a fragment's shared view
 * model.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.ObservableField;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.SkinVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import com.melnoro.account.task.TaskPredicate;
import app.account.adapter.BillInfoItem;
import app.accountbook.util.BillUtils;
import app.accountbook.util.TagLookupFunction;
import app.bill.RecycleMatchPredicate;
import account.points.BillRoomQueries;
import support.BillDecorator;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final /* synthetic */ class BillPageConsumer implements Consumer {
    public final /* synthetic */ int kind;
    /**
     * Its real type depends on kind, for example a collect summary, a fragment, an observer
     * wrapping a fragment, a list, a category, an int array counter or a skin item.
     */
    public final /* synthetic */ Object context;

    public /* synthetic */ BillPageConsumer(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object context = this.context;
        switch (i) {
            case 0: {
                BillInfo info = (BillInfo) obj;
                long sameDate = info.getSameDate();
                AssetsBillCollect collect = (AssetsBillCollect) context;
                // Only bills whose same-date lies inside the collect's inclusive start-to-end
                // range are counted or listed; bills outside it are ignored entirely.
                if (sameDate >= collect.getStartDate() && info.getSameDate() <= collect.getEndDate()) {
                    // Only the three fixed category strings add to the totals, while bills with
                    // any other category are still appended to the list below.
                    if ("\u652f\u51fa".equals(info.getCategory()) || "\u6536\u5165".equals(info.getCategory())
                            || "\u8f6c\u8d26".equals(info.getCategory())) {
                        collect.setSum(collect.getSum() + 1);
                        // A value of 1 keeps the bill in sum but out of the income and consume
                        // figures. Both incomeSum and consumeSum rise for every included bill,
                        // even when one amount is zero. Amounts are converted to base currency and
                        // rounded half-up to two places before adding, so 1.005 adds 1.01.
                        if (info.getNoIncludeIncomeConsume() != 1) {
                            collect.setIncomeSum(collect.getIncomeSum() + 1);
                            collect.setIncome(collect.getIncome()
                                    .add(info.computeBaseCurrency(info.getIncome()).setScale(2, RoundingMode.HALF_UP)));
                            collect.setConsumeSum(collect.getConsumeSum() + 1);
                            collect.setConsume(collect.getConsume()
                                    .add(info.computeBaseCurrency(info.getConsume()).setScale(2, RoundingMode.HALF_UP)));
                        }
                    }
                    // Every bill in the date range is listed, whatever its category or inclusion
                    // flag.
                    collect.getBillInfoList().add(info);
                }
                return;
            }
            case 1: {
                AssetsAccount account = (AssetsAccount) obj;
                AssetsAccountObserver2 callback = (AssetsAccountObserver2) context;
                // Copies the view model's current theme onto the account and normalises its
                // currency code against the fragment's base currency code.
                account.setTheme(callback.fragment.assetsAccountViewModel.theme.get());
                account.setCurrencyCode(CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(),
                        callback.fragment.getBaseCurrencyCode()));
                return;
            }
            case 2: {
                AssetsAccount account = (AssetsAccount) obj;
                AssetsAccountListObserver callback = (AssetsAccountListObserver) context;
                // An account is selected only when the view model holds an account with the same
                // id; with no current account, every item is unselected.
                account.setSelected(callback.fragment.viewModel.assetsAccount.getValue() != null
                        && account.getId() == callback.fragment.viewModel.assetsAccount.getValue().getId());
                return;
            }
            case 3: {
                BillInfo info = (BillInfo) obj;
                BillBatchEditFragment fragment = (BillBatchEditFragment) context;
                // Each category string increments a different counter, which must already hold an
                // Integer because intValue() is called on it. Bills with any other category change
                // no counter.
                if ("\u652f\u51fa".equals(info.getCategory())) {
                    ObservableField consumeCount = fragment.billBatchEditViewModel.selectedCount;
                    consumeCount.set(((Integer) consumeCount.get()).intValue() + 1);
                } else if ("\u6536\u5165".equals(info.getCategory())) {
                    ObservableField incomeCount = fragment.billBatchEditViewModel.totalCount;
                    incomeCount.set(((Integer) incomeCount.get()).intValue() + 1);
                } else if ("\u8f6c\u8d26".equals(info.getCategory())) {
                    ObservableField transferCount = fragment.billBatchEditViewModel.checkedCount;
                    transferCount.set(((Integer) transferCount.get()).intValue() + 1);
                }
                return;
            }
            case 4: {
                BillInfo info = (BillInfo) obj;
                // Cases 4 to 8 differ only in where the shared view model is read from.
                BillUtils.fillBillInfoDefaults(((BillExportListSelectFragment) context).sharedViewModel, info);
                return;
            }
            case 5: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((BillImgInfoObserver) context).fragment.sharedViewModel, info);
                return;
            }
            case 6: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((BillImportListObserver) context).fragment.sharedViewModel, info);
                return;
            }
            case 7: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((BillInfoListWitchCalendarFragment) context).sharedViewModel, info);
                return;
            }
            case 8: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((BillInfoListWitchCalendarTabFragment) context).sharedViewModel, info);
                return;
            }
            case 9: {
                BillCollect collect = (BillCollect) obj;
                // The collect gets a new list of the context list's bills that pass
                // BillFilterPredicate kind 5 for it; the context list itself is left as it was.
                collect.setBillInfoList((List) ((List) context).stream().filter(new BillFilterPredicate(collect, 5))
                        .collect(Collectors.toList()));
                return;
            }
            case 10: {
                BillInfoItem item = (BillInfoItem) obj;
                BillListCheckHolder callback = (BillListCheckHolder) context;
                // indexOf matches by equals, so the stored entry is swapped for the passed
                // instance; an item not found (-1) is not added.
                int indexOf = callback.fragment.viewModel.items.indexOf(item);
                if (indexOf != -1) {
                    callback.fragment.viewModel.items.set(indexOf, item);
                }
                return;
            }
            case 11: {
                BillTemplate template = (BillTemplate) obj;
                // Cases 11 and 12 reach the fragment through the wrapping observer's target field,
                // which must hold the named observer type.
                BillUtils.fillBillTemplateDefaults(
                        ((BillTemplateObserver) ((ResultObserver) context).target).fragment.sharedViewModel, template);
                return;
            }
            case 12: {
                BillTemplate template = (BillTemplate) obj;
                BillUtils.fillBillTemplateDefaults(
                        ((BillTemplateFragmentHolder) ((ResultObserver) context).target).fragment.sharedViewModel, template);
                return;
            }
            case 13: {
                BillInfo info = (BillInfo) obj;
                // Cases 13 to 16 run identical code on the same context type.
                BillUtils.fillBillInfoDefaults(((CategoryBillListObserver) context).fragment.sharedViewModel, info);
                return;
            }
            case 14: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((CategoryBillListObserver) context).fragment.sharedViewModel, info);
                return;
            }
            case 15: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((CategoryBillListObserver) context).fragment.sharedViewModel, info);
                return;
            }
            case 16: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((CategoryBillListObserver) context).fragment.sharedViewModel, info);
                return;
            }
            case 17:
                ((CategoryBillSelectVo) obj).setSelected(
                        ((CategoryBillSelectHolder) context).fragment.categoryBillSelectViewModel.checkedField.getValue());
                return;
            case 18: {
                BillCategory category = (BillCategory) obj;
                // Only the category with a matching id is set to selected; non-matching categories
                // keep whatever select state they had.
                if (((BillCategory) context).getId() == category.getId()) {
                    category.setSelect(true);
                }
                return;
            }
            case 19: {
                MatchingRuleBillCategoryVo vo = (MatchingRuleBillCategoryVo) obj;
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(vo.getTags())) {
                    // Splits the comma-separated tags, maps each through PageDataMapper kind 8 and
                    // keeps those passing TaskPredicate kind 4, so "a,b" yields up to two entries;
                    // empty tags leave the tag list untouched.
                    vo.setTagList((List) Arrays.stream(vo.getTags().split(",")).map(new PageDataMapper(this, 8))
                            .filter(new TaskPredicate(4)).collect(Collectors.toList()));
                }
                return;
            }
            case 20: {
                CustomXlsMapping mapping = (CustomXlsMapping) obj;
                ((Map) ((CustomXlsMappingListFragment) context).viewModel.mappingData.getValue())
                        .put(mapping.getColumnName(), mapping);
                return;
            }
            case 21: {
                BillInfo info = (BillInfo) obj;
                // The transfer category string goes to applyTransferBill, and every other category
                // goes to applyBill.
                if ("\u8f6c\u8d26".equals(info.getCategory())) {
                    BillRoomQueries.applyTransferBill(info);
                } else {
                    BillRoomQueries.applyBill(info);
                }
                return;
            }
            case 22: {
                FileVo vo = (FileVo) obj;
                // Each file item takes the current editing flag and starts unselected.
                vo.setShowEdit(((LocalFileListRef) ((MultiActionClickListener2) context).host).fragment.viewModel.isEditing.get());
                vo.setSelected(false);
                return;
            }
            case 23:
                ((SavingPlanVo) obj).setTheme(((SavingPlanListObserver) context).fragment.sharedViewModel.getTheme().getValue());
                return;
            case 24: {
                MainTabSettingVo vo = (MainTabSettingVo) obj;
                // shared counter that hands out increasing sort numbers
                int[] counter = (int[]) context;
                // A one-element array lets successive calls share and advance the value: starting
                // at 0, three items get sort numbers 0, 1 and 2.
                vo.setSortNum(counter[0]);
                counter[0]++;
                return;
            }
            case 25: {
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(((RecycleBillInfoObserver) context).fragment.sharedViewModel, info);
                return;
            }
            case 26: {
                RecycleInfoVo vo = (RecycleInfoVo) obj;
                SharedViewModel sharedViewModel =
                        ((RecycleTaskManagerObserver) ((SwitchObserver) context).target).fragment.sharedViewModel;
                int flags = BillDecorator.flags;
                // Without user details nothing on the item is changed; the later check reads the
                // value again.
                if (sharedViewModel.getUserDetails().getValue() != null) {
                    vo.setUser(sharedViewModel.getUserDetails().getValue().getUser());
                    vo.setTheme(sharedViewModel.getTheme().getValue());
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(vo.getRecycleInfo().getTags())) {
                        // Tags are looked up through TagLookupFunction and filtered by
                        // TaskPredicate kind 4, and the same list is set on both the item and its
                        // recycle info.
                        List list = Arrays.stream(vo.getRecycleInfo().getTags().split(","))
                                .map(new TagLookupFunction(sharedViewModel, 1))
                                .filter(new TaskPredicate(4)).collect(Collectors.toList());
                        vo.setTagList(list);
                        vo.getRecycleInfo().setTagList(list);
                    }
                    if (sharedViewModel.getUserDetails().getValue() != null) {
                        // Picks the first owned account book matching RecycleMatchPredicate kind
                        // 1, and falls back to a new AccountBook when none matches.
                        vo.setAccountBook((AccountBook) ((List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(
                                sharedViewModel.getUserDetails().getValue().getOwnAccountBookList())))
                                .stream().filter(new RecycleMatchPredicate(vo, 1))
                                .findFirst().orElse(new AccountBook()));
                        Collection collection = (List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(
                                sharedViewModel.getUserDetails().getValue()
                                        .getCurrentAccountBookVo().getBillCategoryList()));
                        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(collection)) {
                            BillCategory category = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(collection.stream()
                                    .filter(new RecycleMatchPredicate(vo, 2)).findFirst());
                            // A category id of 0 is treated as no match, so the item's category is
                            // left unchanged.
                            if (category.getId() != 0L) {
                                vo.setBillCategory(category);
                            }
                        }
                    }
                }
                return;
            }
            case 27: {
                ReimbursementDocumentVo vo = (ReimbursementDocumentVo) obj;
                // Selection is cleared first, so only the document whose id equals selectedId ends
                // up selected and is stored as selectedDocument; a null selectedId selects
                // nothing.
                vo.setSelected(false);
                SwitchObserver holder = (SwitchObserver) context;
                vo.setTheme(((ReimbursementDocumentObserver) holder.target).fragment.sharedViewModel.getTheme().getValue());
                ReimbursementDocument reimbursementDocument = vo.getReimbursementDocument();
                ReimbursementDocumentObserver callback = (ReimbursementDocumentObserver) holder.target;
                reimbursementDocument.setTheme(callback.fragment.sharedViewModel.getTheme().getValue());
                if (callback.fragment.viewModel.selectedId.getValue() != null
                        && callback.fragment.viewModel.selectedId.getValue().longValue()
                        == vo.getReimbursementDocument().getReimbursementDocumentId()) {
                    vo.setSelected(true);
                    callback.fragment.viewModel.selectedDocument.setValue(vo);
                }
                return;
            }
            case 28: {
                ShoppingItemEntity entity = (ShoppingItemEntity) obj;
                ShoppingListFragment fragment = (ShoppingListFragment) context;
                // The theme is copied only when non-null, unlike cases 23 and 27, which copy
                // whatever value is present.
                if (fragment.sharedViewModel.getTheme().getValue() != null) {
                    entity.setTheme(fragment.sharedViewModel.getTheme().getValue());
                }
                return;
            }
            default:
                ((SkinVo) obj).setCurrentTheme(((SkinVo) context).getSkin());
                return;
        }
    }
}
