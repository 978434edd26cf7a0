/*
 * Hosts the category settings screen as a pager of two BillInfoCategorySettingListFragment tabs,
 * consume first and income second. Each tab is given a category name and the account book id from
 * BillInfoCategorySettingTabFragmentArgs. onViewCreated builds the tab list inside the view model,
 * then attaches indexed observers to several shared view model streams and to two LiveEventBus
 * events. Page selection is written to the shared view model's selectedIndex.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.SecondBillCategoryEvent;
import com.melnoro.account.ui.event.SecondCategoryAddEvent;
import com.melnoro.account.ui.state.BillInfoCategorySettingTabViewModel;
import com.melnoro.account.ui.vo.TabFragmentVO;

import java.util.List;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInfoCategorySettingTabFragment
    extends BaseFragment implements ViewPager.OnPageChangeListener {

  public static final int DEFAULT_VALUE = 0;
  public SharedViewModel sharedViewModel;

  public BillInfoCategorySettingTabViewModel viewModel;
  /**
   * Copied from the navigation arguments in onViewCreated; it is 0 when the argument is absent,
   * per the default in the args class.
   */
  public long accountBookId;

  public BillInfoCategorySettingTabFragment() {
  }

  @Override
  public final String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public final void initViewModel() {
    viewModel = getFragmentScopeViewModel(
        BillInfoCategorySettingTabViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(
        SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig dataBindingConfig = new DataBindingConfig(
        R.layout.fragment_bill_info_category_setting_tab,
        BR.vm, viewModel);
    // The holder is bound as click and the shared view model as sm.
    CategorySettingTabHolder holder = new CategorySettingTabHolder(this);
    // only the first value bound to a variable id is kept
    SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    if (bindingParams.get(BR.fragment) == null) {
      // The fragment itself is bound as the fragment variable so that the layout can refer to it.
      bindingParams.put(BR.fragment, this);
    }
    return dataBindingConfig;
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    // False while no theme value has been posted yet.
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    BillInfoCategorySettingTabFragmentArgs fragmentArgs = BillInfoCategorySettingTabFragmentArgs.fromBundle(
        getArguments());
    accountBookId = fragmentArgs.getAccountBookId();

    // Tabs are added only when the list exists and is empty, so a later onViewCreated against a
    // list that already holds tabs does not add them again; a null list adds nothing.
    if (viewModel.categoriesLiveData.getValue() != null
        && ((List) viewModel.categoriesLiveData.getValue()).isEmpty()) {
      List categories = (List) viewModel.categoriesLiveData.getValue();
      String consumeTitle = com.blankj.utilcode.util.Utils.getApp().getString(R.string.consume);
      Bundle consumeArgs = new Bundle();
      // The literal names match the "category" key that BillInfoCategorySettingListFragment reads;
      // this first one is also the default category in BillInfoCategorySettingTabFragmentArgs.
      consumeArgs.putString("category", "支出");
      consumeArgs.putLong("accountBookId", accountBookId);
      Fragment consumeFragment = new BillInfoCategorySettingListFragment();
      consumeFragment.setArguments(consumeArgs);
      // The consume tab becomes index 0 and the income tab added below becomes index 1, which are
      // the positions onPageSelected reports.
      categories.add(new TabFragmentVO(consumeTitle, consumeFragment));

      // This is the same list object as categories, read again from the LiveData.
      List incomeCategories = (List) viewModel.categoriesLiveData.getValue();
      String incomeTitle = com.blankj.utilcode.util.Utils.getApp().getString(R.string.income);
      Bundle incomeArgs = new Bundle();
      incomeArgs.putString("category", "收入");
      incomeArgs.putLong("accountBookId", accountBookId);
      Fragment incomeFragment = new BillInfoCategorySettingListFragment();
      incomeFragment.setArguments(incomeArgs);
      incomeCategories.add(new TabFragmentVO(incomeTitle, incomeFragment));
    }

    // These shared view model observers use the fragment lifecycle, while the two bus observers
    // below use the view lifecycle and are removed when the view is destroyed.
    sharedViewModel.addCategoryLiveData.observe(this, new BillInfoCategorySettingTabObserver(this, 0));

    sharedViewModel.optMoreEvent.observe(this, new BillInfoCategorySettingTabObserver(this, 1));

    sharedViewModel.updateCategoryEvent.observe(this, new BillInfoCategorySettingTabObserver(this, 2));

    sharedViewModel.billCategorySelectEvent.observe(this, new BillInfoCategorySettingTabObserver(this, 3));

    LiveEventBus.get("SecondBillCategoryEvent", SecondBillCategoryEvent.class)
        .observe(getViewLifecycleOwner(), new BillInfoCategorySettingTabObserver(this, 4));

    LiveEventBus.get("SecondCategoryAddEvent", SecondCategoryAddEvent.class)
        .observe(getViewLifecycleOwner(), new BillInfoCategorySettingTabObserver(this, 5));

    sharedViewModel.petLiveData.observe(this, new BillInfoCategorySettingTabObserver(this, 6));
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public final void onPageSelected(int position) {
    // For example, swiping from the consume tab to the income tab posts 1.
    sharedViewModel.selectedIndex.setValue(position);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }
}
