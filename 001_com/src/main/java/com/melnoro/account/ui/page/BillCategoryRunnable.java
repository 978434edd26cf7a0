package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;
import account.points.BillCategoryRepository;

/**
 * Both types save the given category under its new parent; the type only keeps separate call
 * sites apart.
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
                // Throws if the repository is null, even though the save itself is a static call.
                this.owner.fragment.viewModel.categoryState.getClass();
                BillCategoryRepository.saveBillCategory(this.category);
                return;
            default:
                this.owner.fragment.viewModel.categoryState.getClass();
                BillCategoryRepository.saveBillCategory(this.category);
                return;
        }
    }
}
