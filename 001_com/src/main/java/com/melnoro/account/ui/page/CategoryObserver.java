/*
 * Observer for the category list page that branches on the kind fixed at construction, and each
 * kind expects a different value type. Kind 0 turns a list of categories into grid items: parent
 * entries with their children attached, a trailing ThemeItem, and possibly the second-level panel
 * inserted at the start of the row after the selected parent. It also decides which parent and
 * child are selected. Kinds 1, 3, 4 and the default path call fragment.loadCategories, which leads
 * back to a kind-0 emission, and the shared isCategoryLoaded flag limits kinds 1 and 3 to one
 * load. Kinds 6 and 7 store the chosen item in sharedViewModel.selectedCategoryByTab under this
 * tab's ordinal and fire categoryClickEvent.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.lifecycle.Observer;

import app.account.adapter.ThemeItem;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import app.handler.TaskRunnable;

import helper.ListDataHelper;

import org.apache.xmlbeans.impl.schema.a_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

// 分类列表页面的观察者，按 kind 区分处理的数据
public final class CategoryObserver implements Observer {
    /**
     * Chooses the branch in onChanged and so the type the observed value must have; a value of
     * another type fails with ClassCastException at that branch's cast.
     */
    public final int kind;
    /**
     * Fragment whose viewModel, sharedViewModel, categoryName and isCategoryLoaded flag are read
     * and written by every branch.
     */
    public final BillInfoCategoryListFragment fragment;

    public CategoryObserver(BillInfoCategoryListFragment fragment,int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public  final void onChanged(Object o ) {

        // LiveData calls observers on the main thread, which is what allows the many setValue
        // calls below.
        int kind=this.kind;
        switch (kind) {
            case 0:


                // Each raw element goes through BillDataMappingFunction(7) and the result is cast
                // to BillCategory; the rest of case 0 reads only this mapped list.
                List<BillCategory> billCategories = (List<BillCategory>) ((List) o).stream()
                        .map(new BillDataMappingFunction(7)).collect(Collectors.toList());

                // The list is raw because it mixes BillInfoCategoryMultiData entries, one
                // ThemeItem and possibly the selectedSecondCategory panel.
                List categoryMultiDataList = new ArrayList<>();

                if (ObjectUtils.isNotEmpty(billCategories)) {
                    // The matching element, or whatever a_2.categoryOrEmpty returns when none matches, becomes
                    // the selection reference; its id is read below with no null check.
                    BillCategory selectBillCategory = (BillCategory) a_2.categoryOrEmpty(billCategories.stream()
                            .filter(new BillFilterPredicate(this, 4))
                            .findFirst());

                    // Every category is mapped against the selection reference chosen above, and
                    // both the parent/child split and the select flags read later come from this
                    // mapped list.
                    List<BillCategory> allBillCategory = (List<BillCategory>) billCategories.stream()
                            .map(new BillCategorySelector(selectBillCategory, 1))
                            .collect(Collectors.toList());

                    // Parents and children are split by two different ItemPredicate filters. The
                    // loop below links them only where a child's getParentId() equals a parent's
                    // getId().
                    List<BillCategory> parentBillCategory = (List<BillCategory>) allBillCategory.stream()
                            .filter(new ItemPredicate(21))
                            .collect(Collectors.toList());

                    List<BillCategory> childBillCategory = (List<BillCategory>) allBillCategory.stream()
                            .filter(new ItemPredicate(22))
                            .collect(Collectors.toList());

                    // 为二级分类处理一级分类数据，这里只是内部tmp数据
                    for (BillCategory itemChildBillCategory : childBillCategory) {
                        // The null check keeps the first matching parent and any link already set
                        // by an earlier emission. For example, a child with parentId 5 is linked
                        // to the parent with id 5 unless it already has a parent.
                        for (BillCategory billCategory : parentBillCategory) {
                            if (itemChildBillCategory.getParentId() == billCategory.getId()) {
                                if (itemChildBillCategory.getParentBillCategory() == null) {
                                    itemChildBillCategory.setParentBillCategory(billCategory);
                                }
                            }
                        }
                    }

                    // 没有选中的分类时，默认选中第一个一级分类
                    if (selectBillCategory.getId() == 0) {
                        // With no parents, nothing is selected by default, and the list ends up
                        // holding only the ThemeItem.
                        if (ObjectUtils.isNotEmpty(parentBillCategory)) {
                            parentBillCategory.get(0).setSelect(true);

                            BillInfoCategoryMultiData nestedData = new BillInfoCategoryMultiData();
                            nestedData.theme = fragment.sharedViewModel.getTheme().getValue();
                            nestedData.id = parentBillCategory.get(0).getId();
                            nestedData.name = parentBillCategory.get(0).getName();
                            nestedData.icon = parentBillCategory.get(0).getIcon();
                            nestedData.index = parentBillCategory.get(0).getOrderNum();
                            nestedData.accountBookId = parentBillCategory.get(0).getAccountBookId();
                            nestedData.categoryName = parentBillCategory.get(0).getCategoryName();
                            nestedData.color = parentBillCategory.get(0).getColor();
                            nestedData.parentId = parentBillCategory.get(0).getParentId();
                            nestedData.setTags(parentBillCategory.get(0).getTags());
                            nestedData.setLastAssetsAccountId(parentBillCategory.get(0).getLastAssetsAccountId());
                            nestedData.setLastAssetsAccountName(parentBillCategory.get(0).getLastAssetsAccountName());

                            // This default-selection path sorts the first parent's children by the
                            // int key from SortKeyFunction(2), while the main loop sorts with
                            // BillCollectComparator(7), so the two orders can differ.
                            nestedData.setBillCategories((List) childBillCategory.stream()
                                    .filter(new BillCategoryParentPredicate(parentBillCategory, 1))
                                    .sorted(Comparator.comparingInt(new SortKeyFunction(2)))
                                    .peek(item -> ((BillCategory) item).setTheme(fragment.sharedViewModel.getTheme().getValue()))
                                    .collect(Collectors.toList()));
                            fragment.viewModel.settingClickEvent.setValue(nestedData);
                            // settingClickEvent was just set to nestedData, so the ternary yields
                            // that parent's id; 0L is reached only if the value reads back as
                            // null.
                            fragment.viewModel.selectedIdLiveData.setValue(fragment.viewModel.settingClickEvent.getValue() != null ?
                                    ((BillInfoCategoryMultiData) fragment.viewModel.settingClickEvent.getValue()).getId() : 0L
                            );
                            // Select mode follows the shared secondCategoryMode value, which may
                            // be null.
                            fragment.viewModel.selectModeLiveData.setValue(fragment.sharedViewModel.secondCategoryMode.getValue());

                        }
                    }

                    // Clears this tab's stored selection before the loop may store a new one, so a
                    // selection from an earlier emission does not survive when no child is now
                    // selected. The key is the ordinal of the tab derived from
                    // fragment.categoryName.
                    if (fragment.sharedViewModel.selectedCategoryByTab.getValue() != null) {
                        fragment.sharedViewModel.selectedCategoryByTab.getValue().remove(CategoryTypeTab.getCategorySettingTab(fragment.categoryName).ordinal());
                    }


                    // One grid item per parent, in the order of the mapped list.
                    for (BillCategory billCategory : parentBillCategory) {
                        BillInfoCategoryMultiData nestedData = new BillInfoCategoryMultiData();

                        // Children are themed by peek as the stream is collected, so each one
                        // carries the current theme before it goes into the item.
                        List<BillCategory> currentBillCategory = (List<BillCategory>) childBillCategory.stream()
                                .filter(new BillCategoryMatchPredicate(billCategory, 5))
                                .sorted(new BillCollectComparator(7))
                                .peek(item -> ((BillCategory) item).setTheme(fragment.sharedViewModel.getTheme().getValue()))
                                .collect(Collectors.toList());

                        nestedData.id = billCategory.getId();
                        nestedData.theme = fragment.sharedViewModel.getTheme().getValue();
                        nestedData.name = billCategory.getName();
                        nestedData.icon = billCategory.getIcon();
                        nestedData.index = billCategory.getOrderNum();
                        nestedData.categoryName = billCategory.getCategoryName();
                        nestedData.color = billCategory.getColor();
                        nestedData.parentId = billCategory.getParentId();
                        nestedData.isSelect = billCategory.isSelect();
                        nestedData.setTags(billCategory.getTags());
                        nestedData.setLastAssetsAccountId(billCategory.getLastAssetsAccountId());
                        nestedData.setLastAssetsAccountName(billCategory.getLastAssetsAccountName());

                        // When several parents are flagged, the last one processed ends up in
                        // settingClickEvent.
                        if (nestedData.isSelect) {
                            fragment.viewModel.settingClickEvent.setValue(nestedData);
                        }

                        // 如果有二级分类，将二级分类添加到一级分类内
                        if (ObjectUtils.isNotEmpty(currentBillCategory)) {

                            nestedData.setBillCategories(currentBillCategory);

                            for (BillCategory nestedBillCategory : currentBillCategory) {
                                // 配置默认选择的二级分类
                                if (nestedBillCategory.isSelect()) {
                                    nestedData.setSelect(true);

                                    fragment.viewModel.selectedSecondCategory.lastItem
                                            .setValue(nestedBillCategory);
                                    fragment.viewModel.selectedSecondCategory.reloadData(ListDataHelper.wrap(currentBillCategory));
                                    fragment.viewModel.selectModeLiveData.setValue(true);
                                    fragment.viewModel.selectedIdLiveData.setValue(nestedData.getId());

                                    //  处理二级分类点击事件
                                    fragment.viewModel.settingClickEvent.setValue(nestedData);

                                    BillInfoCategoryMultiData smallNestedData = new BillInfoCategoryMultiData();
                                    smallNestedData.theme = fragment.sharedViewModel.getTheme().getValue();
                                    smallNestedData.id = nestedBillCategory.getId();
                                    smallNestedData.name = nestedBillCategory.getName();
                                    smallNestedData.icon = nestedBillCategory.getIcon();
                                    smallNestedData.index = nestedBillCategory.getOrderNum();
                                    smallNestedData.accountBookId = nestedBillCategory.getAccountBookId();
                                    smallNestedData.categoryName = nestedBillCategory.getCategoryName();
                                    smallNestedData.color = nestedBillCategory.getColor();
                                    smallNestedData.setTags(nestedBillCategory.getTags());
                                    smallNestedData.parentId = nestedBillCategory.getParentId();
                                    smallNestedData.parentBillCategory = nestedBillCategory.getParentBillCategory();
                                    smallNestedData.setLastAssetsAccountId(nestedBillCategory.getLastAssetsAccountId());
                                    smallNestedData.setLastAssetsAccountName(nestedBillCategory.getLastAssetsAccountName());

                                    fragment.sharedViewModel.selectedCategoryByTab.getValue()
                                            .put(CategoryTypeTab.getCategorySettingTab(fragment.categoryName).ordinal(), smallNestedData);
                                    // Putting into the map does not notify observers; setting the
                                    // same map again re-emits it so they see the change.
                                    fragment.sharedViewModel.selectedCategoryByTab.setValue(fragment.sharedViewModel.selectedCategoryByTab.getValue());

                                    fragment.viewModel.categoryClickEvent.setValue(smallNestedData.getId());
                                }
                            }
                        }
                        categoryMultiDataList.add(nestedData);
                    }
                }

                String categoryTitle = fragment.categoryName;
                Theme theme = fragment.sharedViewModel.getTheme().getValue();

                ThemeItem themeItem = new ThemeItem();
                themeItem.title = categoryTitle;
                themeItem.theme = theme;
                // The ThemeItem is always appended last, even for an empty category list, so the
                // list handed on is never empty.
                categoryMultiDataList.add(themeItem);

                if (ObjectUtils.isNotEmpty(billCategories)) {
                    if (fragment.viewModel.settingClickEvent.getValue() != null) {

                        // Finds the selected parent's grid position; -1 when that object is not in
                        // this list, and then no panel is inserted.
                        int index = categoryMultiDataList.indexOf(fragment.viewModel.settingClickEvent.getValue());

                        // Looks for a selected child inside the selected parent's own children,
                        // using the same kind of empty fallback described above.
                        BillCategory selectBillCategory = (BillCategory) a_2.categoryOrEmpty(((BillInfoCategoryMultiData) fragment.viewModel.settingClickEvent.getValue()).
                                        getBillCategories()
                                        .stream().filter(new ItemPredicate(23))
                                        .findFirst());

                        if (index != -1) {
                            // 计算动态插入的位置（下一行开始）
                            int dynamicIndex = ((index / 5) + 1) * 5; // 下一行的第一个位置
                            dynamicIndex = Math.min(categoryMultiDataList.size(), dynamicIndex);

                            // 插入数据
                            if (selectBillCategory.getId() != 0) {
                                categoryMultiDataList.add(dynamicIndex, fragment.viewModel.selectedSecondCategory);
                            } else {
                                if (fragment.sharedViewModel.secondCategoryMode.getValue() != null && fragment.sharedViewModel.secondCategoryMode.getValue()) {
                                    if (ObjectUtils.isNotEmpty(((BillInfoCategoryMultiData) fragment.viewModel.settingClickEvent.getValue()).getBillCategories())) {
                                        if (!fragment.viewModel.isSelectMode) {
                                            ((BillInfoCategoryMultiData) fragment.viewModel.settingClickEvent.getValue()).
                                                    getBillCategories().get(0).setSelect(true);
                                            fragment.viewModel.selectedSecondCategory.lastItem.setValue(((BillInfoCategoryMultiData) fragment.viewModel.settingClickEvent.getValue()).
                                                    getBillCategories().get(0));
                                            fragment.viewModel.selectedSecondCategory.reloadData(ListDataHelper.wrap(((BillInfoCategoryMultiData) fragment.viewModel.settingClickEvent.getValue()).
                                                    getBillCategories()));
                                            categoryMultiDataList.add(dynamicIndex, fragment.viewModel.selectedSecondCategory);
                                        }
                                    }
                                }
                            }
                        }


                    }
                }


                // Hands the finished list to the fragment's view model in one reloadData call.
                fragment.viewModel.reloadData(ListDataHelper.wrap(categoryMultiDataList));
                break;
            case 1:
                UserDetailsVo userDetailsVo = (UserDetailsVo) o;
                // Loads the current account book's categories once. The flag is set after the
                // call, and the load is skipped in select mode or when there is no current book.
                if (userDetailsVo.getCurrentAccountBook()!=null){
                    if (!fragment.isCategoryLoaded && !fragment.viewModel.isSelectMode) {
                        fragment.loadCategories(userDetailsVo.getCurrentAccountBook().getId());
                        fragment.isCategoryLoaded = true;
                    }
                }

                break;
            case 2:
                BillInfoCategoryMultiData data = (BillInfoCategoryMultiData) o;

                // 使用Handler延迟执行
                BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, data, 18), 50L);
                break;
            case 3:
                Long id = (Long) o;
                // 加载分类数据
                if (!fragment.isCategoryLoaded) {
                    LogUtils.e("lgd", "刷新");
                    fragment.loadCategories(id);
                    fragment.isCategoryLoaded = true;
                }
                break;
            case 4:
                AccountBook accountBook = (AccountBook) o;
                // Unlike cases 1 and 3, this reloads on every account-book emission with no flag
                // check.
                fragment.loadCategories(accountBook.getId());
                break;
            case 5:
                String name = (String) o;
                fragment.sharedViewModel.nameLiveData.setValue(name);
                break;
            case 6:
                // Case 6 stores the given item as this tab's selection unchanged, re-emits the map
                // and fires categoryClickEvent with its id.
                BillInfoCategoryMultiData categoryMultiData = (BillInfoCategoryMultiData) o;

                fragment.sharedViewModel.selectedCategoryByTab.getValue().put(CategoryTypeTab.getCategorySettingTab(fragment.categoryName).ordinal(),categoryMultiData);
                fragment.sharedViewModel.selectedCategoryByTab.setValue(fragment.sharedViewModel.selectedCategoryByTab.getValue());
                fragment.viewModel.categoryClickEvent.setValue(categoryMultiData.getId());

                break;
            case 7:
                BillCategory billCategory = (BillCategory) o;

                // Case 7 first copies the BillCategory into a new BillInfoCategoryMultiData, so
                // the tab map holds that type here as in case 6.
                BillInfoCategoryMultiData categoryMultiDataSelect = new BillInfoCategoryMultiData();

                categoryMultiDataSelect.theme = fragment.sharedViewModel.getTheme().getValue();
                categoryMultiDataSelect.id = billCategory.getId();
                categoryMultiDataSelect.name = billCategory.getName();
                categoryMultiDataSelect.icon = billCategory.getIcon();
                categoryMultiDataSelect.index = billCategory.getOrderNum();
                categoryMultiDataSelect.accountBookId = billCategory.getAccountBookId();
                categoryMultiDataSelect.categoryName = billCategory.getCategoryName();
                categoryMultiDataSelect.color = billCategory.getColor();
                categoryMultiDataSelect.parentId = billCategory.getParentId();
                categoryMultiDataSelect.setTags(billCategory.getTags());
                categoryMultiDataSelect.setParentBillCategory(billCategory.getParentBillCategory());
                categoryMultiDataSelect.setLastAssetsAccountId(billCategory.getLastAssetsAccountId());
                categoryMultiDataSelect.setLastAssetsAccountName(billCategory.getLastAssetsAccountName());
                categoryMultiDataSelect.setTags(billCategory.getTags());

                categoryMultiDataSelect.theme = fragment.sharedViewModel.getTheme().getValue();

                fragment.sharedViewModel.selectedCategoryByTab.getValue().put(CategoryTypeTab.getCategorySettingTab(fragment.categoryName).ordinal(),categoryMultiDataSelect);
                fragment.sharedViewModel.selectedCategoryByTab.setValue(fragment.sharedViewModel.selectedCategoryByTab.getValue());
                fragment.viewModel.categoryClickEvent.setValue(categoryMultiDataSelect.getId());
                break;
            default:
                BillTemplate billTemplate = (BillTemplate) o;
                // Only a template whose category equals this fragment's categoryName is handled;
                // others are ignored.
                if (billTemplate.getCategory().equals(fragment.categoryName)) {
                    // The selected id is set before the reload, so the rebuilt list can pick up
                    // the template's category. The id stays set even when neither source below
                    // supplies an account-book id and nothing is loaded.
                    fragment.viewModel.selectedIdLiveData.setValue(billTemplate.getBillCategoryId());
                    // 加载分类数据
                    if (fragment.viewModel.categoryLiveData.getValue() != null) {
                        fragment.loadCategories((Long) fragment.viewModel.categoryLiveData.getValue());
                    } else {
                        if (fragment.sharedViewModel.getUserDetails().getValue() != null
                                && fragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBook() != null) {
                            // getCurrentAccountBook is null-checked on this path, as in
                            // case 1.
                            fragment.loadCategories(fragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBook().getId());
                        }
                    }
                }

                break;
        }

    }
}
