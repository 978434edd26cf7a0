package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;
import account.points.BillCategoryRepository;

/**
 * Both types remove the given category; the type only keeps separate call sites apart.
 */
public final class BillCategoryRunnable implements Runnable {
    public final int type;
    public final BillInfoCategorySettingTabObserver owner;
    public final BillCategory category;

    public BillCategoryRunnable(BillInfoCategorySettingTabObserver billCategoryOwner, BillCategory billCategory, int i) {
        this.type = i;
        this.owner = billCategoryOwner;
        this.category = billCategory;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Throws if the repository is null, even though the removal itself is a static
                // call.
                this.owner.fragment.viewModel.categoryState.getClass();
                BillCategoryRepository.removeBillCategory(this.category);
                return;
            default:
                this.owner.fragment.viewModel.categoryState.getClass();
                BillCategoryRepository.removeBillCategory(this.category);
                return;
        }
    }
}
