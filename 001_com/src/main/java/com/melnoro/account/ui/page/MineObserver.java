/*
 * Routes five LiveData feeds into MineFragment and its view models, choosing the branch by the
 * type given at construction. Type 0 applies a theme: it resolves the primary and reverse colours,
 * stores the theme and rebuilds the item list from every MineItemEnums value. Type 1 forwards a
 * string to the shared investLiveData. Type 2 reloads the bill summary after user details change.
 * Type 3 turns a tapped item into a navigation action string or a budget event. Any other type
 * stores a BillInfoTotal.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillInfoTotal;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.MineItemEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.BudgetCenterEvent;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import helper.ListDataHelper;
import org.joda.time.DateTime;

// One observer class for several LiveData sources of the fragment; the type picks the branch.
public final class MineObserver implements Observer {
    public final int type;
    public final MineFragment fragment;

    public MineObserver(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Theme theme = (Theme) obj;
                // Each colour comes from colorOrResource, given a colour resource and the theme's
                // own colour. The result is cast to Integer, so a non-Integer return throws
                // ClassCastException here.
                int intValue = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue();
                int intValue2 = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue();
                MineFragment mineFragment = this.fragment;
                mineFragment.applyThemeColors(intValue, intValue2);
                mineFragment.viewModel.theme.setValue(theme);
                // Every MineItemEnums value is mapped through DataMappingFunction with the new
                // theme, so the whole list is rebuilt and wrapped before reloadData.
                mineFragment.viewModel.reloadData(ListDataHelper.wrap((List) Arrays.stream(MineItemEnums.values()).map(new DataMappingFunction(theme, 9)).collect(Collectors.toList())));
                return;
            case 1:
                this.fragment.sharedViewModel.investLiveData.setValue((String) obj);
                return;
            case 2:
                // The user details are cast but not read; any change simply triggers
                // loadBillSummary.
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                this.fragment.loadBillSummary();
                return;
            case 3:
                MineItemEnums mineItemEnums = (MineItemEnums) obj;
                // Dispatch is by ordinal, so reordering or inserting MineItemEnums constants
                // changes which action each item fires. The navAction strings must match whatever
                // observes that feed.
                int ordinal = mineItemEnums.ordinal();
                MineFragment mineFragment2 = this.fragment;
                switch (ordinal) {
                    case 16:
                        mineFragment2.viewModel.navAction.setValue("onNavToPointsActivity");
                        break;
                    // Ordinal 0 does not use navAction. It posts a BudgetCenterEvent that carries
                    // the shared current date, and only when user details are already loaded.
                    case 0:
                        if (mineFragment2.sharedViewModel.getUserDetails().getValue() != null) {
                            BudgetCenterEvent budgetCenterEvent = new BudgetCenterEvent(mineFragment2.sharedViewModel.getCurrentDate().getValue());
                            mineFragment2.sharedViewModel.budgetCenterEvent.setValue(budgetCenterEvent);
                            return;
                        }
                        return;
                    case 1:
                        mineFragment2.viewModel.navAction.setValue("onNavToToAutoSetting");
                        break;
                    case 2:
                        mineFragment2.viewModel.navAction.setValue("onNavToCycleTaskManagerFragment");
                        break;
                    case 3:
                        mineFragment2.viewModel.navAction.setValue("onNavToBillTemplate");
                        break;
                    case 4:
                        mineFragment2.viewModel.navAction.setValue("onNavToBillCategorySetting");
                        break;
                    case 5:
                        mineFragment2.viewModel.navAction.setValue("onNavShoppingList");
                        break;
                    case 6:
                        mineFragment2.viewModel.navAction.setValue("onNavToDebtList");
                        break;
                    case 7:
                        mineFragment2.viewModel.navAction.setValue("onNavToToReimbursementManage");
                        break;
                    case 8:
                        mineFragment2.viewModel.navAction.setValue("onNavToTagManage");
                        break;
                    case 9:
                        mineFragment2.viewModel.navAction.setValue("onNavDataBackup");
                        break;
                    case 10:
                        mineFragment2.viewModel.navAction.setValue("onNavBillImport");
                        break;
                    case 11:
                        mineFragment2.viewModel.navAction.setValue("onNavToSavingPlanListFragment");
                        break;
                    case 12:
                        mineFragment2.viewModel.navAction.setValue("onNavToBillInfoReport");
                        break;
                    case 13:
                        mineFragment2.viewModel.navAction.setValue("onNavToReconciliation");
                        break;
                    case 14:
                        mineFragment2.viewModel.navAction.setValue("onNavToAlarmTip");
                        break;
                    case 15:
                        mineFragment2.viewModel.navAction.setValue("onNavToBillImg");
                        break;
                    // Ordinals above 16 fall here and do nothing.
                    default:
                        return;
                }
                return;
            default:
                // Any type other than 0 to 3 lands here, so a feed wired with such a type must
                // emit BillInfoTotal values, or the cast fails.
                BillInfoTotal billInfoTotal = (BillInfoTotal) obj;
                this.fragment.viewModel.billInfoTotal.setValue(billInfoTotal);
                return;
        }
    }
}
