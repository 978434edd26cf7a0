/*
 * Observes LiveData values for the bill category picker and acts by kind. Kinds 0 and 2 load the
 * categories of an account book once, using fragment.multiSelect as a load-once flag. Kinds 3 to 5
 * record a chosen category. Kind 1 delays its work by 50 ms, and the default kind rebuilds the
 * grid of top-level categories, with a panel of second-level categories inserted after the row
 * that holds the chosen tile. All kinds share state in the fragment's billCategorySelectViewModel
 * (categoryId, clickEvent, addEvent, selectedId, isExpanded, secondCategoryData). They also share
 * the sharedViewModel: selectCategoryMap keyed by the tab ordinal, theme and expandSecondCategory.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import helper.ListDataHelper;
import app.handler.TaskRunnable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

// com.melnoro.account.ui.page.BillCategorySelectObserver
public final class BillCategorySelectObserver implements Observer {
    public final int kind;
    public final BillCategorySelectFragment fragment;

    public BillCategorySelectObserver(BillCategorySelectFragment billCategorySelectFragment, int kind) {
        this.kind = kind;
        this.fragment = billCategorySelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BillCategorySelectFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Returns when there is no current book, or when data has already loaded once, so
                // later user-detail updates do not reload the list.
                if (userDetailsVo.getCurrentAccountBook() == null || fragment.multiSelect) {
                    return;
                }
                // The getClass call has no effect beyond throwing if the view model is null.
                fragment.billCategorySelectViewModel.getClass();
                fragment.loadCategoryData(userDetailsVo.getCurrentAccountBook().getId());
                // Setting the flag after loading is what blocks repeat loads in kinds 0 and 2.
                fragment.multiSelect = true;
                return;
            case 1:
                BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) obj;
                int defaultId = BillCategorySelectFragment.defaultCategoryId;
                // Hands the item to a TaskRunnable with code 6, run on the main handler 50 ms
                // later rather than at once.
                BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, billInfoCategoryMultiData, 6), 50L);
                return;
            case 2:
                Long accountBookId = (Long) obj;
                // Uses the same load-once guard as kind 0, but here the book id comes straight
                // from the observed value.
                if (fragment.multiSelect) {
                    return;
                }
                LogUtils.e("lgd", "刷新");
                fragment.loadCategoryData(accountBookId);
                fragment.multiSelect = true;
                return;
            case 3: {
                BillInfoCategoryMultiData billCategoryTabKey = (BillInfoCategoryMultiData) obj;
                // Stores the choice in the map under the ordinal of the tab derived from
                // searchKeyword.
                fragment.sharedViewModel.selectCategoryMap.getValue().put(CategoryTypeTab.getCategorySettingTab(fragment.searchKeyword).ordinal(), billCategoryTabKey);
                UnPeekLiveData unPeekLiveData = fragment.sharedViewModel.selectCategoryMap;
                // Setting the same map back notifies observers, because changing the map in place
                // does not trigger LiveData.
                unPeekLiveData.setValue((Map) unPeekLiveData.getValue());
                fragment.billCategorySelectViewModel.clickEvent.setValue(billCategoryTabKey.getId());
                return;
            }
            case 4:
                BillInfoCategoryMultiData billCategoryTabValue = (BillInfoCategoryMultiData) obj;
                // Before the new choice replaces the old one, the old choice loses its parent
                // link: parentBillCategory becomes null and parentId becomes -1.
                if (fragment.billCategorySelectViewModel.categoryId.getValue() != null) {
                    ((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.categoryId.getValue()).setParentBillCategory(null);
                    ((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.categoryId.getValue()).setParentId(-1L);
                }
                fragment.billCategorySelectViewModel.categoryId.setValue(billCategoryTabValue);
                // categoryId is set before clickEvent, so observers of the click event can already
                // read the new choice.
                fragment.billCategorySelectViewModel.clickEvent.setValue(billCategoryTabValue.getId());
                return;
            case 5: {
                BillCategory billCategory = (BillCategory) obj;
                // Copies the plain BillCategory into the multi-data form the view model expects,
                // including parent and last-used assets account, with the current theme.
                BillInfoCategoryMultiData data = new BillInfoCategoryMultiData();
                data.theme = fragment.sharedViewModel.getTheme().getValue();
                data.id = billCategory.getId();
                data.name = billCategory.getName();
                data.icon = billCategory.getIcon();
                data.index = billCategory.getOrderNum();
                data.accountBookId = billCategory.getAccountBookId();
                data.categoryName = billCategory.getCategoryName();
                data.color = billCategory.getColor();
                data.parentId = billCategory.getParentId();
                data.setParentBillCategory(billCategory.getParentBillCategory());
                data.setLastAssetsAccountId(billCategory.getLastAssetsAccountId());
                data.setLastAssetsAccountName(billCategory.getLastAssetsAccountName());
                data.theme = fragment.sharedViewModel.getTheme().getValue();
                fragment.billCategorySelectViewModel.categoryId.setValue(data);
                fragment.billCategorySelectViewModel.clickEvent.setValue(data.getId());
                return;
            }
            default:
                // Each raw element is mapped into a BillCategory by BillDataMappingFunction(7).
                List list = (List) obj;
                List itemList = new ArrayList<>();
                List<BillCategory> listData = (List) list.stream()
                        .map(new BillDataMappingFunction(7))
                        .collect(Collectors.toList());
                // An empty input skips all building, so itemList stays empty and the grid is
                // reloaded with no items.
                if (ObjectUtils.isNotEmpty(list)) {
                    // Takes the first category matching BillFilterPredicate, or the fallback from
                    // categoryOrEmpty. Later code reads an id of 0 as nothing selected.
                    BillCategory selectedCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(listData.stream().filter(new BillFilterPredicate(this, 2)).findFirst());
                    // Every category passes through BillCategorySelector with the selected one,
                    // before being split into top-level and second-level lists.
                    List<BillCategory> categoryList = (List) listData.stream()
                            .map(new BillCategorySelector(selectedCategory, 0))
                            .collect(Collectors.toList());
                    // 过滤出一级分类
                    List<BillCategory> filteredList = categoryList.stream().filter(new FilterPredicate3(7)).collect(Collectors.toList());

                    // The second-level list is derived from the same mapped list as the top-level
                    // one, so both hold the same objects.
                    List<BillCategory> listSecond = (List) categoryList.stream().filter(new FilterPredicate3(8)).collect(Collectors.toList());

                    // Links each second-level category to the top-level one whose id equals its
                    // parentId. Links that already exist are kept. This is a nested scan over both
                    // lists.
                    for (BillCategory second : listSecond) {
                        for (BillCategory top : filteredList) {
                            if (second.getParentId() == top.getId() && second.getParentBillCategory() == null) {
                                second.setParentBillCategory(top);
                            }
                        }
                    }

                    // 选中的分类 id 为 0 时，默认选中第一个一级分类
                    if (selectedCategory.getId() == 0L && ObjectUtils.isNotEmpty(filteredList)) {
                        // 设置当前选中的分类为一级分类
                        filteredList.get(0).setSelect(true);
                        // With nothing selected, the first top-level category is marked selected
                        // and wrapped as the active tile.
                        BillInfoCategoryMultiData data = new BillInfoCategoryMultiData();
                        data.theme = fragment.sharedViewModel.getTheme().getValue();
                        data.id = filteredList.get(0).getId();
                        data.name = filteredList.get(0).getName();
                        data.icon = filteredList.get(0).getIcon();
                        data.index = filteredList.get(0).getOrderNum();
                        data.accountBookId = filteredList.get(0).getAccountBookId();
                        data.categoryName = filteredList.get(0).getCategoryName();
                        data.color = filteredList.get(0).getColor();
                        data.parentId = filteredList.get(0).getParentId();
                        data.setLastAssetsAccountId(filteredList.get(0).getLastAssetsAccountId());
                        data.setLastAssetsAccountName(filteredList.get(0).getLastAssetsAccountName());

                        // That tile's children are those matching BillCategoryParentPredicate,
                        // ordered by the integer key from SortKeyFunction(2), and themed while
                        // passing through peek.
                        List<BillCategory> parentBillCategory = (List<BillCategory>) listSecond.stream().filter(new BillCategoryParentPredicate(filteredList, 0))
                                .sorted(Comparator.comparingInt(new SortKeyFunction(2)))
                                .peek(new BillCategoryThemeConsumer(this,0))
                                .collect(Collectors.toList());
                        data.setBillCategories(parentBillCategory);
                        // addEvent holds the active tile and later decides where the second-level
                        // panel is inserted.
                        fragment.billCategorySelectViewModel.addEvent.setValue(data);
                        // selectedId follows addEvent's id and falls back to 0 when addEvent is
                        // empty.
                        fragment.billCategorySelectViewModel.selectedId.setValue(fragment.billCategorySelectViewModel.addEvent.getValue() != null ? ((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.addEvent.getValue()).getId() : 0L);
                        fragment.billCategorySelectViewModel.isExpanded.setValue(fragment.sharedViewModel.expandSecondCategory.getValue());
                    }

                    // Clears this tab's stored selection before the rebuild, so a choice stays
                    // recorded only if a selected child is found below.
                    if (fragment.sharedViewModel.selectCategoryMap.getValue() != null) {
                        fragment.sharedViewModel.selectCategoryMap.getValue().remove(CategoryTypeTab.getCategorySettingTab(fragment.searchKeyword).ordinal());
                    }
                    // 顶部标签列表加载
                    for (BillCategory topCategory : filteredList) {
                        BillInfoCategoryMultiData data = new BillInfoCategoryMultiData();
                        // Children of this top-level category are those matching
                        // BillCategoryMatchPredicate, sorted by BillCollectComparator(3) and
                        // themed while passing through peek.
                        List<BillCategory> parentCategoryList = (List<BillCategory>) listSecond.stream().filter(new BillCategoryMatchPredicate(topCategory, 3)).sorted(new BillCollectComparator(3)).peek(new BillCategoryThemeConsumer(this,1)).collect(Collectors.toList());
                        data.id = topCategory.getId();
                        data.theme = fragment.sharedViewModel.getTheme().getValue();
                        data.name = topCategory.getName();
                        data.icon = topCategory.getIcon();
                        data.index = topCategory.getOrderNum();
                        data.categoryName = topCategory.getCategoryName();
                        data.color = topCategory.getColor();
                        data.parentId = topCategory.getParentId();
                        data.isSelect = topCategory.isSelect();
                        data.setLastAssetsAccountId(topCategory.getLastAssetsAccountId());
                        data.setLastAssetsAccountName(topCategory.getLastAssetsAccountName());
                        // A selected top-level tile becomes addEvent. If several are selected, the
                        // last one in the list wins.
                        if (data.isSelect) {
                            fragment.billCategorySelectViewModel.addEvent.setValue(data);
                        }
                        if (ObjectUtils.isNotEmpty(parentCategoryList)) {
                            data.setBillCategories(parentCategoryList);
                            for (BillCategory parentCategory : parentCategoryList) {
                                // A selected child marks its parent tile as selected and loads all
                                // its siblings into the second-level panel. It also expands the
                                // panel, makes this tile the active one and records a copy of the
                                // child as this tab's selection.
                                if (parentCategory.isSelect()) {
                                    data.setSelect(true);
                                    // 底部分类列表加载
                                    fragment.billCategorySelectViewModel.secondCategoryData.lastItem.setValue(parentCategory);
                                    fragment.billCategorySelectViewModel.secondCategoryData.reloadData(ListDataHelper.wrap(parentCategoryList));
                                    fragment.billCategorySelectViewModel.isExpanded.setValue(true);
                                    fragment.billCategorySelectViewModel.selectedId.setValue(data.getId());
                                    fragment.billCategorySelectViewModel.addEvent.setValue(data);
                                    BillInfoCategoryMultiData data1 = new BillInfoCategoryMultiData();
                                    data1.theme = fragment.sharedViewModel.getTheme().getValue();
                                    data1.id = parentCategory.getId();
                                    data1.name = parentCategory.getName();
                                    data1.icon = parentCategory.getIcon();
                                    data1.index = parentCategory.getOrderNum();
                                    data1.accountBookId = parentCategory.getAccountBookId();
                                    data1.categoryName = parentCategory.getCategoryName();
                                    data1.color = parentCategory.getColor();
                                    data1.parentId = parentCategory.getParentId();
                                    data1.parentBillCategory = parentCategory.getParentBillCategory();
                                    data1.setLastAssetsAccountId(parentCategory.getLastAssetsAccountId());
                                    data1.setLastAssetsAccountName(parentCategory.getLastAssetsAccountName());
                                    // The map is written and then set back to itself, so observers
                                    // see the new selection, as in kind 3.
                                    fragment.sharedViewModel.selectCategoryMap.getValue().put(CategoryTypeTab.getCategorySettingTab(fragment.searchKeyword).ordinal(), data1);
                                    UnPeekLiveData unPeekLiveData = fragment.sharedViewModel.selectCategoryMap;
                                    unPeekLiveData.setValue((Map) unPeekLiveData.getValue());
                                    fragment.billCategorySelectViewModel.clickEvent.setValue(data1.getId());
                                }
                            }
                        }

                        // Every top-level category becomes a tile, whether or not it has children.
                        itemList.add(data);
                    }
                }

                if (ObjectUtils.isNotEmpty(list) && fragment.billCategorySelectViewModel.addEvent.getValue() != null) {
                    // Finds the active tile by list equality. A result of -1 means no panel is
                    // inserted.
                    int selectedIndex = itemList.indexOf(fragment.billCategorySelectViewModel.addEvent.getValue());
                    // The first child matching FilterPredicate3(9), or the fallback. An id of 0
                    // means no child is currently chosen.
                    BillCategory parentCategory = ((BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.addEvent.getValue()).getBillCategories().stream().filter(new FilterPredicate3(9)).findFirst()));
                    if (selectedIndex != -1) {
                        int columns = 5;
                        // The panel goes after the end of the row of five that holds the active
                        // tile. For selectedIndex 7: (7/5+1)*5 = 10. With 8 items, min(8, 10) = 8,
                        // so it is appended.
                        int end = (selectedIndex / columns + 1) * columns;
                        int insertIndex = Math.min(itemList.size(), end);
                        // If a child is chosen, the panel is inserted with the contents it already
                        // has.
                        if (parentCategory.getId() != 0L) {
                            itemList.add(insertIndex, fragment.billCategorySelectViewModel.secondCategoryData);
                        } else if (fragment.sharedViewModel.expandSecondCategory.getValue() != null ? fragment.sharedViewModel.expandSecondCategory.getValue() : false) {
                            // If no child is chosen but expandSecondCategory is true (null counts
                            // as false), the first child is selected and loaded into the panel.
                            // This happens only if the tile has children.
                            if (ObjectUtils.isNotEmpty(((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.addEvent.getValue()).getBillCategories())) {
                                ((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.addEvent.getValue()).getBillCategories().get(0).setSelect(true);
                                fragment.billCategorySelectViewModel.secondCategoryData.lastItem.setValue(((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.addEvent.getValue()).getBillCategories().get(0));
                                fragment.billCategorySelectViewModel.secondCategoryData.reloadData(ListDataHelper.wrap(((BillInfoCategoryMultiData) fragment.billCategorySelectViewModel.addEvent.getValue()).getBillCategories()));
                                itemList.add(insertIndex, fragment.billCategorySelectViewModel.secondCategoryData);
                            }
                        }
                    }
                }

                // Publishes the finished grid, with any inserted panel, in a single reload.
                fragment.billCategorySelectViewModel.reloadData(ListDataHelper.wrap(itemList));
                return;
        }
    }
}
