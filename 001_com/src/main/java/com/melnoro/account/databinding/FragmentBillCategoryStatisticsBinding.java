/*
 * Abstract data binding for the per-category bill statistics screen. It exposes the back button
 * and header layout, plus four variables (shared view model, screen view model, click handler and
 * fragment) that FragmentBillCategoryStatisticsBindingImpl reads when it binds.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillCategoryStatisticsFragment;
import com.melnoro.account.ui.page.CategoryStatisticsHolder;
import com.melnoro.account.ui.state.BillCategoryStatisticsViewModel;

public abstract class FragmentBillCategoryStatisticsBinding extends ViewDataBinding {
    public SharedViewModel mSharedViewModel;

    public BillCategoryStatisticsViewModel mViewModel;

    public CategoryStatisticsHolder mClickHandler;

    public BillCategoryStatisticsFragment mFragment;

    public final IconTextView backButton;

    public final RelativeLayout headerLayout;

    public FragmentBillCategoryStatisticsBinding(DataBindingComponent dataBindingComponent, View view, IconTextView iconTextView, RelativeLayout relativeLayout) {
        // The 5 reserves five observable slots, matching the local field ids 0 to 4 that the
        // implementation registers.
        super((Object) dataBindingComponent, view, 5);
        this.backButton = iconTextView;
        this.headerLayout = relativeLayout;
    }
}
