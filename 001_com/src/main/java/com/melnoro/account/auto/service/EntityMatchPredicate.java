/*
 * Implements one Predicate whose comparison is picked by an integer selector fixed at
 * construction, so a single class can serve many different stream filters. Each case casts both
 * the tested object and the stored operand to the types that case expects, and a selector paired
 * with the wrong types throws ClassCastException inside test. Cases compare names, ids, enum
 * constants or file name lists. Any selector outside 0 to 14 falls through to the bill-category
 * comparison.
 */
package com.melnoro.account.auto.service;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.databinding.ObservableField;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.data.entity.vo.HomeModelSettingVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.entity.vo.XlsBillCategoryVo;
import com.melnoro.account.enums.AutoPageEnums;
import com.melnoro.account.enums.BillAddChipEnums;
import com.melnoro.account.enums.HomeModelSettingEnums;
import com.melnoro.account.enums.MainTabSettingEnums;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.ui.state.BillInfoDetailsViewModel;
import com.melnoro.account.ui.state.FileNameSuffixFilter;
import com.melnoro.account.ui.state.LocalFileListSelectViewModel;
import com.melnoro.account.ui.state.LocalFileListViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import app.eltario.floatview.CategorySelectPopup;

/**
 * 按 selector 选择的比较方式，将被测对象与 operand 进行匹配
 */
public final class EntityMatchPredicate implements Predicate<Object> {
    /**
     * Picks the comparison branch in test; values 0 to 14 each have their own case, and every
     * other value uses the default branch.
     */
    public final int selector;
    /**
     * Its runtime type must match what the chosen branch casts it to, for example an
     * AccessibilityNodeInfo for selector 0 or a Long for selector 10.
     */
    public final Object operand;

    public EntityMatchPredicate(Object operand, int selector) {
        this.selector = selector;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object t) {
        switch (selector) {
            case 0:
                String str = (String) t;
                // A null string or a null node class name yields false; contentEquals compares the
                // string with the CharSequence class name without converting it first.
                return str != null && ((AccessibilityNodeInfo) operand).getClassName() != null && str.contentEquals(
                        ((AccessibilityNodeInfo) operand).getClassName());
            case 1:
                BillAddChipSettingVo billAddChipSettingVo = (BillAddChipSettingVo) t;
                return billAddChipSettingVo.getName().equals(((BillAddChipEnums) operand).getName());
            case 2:
                ReimbursementDocument re = (ReimbursementDocument) t;
                // Reads the current bill from the view model's live data on every call, so that
                // live data must already hold a bill or this line throws NullPointerException.
                return re.getReimbursementDocumentId() == ((BillInfoDetailsViewModel) operand).billInfoLiveData.getValue().getReimbursementDocumentId();
            case 3:
                Tag tag = (Tag) t;
                // Passes tags whose id differs from the wrapped tag's id, so filtering with it
                // drops that one tag.
                return tag.getId() != ((TagVo) operand).getTag().getId();
            case 4:
                HomeModelSettingVo homeModelSettingVo = (HomeModelSettingVo) t;
                // Enum identity check; == is enough because each enum constant has exactly one
                // instance.
                return homeModelSettingVo.getValue() == (HomeModelSettingEnums) operand;
            case 5:
                File file = (File) t;
                LocalFileListSelectViewModel localFileListSelectViewModel = (LocalFileListSelectViewModel) operand;
                ObservableField<String> value = localFileListSelectViewModel.selectTitle;
                // With no selected title text every entry passes, directories included; otherwise
                // only regular files pass, and only when FileNameSuffixFilter in mode 0 accepts at
                // least one comma-separated part.
                if (value != null && value.get() != null && !value.get().isEmpty()) {
                    // Splitting "a,b" gives ["a", "b"]; each part is offered to the filter in
                    // turn, and anyMatch stops at the first part it accepts.
                    String[] split = Optional.ofNullable(value.get()).orElse("").split(",");
                    return file.isFile() && Arrays.stream(split).anyMatch(new FileNameSuffixFilter(file, 0));
                }
                return true;
            case 6:
                File configFile = (File) t;
                LocalFileListViewModel localFileListViewModel = (LocalFileListViewModel) operand;
                // Unlike selector 5, a missing label becomes an empty string, which split turns
                // into a single empty part, so the mode 1 filter still decides; directories never
                // pass.
                String[] split = Optional.ofNullable(localFileListViewModel.editLabel.getValue()).orElse("").split(",");
                return configFile.isFile() && Arrays.stream(split).anyMatch(new FileNameSuffixFilter(configFile, 1));
            case 7:
                MainTabSettingVo mainTabSettingVo = (MainTabSettingVo) t;
                return mainTabSettingVo.getValue() == (MainTabSettingEnums) operand;
            case 8:
                Tag tag1 = (Tag) t;
                // Same exclusion as selector 3, but here the operand is a bare Tag.
                return tag1.getId() != ((Tag) operand).getId();
            case 9:
                XlsBillAttributeEnums xlsBillAttributeEnums = (XlsBillAttributeEnums) t;
                return xlsBillAttributeEnums == (XlsBillAttributeEnums) operand;
            case 10:
                AccountBook accountBook = (AccountBook) t;
                // Casting an Object to long unboxes a Long operand; an operand of any other type,
                // or null, throws at this line.
                return accountBook.getId() == (long) operand;
            case 11:
                AutoRegulaRuleEntity autoRegulaRuleEntity = (AutoRegulaRuleEntity) t;
                // Matches when the rule's type string equals the enum constant's name, so constant
                // WECHAT matches type "WECHAT"; a null type gives false.
                return ((AutoPageEnums) operand).name().equals(autoRegulaRuleEntity.getType());
            case 12:
                CategoryTypeVo categoryTypeVo = (CategoryTypeVo) t;
                CategorySelectPopup categorySelectPopup = (CategorySelectPopup) operand;
                // True when the popup owner's current bill category equals this tab's name; a null
                // bill category throws here.
                return categorySelectPopup.owner.billInfo.getCategory().equals(categoryTypeVo.categoryTypeTab.getName());
            case 13:
                AssetsAccount assetsAccount1 = (AssetsAccount) t;
                return assetsAccount1.getAssetAccountTypeEnums() == ((AssetsAccountGroupVo) operand).getAssetsAccountType();
            case 14:
                AccountBook accountBook1 = (AccountBook) t;
                Map.Entry<String, ?> key = (Map.Entry<String, ?>) operand;
                // Only the map entry's key is compared with the book name; the entry's value is
                // ignored.
                return key.getKey().equals(accountBook1.getName());
            default:
                // Reached for any selector not listed above, negative ones included; the operand
                // is the Xls category and the tested value is the stored BillCategory.
                XlsBillCategoryVo xlsBillCategoryVo = (XlsBillCategoryVo) operand;
                BillCategory billCategory = (BillCategory) t;
                // Both BillCategory names must be non-null before any comparison, so a stored
                // category with a missing name never matches.
                return billCategory.getCategoryName() != null && billCategory.getName() != null && xlsBillCategoryVo.getName().equals(
                        billCategory.getName()) && xlsBillCategoryVo.getCategoryName().equals(billCategory.getCategoryName());
        }
    }
}
