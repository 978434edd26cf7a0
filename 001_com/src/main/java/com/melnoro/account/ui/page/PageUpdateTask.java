/*
 * Runs one of two fragment updates chosen by type, with id, s1 and s2 whose meaning depends on
 * that type. Type 0 resets a bill-add fragment's currency state when a currency change for the
 * selected assets account turns its currency into the default base currency. Any other type builds
 * data for a points-week fragment on the calling thread, available points and then the current
 * account book's expense categories sorted as a tree, and posts both with the points member to
 * MAIN_HANDLER through FragmentActionRunnable.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.state.PointsWeekViewModel;

import java.io.Serializable;
import java.util.ArrayList;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;

public final class PageUpdateTask implements Runnable {

    public final BaseFragment fragment;

    public final long id;

    public final Serializable s1;

    public final Serializable s2;
    
    public final int type;

    /**
     * s1 and s2 are cast per type: two currency code Strings for type 0, a UserDetailsVo and a
     * PointsMemberEntity otherwise.
     */
    public PageUpdateTask(BaseFragment fragment, long id, Serializable s1, Serializable s2, int type) {
        this.type = type;
        this.fragment = fragment;
        this.id = id;
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BillInfoAddFragment fragment = (BillInfoAddFragment) this.fragment;

                String oldData = (String) s1;
                String newData = (String) s2;

                AssetsAccount assetsAccount = fragment.addModel.assetsAccountLiveData.getValue();
                String defaultCurrencyCode = fragment.getDefaultBaseCurrency(fragment.sharedViewModel.getUserDetailsLiveData().getValue());

                // All three must hold: the change concerns the selected account (same id), its
                // normalized currency was oldData, and newData is the default base currency;
                // otherwise nothing is reset.
                if (assetsAccount != null && assetsAccount.getId() == id
                        && oldData.equals(CurrencyEnums.normalizeCurrencyCode(assetsAccount.getCurrencyCode(), defaultCurrencyCode))
                        && newData.equals(defaultCurrencyCode)) {
                    fragment.resetCurrencyState();

                    fragment.refreshUserCurrencyCopy();
                }
                return;
            default:
                PointsWeekFragment fragment2 = (PointsWeekFragment) this.fragment;

                UserDetailsVo userDetailsVo = (UserDetailsVo) s1;
                PointsMemberEntity pointsMember = (PointsMemberEntity) s2;

                int pointsCount = 0;
                // Points are queried only when both the view model's accountId and id are
                // positive, with lastRequestSeq passed as the third argument; otherwise the count
                // stays 0.
                if (fragment2.viewModel.accountId > 0 && id > 0) {

                    BillRoomQueries x = fragment2.viewModel.recordQueries;
                    long m = id;
                    long startTime = fragment2.viewModel.lastRequestSeq;
                    x.getClass();
                    pointsCount = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsRecordDao()
                            .getAvailablePoints(m, fragment2.viewModel.accountId, startTime);
                }

                PointsWeekViewModel viewModel = fragment2.viewModel;
                viewModel.getClass();

                // 1.获取当前账本
                UserDetailsVo userDetailsVoValue = userDetailsVo;
                AccountBook currentAccountBook = null;
                // The account book comes from getCurrentAccountBook, falling back to the
                // accountBook field of getCurrentAccountBookVo; a null UserDetailsVo leaves it
                // null.
                if (userDetailsVoValue != null) {
                    currentAccountBook = userDetailsVoValue.getCurrentAccountBook();
                }
                if (currentAccountBook == null && userDetailsVoValue != null
                        && userDetailsVoValue.getCurrentAccountBookVo() != null) {
                    currentAccountBook =
                            userDetailsVoValue.getCurrentAccountBookVo().accountBook;
                }

                // 2.获取我的分类
                ArrayList<BillCategory> sortedBillCategories;
                // Without a book, or with a book id of 0 or less, the category list is empty.
                if (currentAccountBook != null && currentAccountBook.getId() > 0) {
                    BillCategoryRepository y = viewModel.categoryRepository;
                    long accountBookId = currentAccountBook.getId();
                    String categoryType = "支出";

                    y.getClass();
                    // Loads the book's categories of the literal type "支出" from the Room database
                    // directly.
                    ArrayList<BillCategory> billCategories = RoomDatabaseManager.Singleton.INSTANCE.getInstance()
                            .billCategoryDao().getByAccountBookIdAndCategory(accountBookId, categoryType);
                    sortedBillCategories = new ArrayList<>();

                    if (!billCategories.isEmpty()) {
                  
                        ArrayList<BillCategory> parentList = new ArrayList<>();
                        ArrayList<BillCategory> childList = new ArrayList<>();
                        for (BillCategory billCategory : billCategories) {
                            // Null entries are skipped; a parentId of -1 marks a top-level
                            // category.
                            if (billCategory == null) continue;

                            if (billCategory.getParentId() == -1) {
                                parentList.add(billCategory);
                            } else {
                                childList.add(billCategory);
                            }
                        }

                        // Each parent is followed by its children in query order, and each child
                        // gets its parent object set; e.g. parents A, B with children a1 of A and
                        // b1 of B give A, a1, B, b1. All children are scanned for every parent.
                        for (BillCategory parent : parentList) {
                            sortedBillCategories.add(parent);

                            for (BillCategory child : childList) {
                                if (child.getParentId() == parent.getId()) {
                                    child.setParentBillCategory(parent);
                                    sortedBillCategories.add(child);
                                }
                            }
                        }

                        // Children whose parent is not in the list are appended at the end in
                        // query order; contains uses equals and scans the list, so this pass grows
                        // with the square of the child count.
                        for (BillCategory child : childList) {
                            if (!sortedBillCategories.contains(child)) {
                                sortedBillCategories.add(child);
                            }
                        }
                    }
                } else {
                    sortedBillCategories = new ArrayList<>();
                }
                // Posts the results to BaseFragment.MAIN_HANDLER so the fragment is updated from
                // that handler's thread rather than from this one.
                BaseFragment.MAIN_HANDLER.post(new FragmentActionRunnable(fragment2, pointsMember, pointsCount, sortedBillCategories));
        }
    }
}
