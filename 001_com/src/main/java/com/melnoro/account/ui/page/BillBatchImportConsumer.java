/*
 * Acts as a Consumer that does one of three jobs, chosen by kind. Owner and the first, second and
 * third slots hold the context for that job. Kind 0 finds the category for each BillInfo during
 * batch editing and adds it to the fragment's selectedBills, saving it first if it is new. Kind 1
 * applies a fetched exchange-rate map to the currency dialog, but only while the dialog's inputs
 * are unchanged. Any other kind takes one imported account-book entry, finds or creates that book,
 * and rebuilds the entry's root and child category lists from the book's stored categories.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillImportVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;
import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import util.ChildCategoryMapper;
import util.RootCategoryMapper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class BillBatchImportConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the Serializable in first and the three Objects in owner, second and third. Callers
     * must fill the slots in the order the chosen kind casts them back, or accept throws
     * ClassCastException.
     */
    public BillBatchImportConsumer(int i, Serializable serializable, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.first = serializable;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.owner;
        switch (i) {
            case 0:
                BillBatchEditFragment billBatchEditFragment = (BillBatchEditFragment) obj5;
                List<BillCategory> list = (List) obj4;
                AccountBook accountBook = (AccountBook) obj2;
                List list2 = (List) obj3;
                BillInfo billInfo = (BillInfo) obj;
                // selectedBills is changed in place, so the fragment sees each category that a
                // call adds.
                List<BillCategory> list3 = billBatchEditFragment.selectedBills;
                BillCategory billCategory = new BillCategory();
                // A positive parent id uses predicate variant 4, and a zero or negative id uses
                // variant 5. In both branches a result with id 0 counts as no match, and the empty
                // BillCategory built above is kept.
                if (billInfo.getParentBillCategoryId() > 0) {
                    BillCategory matchedCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(list.stream().filter(new BillInfoMatchPredicate(billInfo, 4)).findFirst());
                    if (matchedCategory.getId() != 0) {
                        billCategory = BillCategory.toBillCategory(matchedCategory);
                    }
                } else {
                    BillCategory matchedCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(list.stream().filter(new BillInfoMatchPredicate(billInfo, 5)).findFirst());
                    if (matchedCategory.getId() != 0) {
                        billCategory = BillCategory.toBillCategory(matchedCategory);
                    }
                }
                // Book and user ids are set before the lookup below, so the fallback candidate
                // carries them even when nothing matches.
                billCategory.setAccountBookId(accountBook.getId());
                billCategory.setUserId(billBatchEditFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                // Uses a matching category from list2 when one exists, and falls back to the
                // candidate itself otherwise.
                BillCategory billCategory2 = (BillCategory) list2.stream().filter(new BillCategoryMatchPredicate(billCategory, 0)).findFirst().orElse(billCategory);
                // Adds only categories not already in selectedBills. An id of 0 means the category
                // is not stored yet, so it is inserted first and takes the id the insert returns.
                if (list3.stream().noneMatch(new BillCategoryMatchPredicate(billCategory2, 1))) {
                    if (billCategory2.getId() == 0) {
                        billCategory2.setId(billBatchEditFragment.billBatchEditViewModel.accountState.insertBillCategory(billCategory2));
                    }
                    list3.add(billCategory2);
                    return;
                }
                return;
            case 1:
                CurrencyExchangeObserver currencyExchangeObserver = (CurrencyExchangeObserver) obj5;
                String str = (String) obj4;
                String str2 = (String) obj3;
                String str3 = (String) obj2;
                Map map = (Map) obj;
                CurrenciesExchangeDialogFragment currenciesExchangeDialogFragment = ((CurrenciesExchangeHolder) currencyExchangeObserver.callback).fragment;
                // Ignores the rates if the from code, to code or amount changed since the request,
                // so a late response cannot overwrite newer input.
                if (str.equals(currenciesExchangeDialogFragment.viewModel.fromCode.get()) && str2.equals(currenciesExchangeDialogFragment.viewModel.toCode.get()) && Objects.equals(str3, currenciesExchangeDialogFragment.viewModel.amount.get())) {
                    String trim = str.trim();
                    Locale locale = Locale.ROOT;
                    String upperCase = trim.toUpperCase(locale);
                    String upperCase2 = str2.trim().toUpperCase(locale);
                    // The key is the two trimmed, upper-cased codes joined by an arrow.
                    // Locale.ROOT keeps the case mapping the same on every device language; for
                    // example "usd " and "cny" look up "USD->CNY".
                    BigDecimal bigDecimal = (BigDecimal) map.get(upperCase + "->" + upperCase2);
                    // A missing, zero or negative rate leaves the amount as it is. toPlainString
                    // writes a value such as 1E+3 as 1000.
                    if (bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                        currenciesExchangeDialogFragment.viewModel.amount.set(bigDecimal.toPlainString());
                        return;
                    }
                    return;
                }
                return;
            default:
                SharedViewModel sharedViewModel = (SharedViewModel) obj5;
                ArrayList arrayList = (ArrayList) obj4;
                BillRoomQueries billRoomQueries = (BillRoomQueries) obj3;
                BillCategoryRepository billCategoryRepository = (BillCategoryRepository) obj2;
                Map.Entry entry = (Map.Entry) obj;
                // Builds the fallback book for this entry: named by the entry key, with a default
                // icon, monetary unit id 1 "RMB", system flag 0 and the current time in
                // milliseconds as createBy.
                AccountBook accountBook2 = new AccountBook();
                accountBook2.setName((String) entry.getKey());
                accountBook2.setIcon("{" + CustomIcons.icon_qita.key() + "}");
                accountBook2.setMonetaryUnitId(1L);
                accountBook2.setMonetaryUnitName("RMB");
                accountBook2.setIsSysAccountBook(0);
                accountBook2.setMonetaryUnitIcon("{icon-renminbi}");
                accountBook2.setCreateBy(System.currentTimeMillis());
                accountBook2.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                // A book matched from arrayList is used if found. Otherwise the fallback is
                // inserted and takes the row id the DAO returns.
                AccountBook orElse = (AccountBook) arrayList.stream().filter(new EntityMatchPredicate(entry, 14)).findFirst().orElse(accountBook2);
                if (orElse.getId() == 0) {
                    orElse.setId(RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountBookDao().insert(orElse));
                }
                ((BillImportVo) entry.getValue()).setAccountBook(orElse);
                ArrayList<BillCategory> billCategories = billCategoryRepository.listBillCategories(orElse.getId());
                // Splits the book's stored categories into the list given to the root mapper and
                // the list given to the child mapper.
                List<BillCategory> list4 = (List) billCategories.stream().filter(new FilterPredicate2(14)).collect(Collectors.toList());
                List<BillCategory> list5 = (List) billCategories.stream().filter(new FilterPredicate2(15)).collect(Collectors.toList());
                // Links each child to the first list4 entry whose id equals its parentId. The null
                // check keeps a parent that is already set, so a later entry with the same id does
                // not replace it.
                for (BillCategory billCategory3 : list5) {
                    for (BillCategory billCategory4 : list4) {
                        if (billCategory3.getParentId() == billCategory4.getId() && billCategory3.getParentBillCategory() == null) {
                            billCategory3.setParentBillCategory(billCategory4);
                        }
                    }
                }
                // Roots are mapped first because the child mapper needs their result (collect).
                // The mapped list then replaces the entry's root list in place.
                List collect = (List) ((BillImportVo) entry.getValue()).getCategoryList().stream().map(new RootCategoryMapper(orElse, sharedViewModel, billCategories, list4, billCategoryRepository)).collect(Collectors.toList());
                ((BillImportVo) entry.getValue()).getRootBillCategoryList().clear();
                ((BillImportVo) entry.getValue()).getRootBillCategoryList().addAll(collect);
                // The mapped children replace the entry's child list in place, using the same
                // clear-then-add as the roots.
                List collect2 = (List) ((BillImportVo) entry.getValue()).getChildCategoryList().stream().map(new ChildCategoryMapper(orElse, collect, sharedViewModel, billCategories, list5, billCategoryRepository)).collect(Collectors.toList());
                ((BillImportVo) entry.getValue()).getChildBillCategoryList().clear();
                ((BillImportVo) entry.getValue()).getChildBillCategoryList().addAll(collect2);
                return;
        }
    }

    /**
     * Sets kind to 0 and puts the fragment, category list, book and second list in the slots the
     * batch-edit branch reads.
     */
    public BillBatchImportConsumer(BillBatchEditFragment billBatchEditFragment, List list, AccountBook accountBook, List list2) {
        this.kind = 0;
        this.owner = billBatchEditFragment;
        this.first = list;
        this.third = accountBook;
        this.second = list2;
    }
}
