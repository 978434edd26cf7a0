/*
 * Runs the membership centre page. It shows a list of features built from VipFeaturesEnums for the
 * current theme, loads the project list from the API and drives the purchase flow. onViewCreated
 * sets the toolbar and registers VipFeaturesObserver instances for theme, member, close, buy, sort
 * and account-description data. It passes a "vip_event" to ColorBindingAdapter when user details
 * exist, then fills the feature list. A buy click only sets buyEvent, and an observer acts on it.
 * The static helpers store the last paid order number in MMKV, navigate to the pay-success page,
 * clear that record, and classify payment failures as cancellations.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.weilu.pay.api.exception.PayFailedException;
import com.melnoro.account.R;
import com.melnoro.account.enums.PaymentTypeEnums;
import com.melnoro.account.enums.VipFeaturesEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ThemedItemFactory;
import com.melnoro.account.ui.state.VipFeaturesViewModel;
import com.melnoro.account.ui.state.VipProjectViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import app.data.query.ColorBindingAdapter;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 会员权益
 */
public class VipFeaturesFragment extends BaseFragment {

  public VipFeaturesViewModel viewModel;
  public VipProjectViewModel vipProjectViewModel;
  public SharedViewModel sharedViewModel;
  public final static int DEFAULT_ID = 0;

  @Override
  public final boolean isStatusBarDarkFont() {
    // Dark status-bar font only when a theme is already set and asks for it; with no theme the
    // answer is false.
    return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel
        .getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void initViewModel() {
    viewModel = getFragmentViewModel(VipFeaturesViewModel.class);
    // Both page view models are fragment-scoped; vipProjectViewModel is bound to the layout
    // alongside the main view model.
    vipProjectViewModel = getFragmentViewModel(VipProjectViewModel.class);
    sharedViewModel = getActivityViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.fragment_vip_features,
        17, viewModel)
        .addBindingParam(14, sharedViewModel)
        .addBindingParam(18, vipProjectViewModel)
        .addBindingParam(3,
            new VipFeaturesHolder(this));
  }

  @Override
  public final String getPageName() {
    // The simple class name serves as the page name passed with each navigate call from this page.
    return this.getClass().getSimpleName();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // 设置标题
    setToolbarTitle(
        com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_membership_center_2efda46));
    setToolbarSubtitle(getString(R.string.ui_membership_information_550e781));

    sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
        new VipFeaturesObserver(this, 2));

    sharedViewModel.memberLiveData
        .observe(this, new VipFeaturesObserver(this, 3));

    viewModel.closeEvent.observe(this, new VipFeaturesObserver(this, 4));

    // A purchase with the agreement accepted opens the pay-way list, as the agreement's Agree does.
    viewModel.buyEvent.observe(this, new VipFeaturesObserver(this, 6));

    // The event is sent only if user details are already loaded when the view is created; if they
    // arrive later, this call does not send it.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {

      ColorBindingAdapter.onEvent(getContext(), "vip_event",
          sharedViewModel.getUserDetailsLiveData().getValue().getUser());
    }

    // 按当前主题生成会员权益列表
    Theme theme = sharedViewModel.getThemeLiveData().getValue();
    // The theme is read once at this point, and a theme that is still null goes to
    // ThemedItemFactory as null; each enum value becomes one list item, in declaration order.
    viewModel.reloadData(ListDataHelper.wrap((List) Arrays.stream(VipFeaturesEnums.values())
        .map(new ThemedItemFactory(theme, 0)).collect(Collectors.toList())));

    sharedViewModel.sortLiveData.observe(this,
        new VipFeaturesObserver(this, 5));

    viewModel.agreementVisible.observe(getViewLifecycleOwner(),
        new SettingsAgreementObserver(7));

    sharedViewModel.accountDescLiveData.observe(
        this, new VipFeaturesObserver(this, 6));
  }

  @Override
  public final void loadData() {
    // The project list response is tied to the view lifecycle; a page closed again before this
    // ran (on a purchase's success) has no view and loads nothing.
    if (getView() == null) {
      return;
    }
    ApiClient.getApi().getProjectList()
        .observe(getViewLifecycleOwner(),
            new VipFeaturesObserver(this, 7));
  }

  @Override
  public final void onTipClick(View view) {
    navigate(R.id.action_vipFeaturesFragment_to_vipFeaturesTipFragment, getPageName());
  }

  @Override
  public final void onBuyClick() {
    // LiveData.setValue must be called on the main thread; the buy observer registered in
    // onViewCreated receives true.
    viewModel.buyEvent.setValue(true);
  }

  /**
   * 导航到支付成功页
   *
   * @param fragment 当前页面
   * @param orderNo orderNo
   */
  @SuppressWarnings("unchecked")
  public static void navigateToPaySuccess(VipFeaturesFragment fragment, String orderNo) {
    // An empty or null order number does nothing: nothing is stored and no navigation happens.
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(orderNo)) {
      return;
    }
    // Stored in MMKV before navigating, so the order number persists beyond this page until
    // clearLastPayOrderNo removes it.
    MMKV.defaultMMKV().putString("LAST_PAY_ORDER_NO", orderNo);
    HashMap argumentsMap = new HashMap();
    argumentsMap.put("orderNo", orderNo);
    PaySuccessFragmentArgs args = new PaySuccessFragmentArgs(argumentsMap);
    Bundle bundle = new Bundle();
    // The order number makes a round trip through PaySuccessFragmentArgs and into a Bundle under
    // the same "orderNo" key that the map was built with.
    HashMap arguments = args.values;
    if (arguments.containsKey("orderNo")) {
      bundle.putString("orderNo", (String) arguments.get("orderNo"));
    }
    fragment.navigate(R.id.action_vipFeaturesFragment_to_paySuccessFragment,
        fragment.getPageName(), bundle);
  }


  public static void clearLastPayOrderNo(VipFeaturesFragment fragment, String orderNo) {
    String lastPayOrderNo = MMKV.defaultMMKV().getString("LAST_PAY_ORDER_NO", "");
    // Example: if "A1" is stored, a call with "A1" removes it, a call with "B2" keeps it, and a
    // call with null or an empty string removes it whatever is stored.
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(orderNo) || orderNo.equals(lastPayOrderNo)) {
      MMKV.defaultMMKV().remove("LAST_PAY_ORDER_NO");
    }
  }

  /**
   * 是否为取消支付
   *
   * @param fragment 当前页面
   * @param throwable 异常
   * @return 是否为取消支付
   */
  public static boolean isPayCancelled(VipFeaturesFragment fragment, Throwable throwable) {
    // Only a PayFailedException can count as a cancellation; any other throwable, and null,
    // returns false.
    if (throwable instanceof PayFailedException) {
      PayFailedException payFailedException = (PayFailedException) throwable;
      String errCode = payFailedException.getErrCode();
      // The literal strings are compared against the code, so a null error code returns false.
      return "-2".equals(errCode) || "6001".equals(errCode);
    }
    return false;
  }

  /**
   * 展示支付方式选择弹窗
   */
  public final void showPaymentTypeDialog() {
    AlertDialog.Builder dialogBuilder = new CustomAlertDialogBuilder(getContext());
    // Each PaymentTypeEnums value becomes one label through EntityMapperFunction, in declaration
    // order, so the item at index i corresponds to PaymentTypeEnums.values()[i].
    String[] options = (String[]) ((List) Arrays.stream(PaymentTypeEnums.values())
        .map(new EntityMapperFunction(18))
        .collect(Collectors.toList())).toArray(new String[0]);

    // The click listener wraps this fragment and receives the index of the chosen option.
    dialogBuilder.setItems(options, new DialogClickListener(this, 10));

    dialogBuilder.show();
  }

}
