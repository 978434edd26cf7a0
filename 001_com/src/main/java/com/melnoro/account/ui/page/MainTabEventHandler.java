/*
 * Turns events that the main tab page observes into navigation and follow-up actions. Each
 * instance serves one event source, picked by eventType, and onChanged casts the value to the type
 * that source carries, so an instance must only observe its own source. Most branches build an
 * argument map, turn it into a Bundle through a generated args class and call the fragment's
 * navigate with an action id and the page name. Others post a numbered task to
 * BaseFragment.MAIN_HANDLER after 100 or 500 ms, or to BackgroundExecutor. Branches needing an
 * account treat a stored userId of 1, also the default when none is stored, as signed out.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.umeng.cconfig.UMRemoteConfig;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.dto.VersionInfoEntity;
import com.melnoro.account.enums.UsersToPraiseEvent;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.event.BillInfoViewEvent;
import com.melnoro.account.ui.event.BudgetCenterEvent;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.NameHolder;
import com.melnoro.account.ui.event.OptMoreEvent;
import app.core.BackgroundExecutor;
import app.account.adapter.AssetAccountItem;

import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;

public final class MainTabEventHandler implements Observer {
    /**
     * Fixed per instance; it selects both the branch and the cast applied in onChanged. Values 0
     * to 12 each have their own branch, and any other value, including negatives, goes to the
     * budget center branch, which expects a BudgetCenterEvent.
     */
    public final int eventType;
    public final MainTabFragment fragment;

    public MainTabEventHandler(MainTabFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Each branch ends in a return with no fall-through, so one event leads to at most one
        // navigation or one scheduled task.
        switch (this.eventType) {
            case 0:
                Boolean obj = (Boolean) o;
                // Either Boolean value schedules the same ActionRunnable2 code 24, 100 ms later,
                // instead of acting inside the observer call.
                BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 24), 100L);
                return;
            case 1:
                UsersToPraiseEvent usersToPraiseEvent = (UsersToPraiseEvent) o;
                // Praise events name the page they are meant for; events for any other page are
                // dropped here.
                if (usersToPraiseEvent.target.equals(this.fragment.getPageName())) {
                    String event = usersToPraiseEvent.getEvent();
                    event.getClass();
                    switch (event) {
                        // Debunk and praise take the same path to an app market for this app's
                        // package, and nothing happens if the fragment is no longer attached to an
                        // activity.
                        case "onClickDebunk":
                        case "onClickPraise":
                            if (this.fragment.getActivity() != null) {
                                // MARKET_PACKAGE_NAME from remote config picks the route: a
                                // non-empty value goes to openMarketByPackage together with this
                                // app's package name, while an empty or missing value uses
                                // openAppInMarket with the package name alone.
                                String configValue = UMRemoteConfig.getInstance().getConfigValue("MARKET_PACKAGE_NAME");
                                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(configValue)) {
                                    market.AppStoreNavigator.openMarketByPackage(this.fragment.getActivity(), this.fragment.getActivity().getPackageName(), configValue);
                                    return;
                                } else {
                                    market.AppStoreNavigator.openAppInMarket(this.fragment.getActivity(), this.fragment.getActivity().getPackageName());
                                    return;
                                }
                            }
                            return;
                        // Both notice choices store IS_GUIDE_HOME_NOTICE as true in the default
                        // MMKV store, so either answer is recorded; only this one also schedules
                        // ActionRunnable2 code 25, after the longer 500 ms delay. Any other event
                        // name is ignored.
                        case "onClickGotoNotice":
                            MMKV.defaultMMKV().putBoolean("IS_GUIDE_HOME_NOTICE", true);
                            BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 25), 500L);
                            return;
                        case "onClickCancelNotice":
                            MMKV.defaultMMKV().putBoolean("IS_GUIDE_HOME_NOTICE", true);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 2:
                NameHolder nameHolder = (NameHolder) o;
                // taken once: a path a lock screen handed on before the tabs observed is not opened again
                this.fragment.sharedViewModel.travelLiveData.clear();
                // filePath is put just before the check, so containsKey below is always true and
                // the empty-string fallback is not reached here; a null name ends up as a null
                // string in the bundle.
                HashMap hashMap = new HashMap();
                hashMap.put("filePath", nameHolder.name);
                BillImportFragmentArgs billImportFragmentArgs = new BillImportFragmentArgs(hashMap);
                Bundle bundle = new Bundle();
                if (billImportFragmentArgs.arguments.containsKey("filePath")) {
                    bundle.putString("filePath", (String) billImportFragmentArgs.arguments.get("filePath"));
                } else {
                    bundle.putString("filePath", "");
                }
                this.fragment.navigate(R.id.action_mainFragment_to_billImportFragment, this.fragment.getPageName(), bundle);
                return;
            case 3:
                String str = (String) o;
                // Menu navigation strings are ignored while this tab is hidden, so only the tab on
                // screen reacts.
                if (this.fragment.isHidden()) {
                    return;
                }
                str.getClass();
                // 65535 matches no case in the second switch, so a string not listed below reaches
                // default and does nothing.
                char c = 65535;
                // The first switch maps each string to an index and the second picks the
                // destination by that index. The escaped chars '\b', '\t', '\n', '\f' and '\r' are
                // just 8, 9, 10, 12 and 13, so onNavDataBackup gives '\n' and lands in the
                // login-gated backup branch.
                switch (str) {
                    case "onNavBillImport":
                        c = 0;
                        break;
                    case "onNavToBillInfoReport":
                        c = 1;
                        break;
                    case "onNavToBillInfoSearch":
                        c = 2;
                        break;
                    case "onLogin":
                        c = 3;
                        break;
                    case "onNavToCycleTaskManagerFragment":
                        c = 4;
                        break;
                    case "onNavToTagManage":
                        c = 5;
                        break;
                    case "onNavToToAutoSetting":
                        c = 6;
                        break;
                    case "onNavToDebtList":
                        c = 7;
                        break;
                    case "onAssetAccountHideList":
                        c = '\b';
                        break;
                    case "onNavToBillImg":
                        c = '\t';
                        break;
                    case "onNavDataBackup":
                        c = '\n';
                        break;
                    case "onNavToMineSetting":
                        c = 11;
                        break;
                    case "onNavAboutUs":
                        c = '\f';
                        break;
                    case "onNavToBillCategorySetting":
                        c = '\r';
                        break;
                    case "onNavToAccountBook":
                        c = 14;
                        break;
                    case "onNavToBillTemplate":
                        c = 15;
                        break;
                    case "onNavToGame":
                        c = 16;
                        break;
                    case "onNavToAlarmTip":
                        c = 17;
                        break;
                    case "openToBillInfoListWitchCalendar":
                        c = 18;
                        break;
                    case "onNavToAssetsManage":
                        c = 19;
                        break;
                    case "onNavToSavingPlanListFragment":
                        c = 20;
                        break;
                    case "onNavToBillInitialBalanceList":
                        c = 21;
                        break;
                    case "onNavInvitationDetails":
                        c = 22;
                        break;
                    case "onJumpFilings":
                        c = 23;
                        break;
                    case "onNavVipFeatures":
                        c = 24;
                        break;
                    case "onNavToReconciliation":
                        c = 25;
                        break;
                    case "onNavToAppRecommend":
                        c = 26;
                        break;
                    case "onNavToToReimbursementManage":
                        c = 27;
                        break;
                    case "onNavToPointsActivity":
                        c = 28;
                        break;
                    case "onAddAssetAccount":
                        c = 29;
                        break;
                    case "onNavShoppingList":
                        c = 30;
                        break;
                }
                switch (c) {
                    case 0:
                        this.fragment.navigate(R.id.action_mainFragment_to_billImportFragment, this.fragment.getPageName());
                        return;
                    case 1:
                        this.fragment.navigate(R.id.action_mainFragment_to_billInfoReportFragment, this.fragment.getPageName());
                        return;
                    case 2:
                        // The shared current date is passed exactly as it is, even while it has no
                        // value.
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("currentDate", this.fragment.sharedViewModel.getCurrentDateLiveData().getValue());
                        Bundle bundle2 = new BillInfoSearchFragmentArgs(hashMap2).toBundle();
                        this.fragment.navigate(R.id.action_mainFragment_to_billInfoSearchFragment, this.fragment.getPageName(), bundle2);
                        return;
                    case 3:
                        // This test is the reverse of the other login checks. A userId other than
                        // 1 opens account details; userId 1, or none stored, runs ActionRunnable2
                        // code 26 on BackgroundExecutor and does not navigate here.
                        if (MMKV.defaultMMKV().getLong("userId", 1L) != 1) {
                            this.fragment.navigate(R.id.action_mainFragment_to_accountDetailsFragment, this.fragment.getPageName());
                            return;
                        } else {
                            BackgroundExecutor.executor.execute(new ActionRunnable2(this, 26));
                            return;
                        }
                    case 4:
                        // Cycle tasks, data backup and invitation details share this gate: userId
                        // 1 goes to the login page with the page name, and any other id goes to
                        // the requested page.
                        if (MMKV.defaultMMKV().getLong("userId", 1L) == 1) {
                            this.fragment.navigate(R.id.action_mainFragment_to_loginFragment, this.fragment.getPageName());
                            return;
                        } else {
                            this.fragment.navigate(R.id.action_mainFragment_to_cycleTaskManagerFragment, this.fragment.getPageName());
                            return;
                        }
                    case 5:
                        this.fragment.navigate(R.id.action_mainFragment_to_tagsManageFragment, this.fragment.getPageName());
                        return;
                    case 6:
                        this.fragment.navigate(R.id.action_mainFragment_to_eltaRioSettingFragment, this.fragment.getPageName());
                        return;
                    case 7:
                        // Some destinations, this one among them, are navigated by action id
                        // alone, without the page name that most branches pass.
                        this.fragment.navigate(R.id.action_mainFragment_to_debtInfoTabFragment);
                        return;
                    case '\b':
                        this.fragment.navigate(R.id.action_mainFragment_to_assetsAccountHideListFragment);
                        return;
                    case '\t':
                        this.fragment.navigate(R.id.action_mainFragment_to_billImgInfoListFragment);
                        return;
                    case '\n':
                        if (MMKV.defaultMMKV().getLong("userId", 1L) == 1) {
                            this.fragment.navigate(R.id.action_mainFragment_to_loginFragment, this.fragment.getPageName());
                            return;
                        } else {
                            this.fragment.navigate(R.id.action_mainFragment_to_dataBackupFragment);
                            return;
                        }
                    case 11:
                        this.fragment.navigate(R.id.action_mainFragment_to_settingFragment, this.fragment.getPageName());
                        return;
                    case '\f':
                        this.fragment.navigate(R.id.action_mainFragment_to_aboutUsFragment, this.fragment.getPageName());
                        return;
                    case '\r':
                        this.fragment.navigate(R.id.action_mainFragment_to_billInfoCategorySettingTabFragment);
                        return;
                    case 14:
                        this.fragment.navigate(R.id.action_mainFragment_to_accountBookListFragment, this.fragment.getPageName());
                        return;
                    case 15:
                        this.fragment.navigate(R.id.action_mainFragment_to_billTemplateListFragment);
                        return;
                    case 16:
                        this.fragment.navigate(R.id.action_mainFragment_to_schulteGridFragment, this.fragment.getPageName());
                        return;
                    case 17:
                        this.fragment.navigate(R.id.action_mainFragment_to_recordBillAlarmFragment, this.fragment.getPageName());
                        return;
                    case 18:
                        this.fragment.navigate(R.id.action_mainFragment_to_billInfoListWitchCalendarFragment, this.fragment.getPageName());
                        return;
                    case 19:
                        this.fragment.navigate(R.id.action_mainFragment_to_assetsAccountFragment, this.fragment.getPageName());
                        return;
                    case 20:
                        this.fragment.navigate(R.id.action_mainFragment_to_savingPlanListFragment);
                        return;
                    case 21:
                        this.fragment.navigate(R.id.action_mainFragment_to_billInitialBalanceListFragment);
                        return;
                    case 22:
                        if (MMKV.defaultMMKV().getLong("userId", 1L) == 1) {
                            this.fragment.navigate(R.id.action_mainFragment_to_loginFragment, this.fragment.getPageName());
                            return;
                        } else {
                            this.fragment.navigate(R.id.action_mainFragment_to_invitationDetailsFragment);
                            return;
                        }
                    case 23:
                        HashMap hashMap3 = new HashMap();
                        // The title comes from a string resource and the content is empty, so the
                        // web page gets only the fixed filing site to load.
                        hashMap3.put("title", this.fragment.getString(R.string.ui_icp_registration));
                        hashMap3.put("linkUrl", "https://beian.miit.gov.cn");
                        hashMap3.put("content", "");
                        Bundle bundle3 = new WebFragmentArgs(hashMap3).toBundle();
                        this.fragment.navigate(R.id.action_mainFragment_to_webFragment, this.fragment.getPageName(), bundle3);
                        return;
                    case 24:
                        this.fragment.navigate(R.id.action_mainFragment_to_vipFeaturesFragment, this.fragment.getPageName());
                        return;
                    case 25:
                        HashMap hashMap4 = new HashMap();
                        // The bill list check page is given a bundle built from an empty map, so
                        // it receives no caller values.
                        Bundle bundle4 = new BillListCheckFragmentArgs(hashMap4).toBundle();
                        this.fragment.navigate(R.id.action_mainFragment_to_billListCheckFragment, this.fragment.getPageName(), bundle4);
                        return;
                    case 26:
                        this.fragment.navigate(R.id.action_mainFragment_to_appRecommendFragment, this.fragment.getPageName());
                        return;
                    case 27:
                        this.fragment.navigate(R.id.action_mainFragment_to_reimbursementManageFragment, this.fragment.getPageName());
                        return;
                    case 28:
                        this.fragment.navigate(R.id.action_mainFragment_to_pointsActivityListFragment);
                        return;
                    case 29:
                        this.fragment.navigate(R.id.action_mainFragment_to_assetsAccountTypeSelectFragment, this.fragment.getPageName());
                        return;
                    case 30:
                        this.fragment.navigate(R.id.action_mainFragment_to_shoppingListFragment);
                        return;
                    default:
                        return;
                }
            case 4:
                ApiResponse apiResponse = (ApiResponse) o;
                // Only a successful response whose data is a VersionInfoEntity with an id above 0
                // opens the update dialog. A null response, a failure, missing data or an id of 0
                // or less leaves the page as it is.
                if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null && ((VersionInfoEntity) apiResponse.getData()).getId().intValue() > 0) {
                    VersionInfoEntity versionInfoEntity = (VersionInfoEntity) apiResponse.getData();
                    HashMap hashMap5 = new HashMap();
                    if (versionInfoEntity == null) {
                        throw new IllegalArgumentException("Argument \"versioinInfo\" is marked as non-null but was passed a null value.");
                    }
                    hashMap5.put("versioinInfo", versionInfoEntity);
                    Bundle bundle5 = new UpdateDialogFragmentArgs(hashMap5).toBundle();
                    this.fragment.navigate(R.id.action_mainFragment_to_updateDialogFragment, this.fragment.getPageName(), bundle5);
                    return;
                }
                return;
            case 5:
                BillInfoViewEvent billInfoViewEvent = (BillInfoViewEvent) o;
                String target = billInfoViewEvent.getTarget();
                target.getClass();
                // There are three outcomes by target: billCollectClick opens bill add with the
                // event's bill collect, openToBillInfoAdd opens it with the event's date, and any
                // other target does nothing.
                if (!target.equals("billCollectClick")) {
                    if (target.equals("openToBillInfoAdd")) {
                        if (billInfoViewEvent.getCurrentDate() != null) {
                            HashMap hashMap6 = new HashMap();
                            // The category tab name saved in MMKV decides the add page's category
                            // type, falling back to 支出 (expense) when nothing is stored.
                            String string = MMKV.defaultMMKV().getString("CATEGORY_TYPE_TAB_NAME", "支出");
                            if (string == null) {
                                throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
                            }
                            hashMap6.put("categoryType", string);
                            hashMap6.put("currentDate", billInfoViewEvent.getCurrentDate());
                            Bundle bundle6 = new BillInfoAddFragmentArgs(hashMap6).toBundle();
                            this.fragment.navigate(R.id.action_mainFragment_to_billInfoAddFragment, this.fragment.getPageName(), bundle6);
                            return;
                        }
                        // Without a date the add page opens with no bundle at all, so neither a
                        // category type nor a date is passed.
                        this.fragment.navigate(R.id.action_mainFragment_to_billInfoAddFragment, this.fragment.getPageName());
                    }
                    return;
                }
                HashMap hashMap7 = new HashMap();
                String string2 = MMKV.defaultMMKV().getString("CATEGORY_TYPE_TAB_NAME", "支出");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
                }
                hashMap7.put("categoryType", string2);
                hashMap7.put("billCollect", billInfoViewEvent.getBillCollect());
                Bundle bundle7 = new BillInfoAddFragmentArgs(hashMap7).toBundle();
                this.fragment.navigate(R.id.action_mainFragment_to_billInfoAddFragment, this.fragment.getPageName(), bundle7);
                return;
            case 6:
                BillInfo billInfo = (BillInfo) o;
                HashMap hashMap8 = new HashMap();
                // A null bill stops here with an IllegalArgumentException instead of opening the
                // details dialog.
                if (billInfo == null) {
                    throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                }
                hashMap8.put("billInfo", billInfo);
                Bundle bundle8 = new BillInfoDetailsDialogFragmentArgs(hashMap8).toBundle();
                this.fragment.navigate(R.id.action_mainFragment_to_billInfoDetailsDialogFragment, this.fragment.getPageName(), bundle8);
                return;
            case 7:
                DateSelectEvent dateSelectEvent = (DateSelectEvent) o;
                // The date picker opens only once the shared current date has a value; otherwise
                // the event is dropped.
                if (this.fragment.sharedViewModel.getCurrentDateLiveData().getValue() != null) {
                    HashMap hashMap9 = new HashMap();
                    // Results are addressed to MainFragment. Selectable years run from 1980 up to
                    // the current year plus one, so with the clock in year N maxYear is N+1, and
                    // whole-year mode is off.
                    hashMap9.put("target", "MainFragment");
                    hashMap9.put("currentDate", this.fragment.sharedViewModel.getCurrentDateLiveData().getValue());
                    hashMap9.put("minYear", 1980);
                    hashMap9.put("isShowFullYear", Boolean.FALSE);
                    hashMap9.put("maxYear", Integer.valueOf(new DateTime(new Date()).getYear() + 1));
                    Bundle bundle9 = new DateSelectFragmentArgs(hashMap9).toBundle();
                    this.fragment.navigate(R.id.action_mainFragment_to_dateSelectFragment, this.fragment.getPageName(), bundle9);
                    return;
                }
                return;
            case 8:
                AssetAccountItem assetAccountItem = (AssetAccountItem) o;
                // Skipped while hidden; otherwise BudgetMenuTask code 17 receives the tapped item
                // 100 ms later.
                if (this.fragment.isHidden()) {
                    return;
                }
                BaseFragment.MAIN_HANDLER.postDelayed(new BudgetMenuTask(this, assetAccountItem, 17), 100L);
                return;
            case 9:
                AssetsAccount assetsAccount = (AssetsAccount) o;
                HashMap hashMap10 = new HashMap();
                // Only the account's id, not the account object, goes to the details page.
                hashMap10.put("assetsAccountId", assetsAccount.getId());
                Bundle bundle10 = new AssetsAccountDetailsFragmentArgs(hashMap10).toBundle();
                this.fragment.navigate(R.id.action_mainFragment_to_assetsAccountDetailsFragment, this.fragment.getPageName(), bundle10);
                return;
            case 10:
                AssetsAccount assetsAccount2 = (AssetsAccount) o;
                // The account is kept on mainTabViewModel rather than in a bundle. The sheet opens
                // with no arguments, and the onEdit or onDel result handled in case 12 must carry
                // no object, so the chosen account has to stay here until then.
                this.fragment.mainTabViewModel.assetsAccount = assetsAccount2;
                this.fragment.navigate(R.id.action_mainFragment_to_moreOperateFragment, this.fragment.getPageName());
                return;
            case 11:
                Boolean valueOf = (Boolean) o;
                // Only the delete confirmation asked over this page (case 12, the page resumed
                // below it) is acted on: the hidden accounts page's reaches it when it shows again.
                if (!this.fragment.isResumed()) {
                    return;
                }
                // Passes the confirmation value to BudgetMenuTask code 18 after 100 ms.
                BaseFragment.MAIN_HANDLER.postDelayed(new BudgetMenuTask(this, valueOf, 18), 100L);
                return;
            case 12:
                OptMoreEvent optMoreEvent = (OptMoreEvent) o;
                // Only the tabs' own account sheet, opened without a target or item (case 10), is
                // acted on: the sheets of other pages (a book, a category, the account details page,
                // the hidden accounts page) post here too, and reach this page when it is shown
                // again. Null events and events arriving while this tab is hidden are skipped.
                if (optMoreEvent != null && "".equals(optMoreEvent.getTarget()) && optMoreEvent.getObj() == null && !this.fragment.isHidden()) {
                    String action = optMoreEvent.getAction();
                    action.getClass();
                    // onEdit schedules CategoryRuleHolder code 24 and onDel schedules
                    // ActionRunnable2 code 28, each 100 ms later; any other action is ignored.
                    if (!action.equals("onEdit")) {
                        if (action.equals("onDel")) {
                            BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 28), 100L);
                            return;
                        }
                        return;
                    } else {
                        BaseFragment.MAIN_HANDLER.postDelayed(new CategoryRuleHolder(this, 24), 100L);
                        return;
                    }
                }
                return;
            default:
                // Reached for eventType 13 and above or any negative value; the event's
                // currentDateTime becomes the budget center's currentDate.
                BudgetCenterEvent budgetCenterEvent = (BudgetCenterEvent) o;
                HashMap hashMap11 = new HashMap();
                hashMap11.put("currentDate", budgetCenterEvent.currentDateTime);
                Bundle bundle11 = new BudgetCenterFragmentArgs(hashMap11).toBundle();
                this.fragment.navigate(R.id.action_mainFragment_to_budgetCenterFragment, this.fragment.getPageName(), bundle11);
                return;
        }
    }
}
