/*
 * Reacts to LiveData values for the category matching rule list, with the branch picked by the
 * type given at construction. The branches recolour the page, open the edit page or the
 * more-operate menu for a rule, handle that menu's result, pass a rule to a background task, run a
 * keyword search, or reload the list. The search branch (type 5) builds a Room query, turns it
 * into LiveData and observes it with a new instance of type 6, which falls into the default branch
 * that fills the list. resultLiveData is kept between searches so that the previous query's
 * observers can be removed.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.state.CategoryMatchingRuleListViewModel;

import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillCategoryQuery;
import app.data.query.CategoryMatchingRuleDao;
import app.core.BackgroundExecutor;
import app.handler.TaskRunnable;
import helper.ListDataHelper;
import text.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class CategoryMatchingRuleListObserver implements Observer {
    public final CategoryMatchingRuleListFragment fragment;
    public final int type;
    /**
     * The LiveData of the last search, set only on the type 5 instance and null until its first
     * search.
     */
    private LiveData resultLiveData;

    public CategoryMatchingRuleListObserver(CategoryMatchingRuleListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.type) {
            case 0:
                this.fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor((Theme) data)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor((Theme) data)));
                return;
            case 1:
                MatchingRuleBillCategoryVo ruleCategoryVo = (MatchingRuleBillCategoryVo) data;
                // Hidden pages ignore taps, so events reaching a covered fragment do not navigate.
                if (this.fragment.isHidden()) {
                    return;
                }
                // The edit page gets a copy made by the fragment, not the list item itself.
                MatchingRuleBillCategoryVo copiedVo = this.fragment.copy(ruleCategoryVo);
                HashMap argsMap = new HashMap<>();
                argsMap.put("matchingRuleBillCategoryVo", copiedVo);
                Bundle bundle = new CategoryMatchingRuleEditFragmentArgs(argsMap).toBundle();
                this.fragment.navigate(R.id.action_categoryMatchingRuleListFragment_to_categoryMatchingRuleEditFragment, this.fragment.getPageName(), bundle);
                return;
            case 2:
                MatchingRuleBillCategoryVo ruleCategoryVo2 = (MatchingRuleBillCategoryVo) data;
                if (this.fragment.isHidden()) {
                    return;
                }
                // The menu hides the edit action and, like the edit page, receives a copy of the
                // rule.
                HashMap menuArgsMap = androidx.documentfile.provider.a_2.mapOfOne("target", "CategoryMatchingRuleListFragment");
                menuArgsMap.put("isShowEdit", Boolean.FALSE);
                menuArgsMap.put("obj", this.fragment.copy(ruleCategoryVo2));
                Bundle menuBundle = new MoreOperateFragmentArgs(menuArgsMap).toBundle();
                this.fragment.navigate(R.id.action_categoryMatchingRuleListFragment_to_moreOperateFragment, this.fragment.getPageName(), menuBundle);
                return;
            case 3:
                OptMoreEvent optMoreEvent = (OptMoreEvent) data;
                MatchingRuleBillCategoryVo categoryVoFromEvent = (MatchingRuleBillCategoryVo) optMoreEvent.getObj();
                // Events without a rule, or arriving while this page is hidden, are dropped.
                if (categoryVoFromEvent == null || this.fragment.isHidden()) {
                    return;
                }
                String eventAction = optMoreEvent.getAction();
                // The hash test only narrows the action, and each branch still compares the string
                // with equals. Only "onDel" leads to work; "onEdit" and every other action return
                // without effect.
                int actionHashCode = eventAction.hashCode();
                if (actionHashCode != -1013389175) {
                    if (actionHashCode == 105856428 && eventAction.equals("onDel")) {
                        // Deletion starts on the main handler after a 100 ms delay rather than at
                        // once.
                        BaseFragment.MAIN_HANDLER.postDelayed(new MatchingRuleRunnable(this, categoryVoFromEvent, 0), 100L);
                        return;
                    }
                    return;
                }
                if (!eventAction.equals("onEdit")) {
                    return;
                }
                return;
            case 4:
                MatchingRuleBillCategoryVo combineVo = (MatchingRuleBillCategoryVo) data;
                // The rule is processed by a TaskRunnable on the background executor, off the
                // calling thread.
                BackgroundExecutor.executor.execute(new TaskRunnable(this, combineVo, 28));
                return;
            case 5:
                String keyword = (String) data;
                // With no user details loaded the search does nothing, and the previous results
                // stay in place.
                if (fragment.sharedViewModel.getUserDetails().getValue() != null) {
                    long id = fragment.sharedViewModel.getUserDetails().getValue().getUser().getId();
                    long id2 = fragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBook().getId();
                    // The pattern is built from the view model's searchKeyword, not from the value
                    // delivered here. An empty keyword leaves "%", which matches every non-null
                    // name; "tea" becomes "%tea%".
                    String rawKeyword = fragment.viewModel.searchKeyword.getValue();
                    String likeKeyword = "%";
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(rawKeyword)) {
                        likeKeyword = StringUtils.concat("%", rawKeyword, "%");
                    }
                    CategoryMatchingRuleDao ruleDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().categoryMatchingRuleDao();
                    // Rows are limited to the current user and the current account book, and a
                    // rule whose shop_name is '.*' is included whatever the keyword. The tags
                    // column holds the rule's tag ids joined by GROUP_CONCAT, and rows come newest
                    // first by create_by.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select cmr.category_matching_rule_id as id, cmr.shop_name as shopName, cmr.create_by as createBy,cmr.package_name as packageName,cmr.reimbursement_document_id as reimbursementDocumentId,cmr.parent_bill_category_name as parentBillCategoryName,bc.bill_category_id as billCategoryId,cmr.user_id as userId,bc.account_book_id as accountBookId, cmr.category_name as name,bc.icon as icon,bc.color as color,bc.category_name as categoryName,bc.path as path,bc.bill_category_parent_id as parentId,ab.name as accountBookName, cmr.bill_type as billType,cmr.assets_account_id as assetsAccountId,bc.category_name as category ,cmr.assets_account_name as assetsAccountName,cmr.to_assets_account_id as toAssetsAccountId,cmr.to_assets_account_name as toAssetsAccountName,t.tags as tags from category_matching_rule cmr LEFT JOIN (SELECT  category_matching_rule_id,GROUP_CONCAT(tag_id) as tags FROM category_matching_rule_tags GROUP BY category_matching_rule_id) t ON cmr.category_matching_rule_id=t.category_matching_rule_id  left join bill_category bc on cmr.category_id=bc.bill_category_id left join account_book ab on ab.account_book_id=bc.account_book_id where cmr.user_id=? and bc.account_book_id=? and (cmr.shop_name like ? or cmr.category_name like ? or cmr.shop_name='.*')  order by cmr.create_by DESC", 4);
                    // Parameters 3 and 4 get the same pattern, so it is matched against both the
                    // shop name and the category name.
                    query.bindLong(1, id);
                    query.bindLong(2, id2);
                    if (likeKeyword == null) {
                        query.bindNull(3);
                    } else {
                        query.bindString(3, likeKeyword);
                    }
                    if (likeKeyword == null) {
                        query.bindNull(4);
                    } else {
                        query.bindString(4, likeKeyword);
                    }
                    // The result re-emits whenever any of the four joined tables changes, and is
                    // delivered to a type 6 observer of this class. Kind 5 reads the rows as
                    // matching rule view objects, by column position, on the same database.
                    if (resultLiveData != null) {
                        // Observers of the previous search are removed first; otherwise an older
                        // query's results could still reach the list after a newer search.
                        resultLiveData.removeObservers(fragment.getViewLifecycleOwner());
                    }
                    resultLiveData = ruleDao.database.getInvalidationTracker()
                            .createLiveData(new String[]{"category_matching_rule", "category_matching_rule_tags", "bill_category", "account_book"}, false, new BillCategoryQuery(RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao(), query, 5));
                    resultLiveData.observe(fragment.getViewLifecycleOwner(), new CategoryMatchingRuleListObserver(fragment, 6));
                    return;
                }
                return;
            default:
                // Each row passes through a BillPageConsumer of kind 19 while the list is built.
                List matchingRuleBillCategoryVos = (List) ((List) data).stream().peek(new BillPageConsumer(this, 19)).collect(Collectors.toList());
                // New results also leave bulk-edit mode, and the menu text is reset to match the
                // cleared flag.
                fragment.viewModel.isEditing.set(Boolean.FALSE);
                CategoryMatchingRuleListViewModel viewModel = fragment.viewModel;
                fragment.setMenuText(viewModel.getBulkActionText(viewModel.isEditing.get()));
                fragment.viewModel.reloadData(ListDataHelper.wrap(matchingRuleBillCategoryVos));
                return;
        }
    }
}
