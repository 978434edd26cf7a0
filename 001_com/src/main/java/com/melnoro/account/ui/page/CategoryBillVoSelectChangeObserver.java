/*
 * Observer for the category picker sheet, where the type code chooses how a changed value is
 * handled. Codes 1 and 2 publish a chosen BillCategory to sharedViewModel.selectedBillCategory and
 * may close the page. Code 0 puts off work on a clicked item by 50 ms on the main handler. Any
 * other code rebuilds the whole grid from a raw category list: it links children to parents,
 * restores the selection and inserts the sub-category panel after the row of the selected parent.
 * That rebuild reads and writes categoryBillVoSelectViewModel state (selectEvent, multiData,
 * checkedLiveData, idLiveData), so its result also depends on the selection left behind by earlier
 * events.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import app.handler.TaskRunnable;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 分类账单 VO 选择变化观察者
 */
public final class CategoryBillVoSelectChangeObserver implements Observer {

    /**
     * Chooses the branch in onChanged: 0, 1 or 2, with any other value taking the list rebuild.
     */
    public final int type;
    public final CategoryBillVoSelectFragment fragment;

    public CategoryBillVoSelectChangeObserver(CategoryBillVoSelectFragment categoryBillVoSelectFragment, int type) {
        this.type = type;
        this.fragment = categoryBillVoSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) obj;
                // The clicked item goes to TaskRunnable with code 27, which runs 50 ms later on
                // the main handler rather than inline.
                BaseBottomSheetDialogFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, billInfoCategoryMultiData, 27), 50L);
                break;
            case 1:
                BillInfoCategoryMultiData billInfoCategoryMultiData2 = (BillInfoCategoryMultiData) obj;
                // Copies the grid item's fields into a new BillCategory, so listeners of
                // selectedBillCategory receive the entity type and not the grid item.
                BillCategory billCategory = new BillCategory();
                billCategory.setId(billInfoCategoryMultiData2.id);
                billCategory.setName(billInfoCategoryMultiData2.name);
                billCategory.setOrderNum(billInfoCategoryMultiData2.getIndex());
                billCategory.setParentId(billInfoCategoryMultiData2.parentId);
                billCategory.setColor(billInfoCategoryMultiData2.color);
                billCategory.setIcon(billInfoCategoryMultiData2.icon);
                billCategory.setTags(billInfoCategoryMultiData2.getTags());
                billCategory.setAccountBookId(billInfoCategoryMultiData2.accountBookId);
                billCategory.setCategoryName(billInfoCategoryMultiData2.categoryName);
                this.fragment.sharedViewModel.selectedBillCategory.setValue(billCategory);
                // Only an item whose parent id is -1 closes the page; any other item is published
                // while the picker stays open.
                if (billInfoCategoryMultiData2.getParentId() == -1) {
                    NavHostFragment.findNavController(this.fragment).navigateUp();
                    break;
                }
                break;
            case 2:
                // A BillCategory that arrives here is published as it is, and the page then always
                // navigates back.
                BillCategory billCategory2 = (BillCategory) obj;
                this.fragment.sharedViewModel.selectedBillCategory.setValue(billCategory2);
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            default:
                // Rebuild path: the incoming list is mapped to BillCategory with
                // EntityMapperFunction(5). When the mapped list is empty, the grid is still
                // reloaded, with no items.
                List list = (List) obj;
                List arrayList = new ArrayList<>();
                List list2 = (List) list.stream().map(new EntityMapperFunction(5)).collect(Collectors.toList());
                if (ObjectUtils.isNotEmpty(list2)) {
                    // The first entry that matches BillFilterPredicate is handed to
                    // BillPageConsumer, and the peek below applies that consumer to every entry
                    // while list2 is collected.
                    BillCategory billCategory3 = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(list2.stream().filter(new BillFilterPredicate(this, 6)).findFirst());
                    list2 = (List) list2.stream().peek(new BillPageConsumer(billCategory3, 18)).collect(Collectors.toList());
                    // The loops below treat list3 as parents and list4 as children. Each child
                    // takes the current theme and is linked to the list3 entry whose id equals its
                    // parent id.
                    List list3 = (List) list2.stream().filter(new IndexedPredicate(10)).collect(Collectors.toList());
                    List list4 = (List) list2.stream().filter(new IndexedPredicate(11)).collect(Collectors.toList());
                    Iterator it = list4.iterator();
                    while (it.hasNext()) {
                        BillCategory billCategory4 = (BillCategory) it.next();
                        billCategory4.setTheme(this.fragment.sharedViewModel.getTheme().getValue());
                        Iterator it2 = list3.iterator();
                        while (it2.hasNext()) {
                            BillCategory billCategory5 = (BillCategory) it2.next();
                            // The null check keeps the first matching parent when several list3
                            // entries share the same id.
                            if (billCategory4.getParentId() == billCategory5.getId() && billCategory4.getParentBillCategory() == null) {
                                billCategory4.setParentBillCategory(billCategory5);
                                billCategory5.setTheme(this.fragment.sharedViewModel.getTheme().getValue());
                            }
                        }
                    }
                    // Each parent becomes one grid item that carries its own fields, the current
                    // theme and its children. The children are filtered by
                    // BillCategoryMatchPredicate and ordered by BillCollectComparator(14).
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        BillCategory billCategory6 = (BillCategory) it3.next();
                        BillInfoCategoryMultiData billInfoCategoryMultiData3 = new BillInfoCategoryMultiData();
                        List list5 = (List) list4.stream().filter(new BillCategoryMatchPredicate(billCategory6, 7)).sorted(new BillCollectComparator(14)).collect(Collectors.toList());
                        billInfoCategoryMultiData3.id = billCategory6.getId();
                        billInfoCategoryMultiData3.theme = this.fragment.sharedViewModel.getTheme().getValue();
                        billInfoCategoryMultiData3.name = billCategory6.getName();
                        billInfoCategoryMultiData3.icon = billCategory6.getIcon();
                        billInfoCategoryMultiData3.index = billCategory6.getOrderNum();
                        billInfoCategoryMultiData3.categoryName = billCategory6.getCategoryName();
                        billInfoCategoryMultiData3.color = billCategory6.getColor();
                        billInfoCategoryMultiData3.parentId = billCategory6.getParentId();
                        billInfoCategoryMultiData3.isSelect = billCategory6.isSelect();
                        billInfoCategoryMultiData3.setTags(billCategory6.getTags());
                        // A parent that is itself selected becomes the value of selectEvent.
                        if (billInfoCategoryMultiData3.isSelect) {
                            this.fragment.categoryBillVoSelectViewModel.selectEvent.setValue(billInfoCategoryMultiData3);
                        }
                        if (ObjectUtils.isNotEmpty(list5)) {
                            billInfoCategoryMultiData3.setBillCategories(list5);
                            for (BillCategory billCategory7 : (List<BillCategory>) list5) {
                                // A selected child marks its parent as selected and loads the
                                // children into the shared multiData panel, with that child as
                                // lastItem. It also publishes the checked state, the parent id and
                                // the parent as selectEvent. When several children are selected,
                                // the last one wins.
                                if (billCategory7.isSelect()) {
                                    billInfoCategoryMultiData3.setSelect(Boolean.TRUE);
                                    this.fragment.categoryBillVoSelectViewModel.multiData.lastItem.setValue(billCategory7);
                                    this.fragment.categoryBillVoSelectViewModel.multiData.reloadData(ListDataHelper.wrap(list5));
                                    this.fragment.categoryBillVoSelectViewModel.checkedLiveData.setValue(Boolean.TRUE);
                                    this.fragment.categoryBillVoSelectViewModel.idLiveData.setValue(billInfoCategoryMultiData3.getId());
                                    this.fragment.categoryBillVoSelectViewModel.selectEvent.setValue(billInfoCategoryMultiData3);
                                    BillInfoCategoryMultiData billInfoCategoryMultiData4 = new BillInfoCategoryMultiData();
                                    billInfoCategoryMultiData4.theme = this.fragment.sharedViewModel.getTheme().getValue();
                                    billInfoCategoryMultiData4.id = billCategory7.getId();
                                    billInfoCategoryMultiData4.name = billCategory7.getName();
                                    billInfoCategoryMultiData4.icon = billCategory7.getIcon();
                                    billInfoCategoryMultiData4.index = billCategory7.getOrderNum();
                                    billInfoCategoryMultiData4.accountBookId = billCategory7.getAccountBookId();
                                    billInfoCategoryMultiData4.categoryName = billCategory7.getCategoryName();
                                    billInfoCategoryMultiData4.color = billCategory7.getColor();
                                    billInfoCategoryMultiData4.parentId = billCategory7.getParentId();
                                    billInfoCategoryMultiData4.setTags(billCategory7.getTags());
                                    billInfoCategoryMultiData4.parentBillCategory = billCategory7.getParentBillCategory();
                                }
                            }
                        }
                        // Parents are appended in list3 order, so positions in arrayList match the
                        // grid cells used by the row math below.
                        arrayList.add(billInfoCategoryMultiData3);
                    }
                }
                // selectEvent may still hold an item from an earlier rebuild. When indexOf finds
                // no match for it in the new list, no panel is inserted.
                if (ObjectUtils.isNotEmpty(list2) && this.fragment.categoryBillVoSelectViewModel.selectEvent.getValue() != null) {
                    int indexOf = arrayList.indexOf(this.fragment.categoryBillVoSelectViewModel.selectEvent.getValue());
                    // The first child of the selected parent that passes IndexedPredicate(12)
                    // decides the branch. A non-zero id inserts multiData as it is already loaded.
                    // Otherwise the panel is reloaded with all the children and inserted only when
                    // showSubCategory is true and children exist.
                    BillCategory billCategory8 = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(((BillInfoCategoryMultiData) this.fragment.categoryBillVoSelectViewModel.selectEvent.getValue()).getBillCategories().stream().filter(new IndexedPredicate(12)).findFirst());
                    if (indexOf != -1) {
                        // 子分类面板插入到所选分类所在行（每行 5 个）之后
                        int min = Math.min(arrayList.size(), (indexOf / 5 + 1) * 5);
                        if (billCategory8.getId() != 0) {
                            arrayList.add(min, this.fragment.categoryBillVoSelectViewModel.multiData);
                        } else if (this.fragment.sharedViewModel.showSubCategory.getValue() != null && ((Boolean) this.fragment.sharedViewModel.showSubCategory.getValue()).booleanValue() && ObjectUtils.isNotEmpty(((BillInfoCategoryMultiData) this.fragment.categoryBillVoSelectViewModel.selectEvent.getValue()).getBillCategories())) {
                            this.fragment.categoryBillVoSelectViewModel.multiData.reloadData(ListDataHelper.wrap(((BillInfoCategoryMultiData) this.fragment.categoryBillVoSelectViewModel.selectEvent.getValue()).getBillCategories()));
                            arrayList.add(min, this.fragment.categoryBillVoSelectViewModel.multiData);
                        }
                    }
                }
                // reloadData runs on every rebuild, including an empty one and one with no panel
                // inserted.
                this.fragment.categoryBillVoSelectViewModel.reloadData(ListDataHelper.wrap(arrayList));
                break;
        }
    }
}
