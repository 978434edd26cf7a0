/*
 * Drives the asset account type picker through three observer roles chosen by type. Type 0 builds
 * the type list in the user's saved order. Type 1 hands the picked item to the shared view model
 * and navigates back. Any other type saves a new order. The order is kept as a comma-separated
 * string in the user's extra info: the save branch writes it and the load branch splits it.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.UserExtraInfo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import helper.ListDataHelper;
import app.core.BackgroundExecutor;
import app.account.adapter.AssetAccountItem;
import app.handler.TaskRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class AssetsAccountTypeSelectObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ AssetsAccountTypeSelectFragment fragment;

    public /* synthetic */ AssetsAccountTypeSelectObserver(AssetsAccountTypeSelectFragment assetsAccountTypeSelectFragment, int type) {
        this.type = type;
        this.fragment = assetsAccountTypeSelectFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) value;
                BaseBindingViewModel assetsAccountTypeSelectViewModel = this.fragment.viewModel;
                User user = userDetailsVo.getUser();
                assetsAccountTypeSelectViewModel.getClass();
                new ArrayList<>();
                String assetsAccountTypeSortList = user.getUserExtraInfo().getAssetsAccountTypeSortList();
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(assetsAccountTypeSortList)) {
                    // Each saved key is mapped to its position, so "A,B,C" gives A→0, B→1 and C→2.
                    // A repeated key keeps its later position because put overwrites the earlier
                    // one.
                    List sortKeys = Arrays.stream(assetsAccountTypeSortList.split(",")).collect(Collectors.toList());
                    HashMap hashMap = new HashMap();
                    for (int index = 0; index < sortKeys.size(); index++) {
                        hashMap.put((String) sortKeys.get(index), Integer.valueOf(index));
                    }
                    // Every enum value is mapped using this position map, then sorted and loaded
                    // into the list.
                    assetsAccountTypeSelectViewModel.reloadData(ListDataHelper.wrap((List) Arrays.stream(AssetAccountTypeEnums.values()).map(new com.melnoro.account.ui.state.MappingFunction(hashMap, 0)).sorted(new BillCollectComparator(22)).collect(Collectors.toList())));
                    return;
                }
                // With no saved order, the types are listed in enum declaration order.
                assetsAccountTypeSelectViewModel.reloadData(ListDataHelper.wrap((List) Arrays.stream(AssetAccountTypeEnums.values()).map(new MappingFunction(11)).collect(Collectors.toList())));
                return;
            case 1:
                // The pick is published before navigating up, so it is already in widgetLiveData
                // when the previous page resumes.
                this.fragment.sharedViewModel.widgetLiveData.setValue((AssetAccountItem) value);
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                Collection list = (List) value;
                // The new order is discarded if user details are not loaded.
                if (this.fragment.sharedViewModel.getUserDetails().getValue() != null) {
                    User user2 = this.fragment.sharedViewModel.getUserDetails().getValue().getUser();
                    // Each item is turned into a key and the keys are joined with commas, the same
                    // format the load branch splits.
                    String str = (String) list.stream().map(new BillDataMappingFunction(6)).collect(Collectors.joining(","));
                    UserExtraInfo userExtraInfo = user2.getUserExtraInfo();
                    userExtraInfo.setAssetsAccountTypeSortList(str);
                    // The extra info is re-serialized to JSON into the user's extra field, so the
                    // user object saved next carries the new order.
                    user2.setExtra(GsonUtils.toJson(userExtraInfo));
                    // The save runs on BackgroundExecutor, off the observer's thread.
                    BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, user2, 4));
                    return;
                }
                return;
        }
    }
}
