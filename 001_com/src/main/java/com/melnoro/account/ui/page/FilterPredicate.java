/*
 * Packs several list filters into one Predicate, where the int type picks how the held value is
 * compared with each tested element. Types 0, 1 and 4 drop elements already present in a cache,
 * map or set. The other types keep elements that match a selected date name, a template's
 * document, a currency, a status, a search text or a tag id. The class expected for the held value
 * depends on the type, and a mismatch throws ClassCastException when test runs.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.enums.CurrencyEnums;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate<Object> {
    /**
     * Fixed at construction; values 0 to 8 have their own branches, and any other value compares
     * tag ids.
     */
    public final int type;
    public final Object value;

    public FilterPredicate(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean test(Object o) {
        switch (type) {
            case 0: {
                AssetsAccountDetailsFragment fragment = (AssetsAccountDetailsFragment) value;
                AssetsBillCollect assetsBillCollect = (AssetsBillCollect) o;
                // Keeps only the sections whose start date has no entry in the fragment's section
                // cache yet.
                return !fragment.sectionCache.containsKey(assetsBillCollect.getStartDate());
            }
            case 1: {
                HashMap map = (HashMap) value;
                String key = (String) o;
                int defaultValue = AssetsAccountFragment.NONE;
                return !map.containsKey(key);
            }
            case 2: {
                BillExportFragment fragment = (BillExportFragment) value;
                AccountDateSelectVo accountDateSelectVo = (AccountDateSelectVo) o;
                int defaultValue = BillExportFragment.DEFAULT_VALUE;
                // Keeps only the date option whose name equals the currently selected name; a null
                // selection matches nothing, because equals(null) is false.
                return accountDateSelectVo.getName().equals(fragment.viewModel.accountSelectViewModel.selectedDateName.get());
            }
            case 3: {
                BillTemplate billTemplate = (BillTemplate) value;
                ReimbursementDocument temp = (ReimbursementDocument) o;
                int defaultValue = BillInfoAddFragment.START_PAGE_INDEX;
                // Keeps the reimbursement document whose id equals the one recorded on the
                // template.
                return temp.getReimbursementDocumentId() == billTemplate.getReimbursementDocumentId();
            }
            case 4: {
                Set set = (Set) value;
                Tag temp = (Tag) o;
                int defaultValue = BillInfoAddFragment.START_PAGE_INDEX;
                // Drops tags whose id is already in the set.
                return !set.contains(temp.getId());
            }
            case 5: {
                BillInfoSearchFragment fragment = (BillInfoSearchFragment) value;
                AccountDateSelectVo accountDateSelectVo = (AccountDateSelectVo) o;
                SimpleDateFormat dateFormat = BillInfoSearchFragment.FILE_TIME_FORMAT;
                // Same name match as type 2, against the search page's date selection.
                return accountDateSelectVo.getName().equals(fragment.viewModel.dateSelectViewModel.selectedDateName.get());
            }
            case 6: {
                CurrencyEnums temp = (CurrencyEnums) value;
                UserCurrenciesEntity entity = (UserCurrenciesEntity) o;
                int defaultValue = CurrencyManageFragment.DEFAULT_INDEX;
                // Null entities are rejected; otherwise the enum constant name is compared with
                // the currency code ignoring case, so a lowercase code still matches.
                return entity != null && temp.name().equalsIgnoreCase(entity.getCurrencyCode());
            }
            case 7: {
                SavingPlanDetailsObserver holder = (SavingPlanDetailsObserver) value;
                SavingPlanItem item = (SavingPlanItem) o;
                // A null filter status also keeps every item; otherwise the status is compared as
                // a boxed Integer, so a filter of 1 keeps only items whose status is 1.
                SavingPlanDetailsFragment fragment = holder.fragment;
                // Status 2 shows every item
                return fragment.viewModel.filterStatus.getValue() != null
                        && fragment.viewModel.filterStatus.getValue().intValue() != 2
                        ? fragment.viewModel.filterStatus.getValue().equals(Integer.valueOf(item.getStatus()))
                        : true;
            }
            case 8: {
                TagsSelectObserver2 temp = (TagsSelectObserver2) value;
                Tag tag = (Tag) o;
                // A null search condition becomes the empty string, which every name contains, so
                // an empty search keeps all tags; the match is case-sensitive.
                return tag.getName().contains(
                        (CharSequence) Optional.ofNullable((String) temp.fragment.viewModel.searchCondition.getValue()).orElse(""));
            }
            default: {
                Tag temp = (Tag) value;
                Tag tag = (Tag) o;
                // Keeps the tag whose id equals the held tag's id.
                return temp.getId() == tag.getId();
            }
        }
    }
}
