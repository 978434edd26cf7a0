/*
 * Observer for the category settings list page, with type choosing the handler. Type 0 copies an
 * edited row (BillInfoCategoryMultiData) into a new BillCategory and posts it as an
 * UpdateBillCategoryEvent on the shared view model. Any other type reloads the page's bills when
 * user details change, choosing which account book to load.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.UpdateBillCategoryEvent;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

public final class BillInfoCategorySettingObserver implements Observer {
    // Selects which of the bundled handlers onChanged() runs
    public final int type;
    public final BillInfoCategorySettingListFragment fragment;

    public BillInfoCategorySettingObserver(BillInfoCategorySettingListFragment billInfoCategorySettingListFragment, int i) {
        this.type = i;
        this.fragment = billInfoCategorySettingListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        BillInfoCategorySettingListFragment billInfoCategorySettingListFragment = this.fragment;
        switch (i) {
            case 0:
                BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) obj;
                // Only the fields set below are copied, and every other BillCategory field keeps
                // its default value in the event.
                BillCategory billCategory = new BillCategory();
                billCategory.setAccountBookId(billInfoCategoryMultiData.accountBookId);
                billCategory.setId(billInfoCategoryMultiData.id);
                billCategory.setParentId(billInfoCategoryMultiData.parentId);
                billCategory.setOrderNum(billInfoCategoryMultiData.index);
                billCategory.setColor(billInfoCategoryMultiData.color);
                billCategory.setCategoryName(billInfoCategoryMultiData.categoryName);
                billCategory.setIcon(billInfoCategoryMultiData.icon);
                billCategory.setName(billInfoCategoryMultiData.name);
                billCategory.setLastIndex(billCategory.getLastIndex());
                // childCategory is true when the row's billCategories passes
                // ObjectUtils.isNotEmpty, so a null or empty list gives false.
                billCategory.setChildCategory(com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfoCategoryMultiData.billCategories));
                // The first argument tags the event with this page's class name as its source.
                UpdateBillCategoryEvent updateBillCategoryEvent = new UpdateBillCategoryEvent("BillInfoCategorySettingListFragment", billCategory);
                billInfoCategorySettingListFragment.sharedViewModel.updateCategoryEvent.setValue(updateBillCategoryEvent);
                return;
            default:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Nothing is reloaded while the user has no current account book.
                if (userDetailsVo.getCurrentAccountBook() != null) {
                    long j = billInfoCategorySettingListFragment.accountBookId;
                    // A non-zero accountBookId on the fragment takes precedence, and zero falls
                    // back to the user's own account book id. For example, 5 reloads book 5, while
                    // 0 reloads getUser().getAccountBookId().
                    if (j != 0) {
                        billInfoCategorySettingListFragment.reloadBills(j);
                        return;
                    } else {
                        billInfoCategorySettingListFragment.reloadBills(userDetailsVo.getUser().getAccountBookId());
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
