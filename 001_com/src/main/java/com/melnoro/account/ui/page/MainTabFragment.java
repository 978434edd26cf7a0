/*
 * Builds the main screen's bottom navigation and runs startup checks. onViewCreated puts a fixed
 * home tab first, then tabs built from saved MainTabSettingVo entries, then a fixed "mine" tab
 * last, and stores the list in mainTabViewModel.tabItems for the layout. Only entries whose
 * isShow() is true become tabs, sorted with SortComparator(0). It then reads UMRemoteConfig flags
 * to request a version check, reset some MMKV keys once a day, cancel recurring-bill work and
 * fetch auto rules, and registers handlers on many SharedViewModel events. getDataBindingConfig
 * reads the view model fields that initViewModel sets, so they are null until initViewModel has
 * run.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.WorkManager;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.tencent.mmkv.MMKV;
import com.umeng.cconfig.UMRemoteConfig;
import com.melnoro.account.BiometricPromptCheckActivity;
import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.domain.request.dto.VersionCheckDTO;
import com.melnoro.account.enums.MainTabSettingEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.MainTabViewModel;
import com.melnoro.account.ui.state.SortComparator;
import com.melnoro.account.ui.state.UpdateDialogViewModel;
import com.melnoro.account.ui.vo.NavTab;
import navigation.NavTabItem;
import app.core.DateUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class MainTabFragment extends AbsTabFragment {

  public static final int DEFAULT_VALUE = 0;
  public MainTabViewModel mainTabViewModel;
  public SharedViewModel sharedViewModel;
  public UpdateDialogViewModel updateDialogViewModel;

  public BillInfoReportTabFragment billInfoReportTabFragment;
  public AssetsAccountFragment assetsAccountFragment;
  public BillInfoListWitchCalendarTabFragment billInfoListWitchCalendarTabFragment;

  @Override
  public final String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public final boolean isStatusBarFontApplied() {
    return false;
  }

  /**
   * Binds fragment_main_tab with mainTabViewModel as vm. The sm and fragment parameters are added
   * only when absent, so a value already in the config is never overwritten.
   */
  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config =
        new DataBindingConfig(
            Integer.valueOf(R.layout.fragment_main_tab), Integer.valueOf(BR.vm), mainTabViewModel);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    if (bindingParams.get(BR.fragment) == null) {
      bindingParams.put(BR.fragment, this);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    // sharedViewModel comes from application scope, so its LiveData is shared with other pages;
    // the other two view models live only as long as this fragment's scope.
    mainTabViewModel = getFragmentScopeViewModel(MainTabViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    updateDialogViewModel = getFragmentScopeViewModel(UpdateDialogViewModel.class);

  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Tab order is fixed by the order of the adds: home first, then the configured tabs, then
    // "mine" last.
    List<NavTab> navTabs = new ArrayList<>();
    // 添加首页
    NavTabItem homeTabItem = new NavTabItem(R.string.tab_bill, R.mipmap.baseline_home_black_24);
    Bundle homeArguments = new Bundle();
    MainFragment mainFragment = new MainFragment();
    mainFragment.setArguments(homeArguments);
    navTabs.add(new NavTab(homeTabItem, mainFragment));
    List<MainTabSettingVo> mainTabSettingVos = new ArrayList<>();

    // mainTabSettingVos was just created empty, so this branch always runs.
    if (mainTabSettingVos.isEmpty()) {
      // Saved by MainTabSettingFragment's save action; an empty string is returned when nothing
      // was ever saved.
      String mainTabSetting = MMKV.defaultMMKV().getString("MAIN_TAB_SETTING", "");
      // The parse result is wrapped in Optional.ofNullable, so a null from Gson, for example on an
      // empty string, does not fail here.
      mainTabSettingVos =
          (List<MainTabSettingVo>)
              org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(
                  Optional.ofNullable(
                      (List<MainTabSettingVo>)
                          GsonUtils.fromJson(mainTabSetting, new MainTabFragment$20(this).getType())));
      // With no saved setting, every MainTabSettingEnums value becomes a candidate entry. Example:
      // on first launch all enum entries are mapped, and only those whose isShow() is true end up
      // as tabs.
      if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mainTabSetting)) {
        mainTabSettingVos =
            (List<MainTabSettingVo>)
                Arrays.stream(MainTabSettingEnums.values())
                    .map(new EntityMapperFunction(11))
                    .collect(Collectors.toList());
      }
    }
    // 添加底部导航设置中的页面
    navTabs.addAll(
        (List<NavTab>)
            mainTabSettingVos.stream()
                .peek(new DispatchConsumer(1))
                .filter(vo -> ((MainTabSettingVo) vo).isShow())
                .sorted(new SortComparator(0))
                .map(new DataMappingFunction(this, 8))
                .collect(Collectors.toList()));

    // 添加我的
    NavTabItem mineTabItem =
        new NavTabItem(R.string.tab_mine, R.mipmap.baseline_account_circle_black_24);
    Bundle mineArguments = new Bundle();
    MineFragment mineFragment = new MineFragment();
    mineFragment.setArguments(mineArguments);
    navTabs.add(new NavTab(mineTabItem, mineFragment));

    // Clearing first keeps tabs from being added twice if onViewCreated runs again for a recreated
    // view.
    mainTabViewModel.tabItems.clear();
    mainTabViewModel.tabItems.addAll(navTabs);

    // The version response is observed with getViewLifecycleOwner(), which needs a view. Any
    // exception from the config lookup or the request is caught and printed, so the rest of the
    // setup still runs.
    if (getView() != null) {
      try {
        String versionCheck = UMRemoteConfig.getInstance().getConfigValue("VERSION_CHECK");
        LogUtils.log(4, "versionCheck=" + versionCheck);
        if ("1".equals(versionCheck)) {
          // getClass() only dereferences updateRequest; if it is null this throws, and the catch
          // below swallows it before the request is sent.
          updateDialogViewModel.updateRequest.getClass();
          ApiClient.getApi()
              .versionCheck(new VersionCheckDTO())
              .observe(
                  getViewLifecycleOwner(),
                  new MainTabEventHandler(this, 4));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // 是否清空远程变量中的值
    try {
      // Runs at most once per day. The stored CLEAN_VARIABLE_DATE is compared with the start of
      // today. Example: flag "1" and stored 0 differ, so the keys are reset and today's start is
      // stored, and later launches that day skip the block. A missing flag counts as "0".
      if (Optional.ofNullable(
                  UMRemoteConfig.getInstance().getConfigValue("IS_CLEAN_VARIABLE"))
              .orElse("0")
              .equals("1")
          && MMKV.defaultMMKV()
              .getLong("CLEAN_VARIABLE_DATE", 0L)
                  != DateUtils.getStartOfDayMillis(System.currentTimeMillis())) {
        LogUtils.log(4, "lgd", "清空远程变量");
        MMKV.defaultMMKV().putBoolean("IS_GUIDE_HOME_NOTICE", false);
        MMKV.defaultMMKV().putString("GUIDE_PRAISE", "0");
        MMKV.defaultMMKV()
            .putLong("CLEAN_VARIABLE_DATE", DateUtils.getStartOfDayMillis(System.currentTimeMillis()));
      }
      // Copies the remote flag into MMKV on every view creation; any value other than "1",
      // including a missing one, stores false.
      if (Optional.ofNullable(
                  UMRemoteConfig.getInstance().getConfigValue("SKIN_CHECK_SERVER_TRUSTED"))
              .orElse("0")
              .equals("1")) {
        MMKV.defaultMMKV().putBoolean("SKIN_CHECK_SERVER_TRUSTED", true);
      } else {
        MMKV.defaultMMKV().putBoolean("SKIN_CHECK_SERVER_TRUSTED", false);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // 是否远程清空周期记账任务
    try {
      // Unlike the block above, this has no daily guard. While the flag is "1", every view
      // creation cancels all work tagged RECYCLE_BILL_TASK and blanks the stored WORKER_UUID.
      if (Optional.ofNullable(
                  UMRemoteConfig.getInstance().getConfigValue("IS_CLEAN_RECYCLE_TASK"))
              .orElse("0")
              .equals("1")) {
        LogUtils.log(4, "lgd", "远程清空周期记账");
        WorkManager.getInstance(com.blankj.utilcode.util.Utils.getApp())
            .cancelAllWorkByTag("RECYCLE_BILL_TASK");
        MMKV.defaultMMKV().putString("WORKER_UUID", "");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // A null tagLiveData value counts as false. When it is true, the bill-add page opens straight
    // away with the last chosen category tab, or "支出" if none is stored.
    if (sharedViewModel.tagLiveData.getValue() != null
        && sharedViewModel.tagLiveData.getValue()) {
      HashMap<String, Object> map = new HashMap<>();
      String billType = MMKV.defaultMMKV().getString("CATEGORY_TYPE_TAB_NAME", "支出");
      // A null here throws IllegalArgumentException out of onViewCreated, so none of the later
      // observers would be registered.
      if (billType == null) {
        throw new IllegalArgumentException(
            "Argument \"categoryType\" is marked as non-null but was passed a null value.");
      }
      map.put("categoryType", billType);
      Bundle billInfoAddArguments =
          (new BillInfoAddFragmentArgs(map)).toBundle();
      navigate(
          R.id.action_mainFragment_to_billInfoAddFragment,
              getPageName(),
          billInfoAddArguments);
    }

    // The rule list is fetched only when the remote flag is exactly "1"; the response goes to
    // MainTabRuleObserver, bound to the view lifecycle.
    if (getView() != null) {
      String isLoadAutoRegulaRule =
          UMRemoteConfig.getInstance().getConfigValue("IS_LOAD_AUTO_REGULA_RULE");

      LogUtils.log(4, getPageName(), StringUtils.concat("isLoadAutoRegulaRule=", isLoadAutoRegulaRule));
      if ("1".equals(isLoadAutoRegulaRule)) {
        LogUtils.log(4, getPageName(), "拉取远程匹配场景");
        ApiClient.getApi()
            .getAutoRegularRuleList()
            .observe(
                getViewLifecycleOwner(),
                new MainTabRuleObserver(this));
      }

    }

    // Runs ActionRunnable2(this, 0) on the shared main-thread handler one second after view
    // creation.
    ActionRunnable2 reloadTask = new ActionRunnable2(this, 0);
    BaseFragment.MAIN_HANDLER.postDelayed(reloadTask, 1000L);

    // These registrations use the fragment itself as lifecycle owner, so they stay active until
    // the fragment is destroyed, not only while the view exists. Each MainTabEventHandler is told
    // apart only by its index: 5 to 13 here, 0 to 3 below.
    sharedViewModel
        .cashLiveData
        .observe(MainTabFragment.this, new MainTabEventHandler(this, 5));
    sharedViewModel
        .bankLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 6));
    sharedViewModel
        .walletLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 7));
    sharedViewModel
        .widgetLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 8));
    sharedViewModel
        .cardLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 9));
    sharedViewModel
        .pointLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 10));
    sharedViewModel
        .audioLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 11));
    sharedViewModel
        .importLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 12));
    sharedViewModel
        .budgetCenterEvent
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 13));

    sharedViewModel
        .lockLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 0));

    sharedViewModel
        .refundLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 1));

    // Only the travel event is registered with observeSticky instead of observe.
    sharedViewModel
        .travelLiveData
        .observeSticky(
            MainTabFragment.this,
            new MainTabEventHandler(this, 2));
    sharedViewModel
        .investLiveData
        .observe(
            MainTabFragment.this,
            new MainTabEventHandler(this, 3));
  }

  /**
   * Checks run in this order, and more than one screen can open in a single call. The agreement
   * dialog opens when noteLiveData is true.
   */
  @Override
  public final void checkStartupDialogs() {

    if (sharedViewModel.noteLiveData.getValue() != null
            && sharedViewModel.noteLiveData.getValue()) {
      navigate(R.id.action_mainFragment_to_userAgreementDialog);
    }

    boolean isAppLock = MMKV.defaultMMKV().getBoolean("IS_BIOMETRIC_PROMPT_APP_LOCK", false);
    boolean isAPPLock = MMKV.defaultMMKV().getBoolean("IS_APP_LOCK", false);



    // The biometric lock takes precedence: with both lock flags set, only
    // BiometricPromptCheckActivity starts. Either lock starts only when utilityLiveData is exactly
    // false; a null value skips both. The launch intent's data and clip data are passed on to the
    // check activity.
    if (isAppLock
        && sharedViewModel.utilityLiveData.getValue() != null
        && !sharedViewModel.utilityLiveData.getValue()) {
      if (getActivity() != null) {
        Intent intent = new Intent(getActivity(), BiometricPromptCheckActivity.class);
        intent.setData(getActivity().getIntent().getData());
        intent.setClipData(getActivity().getIntent().getClipData());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out);
      }
    } else if (isAPPLock
        && sharedViewModel.utilityLiveData.getValue() != null
        && !sharedViewModel.utilityLiveData.getValue()) {
      if (getActivity() != null) {
        Intent intent = new Intent(getActivity(), GesturePasswordCheckActivity.class);
        intent.setData(getActivity().getIntent().getData());
        intent.setClipData(getActivity().getIntent().getClipData());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out);
      }
    }

    // Shows the VIP-expiry tip when the loaded user is not SVip but has an expired VIP and
    // IS_INIT_VIP_EXPIRE is true, which is its value when the key was never set. The dialog
    // receives this page's name under "target".
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null
        && sharedViewModel.getUserDetailsLiveData().getValue().getUser().isSVip() == false
        && sharedViewModel.getUserDetailsLiveData().getValue().getUser().isExpireVip() == true
        && MMKV.defaultMMKV().getBoolean("IS_INIT_VIP_EXPIRE", true)) {
      HashMap<String, Object> targetMap = androidx.documentfile.provider.a_2.mapOfOne("target", getPageName());
      VipExpireTipDialogArgs vipExpireTipDialogArgs = (new VipExpireTipDialogArgs(targetMap));
      Bundle bundle = new Bundle();
      HashMap<String, Object> arguments = vipExpireTipDialogArgs.arguments;
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        bundle.putString("target", target);
      }

      navigate(R.id.action_mainFragment_to_vipExpireTipDialog, getPageName(), bundle);
    }
  }

  /**
   * Falls back to light status-bar text (false) while no theme value is loaded.
   */
  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

}
