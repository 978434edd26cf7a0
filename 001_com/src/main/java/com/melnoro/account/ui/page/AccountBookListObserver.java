/*
 * Reacts to LiveData values for the account book list page, with the branch picked by the type
 * given at construction: 0 recolours the page from a theme, 1 opens the more-operate menu for a
 * tapped book, 2 saves an edited or new book, and any other type reloads the list. To create a
 * book, this class builds the AccountBook and its consume and income BillCategory rows itself,
 * then hands both to a DispatchTask on the background executor. An existing book goes to a
 * DispatchRunnable instead. The list reload reads and then clears the view model's editMode flag.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.theme.Theme;

import app.main.callbacks.BillCategoryColors;
import app.dispatch.DispatchTask;
import app.core.BackgroundExecutor;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The type fixes which branch of onChanged runs, so an instance must only observe LiveData whose
 * values match that branch's cast.
 */
public final class AccountBookListObserver implements Observer {
    public final AccountBookListFragment fragment;
    public final int type;

    public AccountBookListObserver(AccountBookListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                final Theme theme = (Theme) obj;
                Integer num = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                final Integer num2 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                // Both colours are derived from the same theme and applied together, the second
                // from its reverse primary colour.
                this.fragment.applyThemeColors(num, num2);
                return;
            case 1:
                final AccountBookVo accountBookVo = (AccountBookVo) obj;
                AccountBookListFragment fragment2 = this.fragment;
                // A hidden fragment ignores the event, so a tap delivered while another page
                // covers this one does not navigate.
                if (fragment2.isHidden()) {
                    return;
                }
                // The menu is told to show both the edit and copy actions, and it receives the
                // tapped book itself as obj.
                HashMap args = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoCategorySettingTabFragment");
                args.put("isShowEdit", Boolean.TRUE);
                args.put("isShowCopy", Boolean.TRUE);
                args.put("obj", accountBookVo);
                Bundle bundle = new MoreOperateFragmentArgs(args).toBundle();
                fragment2.navigate(R.id.action_accountBookListFragment_to_moreOperateFragment, fragment2.getPageName(), bundle);
                return;
            case 2:
                final AccountBookEditParam accountBookEditParam = (AccountBookEditParam) obj;
                AccountBookListFragment fragment3 = this.fragment;
                // A non-zero id means the book already exists, so the update runs in a
                // DispatchRunnable on the background executor and nothing below runs; id 0 means a
                // new book.
                if (accountBookEditParam.getId() != ((long) 0)) {
                    BackgroundExecutor.executor.execute(new DispatchRunnable(this, accountBookEditParam, 11));
                    return;
                }
                // Without loaded user details no book is created and the event is dropped.
                if (fragment3.sharedViewModel.getUserDetails().getValue() == null) {
                    return;
                }

                AccountBook accountBook = new AccountBook();
                accountBook.setIcon(accountBookEditParam.getIcon());
                accountBook.setName(accountBookEditParam.getName());
                accountBook.setBaseCurrencyCode(accountBookEditParam.getBaseCurrencyCode());
                accountBook.setTheme(fragment3.sharedViewModel.getTheme().getValue());
                // New books are never system books, and they take the page's current theme.
                accountBook.setIsSysAccountBook(0);
                accountBook.setUserId(accountBookEditParam.getUserId());
                // orderNum is the current list size, so the new book sorts after the existing
                // ones: with 3 books in the list it gets 3.
                accountBook.setOrderNum(fragment3.viewModel.items.size());
                accountBook.setStatus(accountBookEditParam.getStatus());
                accountBook.setRemark(accountBookEditParam.getRemark());
                accountBook.setCreateBy(System.currentTimeMillis());

                List<BillCategory> categories = new ArrayList<>();
                // The consume texts are comma separated, and each piece becomes one top-level
                // category with parent -1. For example, "Food,Rent" gives Food with the first
                // selected consume icon and Rent with the second, so the icon list must be at
                // least as long as the text list.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(accountBookEditParam.getBillConsumeCategoryTexts())) {
                    List<String> texts = Arrays.stream(accountBookEditParam.getBillConsumeCategoryTexts().split(",")).collect(Collectors.toList());
                    for (int i = 0; i < texts.size(); i++) {
                        BillCategory category = new BillCategory();
                        category.setOrderNum(0);
                        category.setParentId(-1L);
                        category.setCategoryName("支出");
                        category.setUserId(accountBookEditParam.getUserId());
                        category.setIcon(accountBookEditParam.getSelectedConsumeIcons().get(i));
                        category.setName(texts.get(i));
                        // Colours cycle through palette entries 0 to 5: the seventh category (i =
                        // 6) reuses colors[0].
                        category.setColor(BillCategoryColors.colors[i % 6]);
                        categories.add(category);
                    }
                }

                // Income categories follow the same rules with the income label and icons, and are
                // appended after the consume ones.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(accountBookEditParam.getBillIncomeCategoryTexts())) {
                    List<String> texts2 = Arrays.stream(accountBookEditParam.getBillIncomeCategoryTexts().split(",")).collect(Collectors.toList());
                    for (int i2 = 0; i2 < texts2.size(); i2++) {
                        BillCategory category2 = new BillCategory();
                        category2.setOrderNum(0);
                        category2.setParentId(-1L);
                        category2.setCategoryName("收入");
                        category2.setUserId(accountBookEditParam.getUserId());
                        category2.setIcon(accountBookEditParam.getSelectedIncomeIcons().get(i2));
                        category2.setName(texts2.get(i2));
                        category2.setColor(BillCategoryColors.colors[i2 % 6]);
                        categories.add(category2);
                    }
                }

                // The book and all its categories go to the background task in one call.
                BackgroundExecutor.executor.execute(new DispatchTask(5, this, accountBook, categories));
                return;
            default:
                Collection it2 = (List) obj;
                AccountBookListFragment fragment4 = this.fragment;
                // editMode (set on drag end) suppresses exactly one reload and is then cleared whatever its value
                // was.
                if (!(Boolean) fragment4.viewModel.editMode.get()) {
                    it2.stream().map(new PageDataMapper(this, 1)).collect(Collectors.toList());
                    fragment4.viewModel.reloadData(ListDataHelper.wrap(it2));
                }
                fragment4.viewModel.editMode.set(Boolean.FALSE);
                return;
        }
    }
}
