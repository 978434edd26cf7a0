/*
 * Tag management page: it binds a fragment-scoped TagsManagerViewModel and the application-wide
 * SharedViewModel to the fragment_tags_manage layout, then reacts to theme, user-detail, delete,
 * add, more-menu and TagHolder bus events through observer objects that each take this fragment
 * and a numeric selector. The right-hand title text builds a BillInfoTagReportParam from the
 * current user and account book and navigates to the bill-info tag report destination with it.
 * Steps that need the user are skipped while the shared user details are still null.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.BillInfoTagReportParam;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.TagHolder;
import com.melnoro.account.ui.state.TagsManagerViewModel;
import app.accountbook.util.BillUtils;
import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Description：标签管理
 */
public class TagsManageFragment extends BaseFragment {

  public static final int DEFAULT_INDEX = 0;

  public TagsManagerViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public final void initViewModel() {
    // The page's own view model comes from getFragmentScopeViewModel and the shared one from
    // getApplicationScopeViewModel; both must be set before getDataBindingConfig() builds the
    // binding.
    this.viewModel = getFragmentScopeViewModel(TagsManagerViewModel.class);
    this.sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config = new DataBindingConfig(R.layout.fragment_tags_manage, BR.vm, viewModel);
    // 绑定变量，已存在时不覆盖
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    // A holder is created on every call; if BR.click already has a value, this new holder is not
    // stored.
    TagsManageHolder holder = new TagsManageHolder(this);
    SparseArray clickParams = (SparseArray) config.getBindingParams();
    if (clickParams.get(BR.click) == null) {
      clickParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    // The null check makes this return false, not throw, while the theme LiveData has no value
    // yet.
    return sharedViewModel.getThemeLiveData().getValue() != null &&
        sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final String getPageName() {
    // Uses the runtime class, so a subclass would report its own simple name.
    return this.getClass().getSimpleName();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTitle(com.blankj.utilcode.util.Utils.getApp()
        .getString(R.string.ui_tag_management_4e02a99));
    setRightText(getString(R.string.ui_tag_statistics_bc9ac1d));

    // Selector 0 receives theme values; observing on getViewLifecycleOwner stops delivery once the
    // view is destroyed, even if the fragment stays on the back stack.
    sharedViewModel.getThemeLiveData()
        .observe(getViewLifecycleOwner(), new TagsManageObserver(this, 0));

    // The "tag_management_event" call is made only if user details are already present when the
    // view is created; it is not sent again here when they arrive later.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      ColorBindingAdapter.onEvent(getContext(), "tag_management_event",
          sharedViewModel
              .getUserDetailsLiveData()
              .getValue()
              .getUser());
    }

    // Delete, add, menu and tag bus events are observed with the fragment as owner, not the view
    // lifecycle.
    viewModel.deleteEvent.observe(this, new TagsManageObserver(this, 1));

    // Add events go to a DispatchingObserver with selector 24 instead of this page's
    // TagsManageObserver.
    viewModel.addEvent.observe(this, new DispatchingObserver(this, 24));

    sharedViewModel
        .optMoreEvent
        .observe(this, new TagsManageObserver(this, 2));

    LiveEventBus.get(TagHolder.class.getSimpleName(), TagHolder.class)
        .observe(this, new TagsManageObserver(this, 3));

    // Like the theme, user details are observed on the view lifecycle owner, through selector 4.
    sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new TagsManageObserver(this, 4));
  }

  @Override
  public final void loadData() {
    sharedViewModel.getUserDetailsLiveData().getValue();
  }

  @Override
  public final void onRightTextClick(View it) {
    // Nothing happens on click until user details are loaded, since everything below dereferences
    // that value.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      BillInfoTagReportParam param = new BillInfoTagReportParam();
      // Start and end come from the bill period that BillUtils.createBillPeriodForDate derives for
      // the current time, while currentDate takes its own DateTime.now().
      DateSelectEvent event = BillUtils.createBillPeriodForDate(DateTime.now());
      param.setCurrentDate(DateTime.now());
      param.setStartDate(event.getStartDate());
      param.setEndDate(event.getEndDate());
      // An empty tag list is passed, not null.
      param.setTags(new ArrayList<>());

      // User id, currency and account book all come from the same user-details value;
      // getCurrentAccountBookVo() must be non-null here or this chain throws.
      param.setUserId(sharedViewModel
          .getUserDetailsLiveData()
          .getValue()
          .user
          .getId());
      param.setMonetaryUnit(sharedViewModel
          .getUserDetailsLiveData()
          .getValue()
          .getCurrentAccountBookVo()
          .getMonetaryUnit());
      // The report is limited to the current account book, passed as a one-element list.
      ArrayList<Long> accountBookIds = new ArrayList<>();
      accountBookIds.add(
          sharedViewModel
              .getUserDetailsLiveData()
              .getValue()
              .getCurrentAccountBookVo()
              .accountBook
              .getId());
      param.setAccountBookIds(accountBookIds);

      // The param is wrapped in a map under "billInfoTagReportParam" and turned into a Bundle by
      // BillInfoTagReportFragmentArgs.toBundle before navigating.
      HashMap<String, Object> parameters = new HashMap<>();
      parameters.put("billInfoTagReportParam", param);
      navigate(R.id.action_tagsManageFragment_to_billInfoTagReportFragment,
          new BillInfoTagReportFragmentArgs(parameters).toBundle());
    }
  }
}
