/*
 * Applies one of six per-item actions, picked by kind, to each object handed to accept. Kinds 0 to
 * 4 delete a file, refresh a setting's value from its name, or rebuild a tag category list. Any
 * other kind writes a bill through the Room bill DAO.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.HomeModelSettingVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.HomeModelSettingEnums;
import com.melnoro.account.enums.MainTabSettingEnums;
import helper.ListDataHelper;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class DispatchConsumer implements Consumer {
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((FileVo) obj).getFile().delete();
                return;
            case 1:
                MainTabSettingVo mainTabSettingVo = (MainTabSettingVo) obj;
                // Kinds 1 and 4 run identical code, looking up the tab setting's value again from
                // its name.
                mainTabSettingVo.setValue(MainTabSettingEnums.getMainTabSetting(mainTabSettingVo.getName()));
                return;
            case 2:
                TagCategoryVo tagCategoryVo = (TagCategoryVo) obj;
                // The tags pass through MultiCaseConsumer in peek and are then sorted with
                // MultiSortComparator and collected. Because sorted needs every element, each tag
                // has gone through peek before the sorted list is wrapped and given to the
                // category's vm.reloadData.
                tagCategoryVo.vm.reloadData(ListDataHelper.wrap((List) tagCategoryVo.getTags().stream().peek(new MultiCaseConsumer(tagCategoryVo, 16)).sorted(new MultiSortComparator(10)).collect(Collectors.toList())));
                return;
            case 3:
                HomeModelSettingVo homeModelSettingVo = (HomeModelSettingVo) obj;
                homeModelSettingVo.setValue(HomeModelSettingEnums.getHomeModelSettingEnums(homeModelSettingVo.getName()));
                return;
            case 4:
                MainTabSettingVo mainTabSettingVo2 = (MainTabSettingVo) obj;
                mainTabSettingVo2.setValue(MainTabSettingEnums.getMainTabSetting(mainTabSettingVo2.getName()));
                return;
            default:
                // Any kind other than 0 to 4 lands here and expects a BillInfo; an object of
                // another type throws ClassCastException.
                BillInfo billInfo = (BillInfo) obj;
                // Transfer bills take the dedicated path
                if ("转账".equals(billInfo.getCategory())) {
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().applyTransferBill(billInfo, true);
                    return;
                } else {
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().applyBill(billInfo);
                    return;
                }
        }
    }
}
