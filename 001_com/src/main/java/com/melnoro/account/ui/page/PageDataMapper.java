/*
 * Converts one stream element per call; mode picks both the type of the context and the
 * conversion. Modes 0, 1, 2 and 5 mark items as selected from view model or user state, and all
 * but mode 2 also attach the current theme. Mode 3 appends a path string to a base string and
 * wraps the result in a File. Mode 4 looks up an account book by id and mode 8 looks up a tag by
 * name, each in the user's own list, falling back to a new empty entity. Mode 6 builds a new bill
 * category from an icon. Mode 7 copies the editing flag. The default mode wraps a currency
 * together with the user's base currency.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;

import app.main.callbacks.BillCategoryColors;
import text.StringUtils;

import java.io.File;
import java.util.function.Function;

public final class PageDataMapper implements Function {

    public final Object context;
    public final int mode;

    public PageDataMapper(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                AccountBookListBottomSheetDialogFragment target0 = (AccountBookListBottomSheetDialogFragment) this.context;
                AccountBook accountBook = (AccountBook) obj;
                int i = AccountBookListBottomSheetDialogFragment.defaultValue;
                // Every book is cleared first, so only books in selectedItems end up
                // selected.
                accountBook.setSelect(false);
                // The theme is set on every book, whether or not it is selected.
                accountBook.setTheme(target0.sharedViewModel.getTheme().getValue());

                // Membership is decided by AccountBook equality. If several books match,
                // selectedAccountBook ends up holding the last one mapped.
                if (target0.viewModel.selectedItems.contains(accountBook)) {
                    accountBook.setSelect(true);
                    target0.viewModel.selectedAccountBook.setValue(accountBook);
                }
                return accountBook;

            case 1:
                AccountBookListObserver target1 = (AccountBookListObserver) this.context;
                AccountBookVo accountBookVo = (AccountBookVo) obj;
                AccountBookListFragment targetFrag1 = target1.fragment;
                // Without a current account book, the vo passes through unmarked and without a
                // theme. Unlike mode 0, this mode only ever sets the selected flag and never
                // clears it.
                if (targetFrag1.sharedViewModel.getUserDetailsVo().getValue().getCurrentAccountBook() != null) {
                    if (targetFrag1.sharedViewModel.getUserDetailsVo().getValue().getUser().getAccountBookId()
                            == accountBookVo.getAccountBook().getId()) {
                        accountBookVo.getAccountBook().setSelect(true);
                        targetFrag1.viewModel.selectedAccountBookVo.setValue(accountBookVo);
                    }
                    accountBookVo.getAccountBook().setTheme(targetFrag1.sharedViewModel.getTheme().getValue());
                }
                return accountBookVo;

            case 2:
                AccountBookListSelectFragment target2 = (AccountBookListSelectFragment) this.context;
                AccountBook accountBook2 = (AccountBook) obj;
                // Uses the same match as mode 1, but applies no theme.
                if (target2.sharedViewModel.getUserDetailsVo().getValue().getCurrentAccountBook() != null
                        && target2.sharedViewModel.getUserDetailsVo().getValue().getUser().getAccountBookId() == accountBook2.getId()) {
                    accountBook2.setSelect(true);
                    target2.viewModel.selectedAccountBook.setValue(accountBook2);
                }
                return accountBook2;

            case 3:
                String target3 = (String) this.context;
                String path = (String) obj;
                int j = BillInfoAddFragment.START_PAGE_INDEX;
                // Here the context is a base string, and the element's path is appended to it to
                // form the File's path.
                return new File(StringUtils.concat(target3, path));

            case 4:
                BillInfoTagReportHolder target4 = (BillInfoTagReportHolder) this.context;
                Long id = (Long) obj;
                // orElse builds its argument before the lookup, so a fresh AccountBook is created
                // on every call. When no book has the id, that empty book is returned instead of
                // null.
                return target4.fragment.sharedViewModel.getUserDetailsVo().getValue().getOwnAccountBookList().stream()
                        .filter(new LongIdPredicate(id, 1))
                        .findAny()
                        .orElse(new AccountBook());

            case 5:
                CategoryBillSelectObserver target5 = (CategoryBillSelectObserver) this.context;
                CategoryBillSelectVo vo = (CategoryBillSelectVo) obj;
                // Only ever sets the flag to true, so a vo that is already selected stays selected
                // even if its id is no longer in selectedField.
                if (target5.fragment.categoryBillSelectViewModel.selectedField.getValue().contains(vo.getId())) {
                    vo.setSelected(true);
                }
                vo.setTheme(target5.fragment.sharedViewModel.getTheme().getValue());
                return vo;

            case 6:
                CategoryIconListFragment target6 = (CategoryIconListFragment) this.context;
                IconItem iconItem = (IconItem) obj;
                int defaultFlag = CategoryIconListFragment.DEFAULT_FLAG;

                BillCategory category = new BillCategory();
                // A parent id of 0 is treated as unset and left at the entity default.
                if (target6.dialogViewModel.selectedId != 0) {
                    category.setParentId(target6.dialogViewModel.selectedId);
                }
                // The user id and account book id are set only when user details exist. The
                // account book id comes from selectedParentId, not from the user.
                if (target6.sharedViewModel.getUserDetailsVo().getValue() != null) {
                    category.setUserId(target6.sharedViewModel.getUserDetailsVo().getValue().getUser().getId());
                    category.setAccountBookId(target6.dialogViewModel.selectedParentId);
                }
                // If there is no icon name, the category name falls back to a fixed default
                // string.
                category.setCategoryName(target6.dialogViewModel.iconName != null
                        ? target6.dialogViewModel.iconName
                        : "支出");
                category.setOrderNum(target6.dialogViewModel.pageCount);
                category.setName(iconItem.getIconName());

                // An SVG icon stores its svg data as the icon; any other icon stores its icon
                // value.
                if (iconItem.svg()) {
                    category.setIcon(iconItem.getSvg());
                } else {
                    category.setIcon(iconItem.getIconValue());
                }

                // An icon that still has the dialog's default color gets a random preset color
                // instead.
                if (!target6.dialogViewModel.defaultColor.equals(iconItem.getColor())) {
                    category.setColor(iconItem.getColor());
                } else {
                    // pick one of the preset colors at random
                    int random = (int) (Math.random() * 17 + 0.0D);
                    category.setColor(BillCategoryColors.colors[random]);
                }

                return category;

            case 7:
                CategoryMatchingRuleListFragment target7 = (CategoryMatchingRuleListFragment) this.context;
                MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) obj;
                // Each rule vo copies the list's editing state as it is when that vo is mapped.
                matchingRuleBillCategoryVo.setShowEdit(target7.listViewModel.isEditing.get());
                return matchingRuleBillCategoryVo;

            case 8:
                BillPageConsumer target8 = (BillPageConsumer) this.context;
                String tagName = (String) obj;
                // The context is a BillPageConsumer whose own context is the matching-rule list
                // observer. The first of the user's own tags that matches the name is returned, or
                // else a new empty Tag.
                return ((CategoryMatchingRuleListObserver) target8.context).fragment.sharedViewModel.getUserDetailsVo().getValue().getOwnTags()
                        .stream()
                        .filter(new EqualityPredicate(tagName, 8))
                        .findFirst()
                        .orElse(new Tag());

            default:
                // Here the context is the user details. Every currency mapped gets the same base
                // currency, resolved from the user's base currency code.
                UserDetailsVo userDetailsVo = (UserDetailsVo) this.context;
                CurrencyEnums currencyEnum = (CurrencyEnums) obj;
                CurrencyVo currencyVo = new CurrencyVo();
                currencyVo.setCurrency(currencyEnum);
                currencyVo.setBaseCurrency(
                        CurrencyEnums.getCurrencyEnums(userDetailsVo.getUser().getBaseCurrencyCode())
                );
                return currencyVo;
        }
    }
}
