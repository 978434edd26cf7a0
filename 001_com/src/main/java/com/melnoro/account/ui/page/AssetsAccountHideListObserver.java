/*
 * Dispatches emissions for a page that lists asset accounts, switching on a caseId fixed at
 * construction so one class serves several sources. Cases read or write state on the fragment's
 * viewModel, navigate to another page, or post a runnable on BaseFragment.MAIN_HANDLER after 100
 * ms. The list case turns a flat list of accounts into rows: one group per account type with
 * shared hide and hide-money flags, sorted, and each followed by its visible accounts, then handed
 * to reloadData. User-details and theme emissions call back into fragment.observeHiddenAccounts.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

// Observer used by AssetsAccountHideListFragment; caseId selects which source it handles.
public final class AssetsAccountHideListObserver implements Observer {
    /**
     * Each value maps to one branch of onChanged; any value outside 0 to 7 falls to the default
     * branch, which expects an Integer.
     */
    public final int caseId;
    public final AssetsAccountHideListFragment fragment;

    public AssetsAccountHideListObserver(AssetsAccountHideListFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        AssetsAccountHideListFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                // Null events, events aimed at AssetsAccountDetailsFragment and events not
                // carrying an AssetsAccount are ignored. For the rest, the account is stored as
                // currentAccount even while the fragment is hidden, but the action only runs while
                // it is visible.
                if (optMoreEvent != null && !"AssetsAccountDetailsFragment".equals(optMoreEvent.getTarget()) && (optMoreEvent.getObj() instanceof AssetsAccount)) {
                    fragment.viewModel.currentAccount = (AssetsAccount) optMoreEvent.getObj();
                    if (!fragment.isHidden()) {
                        String action = optMoreEvent.getAction();
                        // Throws NullPointerException when the event has no action, before any
                        // comparison is made.
                        action.getClass();
                        // Only onEdit and onDel lead anywhere, each posting its runnable 100 ms
                        // later; any other action is dropped after currentAccount has already been
                        // set.
                        if (!action.equals("onEdit")) {
                            if (action.equals("onDel")) {
                                BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 6), 100L);
                            }
                        } else {
                            BaseFragment.MAIN_HANDLER.postDelayed(new DelayedActionRunnable(this, 13), 100L);
                        }
                    }
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                int i = AssetsAccountHideListFragment.DEFAULT_VALUE;
                // The Boolean is handed to the runnable rather than acted on here, so its effect
                // comes 100 ms after the emission.
                BaseFragment.MAIN_HANDLER.postDelayed(new DispatchRunnable(this, bool, 17), 100L);
                return;
            case 2:
                List list = (List) obj;
                // When hideFlag is set, one list update is skipped; the flag is cleared below
                // either way, so only a single update is skipped.
                if (!fragment.viewModel.hideFlag.get().booleanValue()) {
                    BaseBindingViewModel baseBindingViewModel = fragment.viewModel;
                    // The stored value is one comma-separated string. A missing key yields the
                    // empty default, which leaves the list empty so no group is hidden.
                    String string = MMKV.defaultMMKV().getString("ASSETS_ACCOUNT_SELECT_ITEM", "");
                    List arrayList = new ArrayList();
                    if (!ObjectUtils.isEmpty(string)) {
                        // Each piece of the split string goes through MultiCaseFunction(0), and
                        // the results are checked with contains against each group's account type
                        // to set its hide flag.
                        arrayList = (List) Arrays.stream(string.split(",")).map(new MultiCaseFunction(0)).collect(Collectors.toList());
                    }
                    // Group the accounts by type, then flatten groups and their visible accounts into one list.
                    HashSet hashSet = new HashSet();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        AssetsAccount assetsAccount = (AssetsAccount) it.next();
                        // A fresh group is built for every account. Same-type groups collapse in
                        // the HashSet only as far as AssetsAccountGroupVo's equals and hashCode
                        // treat them as equal.
                        AssetsAccountGroupVo assetsAccountGroupVo = new AssetsAccountGroupVo();
                        assetsAccountGroupVo.setAssetsAccountType(assetsAccount.getAssetAccountTypeEnums());
                        assetsAccountGroupVo.setAssetsAccounts(new ArrayList());
                        // Every group gets the same hide-money value, read from
                        // viewModel.hideMoney at the time of this update.
                        assetsAccountGroupVo.setHideMoney(((Boolean) fragment.viewModel.hideMoney.get()).booleanValue());
                        assetsAccountGroupVo.setHide(arrayList.contains(assetsAccountGroupVo.getAssetsAccountType()));
                        hashSet.add(assetsAccountGroupVo);
                    }
                    Iterator it2 = hashSet.iterator();
                    while (it2.hasNext()) {
                        AssetsAccountGroupVo assetsAccountGroupVo2 = (AssetsAccountGroupVo) it2.next();
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            AssetsAccount assetsAccount2 = (AssetsAccount) it3.next();
                            // Accounts in the input list are changed in place. Each takes its
                            // group's hide and hide-money flags and adds its balance to the group
                            // total, so accounts with balances 10, 20 and 5 give a total of 35.
                            if (assetsAccount2.getAssetAccountTypeEnums() == assetsAccountGroupVo2.getAssetsAccountType()) {
                                assetsAccount2.setHideMoney(assetsAccountGroupVo2.isHideMoney());
                                assetsAccount2.setHide(assetsAccountGroupVo2.isHide());
                                assetsAccountGroupVo2.getAssetsAccounts().add(assetsAccount2);
                                assetsAccountGroupVo2.setTotal(assetsAccountGroupVo2.getTotal().add(assetsAccount2.getBalance()));
                            }
                        }
                    }
                    // Collecting into a LinkedHashSet keeps the order given by
                    // MultiSortComparator(1); a plain HashSet would not keep it.
                    Set set = (Set) hashSet.stream().sorted(new MultiSortComparator(1)).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it4 = set.iterator();
                    while (it4.hasNext()) {
                        AssetsAccountGroupVo assetsAccountGroupVo3 = (AssetsAccountGroupVo) it4.next();
                        arrayList2.add(assetsAccountGroupVo3);
                        for (int i2 = 0; i2 < assetsAccountGroupVo3.getAssetsAccounts().size(); i2++) {
                            AssetsAccount assetsAccount3 = assetsAccountGroupVo3.getAssetsAccounts().get(i2);
                            // The flag is reset first because the same account objects come back
                            // in later updates. With accounts at indexes 0, 1 and 2, only index 2
                            // ends up marked last.
                            assetsAccount3.setLastItem(false);
                            if (i2 == assetsAccountGroupVo3.getAssetsAccounts().size() - 1) {
                                assetsAccount3.setLastItem(true);
                            }
                            // Hidden accounts are left out of the rows while their group header
                            // stays. The last-item mark is set on the group's final account
                            // whether or not that account is shown.
                            if (!assetsAccount3.isHide()) {
                                arrayList2.add(assetsAccount3);
                            }
                        }
                    }
                    // The whole list is replaced in one call, with group headers and accounts
                    // mixed in a single flat list.
                    baseBindingViewModel.reloadData(ListDataHelper.wrap(arrayList2));
                }
                fragment.viewModel.hideFlag.set(Boolean.FALSE);
                return;
            case 3:
                Theme theme = (Theme) obj;
                // Both colors are derived from the emitted theme, with R.color.colorPrimary and
                // R.color.colorPrimaryReverse passed to the same helper alongside them.
                fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            case 4:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // A null user-details value is ignored entirely. A present one updates the
                // monetary unit only when it has a current account book, and then re-observes the
                // accounts either way.
                if (userDetailsVo != null) {
                    if (userDetailsVo.getCurrentAccountBookVo() != null) {
                        fragment.viewModel.monetaryUnit.set(userDetailsVo.getCurrentAccountBookVo().getMonetaryUnit());
                    }
                    fragment.observeHiddenAccounts();
                }
                return;
            case 5:
                Theme theme2 = (Theme) obj;
                // The theme value is not read; any theme emission just re-observes the accounts.
                fragment.observeHiddenAccounts();
                return;
            case 6:
                AssetsAccount assetsAccount4 = (AssetsAccount) obj;
                HashMap hashMap = new HashMap();
                // Only the account id travels to the details page, under the key assetsAccountId.
                hashMap.put("assetsAccountId", assetsAccount4.getId());
                Bundle bundle = new AssetsAccountDetailsFragmentArgs(hashMap).toBundle();
                fragment.navigate(R.id.action_assetsAccountHideListFragment_to_assetsAccountDetailsFragment, fragment.getPageName(), bundle);
                return;
            case 7:
                AssetsAccount assetsAccount5 = (AssetsAccount) obj;
                // The more-operations page receives the whole account object under the key obj,
                // and only while the fragment is visible.
                if (!fragment.isHidden()) {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("obj", assetsAccount5);
                    Bundle bundle2 = new MoreOperateFragmentArgs(hashMap2).toBundle();
                    fragment.navigate(R.id.action_assetsAccountHideListFragment_to_moreOperateFragment, fragment.getPageName(), bundle2);
                    return;
                }
                return;
            default:
                Integer num = (Integer) obj;
                // Negative values are ignored; zero and above are forwarded to myLog.
                if (num.intValue() > -1) {
                    fragment.viewModel.myLog.setValue(num);
                }
                return;
        }
    }
}
